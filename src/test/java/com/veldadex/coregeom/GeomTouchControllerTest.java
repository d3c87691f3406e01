/*
 * Plays a whole level through the Java side of the board: a task string is decoded into the game
 * control, touches in dp are dispatched to the render, and each check reads the figure list that
 * the render was last handed. Listener counters record redraws and solved-task callbacks. The
 * first test drags a line and taps the goal, then goes through undo, redo, restart and a save and
 * restore round trip. The second test shows that hand-tool double taps and cancelled touches add
 * no point. The third draws one frame with a dash pattern written with a comma and a space.
 */
package com.veldadex.coregeom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.veldadex.coregeom.wrapper.Coordinate;
import com.veldadex.coregeom.wrapper.GameControl;
import com.veldadex.coregeom.wrapper.GameObjectType;
import com.veldadex.coregeom.wrapper.GeometryType;
import com.veldadex.coregeom.wrapper.PlayMode;
import com.veldadex.coregeom.wrapper.SolutionCount;
import com.veldadex.coregeom.wrapper.ToolType;
import com.veldadex.pythagorea.util.FigureStylesLoader;

import java.util.ArrayList;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * The board's Java side (GeomTouchController, the wrapper, GMRender's figure list) against the
 * engine stand-in. The view is 300 x 300 dp, so a grid of 5 puts node (x, y) at (30 + 60x, 30 + 60y).
 * Every test that loads libcoregeom must keep this one Robolectric configuration.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GeomTouchControllerTest {

    // Draw 0,2 -> 3,1 across the given line, then tap where the two cross.
    private static final String TASK = "grid 5; point 0 1; point 3 2; line 0 1 3 2; goal point 1.5 1.5";

    /**
     * The list from the render's latest setFigures call; count and pointAt read from it, so each
     * touch's effect shows only after the render has been given a new list.
     */
    private ArrayList<Figure> figures;
    private int redraws;
    private int tasksDone;
    private GMRender render;
    private GeomTouchController controller;
    private GameControl gameControl;
    /**
     * Canvas posts made by the render thread in the dash test; the second post stops the thread.
     */
    private int posts;

    @Before
    public void setUp() {
        // The native library must be loaded before GameControl.create or any other engine call.
        System.loadLibrary("coregeom");
        // This subclass records each figure list and counts redraws, then calls super so that
        // drawing itself is unchanged.
        render = new GMRender(RuntimeEnvironment.getApplication()) {
            @Override
            public void setFigures(ArrayList<Figure> figureList) {
                figures = figureList;
                super.setFigures(figureList);
            }

            @Override
            public void requestRedraw() {
                redraws++;
                super.requestRedraw();
            }
        };
        // As the application and the game view model build them.
        gameControl = GameControl.create(GeometryType.PYTHAGOREA, 1.0, 1.0);
        // 300 by 300 is the view size in dp, and the grid mapping in the class comment depends on
        // it.
        controller = new GeomTouchController(RuntimeEnvironment.getApplication(), render, gameControl, 300, 300);
        // The style file is set after the controller is built, in the same order as
        // GameViewModel.init.
        gameControl.setStyleFile(FigureStylesLoader.loadFigureStyles(), PlayMode.GM_PLAY_MODE);
        controller.addListener(new GeomTouchController.ControllerListener() {
            public void onTaskStatusChanged(GeomTouchController source) { tasksDone++; }
            public void onModeChanged(GeomTouchController source) { }
            public void onMoveCountChanged(GeomTouchController source) { }
            public void onUndoStatusChanged(GeomTouchController source) { }
            public void onRedoStatusChanged(GeomTouchController source) { }
            public void onPointMoved(GeomTouchController source) { }
            public void onScreenTouched(GeomTouchController source, boolean onPlane) { }
        });
    }

    /**
     * Converts dp to pixels with the render's density and sends the event through the view's own
     * dispatch, so the controller receives it as it would a real touch; the event is recycled once
     * dispatched.
     */
    private void touch(int action, double xDp, double yDp) {
        long now = SystemClock.uptimeMillis();
        MotionEvent event = MotionEvent.obtain(now, now, action,
                (float) (xDp * render.density), (float) (yDp * render.density), 0);
        render.dispatchTouchEvent(event);
        event.recycle();
    }

    private int count(GameObjectType kind) {
        int n = 0;
        for (Figure figure : figures) {
            if (figure.kind == kind) {
                n++;
            }
        }
        return n;
    }

    /**
     * Matches a point within 0.01 dp in view coordinates; the goal at node (1.5, 1.5) sits at 30 +
     * 60 × 1.5 = 120 on both axes.
     */
    private boolean pointAt(double xDp, double yDp) {
        for (Figure figure : figures) {
            if (figure.kind == GameObjectType.POINT) {
                Coordinate c = figure.point.getCoord();
                if (Math.abs(c.getX() - xDp) < 0.01 && Math.abs(c.getY() - yDp) < 0.01) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void levelIsPlayedSolvedUndoneRestartedAndRestored() {
        controller.decodeTask(TASK, FormatType.GMMiniTaskFormat, 0);
        // 25 grid nodes and 2 given points, their labels, the given line, then the closing EMPTY.
        assertEquals(27, count(GameObjectType.POINT));
        // Only the two given points carry labels, because the grid nodes have none.
        assertEquals(2, count(GameObjectType.LABEL));
        assertEquals(1, count(GameObjectType.LINE));
        assertEquals(GameObjectType.EMPTY, figures.get(figures.size() - 1).kind);
        for (Figure figure : figures) {
            if (figure.kind == GameObjectType.POINT) assertNotNull(figure.point);
            if (figure.kind == GameObjectType.LABEL) assertNotNull(figure.text);
            if (figure.kind == GameObjectType.LINE) assertNotNull(figure.line);
        }
        assertTrue(redraws > 0);
        assertEquals(SolutionCount.NO_SOLUTION, controller.getTaskStatus());
        assertFalse(controller.canUndo());

        // Drag from node (0, 2) to node (3, 1): a preview while moving, a line on release.
        touch(MotionEvent.ACTION_DOWN, 30, 150);
        // Halfway through the drag a second LINE already appears, which is the preview.
        touch(MotionEvent.ACTION_MOVE, 120, 120);
        assertEquals(2, count(GameObjectType.LINE));
        touch(MotionEvent.ACTION_MOVE, 210, 90);
        touch(MotionEvent.ACTION_UP, 210, 90);
        // After release the preview is replaced by the real line, so the count stays at 2.
        assertEquals(2, count(GameObjectType.LINE));
        assertTrue(controller.canUndo());
        assertEquals(SolutionCount.NO_SOLUTION, controller.getTaskStatus());
        // A line by itself does not solve the level, so no task-status callback has fired yet.
        assertEquals(0, tasksDone);

        // Tap the crossing (1.5, 1.5): the goal point, and the level is solved.
        touch(MotionEvent.ACTION_DOWN, 120, 120);
        touch(MotionEvent.ACTION_UP, 120, 120);
        assertTrue(pointAt(120, 120));
        // The new point brings its own label, giving 3.
        assertEquals(3, count(GameObjectType.LABEL));
        assertEquals(1, tasksDone);
        assertEquals(SolutionCount.ONE_SOLUTION, controller.getTaskStatus());

        // Undo takes the solving point away and the status falls back to NO_SOLUTION; redo brings
        // both back.
        controller.undo();
        assertFalse(pointAt(120, 120));
        assertEquals(SolutionCount.NO_SOLUTION, controller.getTaskStatus());
        assertTrue(controller.canRedo());
        controller.redo();
        assertTrue(pointAt(120, 120));
        assertEquals(SolutionCount.ONE_SOLUTION, controller.getTaskStatus());

        // Save (mode 1 keeps the constructions), restart, restore.
        String saved = controller.encodeTask(1);
        int figureCount = figures.size();
        // Restart removes the drawn line and the point and clears undo history, while the given
        // line survives as the one LINE left.
        controller.restart();
        assertFalse(pointAt(120, 120));
        assertEquals(1, count(GameObjectType.LINE));
        assertFalse(controller.canUndo());
        assertEquals(SolutionCount.NO_SOLUTION, controller.getTaskStatus());

        // Decoding in mode 1 brings back the constructions as well; an equal figure count and an
        // identical re-encoding show that the round trip loses nothing.
        controller.decodeTask(saved, FormatType.GMMiniTaskFormat, 1);
        assertEquals(figureCount, figures.size());
        assertTrue(pointAt(120, 120));
        assertEquals(SolutionCount.ONE_SOLUTION, controller.getTaskStatus());
        assertEquals(saved, controller.encodeTask(1));
    }

    @Test
    public void handToolDoubleTapAndCancelledTouchMakeNoPoint() {
        controller.decodeTask(TASK, FormatType.GMMiniTaskFormat, 0);
        int points = count(GameObjectType.POINT);

        // With the hand tool, a down within 250 ms of the last one starts a drag zoom, not a tap.
        controller.setToolType(ToolType.HAND_TOOL);
        // Node (1,1) is at (90, 90); this first tap adds one point.
        touch(MotionEvent.ACTION_DOWN, 90, 90);
        touch(MotionEvent.ACTION_UP, 90, 90);
        assertEquals(points + 1, count(GameObjectType.POINT));
        // The test never advances the clock, so this down lands within the double-tap window and
        // starts a zoom, which adds no point.
        touch(MotionEvent.ACTION_DOWN, 150, 90);
        touch(MotionEvent.ACTION_UP, 150, 90);
        assertEquals(points + 1, count(GameObjectType.POINT));

        controller.setToolType(ToolType.TOOL_UNDEFINED);
        touch(MotionEvent.ACTION_DOWN, 150, 90);
        // A touch that ends in CANCEL instead of UP must not commit a point.
        touch(MotionEvent.ACTION_CANCEL, 150, 90);
        assertEquals(points + 1, count(GameObjectType.POINT));
    }

    @Test
    public void aDashPatternWithACommaAndASpaceIsDrawn() {
        // Rewrites the dash attribute in the loaded styles to the comma-and-space form before the
        // task is decoded.
        gameControl.setStyleFile(FigureStylesLoader.loadFigureStyles().replace("dash=\"6 4\"", "dash=\"6, 4\""), PlayMode.GM_PLAY_MODE);
        controller.decodeTask(TASK, FormatType.GMMiniTaskFormat, 0);
        // the dashed preview of a line being dragged
        touch(MotionEvent.ACTION_DOWN, 30, 150);
        touch(MotionEvent.ACTION_MOVE, 120, 120);
        // A 300 by 300 bitmap stands in for the surface, so the frame can be drawn without a
        // window.
        Bitmap bitmap = Bitmap.createBitmap(300, 300, Bitmap.Config.ARGB_8888);
        // A one-element array lets the anonymous render reach the thread that is created after it.
        GMRender.RenderThread[] thread = new GMRender.RenderThread[1];
        GMRender surface = new GMRender(RuntimeEnvironment.getApplication()) {
            @Override
            public Canvas lockCanvas(Rect dirty) {
                return new Canvas(bitmap);
            }

            @Override
            public void unlockCanvasAndPost(Canvas canvas) {
                // the cleared background, then one frame of figures
                if (++posts == 2) thread[0].setRunning(false);
            }
        };
        // The thread is built on this separate surface but given the figures of the board under
        // test.
        thread[0] = surface.new RenderThread(surface);
        thread[0].setFigures(figures);
        thread[0].setRunning(true);
        // Calling run directly keeps the loop on the test thread, so the assertion below runs only
        // after the loop has stopped itself at the second post.
        thread[0].run();
        // Exactly two posts means the frame that contains the dashed preview was drawn completely,
        // with no exception thrown from the comma-separated pattern.
        assertEquals(2, posts);
    }
}
