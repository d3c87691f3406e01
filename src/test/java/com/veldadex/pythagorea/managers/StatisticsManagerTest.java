package com.veldadex.pythagorea.managers;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.veldadex.pythagorea.di.ContextHolder;
import com.veldadex.pythagorea.di.GameModule;
import com.veldadex.pythagorea.di.ProgressModule;
import com.veldadex.pythagorea.managers.progress.LevelProgressManager;
import com.veldadex.pythagorea.managers.progress.ResetProgressHandler;
import com.veldadex.pythagorea.managers.progress.ResultHandler;
import com.veldadex.pythagorea.models.realm.StatsTimeInLevel;
import com.veldadex.pythagorea.repositories.DatabaseQuery;
import com.veldadex.pythagorea.repositories.ProgressRepository;
import com.veldadex.pythagorea.repositories.StatsRepository;
import com.veldadex.pythagorea.repositories.UserRepository;

import java.util.UUID;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StatisticsManagerTest {

    @Test
    public void statisticsCountSolvedLevelsCompletedPacksAndTimeUntilReset() {
        DatabaseQuery query = new DatabaseQuery(new DatabaseManager());
        UserRepository users = new UserRepository(query);
        users.setUserWithId(users.createUser(UUID.randomUUID().toString(), "Player"));
        ProgressRepository progress = new ProgressRepository(query, users);
        StatsRepository stats = new StatsRepository(query, users);
        ContextHolder context = new ContextHolder(RuntimeEnvironment.getApplication());
        GameModule game = new GameModule();
        ProgressModule progressModule = new ProgressModule();
        LevelManager levels = game.provideLevelManager(context);
        ResetProgressHandler reset = progressModule.provideResetProgressHandler(progress);
        LevelProgressManager unlocker = progressModule.provideUnlocker(levels, progress, reset);
        ResultHandler results = progressModule.provideResultHandler(levels, progress, unlocker);
        StatisticsManager statistics = game.provideStatisticsManager(levels, stats, progress,
                progressModule.providePackProgressHandler(progress, levels, reset, results), reset, context);

        results.registerNewResult("TutorialLineSegment", "");
        results.registerNewResult("TutorialMidpoint", "");
        results.registerNewResult("SquareOnSide", "");
        StatsTimeInLevel time = stats.getOrCreateStatsTimeInLevel("TutorialLineSegment");
        time.setTime(65 * 60 * 1000L);
        stats.updateStatsTimeInLevel(time);

        assertEquals(3, statistics.getCompletedLevelCount());
        assertEquals(4, statistics.getTotalLevelCount());
        assertEquals(1, statistics.getCompletedPackCount());
        assertEquals(2, statistics.getTotalPackCount());
        assertEquals("1 h 05 min", statistics.getTotalTimeString());

        reset.resetProgress();

        assertEquals(0, statistics.getCompletedLevelCount());
        assertEquals(0, statistics.getCompletedPackCount());
        assertEquals("0 h 00 min", statistics.getTotalTimeString());
    }
}
