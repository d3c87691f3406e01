/*
 * Checks the statistics page opened by the main screen's stats button against progress the test
 * writes itself. It copies the stored level results and unlocked levels. It then registers three
 * solved levels and 65 minutes of play through the cheat handlers, aimed at a local mock server,
 * and reopens the page to compare its three texts. The finally block puts back the copied
 * progress, the play time and the production server.
 */
package com.veldadex.pythagorea.fragments;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.veldadex.pythagorea.PythagoreaApplication;
import com.veldadex.pythagorea.activities.MainActivity;
import com.veldadex.pythagorea.binding.FragmentStatisticsBindingBase;
import com.veldadex.pythagorea.managers.StatisticsManager;
import com.veldadex.pythagorea.models.realm.LevelResult;
import com.veldadex.pythagorea.repositories.ProgressRepository;
import com.veldadex.pythagorea.tutorial.StatisticsViewModel;
import com.veldadex.pythagorea.util.CheatsHandler;
import com.veldadex.pythagorea60.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

/** The statistics page from the menu's statistics button, over the progress stored. */
@RunWith(RobolectricTestRunner.class)
public class StatisticsFragmentTest {
    private static final long HOUR_AND_FIVE = 65 * 60 * 1000L;

    @Before
    public void setUp() {
        // Frames then run only when settle() advances the main looper's clock.
        ShadowChoreographer.setPaused(true);
    }

    @Test
    public void pageShowsSolvedLevelsCompletedPacksAndTimePlayed() throws Exception {
        ProgressRepository progress = PythagoreaApplication.Companion.getAppComponent().getProgressRepository();
        List<LevelResult> results = new ArrayList<>(progress.getProgress().getLevelResults());
        List<String> unlocked = new ArrayList<>(progress.getProgress().getUnlockedLevels());
        CheatsHandler cheatsHandler = new CheatsHandler();
        StatisticsManager statistics = new StatisticsViewModel().statisticsManager;
        MockWebServer server = new MockWebServer();
        try {
            // The time shown before already includes play time stored earlier, so the expected
            // total is built from it.
            String timeBefore = openStatistics().timeText.getText().toString();
            int minutesBefore = minutes(timeBefore);

            // Three empty 200 responses for the mock server, which changeServer makes the
            // handlers' target.
            for (int i = 0; i < 3; i++) server.enqueue(new MockResponse());
            cheatsHandler.serverAddressHandler.changeServer(server.url("/").toString());
            // Clearing first makes the level and pack counts depend only on the three results
            // registered here.
            progress.clearLevelResults();
            cheatsHandler.packProgressHandler.updateProgress();
            cheatsHandler.resultHandler.registerNewResult("TutorialLineSegment", "");
            cheatsHandler.resultHandler.registerNewResult("TutorialMidpoint", "");
            cheatsHandler.resultHandler.registerNewResult("SquareOnSide", "");
            statistics.addTimeInLevel("TutorialLineSegment", HOUR_AND_FIVE);

            FragmentStatisticsBindingBase page = openStatistics();
            // Three of four levels are solved, and with both Tutorial levels done one of the two
            // packs is complete.
            assertEquals("3 / 4", page.levelsText.getText().toString());
            assertEquals("1 / 2", page.packsText.getText().toString());
            // For example, 70 minutes shown before gives 135, expected as 2 hours and 15 minutes.
            int minutes = minutesBefore + 65;
            assertEquals(RuntimeEnvironment.getApplication().getString(R.string.statistics_time, minutes / 60, minutes % 60),
                    page.timeText.getText().toString());
        } finally {
            statistics.addTimeInLevel("TutorialLineSegment", -HOUR_AND_FIVE);
            cheatsHandler.serverAddressHandler.changeServerToProduction();
            server.shutdown();
            progress.setLevelResults(results);
            progress.clearUnlockedLevels();
            progress.setUnlockedLevels(unlocked);
            cheatsHandler.packProgressHandler.onProgressReset();
        }
    }

    /**
     * Reads the first two digit runs as hours and minutes: "2 h 15 min" splits into 2 and 15,
     * giving 135; the text must start with a digit.
     */
    private static int minutes(String time) {
        String[] parts = time.split("\\D+");
        return Integer.parseInt(parts[0]) * 60 + Integer.parseInt(parts[1]);
    }

    /**
     * Launches MainActivity from the launcher intent, taps the stats button and returns the
     * binding of the fragment then shown in main_container.
     */
    private static FragmentStatisticsBindingBase openStatistics() {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // Each settle lets posted work and frames run, first before the click, then before the
        // fragment lookup.
        settle();
        activity.getBinding().mainStatsButton.performClick();
        settle();
        Fragment page = activity.getSupportFragmentManager().findFragmentById(R.id.main_container);
        return DataBindingUtil.getBinding(page.getView());
    }

    /**
     * Advances the paused main looper 25 times by 20 ms, half a second in all.
     */
    private static void settle() {
        for (int i = 0; i < 25; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }
}
