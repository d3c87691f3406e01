package com.veldadex.pythagorea.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.veldadex.pythagorea.PythagoreaApplication;
import com.veldadex.pythagorea.binding.GameScreenBinding;
import com.veldadex.pythagorea.config.CheatSettings;
import com.veldadex.pythagorea.di.AppComponent;
import com.veldadex.pythagorea.fragments.GlossaryFragment;
import com.veldadex.pythagorea.fragments.InformationListFragment;
import com.veldadex.pythagorea.fragments.TutorialFragment;
import com.veldadex.pythagorea.viewmodels.GameViewModel;
import com.veldadex.pythagorea.viewmodels.LevelSkipper;
import com.veldadex.pythagorea60.R;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowChoreographer;

/**
 * The game board as a player uses it: the first level is solved by dragging a line between two
 * nodes of the board, the result is stored, the next button leads to the second level, which is
 * solved by a line and a tap where it crosses the given line. Each test resets the stored progress
 * and opens the board from the packs list, as the app does.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class GameActivityTest {
    /**
     * nodes per side of the board, at grid coordinates 0 to 4; this must match the engine's grid
     * or every touch misses.
     */
    private static final int GRID = 5;

    private GameActivity activity;
    private ActivityController<GameActivity> controller;
    private long downTime;

    /**
     * Resets the progress (results, then locks), stores the given levels as solved and opens the
     * pack's current level from the packs list.
     */
    private GameViewModel open(String packId, String... solved) {
        // set on every open, because one test opens the board twice.
        ShadowChoreographer.setPaused(true);
        AppComponent graph = PythagoreaApplication.Companion.getAppComponent();
        // results are cleared before locks, the order named above.
        graph.getProgressRepository().clearLevelResults();
        graph.getLevelProgressManager().resetAll();
        PacksActivity packs = Robolectric.buildActivity(PacksActivity.class).setup().get();
        for (String levelId : solved) {
            // these are stored before the pack is clicked, so the level the pack opens at counts
            // them.
            packs.getViewModel().resultHandler.registerNewResult(levelId, "");
        }
        packs.getViewModel().onClickPack(packs.getBinding().getRoot(), packId);
        // the pack click only queues the intent; here it is taken from the packs screen and
        // started by hand.
        Intent started = shadowOf(packs).getNextStartedActivity();
        controller = Robolectric.buildActivity(GameActivity.class, started).setup();
        activity = controller.get();
        // 1500 ms runs as 94 steps of 16 ms, 1504 ms in all, for the board to lay out and settle.
        idle(1500);
        return activity.getViewModel();
    }

    private void click(View view) {
        view.performClick();
        // a click's effects run on later frames, so 600 ms of them pass before the next assertion.
        idle(600);
    }

    /** Advances the clock a frame at a time (the Choreographer is paused: frames run only so). */
    private static void idle(long millis) {
        // the time is rounded up to whole 16 ms frames: idle(100) runs 7 steps (112 ms), and
        // idle(16) runs one.
        for (long t = 0; t < millis; t += 16) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
        }
    }

    /** Window position of a grid node, the way the engine fits its grid into the board. */
    private float[] node(double gx, double gy) {
        View board = activity.getBinding().renderView;
        float density = activity.getResources().getDisplayMetrics().density;
        // sizes are in dp, and the 4 cells between 5 nodes are centred. For example, a 360 x 400
        // dp board gives s = 72, an x margin of 36 and a y margin of 56; node(1, 2) is then (108,
        // 200) dp, or (216, 400) px at the xhdpi density of 2, plus the board's offset.
        double w = board.getWidth() / density, h = board.getHeight() / density, s = Math.min(w, h) / GRID;
        int[] at = new int[2];
        // these are window coordinates, because the events go to the decor view.
        board.getLocationInWindow(at);
        return new float[] {
                at[0] + (float) (((w - (GRID - 1) * s) / 2 + gx * s) * density),
                at[1] + (float) (((h - (GRID - 1) * s) / 2 + gy * s) * density)};
    }

    private void touch(int action, float[] p) {
        // every event of one gesture shares downTime, which the caller sets before ACTION_DOWN.
        MotionEvent event = MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action, p[0], p[1], 0);
        activity.getWindow().getDecorView().dispatchTouchEvent(event);
        event.recycle();
        // one frame after each event lets the board handle it before the next.
        idle(16);
    }

    private void touch(int action, float[] p, float[] q) {
        // each finger keeps its pointer id through the gesture, so the moves are matched to the
        // right finger.
        MotionEvent.PointerProperties[] ids = {new MotionEvent.PointerProperties(), new MotionEvent.PointerProperties()};
        ids[0].id = 0;
        ids[1].id = 1;
        MotionEvent.PointerCoords[] at = {new MotionEvent.PointerCoords(), new MotionEvent.PointerCoords()};
        at[0].x = p[0];
        at[0].y = p[1];
        at[1].x = q[0];
        at[1].y = q[1];
        // 2 pointers, with meta state, buttons, device, edge flags, source and flags all 0 and a
        // precision of 1.
        MotionEvent event = MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action, 2, ids, at, 0, 0, 1, 1, 0, 0, 0, 0);
        activity.getWindow().getDecorView().dispatchTouchEvent(event);
        event.recycle();
        idle(16);
    }

    /** Two fingers from p and q, each moved by its own offset. */
    private void twoFingers(float[] p, float[] q, float dpx, float dqx) {
        // this is pointer index 1 in the action bits, so the pointer going down or up is the
        // second finger.
        int second = 1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT;
        downTime = SystemClock.uptimeMillis();
        touch(MotionEvent.ACTION_DOWN, p);
        touch(MotionEvent.ACTION_POINTER_DOWN | second, p, q);
        for (int i = 1; i <= 10; i++) {
            // ten equal steps end each finger at its full offset; y never changes.
            touch(MotionEvent.ACTION_MOVE, new float[] {p[0] + dpx * i / 10, p[1]}, new float[] {q[0] + dqx * i / 10, q[1]});
        }
        float[] p2 = {p[0] + dpx, p[1]};
        // the second finger lifts first, with both positions, then ACTION_UP carries the first
        // finger alone.
        touch(MotionEvent.ACTION_POINTER_UP | second, p2, new float[] {q[0] + dqx, q[1]});
        touch(MotionEvent.ACTION_UP, p2);
    }

    private void drag(float[] from, float[] to) {
        downTime = SystemClock.uptimeMillis();
        touch(MotionEvent.ACTION_DOWN, from);
        for (int i = 1; i <= 20; i++) {
            // at i = 20 the last move lands exactly on `to`, before the finger lifts there.
            touch(MotionEvent.ACTION_MOVE, new float[] {from[0] + (to[0] - from[0]) * i / 20, from[1] + (to[1] - from[1]) * i / 20});
        }
        touch(MotionEvent.ACTION_UP, to);
    }

    private void tap(float[] p) {
        downTime = SystemClock.uptimeMillis();
        touch(MotionEvent.ACTION_DOWN, p);
        touch(MotionEvent.ACTION_UP, p);
    }

    @Test
    public void solvingLevelsByDragAndTapStoresResultsAndOpensTheNextLevel() {
        GameViewModel viewModel = open("Tutorial");
        GameScreenBinding binding = activity.getBinding();
        assertEquals("TutorialLineSegment", viewModel.levelNavigator.getCurrentLevel().getLevelId());
        assertEquals(viewModel.levelManager.getLevelName("TutorialLineSegment"), binding.titleText.getText().toString());

        // this drag is the goal segment from (1,2) to (3,2).
        drag(node(1, 2), node(3, 2));

        assertTrue(viewModel.resultHandler.isLevelSolved("TutorialLineSegment"));
        assertEquals(View.VISIBLE, binding.solvedMark.getVisibility());
        assertTrue(viewModel.getNavButtonViewModel().getNextLevelButtonBright().get());

        binding.nextButton.performClick();
        // only 100 ms here, not the 600 of click().
        idle(100);
        assertEquals("TutorialMidpoint", viewModel.levelNavigator.getCurrentLevel().getLevelId());
        assertEquals("TutorialMidpoint", viewModel.lastLevelStore.getLastPlayedLevelId());
        assertEquals(viewModel.levelManager.getLevelName("TutorialMidpoint"), binding.titleText.getText().toString());

        drag(node(1, 2), node(2, 1));
        // (1.5, 1.5) is the midpoint of (1,2) and (2,1), where the given line is crossed.
        tap(node(1.5, 1.5));

        assertTrue(viewModel.resultHandler.isLevelSolved("TutorialMidpoint"));
        // solving its two levels completes the Tutorial pack.
        assertTrue(viewModel.packProgressHandler.isPackCompleted("Tutorial"));
    }

    @Test
    public void undoRedoRestartAndTheSolutionWhenCheatsAreOn() {
        GameViewModel viewModel = open("Squares");
        GameScreenBinding binding = activity.getBinding();
        assertEquals("SquareOnSide", viewModel.levelNavigator.getCurrentLevel().getLevelId());
        assertEquals(View.GONE, binding.showSolutionButton.getVisibility());
        assertFalse(binding.undoButton.isEnabled());

        // one line enables undo without solving the level.
        drag(node(3, 1), node(4, 3));
        assertTrue(binding.undoButton.isEnabled());
        click(binding.undoButton);
        assertFalse(viewModel.getUndoEnabledField().get());
        assertTrue(binding.redoButton.isEnabled());
        assertEquals(View.VISIBLE, binding.redoButton.getVisibility());
        click(binding.redoButton);
        assertTrue(viewModel.getUndoEnabledField().get());
        assertFalse(viewModel.getRedoEnabledField().get());
        // restart clears the history, so undo turns off and restart hides.
        click(binding.restartButton);
        assertFalse(viewModel.getUndoEnabledField().get());
        assertEquals(View.INVISIBLE, binding.restartButton.getVisibility());
        assertFalse(viewModel.resultHandler.isLevelSolved("SquareOnSide"));

        // CheatSettings.instance is shared by every test; the finally block turns it off even
        // after a failed assertion.
        CheatSettings.instance.setCheatsEnabled(true);
        try {
            // the board is opened again so it starts with cheats on.
            viewModel = open("Squares");
            assertEquals(View.VISIBLE, activity.getBinding().showSolutionButton.getVisibility());
            click(activity.getBinding().showSolutionButton);
            assertTrue(viewModel.resultHandler.isLevelSolved("SquareOnSide"));
        } finally {
            CheatSettings.instance.setCheatsEnabled(false);
        }
    }

    @Test
    public void panAndZoomMoveTheBoardUnderTheFingers() {
        GameViewModel viewModel = open("Tutorial");
        // the width of one cell in px, measured between two neighbouring nodes.
        float cell = node(1, 0)[0] - node(0, 0)[0];
        // pan half a cell right, then spread two fingers around node (3,2) to twice their distance:
        // the goal segment from (1,2) to (3,2) now lies under nodes (0,2) and (4,2) of the board as
        // it was (a drag there without the pan and zoom makes another line, or none)
        twoFingers(node(1, 1), node(3, 3), cell / 2, cell / 2);
        float[] centre = node(3, 2);
        // the fingers start one cell apart and end two cells apart, a scale of 2 about node (3,2).
        twoFingers(new float[] {centre[0] - cell / 2, centre[1]}, new float[] {centre[0] + cell / 2, centre[1]}, -cell / 2, cell / 2);
        // panning and zooming add no construction, so undo stays off.
        assertFalse(viewModel.getUndoEnabledField().get());

        drag(node(0, 2), node(4, 2));

        assertTrue(viewModel.resultHandler.isLevelSolved("TutorialLineSegment"));
    }

    @Test
    public void tappingTheDimNextButtonSkipsTheLevelAndPreviousGoesBack() {
        GameViewModel viewModel = open("Squares");
        GameScreenBinding binding = activity.getBinding();
        LevelSkipper skipper = viewModel.getNavButtonViewModel().getLevelSkipper();
        // the number of taps is read from the skipper, not fixed here.
        int taps = skipper.getProgressNeededForUnlock().get();
        assertFalse(binding.previousButton.isEnabled());

        // taps - 1 clicks on the dim button stay on the level, each adding one to the progress.
        for (int i = 1; i < taps; i++) {
            click(binding.nextButton);
        }
        assertEquals("SquareOnSide", viewModel.levelNavigator.getCurrentLevel().getLevelId());
        assertEquals(taps - 1, skipper.getProgress().get());
        // the last counted tap brightens the button and raises the next skip's price by 5.
        click(binding.nextButton);
        assertTrue(viewModel.getNavButtonViewModel().getNextLevelButtonBright().get());
        assertEquals(taps + 5, skipper.getProgressNeededForUnlock().get());
        // a bright button moves on without solving the level.
        click(binding.nextButton);
        assertEquals("SquareCentre", viewModel.levelNavigator.getCurrentLevel().getLevelId());
        assertFalse(viewModel.resultHandler.isLevelSolved("SquareOnSide"));

        // the centre: where the diagonals cross; once solved, the bottom button leads back
        drag(node(1, 2), node(4, 3));
        drag(node(3, 1), node(2, 4));
        // the lines (1,2)-(4,3) and (3,1)-(2,4) cross at (2.5, 2.5).
        tap(node(2.5, 2.5));
        assertTrue(viewModel.resultHandler.isLevelSolved("SquareCentre"));
        click(binding.previousButton);
        assertEquals("SquareOnSide", viewModel.levelNavigator.getCurrentLevel().getLevelId());
        assertEquals(viewModel.levelManager.getLevelName("SquareOnSide"), binding.titleText.getText().toString());
    }

    @Test
    public void withEveryLevelSolvedTheLastLevelsNextButtonOpensTheGameCompletedScreen() {
        // with all four levels solved, Squares opens at SquareOnSide, so one next reaches its last
        // level, SquareCentre.
        GameViewModel viewModel = open("Squares", "TutorialLineSegment", "TutorialMidpoint", "SquareOnSide", "SquareCentre");
        GameScreenBinding binding = activity.getBinding();
        click(binding.nextButton);
        assertEquals("SquareCentre", viewModel.levelNavigator.getCurrentLevel().getLevelId());
        click(binding.nextButton);
        // next on the last level, with everything solved, starts the completed screen.
        assertEquals(GameCompletedActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // back on an earlier level, the next button leads on to the next level again
        click(binding.previousButton);
        assertEquals("SquareOnSide", viewModel.levelNavigator.getCurrentLevel().getLevelId());
        click(binding.nextButton);
        assertEquals("SquareCentre", viewModel.levelNavigator.getCurrentLevel().getLevelId());
        // getNextStartedActivity() consumes what it returns, so null means nothing new was started
        // here.
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void constructionsOnTheBoardSurviveRecreation() {
        open("Squares");
        drag(node(3, 1), node(4, 3));

        // the system's recreation: the state saved, the board gone, a new one started with that state
        Bundle saved = new Bundle();
        // the state is saved before destroy; setup(saved) below hands it to the new activity.
        controller.saveInstanceState(saved).pause().stop().destroy();
        // the same intent, so the same level opens.
        controller = Robolectric.buildActivity(GameActivity.class, controller.getIntent()).setup(saved);
        activity = controller.get();
        idle(1500);
        GameViewModel viewModel = activity.getViewModel();
        assertTrue(activity.getBinding().undoButton.isEnabled());
        drag(node(4, 3), node(2, 4));
        // solved only if the side drawn before recreation is still on the board.
        drag(node(2, 4), node(1, 2));

        assertTrue(viewModel.resultHandler.isLevelSolved("SquareOnSide"));
    }

    /** The hints page of the level on the board, its articles in the glossary, how to play. */
    @Test
    public void theHintsPageListsTheLevelsHintsAndOpensTheirArticles() {
        GameViewModel viewModel = open("Squares");
        click(activity.getBinding().hintsButton);
        assertEquals(View.VISIBLE, activity.getBinding().popupContainer.getVisibility());
        // the fragment's view wraps the page, which is its first child.
        ViewGroup page = (ViewGroup) ((ViewGroup) shownPage(InformationListFragment.class).getView()).getChildAt(0);
        ListView hints = page.findViewById(R.id.hints_list_view);
        // the ListView counts only its laid-out rows; row 1 is the level's second hint.
        assertEquals(2, hints.getChildCount());
        TextView rightAngle = (TextView) ((ViewGroup) hints.getChildAt(1)).getChildAt(0);
        assertEquals("Right angle", rightAngle.getText().toString());

        click(rightAngle);
        GlossaryFragment article = (GlossaryFragment) shownPage(GlossaryFragment.class);
        assertEquals("file:///android_res/raw/glossary.html#rightAngle", shadowOf(article.getBinding().webView).getLastLoadedUrl());
        activity.onBackPressed();
        idle(600);
        page = (ViewGroup) ((ViewGroup) shownPage(InformationListFragment.class).getView()).getChildAt(0);

        // page child 1 opens the glossary at its top (no anchor); child 2 opens how to play.
        click(page.getChildAt(1));
        article = (GlossaryFragment) shownPage(GlossaryFragment.class);
        assertEquals("file:///android_res/raw/glossary.html", shadowOf(article.getBinding().webView).getLastLoadedUrl());
        activity.onBackPressed();
        idle(600);
        page = (ViewGroup) ((ViewGroup) shownPage(InformationListFragment.class).getView()).getChildAt(0);

        click(page.getChildAt(2));
        shownPage(TutorialFragment.class);
        activity.onBackPressed();
        idle(600);
        // the first back closes how to play, the second the hints page; the activity stays open.
        activity.onBackPressed();
        idle(600);
        assertTrue(viewModel.getFragmentStack().get().isEmpty());
        assertEquals(View.GONE, activity.getBinding().popupContainer.getVisibility());
        assertFalse(activity.isFinishing());
    }

    private Fragment shownPage(Class<? extends Fragment> type) {
        // fails if another page or a hidden one is in the main container.
        Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.main_container);
        assertEquals(type, shown.getClass());
        assertTrue(shown.getView().isShown());
        return shown;
    }
}
