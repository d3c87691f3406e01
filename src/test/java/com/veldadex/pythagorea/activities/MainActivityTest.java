/*
 * Drives the main menu through its launcher intent and checks which buttons show, which activities
 * its clicks start, and how the settings and statistics popup opens and closes. Each test starts
 * from setUp, which pauses the choreographer and clears the stored last-played level. launch then
 * builds the activity, and settle advances the main looper in 20 ms steps so bindings and fades
 * finish before any assertion. Started activities are read back from the activity's shadow. Popup
 * state is checked both on the view model's fragment stack and on the fragment in the main
 * container.
 */
package com.veldadex.pythagorea.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.veldadex.pythagorea.PythagoreaApplication;
import com.veldadex.pythagorea.binding.SettingsPopupBindingBase;
import com.veldadex.pythagorea.binding.MainMenuBaseBinding;
import com.veldadex.pythagorea.fragments.SettingsFragment;
import com.veldadex.pythagorea.fragments.StatisticsFragment;
import com.veldadex.pythagorea.ui.MenuPage;
import com.veldadex.pythagorea60.R;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Runs before each test; the cleared level id is why theLauncherShowsTheMenu expects no
     * continue button.
     */
    @Before
    public void setUp() {
        // the background's cross-fade never ends: frames run only as the test advances the clock
        ShadowChoreographer.setPaused(true);
        // the stored data outlives a test
        levelPlayed(null);
    }

    @Test
    public void theLauncherShowsTheMenu() {
        // Confirms Robolectric created the manifest's application class, whose component
        // levelPlayed reaches.
        assertTrue(RuntimeEnvironment.getApplication() instanceof PythagoreaApplication);
        MainActivity activity = launch();
        MainMenuBaseBinding binding = activity.getBinding();

        assertEquals(View.VISIBLE, binding.mainPlayButton.getVisibility());
        assertEquals(View.VISIBLE, binding.mainSettingsButton.getVisibility());
        assertEquals(View.VISIBLE, binding.mainStatsButton.getVisibility());
        // nothing played yet: no continue button; the popup is closed
        assertEquals(View.GONE, binding.mainContinueButton.getVisibility());
        assertEquals(View.GONE, binding.mainPopupContainer.getVisibility());
        assertEquals(View.GONE, binding.mainOverlay.getVisibility());
    }

    @Test
    public void playOpensThePacks() {
        MainActivity activity = launch();
        activity.getBinding().mainPlayButton.performClick();

        assertStarted(activity, PacksActivity.class);
    }

    @Test
    public void continueOpensTheLastPlayedLevel() {
        // Stored before launch, so the menu sees a played level when it starts and shows the
        // continue button.
        levelPlayed("TutorialLineSegment");
        MainActivity activity = launch();
        View continueButton = activity.getBinding().mainContinueButton;
        assertEquals(View.VISIBLE, continueButton.getVisibility());

        continueButton.performClick();

        // The click also moves the view model's level navigator to the stored level.
        assertEquals("TutorialLineSegment", activity.getViewModel().levelNavigator.getCurrentLevel().getLevelId());
        // the level's screen over the packs list (the last started comes first here), so back from
        // the level lands on the packs
        assertStarted(activity, GameActivity.class);
        assertStarted(activity, PacksActivity.class);
    }

    @Test
    public void settingsOpensItsPageInThePopupAndBackClosesIt() {
        MainActivity activity = launch();
        activity.getBinding().mainSettingsButton.performClick();
        settle();

        assertPopupShows(activity, MenuPage.SETTINGS, SettingsFragment.class);

        // The first back only closes the popup: the stack empties and the activity stays open.
        activity.onBackPressed();
        settle();
        assertEquals(View.GONE, activity.getBinding().mainPopupContainer.getVisibility());
        assertTrue(activity.getViewModel().getFragmentStack().get().isEmpty());
        assertFalse(activity.isFinishing());

        // with the popup closed, back leaves the app
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void statisticsOpensItsPageInThePopupAndCloseClosesIt() {
        MainActivity activity = launch();
        activity.getBinding().mainStatsButton.performClick();
        settle();

        assertPopupShows(activity, MenuPage.STATISTICS, StatisticsFragment.class);

        // The popup frame sits in main_fragment_wrapper and its page in main_container; the close
        // button belongs to the frame's binding.
        Fragment popup = activity.getSupportFragmentManager().findFragmentById(R.id.main_fragment_wrapper);
        SettingsPopupBindingBase popupBinding = DataBindingUtil.getBinding(popup.getView());
        popupBinding.closeButton.performClick();
        settle();
        assertEquals(View.GONE, activity.getBinding().mainPopupContainer.getVisibility());
        assertTrue(activity.getViewModel().getFragmentStack().get().isEmpty());
    }

    private static MainActivity launch() {
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // Asserts the manifest's launcher points at MainActivity, so the tests open the screen a
        // user would.
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        settle();
        return activity;
    }

    // lets the bindings rebind and the fades end: half a second, a frame at each step of the clock
    private static void settle() {
        // 25 steps of 20 ms make 500 ms of main-looper time.
        for (int i = 0; i < 25; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }

    private static void assertStarted(MainActivity activity, Class<?> expected) {
        // Each call consumes one recorded intent, so consecutive calls check consecutive starts.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(expected.getName(), started.getComponent().getClassName());
    }

    private static void assertPopupShows(MainActivity activity, MenuPage page, Class<? extends Fragment> fragment) {
        assertEquals(View.VISIBLE, activity.getBinding().mainPopupContainer.getVisibility());
        // peek reads the top of the fragment stack, which is the page the popup should be showing.
        assertEquals(page, activity.getViewModel().getFragmentStack().get().peek());
        Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.main_container);
        assertEquals(fragment, shown.getClass());
        // isShown also requires the ancestors to be visible, so this fails if the popup container
        // is hidden.
        assertTrue(shown.getView().isShown());
    }

    private static void levelPlayed(String levelId) {
        // Writes straight to the app's last-level store; setUp passes null to clear it.
        PythagoreaApplication.Companion.getAppComponent().getLastLevelStore().setLastPlayedLevelId(levelId);
    }
}
