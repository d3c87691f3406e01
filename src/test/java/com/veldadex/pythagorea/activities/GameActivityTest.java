package com.veldadex.pythagorea.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import com.veldadex.pythagorea.binding.GameScreenBinding;
import com.veldadex.pythagorea.viewmodels.GameViewModel;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The game board as a player uses it: the first level is solved by dragging a line between two
 * nodes of the board, the result is stored, the next button leads to the second level, which is
 * solved by a line and a tap where it crosses the given line.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class GameActivityTest {
    private static final int GRID = 5;

    private GameActivity activity;
    private long downTime;

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** Window position of a grid node, the way the engine fits its grid into the board. */
    private float[] node(double gx, double gy) {
        View board = activity.getBinding().renderView;
        float density = activity.getResources().getDisplayMetrics().density;
        double w = board.getWidth() / density, h = board.getHeight() / density, s = Math.min(w, h) / GRID;
        int[] at = new int[2];
        board.getLocationInWindow(at);
        return new float[] {
                at[0] + (float) (((w - (GRID - 1) * s) / 2 + gx * s) * density),
                at[1] + (float) (((h - (GRID - 1) * s) / 2 + gy * s) * density)};
    }

    private void touch(int action, float[] p) {
        MotionEvent event = MotionEvent.obtain(downTime, SystemClock.uptimeMillis(), action, p[0], p[1], 0);
        activity.getWindow().getDecorView().dispatchTouchEvent(event);
        event.recycle();
        idle(16);
    }

    private void drag(float[] from, float[] to) {
        downTime = SystemClock.uptimeMillis();
        touch(MotionEvent.ACTION_DOWN, from);
        for (int i = 1; i <= 20; i++) {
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
        activity = Robolectric.buildActivity(GameActivity.class).setup().get();
        idle(1500);
        GameScreenBinding binding = activity.getBinding();
        GameViewModel viewModel = activity.getViewModel();
        assertEquals("TutorialLineSegment", viewModel.levelNavigator.getCurrentLevel().getLevelId());
        assertEquals(viewModel.levelManager.getLevelName("TutorialLineSegment"), binding.titleText.getText().toString());

        drag(node(1, 2), node(3, 2));

        assertTrue(viewModel.resultHandler.isLevelSolved("TutorialLineSegment"));
        assertEquals(View.VISIBLE, binding.iconView.getVisibility());
        assertTrue(viewModel.getNavButtonViewModel().getNextLevelButtonBright().get());

        binding.topButton.performClick();
        idle(100);
        assertEquals("TutorialMidpoint", viewModel.levelNavigator.getCurrentLevel().getLevelId());
        assertEquals("TutorialMidpoint", viewModel.lastLevelStore.getLastPlayedLevelId());
        assertEquals(viewModel.levelManager.getLevelName("TutorialMidpoint"), binding.titleText.getText().toString());

        drag(node(1, 2), node(2, 1));
        tap(node(1.5, 1.5));

        assertTrue(viewModel.resultHandler.isLevelSolved("TutorialMidpoint"));
        assertTrue(viewModel.packProgressHandler.isPackCompleted("Tutorial"));
    }
}
