/*
 * Exercises the packs list: its rows and progress bars, opening a level, the donate dialog,
 * finishing the last pack, the cheat long-press and where the list first scrolls. Stored progress
 * and the last-played level are wiped before and after every test, using the reset handler the
 * reset dialog uses. The packs screen is reached the way a user reaches it: controller builds the
 * main menu, clicks play, and builds PacksActivity from the intent that click started. solve
 * records results through a result handler directly. idle advances the main looper in 20 ms steps
 * so animations and bindings can finish.
 */
package com.veldadex.pythagorea.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.veldadex.pythagorea.PythagoreaApplication;
import com.veldadex.pythagorea.binding.PackListItemBinding;
import com.veldadex.pythagorea.config.CheatSettings;
import com.veldadex.pythagorea.dialogs.DonateDialog;
import com.veldadex.pythagorea.dialogs.ResetProgressDialog;
import com.veldadex.pythagorea.managers.progress.ResultHandler;
import com.veldadex.pythagorea.viewmodels.PacksActivityViewModel;
import com.veldadex.pythagorea60.R;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;

@RunWith(RobolectricTestRunner.class)
public class PacksActivityTest {

    /**
     * Annotated both Before and After, so a failing test still leaves no progress behind for the
     * next one.
     */
    @Before
    @After
    public void noProgress() {
        ShadowChoreographer.setPaused(true);
        // the stored progress outlives a test: start and leave it at none, as the reset dialog does
        ResetProgressDialog reset = new ResetProgressDialog();
        // inject fills the dialog's resetProgressHandler from the app component; the dialog itself
        // is never shown.
        PythagoreaApplication.Companion.getAppComponent().inject(reset);
        reset.resetProgressHandler.resetProgress();
        PythagoreaApplication.Companion.getAppComponent().getLastLevelStore().setLastPlayedLevelId(null);
    }

    @Test
    public void thePacksShowTheirProgressAndOpenTheirLevelDonateAndBack() {
        PacksActivity activity = launch();
        PacksActivityViewModel viewModel = activity.getViewModel();
        RecyclerView list = activity.getBinding().levelList;
        // Two packs are laid out, and row 0 is the tutorial.
        assertEquals(2, list.getChildCount());

        PackListItemBinding tutorial = row(list, 0);
        assertEquals("Tutorial", tutorial.packIdText.getText().toString());
        assertEquals(0, tutorial.progressBar.getProgress());

        tutorial.itemLayout.performClick();
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(GameActivity.class.getName(), started.getComponent().getClassName());
        // With no progress, the row makes TutorialLineSegment the navigator's current level.
        assertEquals("TutorialLineSegment", viewModel.levelNavigator.getCurrentLevel().getLevelId());

        activity.findViewById(R.id.packs_activity_button_show_donate15).performClick();
        idle(500);
        // A framework fragment, so it is found through getFragmentManager under its class name as
        // the tag.
        DonateDialog donate = (DonateDialog) activity.getFragmentManager().findFragmentByTag(DonateDialog.class.getName());
        // the prices come from the billing stand-in; a buy closes the dialog
        android.widget.TextView thanks = donate.getDialog().findViewById(R.id.thanksBtn);
        assertEquals("Thanks ($0.99)", thanks.getText().toString());
        thanks.performClick();
        idle(500);
        // Not added any more means the buy dismissed the dialog within the 500 ms idle.
        assertFalse(donate.isAdded());

        activity.getBinding().toolbarLeftButton.performClick();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void finishingTheLastPackAnimatesItAndOpensTheGameCompletedScreen() {
        // Stored before the screen exists, so the squares pack opens with SquareOnSide solved and
        // SquareCentre not.
        solve("TutorialLineSegment", "TutorialMidpoint", "SquareOnSide");
        ActivityController<PacksActivity> controller = controller();
        PacksActivity activity = controller.get();
        idle(3000);
        PackListItemBinding squares = row(activity.getBinding().levelList, 1);
        // Half of 1000: the bar reaches 1000 below, once SquareCentre is solved too.
        assertEquals(500, squares.progressBar.getProgress());
        assertEquals(View.GONE, squares.completedIcon.getVisibility());

        // the last level is solved on the game screen, then back to the packs
        controller.pause();
        solve("SquareCentre");
        controller.resume();
        // 3000 ms gives the completion animation time to finish before its end state is read.
        idle(3000);

        assertEquals(1000, squares.progressBar.getProgress());
        assertEquals(View.VISIBLE, squares.completedIcon.getVisibility());
        assertEquals(View.VISIBLE, squares.goldenBar.getVisibility());
        // Completing the last pack makes the packs list start the game-completed screen.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(GameCompletedActivity.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void longPressingAPackSolvesAllButItsLastLevelOnlyWithCheatsOn() {
        PacksActivity activity = launch();
        ResultHandler results = activity.getViewModel().resultHandler;
        PackListItemBinding squares = row(activity.getBinding().levelList, 1);

        // With cheats off, a long press must change nothing.
        longPress(squares.itemLayout);
        assertFalse(results.isLevelSolved("SquareOnSide"));

        // CheatSettings.instance is shared by the whole process, so finally turns the flag off
        // even if the press throws.
        CheatSettings.instance.setCheatsEnabled(true);
        try {
            longPress(squares.itemLayout);
        } finally {
            CheatSettings.instance.setCheatsEnabled(false);
        }
        idle(1500);
        assertTrue(results.isLevelSolved("SquareOnSide"));
        assertFalse(results.isLevelSolved("SquareCentre"));
        // SquareOnSide solved and SquareCentre not gives the half-full bar of 500.
        assertEquals(500, squares.progressBar.getProgress());
    }

    @Test
    @Config(qualifiers = "w320dp-h280dp")
    public void theListOpensAtThePackOfTheLastPlayedLevel() {
        PythagoreaApplication.Companion.getAppComponent().getLastLevelStore().setLastPlayedLevelId("SquareOnSide");
        // a finger, not keys, drives the phone: no row takes the focus and scrolls itself into view
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true);
        try {
            PacksActivity activity = launch();
            LinearLayoutManager layout = (LinearLayoutManager) activity.getBinding().levelList.getLayoutManager();
            // SquareOnSide is in the second pack, at position 1.
            assertEquals(1, layout.findFirstCompletelyVisibleItemPosition());
        } finally {
            InstrumentationRegistry.getInstrumentation().setInTouchMode(false);
            PythagoreaApplication.Companion.getAppComponent().getLastLevelStore().setLastPlayedLevelId(null);
        }
    }

    private static PackListItemBinding row(RecyclerView list, int position) {
        return DataBindingUtil.getBinding(list.getChildAt(position));
    }

    private static void longPress(View view) {
        long down = SystemClock.uptimeMillis();
        // Both events use the same down time and the point 10,10 inside the row. The up time is
        // read after idling, so the gesture outlasts the long-press timeout.
        view.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 10, 10, 0));
        // Waiting 100 ms past the timeout lets the pending long-press callback run before the
        // finger lifts; idle drops any remainder under 20 ms.
        idle(ViewConfiguration.getLongPressTimeout() + 100);
        view.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, 10, 10, 0));
    }

    // levels solved as the game screen stores them
    private static void solve(String... levelIds) {
        // A fresh view model is created only for its resultHandler, whose results the packs list
        // later reads back.
        ResultHandler results = new PacksActivityViewModel().resultHandler;
        for (String levelId : levelIds) {
            // Each call records the level as solved, with an empty solution text.
            results.registerNewResult(levelId, "");
        }
    }

    private static PacksActivity launch() {
        PacksActivity activity = controller().get();
        // 500 ms lets the list lay out and bind its rows before they are read.
        idle(500);
        return activity;
    }

    // started as the main menu's play button starts it
    private static ActivityController<PacksActivity> controller() {
        // A new main menu is built on each call; its play click produces the intent used below.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(500);
        main.getBinding().mainPlayButton.performClick();
        Intent intent = shadowOf(main).getNextStartedActivity();
        // Returns the controller rather than the activity, so a test can still pause and resume it
        // after setup.
        return Robolectric.buildActivity(PacksActivity.class, intent).setup();
    }

    // a frame at each step of the clock
    private static void idle(int millis) {
        // Integer division: 500 gives 25 steps, and 1500 gives 75.
        for (int i = 0; i < millis / 20; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }
}
