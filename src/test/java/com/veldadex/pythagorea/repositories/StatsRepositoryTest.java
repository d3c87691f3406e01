package com.veldadex.pythagorea.repositories;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.veldadex.pythagorea.managers.DatabaseManager;
import com.veldadex.pythagorea.models.realm.StatsTimeInLevel;

import java.util.UUID;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StatsRepositoryTest {

    @Test
    public void timeInLevelIsStoredAndReadBack() {
        DatabaseQuery query = new DatabaseQuery(new DatabaseManager());
        UserRepository users = new UserRepository(query);
        users.setUserWithId(users.createUser(UUID.randomUUID().toString(), "Player"));

        StatsRepository stats = new StatsRepository(query, users);
        StatsTimeInLevel time = stats.getOrCreateStatsTimeInLevel("TutorialLineSegment");
        time.setTime(42L);
        stats.updateStatsTimeInLevel(time);

        StatsRepository statsAfterRestart = new StatsRepository(query, users);
        assertEquals(42L, statsAfterRestart.getOrCreateStatsTimeInLevel("TutorialLineSegment").getTime());
        assertEquals(1, statsAfterRestart.getStats().getTimeInLevels().size());
    }
}
