package com.veldadex.pythagorea.managers.progress;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.veldadex.pythagorea.di.ContextHolder;
import com.veldadex.pythagorea.di.GameModule;
import com.veldadex.pythagorea.di.ProgressModule;
import com.veldadex.pythagorea.managers.DatabaseManager;
import com.veldadex.pythagorea.managers.LevelManager;
import com.veldadex.pythagorea.managers.LevelNavigator;
import com.veldadex.pythagorea.repositories.DatabaseQuery;
import com.veldadex.pythagorea.repositories.ProgressRepository;
import com.veldadex.pythagorea.repositories.UserRepository;
import com.veldadex.pythagorea.util.LastLevelStore;

import java.util.UUID;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ProgressTest {

    private final GameModule game = new GameModule();
    private final ProgressModule progressModule = new ProgressModule();
    private final DatabaseQuery query = new DatabaseQuery(new DatabaseManager());
    private final UserRepository users = new UserRepository(query);
    private final ProgressRepository progress = new ProgressRepository(query, users);
    private final LevelManager levels = game.provideLevelManager(new ContextHolder(RuntimeEnvironment.getApplication()));
    private final ResetProgressHandler reset = progressModule.provideResetProgressHandler(progress);
    private final LevelProgressManager unlocker;
    private final ResultHandler results;
    private final PackProgressHandler packs;
    private final LevelNavigator navigator;

    public ProgressTest() {
        users.setUserWithId(users.createUser(UUID.randomUUID().toString(), "Player"));
        unlocker = progressModule.provideUnlocker(levels, progress, reset);
        // as at app start
        unlocker.mergeLevelResults(progress.getProgress().getLevelResults());
        results = progressModule.provideResultHandler(levels, progress, unlocker);
        packs = progressModule.providePackProgressHandler(progress, levels, reset, results);
        navigator = game.provideLevelNavigator(levels, results, game.provideLastLevelStore(users), reset, unlocker);
    }

    @Test
    public void resultUnlocksNextLevelAndMovesPackProgress() {
        navigator.selectPackId("Tutorial");
        assertEquals("TutorialLineSegment", navigator.getCurrentLevel().getLevelId());
        assertFalse(navigator.isNextLevelAvailable());

        results.registerNewResult("TutorialLineSegment", "solution");

        assertTrue(navigator.isNextLevelAvailable());
        assertEquals(0.5f, packs.getProgress("Tutorial"), 0f);
        assertEquals(0f, packs.getProgress("Squares"), 0f);
        assertEquals(1, packs.getCompletedLevelCount());
        navigator.selectPackId("Tutorial");
        assertEquals("TutorialMidpoint", navigator.getCurrentLevel().getLevelId());
    }

    @Test
    public void packCompletionIsNewUntilProgressIsSaved() {
        results.registerNewResult("TutorialLineSegment", "");
        results.registerNewResult("TutorialMidpoint", "");

        assertTrue(packs.isPackCompleted("Tutorial"));
        assertTrue(packs.isPackNewlyCompleted("Tutorial"));
        assertEquals(0f, packs.getPreviousProgress("Tutorial"), 0f);
        packs.save();
        assertFalse(packs.isPackNewlyCompleted("Tutorial"));
        assertEquals(1f, packs.getPreviousProgress("Tutorial"), 0f);
    }

    @Test
    public void resetClearsResultsUnlocksAndPackProgress() {
        results.registerNewResult("TutorialLineSegment", "");
        results.registerNewResult("SquareOnSide", "");

        reset.resetProgress();

        assertTrue(unlocker.isLocked("TutorialMidpoint"));
        assertTrue(unlocker.isLocked("SquareCentre"));
        assertFalse(unlocker.isLocked("SquareOnSide"));
        assertEquals(0f, packs.getProgress("Tutorial"), 0f);
        assertEquals(0f, packs.getPreviousProgress("Tutorial"), 0f);
        assertEquals(0, packs.getCompletedLevelCount());
        assertEquals("TutorialLineSegment", results.getLevelIdForPack("Tutorial"));
    }
}
