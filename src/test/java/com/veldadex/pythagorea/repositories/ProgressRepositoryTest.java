package com.veldadex.pythagorea.repositories;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.veldadex.pythagorea.managers.DatabaseManager;
import com.veldadex.pythagorea.models.realm.LevelResult;

import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import kotlin.Unit;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ProgressRepositoryTest {

    private final DatabaseQuery query = new DatabaseQuery(new DatabaseManager());
    private final UserRepository users = new UserRepository(query);
    private final ProgressRepository progress = new ProgressRepository(query, users);

    @Before
    public void newCurrentUser() {
        users.setUserWithId(users.createUser(UUID.randomUUID().toString(), "Player"));
    }

    private static LevelResult result(String levelId, String solution) {
        return new LevelResult(UUID.randomUUID().toString(), levelId, solution, new Date());
    }

    @Test
    public void levelResultIsStoredUpdatedByLevelIdAndCleared() {
        progress.addLevelResult(result("TutorialLineSegment", "first"));
        assertTrue(progress.isLevelSolved("TutorialLineSegment"));
        assertFalse(progress.isLevelSolved("Other"));

        progress.updateLevelResult(result("TutorialLineSegment", "second"));
        List<LevelResult> results = progress.getLevelResults(new String[] {"TutorialLineSegment"});
        assertEquals(1, results.size());
        assertEquals("second", results.get(0).getEncodedSolution());

        progress.clearLevelResults();
        assertFalse(progress.isLevelSolved("TutorialLineSegment"));
    }

    @Test
    public void aNestedTransactionLeavesTheOuterRealmOpen() {
        query.performWithinTransaction(outer -> {
            query.performWithinTransaction(inner -> Unit.INSTANCE);
            assertFalse(outer.isClosed());
            return Unit.INSTANCE;
        });
    }

    @Test
    public void setUnlockedLevelsAddsToThoseUnlockedBefore() {
        progress.unlockLevel("A");
        progress.setUnlockedLevels(Arrays.asList("B", "A"));
        assertEquals(Arrays.asList("A", "B"), progress.getProgress().getUnlockedLevels());

        progress.clearUnlockedLevels();
        assertEquals(Collections.emptyList(), progress.getProgress().getUnlockedLevels());
    }
}
