/*
 * Turns raw touch and mouse events on the renderer view into game-control calls, and passes the
 * game's queued messages on to listeners. onTouch converts pixels to field units and sends each
 * event down one of two paths. The one-finger path handles a tap, a drag after 15 field units, or
 * a double-tap drag-scale with the hand tool. The two-finger path pans by the centre point and
 * pinch-scales by finger distance. Gesture state such as zooming, multiTouch and dragStarted lives
 * in fields that carry over between events. Every public action ends with dispatchMessages, which
 * drains the GameControl queue, notifies ControllerListeners and rebuilds the renderer's figures
 * on NEED_DISPLAY.
 */
package com.veldadex.coregeom;

import android.content.Context;
import android.database.Observable;
import android.view.InputDevice;
import android.view.MotionEvent;
import android.view.View;

import com.veldadex.coregeom.wrapper.Coordinate;
import com.veldadex.coregeom.wrapper.GameControl;
import com.veldadex.coregeom.wrapper.GameObjectType;
import com.veldadex.coregeom.wrapper.Message;
import com.veldadex.coregeom.wrapper.MessageInfo;
import com.veldadex.coregeom.wrapper.MoveState;
import com.veldadex.coregeom.wrapper.SolutionCount;
import com.veldadex.coregeom.wrapper.ToolType;
import com.veldadex.coregeom.wrapper.UndoStatus;

import java.util.ArrayList;

public class GeomTouchController implements View.OnTouchListener, View.OnGenericMotionListener {
    /**
     * Angle in radians, from -π to π, of the vector pointing from b to a; it is recorded at
     * pointer-down and used only for the rotation end step.
     */
    private float angleBetween(Coordinate a, Coordinate b){
        return (float) Math.atan2(a.getY() - b.getY(), a.getX() - b.getX());
    }

    /**
     * The product is truncated to int, so fractions are lost: square(3.7) is (int)13.69 = 13, and
     * any value below 1 in magnitude squares to 0.
     */
    private int square(double x){
        return (int)(x*x);
    }

    /**
     * Euclidean distance in whole field units, built from the truncated squares: a step of (3, 4)
     * gives 5, but a step of (0.6, 0.6) gives 0. Callers sum these per event, so many tiny moves
     * can add up to nothing.
     */
    private int distance(Coordinate a, Coordinate b){
        return (int)Math.sqrt(square(a.getX()-b.getX())+square(a.getY()-b.getY()));
    }
    /**
     * Target view: init registers this controller as its touch and generic-motion listener, and
     * its density converts pixels to field units.
     */
    public GMRender render;
    GameControl gameControl;
    /**
     * True while dispatchMessages is draining the queue; it blocks nested drains started from
     * listener callbacks.
     */
    public boolean refreshing;
    /**
     * When true, onTouch consumes every touch event without acting on it; generic motion events
     * such as scrolling still go through.
     */
    public boolean locked = false;

    /**
     * Gesture start in field units: the first finger position for one-finger drags, or the
     * two-finger centre at pointer-down. It is sent with the BEGAN step once a drag or pan is
     * recognised.
     */
    private Coordinate downPoint;
    private Coordinate lastPoint;
    /**
     * Path length in whole field units since the gesture began, compared against the drag and pan
     * thresholds.
     */
    private int dragDistance;
    /**
     * Set by any two-finger event and cleared only on ACTION_UP or ACTION_CANCEL, so one-finger
     * moves after lifting the second finger are ignored until all fingers lift.
     */
    private boolean multiTouch = false;
    private boolean dragStarted = false;
    /**
     * Shared by the double-tap drag-scale in onSingleTouch and the pinch in onMultiTouch.
     */
    private boolean zooming;
    private float initialAngle = -1;
    /**
     * -1 means no two-finger gesture is active; set at pointer-down and reset at pointer-up.
     */
    private int lastFingerDistance = -1;
    private int initialFingerDistance = -1;
    /**
     * Total absolute change in finger distance since pointer-down; once it exceeds 1 unit, the
     * pinch zoom starts.
     */
    private int fingerDistanceSum = 0;
    private boolean panning, rotating;

    /**
     * Milliseconds from System.currentTimeMillis for the previous and current finger-down.
     * lastTapTime starts at 0, so the first touch never counts as a double tap.
     */
    long lastTapTime;
    long touchTime;

    /**
     * Screen pixels are divided by the renderer's density; all gesture thresholds below are in
     * these field units.
     */
    private Coordinate toFieldCoords(Coordinate screenCoords){
        // Example: with density 2.0 the screen point (300, 120) becomes (150, 60), so the 15-unit
        // drag threshold equals 30 pixels.
        Coordinate result = new Coordinate();
        result.setX((screenCoords.getX())/render.density);
        result.setY((screenCoords.getY())/render.density);
        return result;
    }

    /**
     * Builds on android.database.Observable, whose mObservers list holds the registered listeners.
     * Each dispatch method calls its callback on every listener in registration order, passing the
     * outer controller as source.
     */
    public class ControllerObservable extends Observable<ControllerListener> {
        public void dispatchTaskStatusChanged(){
            for(ControllerListener obs: mObservers){
                obs.onTaskStatusChanged(GeomTouchController.this);
            }
        }

        public void dispatchModeChanged(){
            for(ControllerListener obs: mObservers){
                obs.onModeChanged(GeomTouchController.this);
            }
        }

        public void dispatchRedoStatusChanged(){
            for(ControllerListener obs: mObservers){
                obs.onRedoStatusChanged(GeomTouchController.this);
            }
        }

        public void dispatchUndoStatusChanged(){
            for(ControllerListener obs: mObservers){
                obs.onUndoStatusChanged(GeomTouchController.this);
            }
        }

        public void dispatchPointMoved(){
            for(ControllerListener obs: mObservers){
                obs.onPointMoved(GeomTouchController.this);
            }
        }

        public void dispatchMoveCountChanged(){
            for(ControllerListener obs: mObservers){
                obs.onMoveCountChanged(GeomTouchController.this);
            }
        }

        public void dispatchScreenTouched(boolean onPlane){
            for(ControllerListener obs: mObservers){
                obs.onScreenTouched(GeomTouchController.this, onPlane);
            }
        }
    }

    private final ControllerObservable observers = new ControllerObservable();

    public GeomTouchController(Context context, GMRender renderer,
                               GameControl gameControl, double viewWidth, double viewHeight){
        init(context, renderer, gameControl, viewWidth, viewHeight);
    }

    /**
     * Links renderer and game: the renderer receives the GameControl and starts sending this
     * controller its touch and generic motion events, and the game learns the view size given by
     * the caller.
     */
    private void init(Context context, GMRender renderer, GameControl gameControl,
                      double viewWidth, double viewHeight){
        this.gameControl = gameControl;
        this.render = renderer;
        this.render.setGameControl(this.gameControl);
        this.render.setOnTouchListener(this);
        this.render.setOnGenericMotionListener(this);
        this.gameControl.setViewSize(viewWidth, viewHeight);
    }

    /**
     * Observable throws on a null listener or one already registered, and unregisterObserver
     * throws for a listener that was never added.
     */
    public void addListener(ControllerListener listener){
        observers.registerObserver(listener);
    }

    public void removeListener(ControllerListener listener){
        observers.unregisterObserver(listener);
    }

    public void setToolType(ToolType type){
        gameControl.setToolType(type);
        dispatchMessages();
    }

    /**
     * Maps mode to an undo mask: 1 gives UNDO_PLUS_CONSTRUCTED and 2 gives UNDO_PLUS_EXPLORE_MODE.
     * 0 or any other value, such as 7, gives UNDO_TASK because default shares case 0. Messages
     * queued by encoding are dispatched before the code is returned.
     */
    public String encodeTask(int mode){
        UndoStatus undoStatus;
        switch(mode) {
            default:
            case 0:
                undoStatus = UndoStatus.UNDO_TASK;
                break;
            case 1:
                undoStatus = UndoStatus.UNDO_PLUS_CONSTRUCTED;
                break;
            case 2:
                undoStatus = UndoStatus.UNDO_PLUS_EXPLORE_MODE;
                break;
        }
        final String taskCode = gameControl.encodeTask(undoStatus);
        dispatchMessages();
        return taskCode;
    }

    /**
     * Uses the same mode mapping as encodeTask. GMXSectionFormat ignores the mask, and any other
     * format, including null, goes to the mini decoder.
     */
    public void decodeTask(String taskCode, FormatType formatType, int mode){
        UndoStatus undoStatus;
        switch(mode) {
            default:
            case 0:
                undoStatus = UndoStatus.UNDO_TASK;
                break;
            case 1:
                undoStatus = UndoStatus.UNDO_PLUS_CONSTRUCTED;
                break;
            case 2:
                undoStatus = UndoStatus.UNDO_PLUS_EXPLORE_MODE;
                break;
        }
        if(formatType == FormatType.GMGeomTaskFormat) {
            gameControl.decodeGeomTask(taskCode, undoStatus);
        } else if(formatType == FormatType.GMXSectionFormat){
            gameControl.decodeXSectionTask(taskCode);
        } else {
            gameControl.decodeMiniGeomTask(taskCode, undoStatus);
        }
        dispatchMessages();
    }

    public void showSolution(){
        gameControl.showSolution();
        dispatchMessages();
    }

    public void undo(){
        gameControl.undo();
        dispatchMessages();
    }

    public void redo(){
        gameControl.redo();
        dispatchMessages();
    }

    /**
     * Even this query drains the message queue, so listeners may be called before it returns.
     */
    public boolean canUndo(){
        final boolean result = gameControl.canUndo();
        dispatchMessages();
        return result;
    }

    public boolean canRedo(){
        final boolean result = gameControl.canRedo();
        dispatchMessages();
        return result;
    }

    public void restart(){
        gameControl.restart();
        dispatchMessages();
    }
    /**
     * One-finger path: down records the start, and moves add up path length until it reaches 15
     * units. Then move BEGAN is sent at the down point, followed by CHANGED. Up ends the drag or
     * zoom, or counts as a tap if neither started. A cancel ends a drag or zoom but is never a
     * tap.
     */
    private boolean onSingleTouch(MotionEvent event) {
        Coordinate screenCoord = new Coordinate();
        screenCoord.setX(event.getX());
        screenCoord.setY(event.getY());
        Coordinate coordinate = toFieldCoords(screenCoord);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {
                downPoint = coordinate;
                lastPoint = coordinate;
                dragDistance = 0;
                touchTime = System.currentTimeMillis();
                // A second down within 250 ms of the previous down, with the hand tool active,
                // turns this gesture into a drag-scale instead of a drag or tap. lastTapTime is
                // updated on every down, whatever the tool.
                if(getToolType() == ToolType.HAND_TOOL && touchTime-lastTapTime < 250L){
                    zooming = true;
                    dragScale(coordinate, MoveState.BEGAN);
                }
                lastTapTime = touchTime;
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                // Ignores later moves from the finger left down after a two-finger gesture.
                if (multiTouch)
                    break;
                if (!dragStarted) {
                    if(zooming){
                        dragScale(coordinate, MoveState.CHANGED);
                        break;
                    }
                    int deltaDistance = distance(lastPoint, coordinate);
                    dragDistance += deltaDistance;
                    lastPoint = coordinate;
                    // Example: three moves of 6 units give 6, 12, then 18, so the third move
                    // starts the drag.
                    if (dragDistance < 15)
                        break;
                    dragStarted = true;

                    // BEGAN is sent at the original down point, so the game sees the drag start
                    // where the finger landed rather than where the threshold was crossed.
                    move(downPoint, MoveState.BEGAN);
                }
                move(coordinate, MoveState.CHANGED);
                break;
            }
            case MotionEvent.ACTION_CANCEL:
            case MotionEvent.ACTION_UP: {
                if (!multiTouch) {
                    if (dragStarted) {
                        move(coordinate, MoveState.ENDED);
                        dragStarted = false;
                    } else if(zooming){
                        dragScale(coordinate, MoveState.ENDED);
                        zooming = false;
                    } else if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                        tapped(coordinate);
                    }
                }
                multiTouch = false;
                break;
            }
        }
        return true;
    }

    /**
     * Two-finger path using only pointers 0 and 1: the centre drives moveField, and the ratio of
     * finger distance to its starting value drives scaleField. Pan and pinch are recognised
     * separately, so one gesture may do both.
     */
    private boolean onMultiTouch(MotionEvent event) {

        Coordinate first = new Coordinate();
        first.setX(event.getX(0));
        first.setY(event.getY(0));

        Coordinate newHand = toFieldCoords(first);
        Coordinate newOtherHand = new Coordinate();
        newOtherHand.setX(event.getX(1));
        newOtherHand.setY(event.getY(1));

        newOtherHand = toFieldCoords(newOtherHand);
        Coordinate newCenter = new Coordinate();
        newCenter.setX((newHand.getX()+newOtherHand.getX())/2);
        newCenter.setY((newHand.getY()+newOtherHand.getY())/2);
        int fingerDistance = distance(newHand, newOtherHand);
        float fingerAngle = angleBetween(newHand, newOtherHand);
        multiTouch = true;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_POINTER_DOWN: {
                lastPoint = newCenter;
                downPoint = lastPoint;
                initialFingerDistance = lastFingerDistance = fingerDistance;
                initialAngle = fingerAngle;
                dragDistance = 0;
                fingerDistanceSum = 0;
                break;
            }
            case MotionEvent.ACTION_MOVE: {
                if(!panning){
                    // lastPoint is null after a pointer-up, so a move arriving before the next
                    // pointer-down measures from the current centre.
                    lastPoint = lastPoint == null ? newCenter : lastPoint;
                    dragDistance += distance(lastPoint, newCenter);
                    lastPoint = newCenter;
                    // A pan starts once the centre has travelled more than 1 field unit. BEGAN is
                    // sent at the pointer-down centre, then CHANGED at the current one.
                    if(dragDistance > 1) {
                        panning = true;
                        moveField(downPoint, MoveState.BEGAN);
                        moveField(newCenter, MoveState.CHANGED);
                    }
                } else {
                    moveField(newCenter, MoveState.CHANGED);
                }
                if(!zooming){
                    fingerDistanceSum += Math.abs(lastFingerDistance-fingerDistance);
                    lastFingerDistance = fingerDistance;
                    if(fingerDistanceSum > 1){
                        zooming = true;
                        // Scale is absolute against the starting spread, not per event: fingers
                        // that started 200 units apart give 1.5 at 300 apart and 0.5 at 100 apart.
                        scaleField((float) fingerDistance / (float) initialFingerDistance, newCenter, MoveState.BEGAN);
                    }
                } else {
                    scaleField((float) fingerDistance / (float) initialFingerDistance, newCenter, MoveState.CHANGED);
                    lastFingerDistance = fingerDistance;
                }

                break;
            }
            case MotionEvent.ACTION_POINTER_UP: {
                if (panning) {
                    moveField(newCenter, MoveState.ENDED);
                }
                if (zooming) {
                    scaleField((float) fingerDistance / (float) initialFingerDistance, newCenter, MoveState.ENDED);
                }
                if(rotating) // never for now
                    rotateField(fingerAngle - initialAngle, newCenter, MoveState.ENDED);
                // Clears the gesture so the next pointer-down starts a fresh pan and pinch;
                // dragDistance and fingerDistanceSum are reset there.
                lastFingerDistance = -1;
                lastPoint = null;
                rotating = panning = zooming = false;
                break;
            }
        }

        return true;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        if(locked)
            return true;

        // Once a one-finger drag has started, added fingers stay on the one-finger path, which
        // reads only the first pointer.
        if(event.getPointerCount() > 1 && !dragStarted) {
            return onMultiTouch(event);
        } else {
            return onSingleTouch(event);
        }
    }

    /**
     * Pops messages with one reused MessageInfo until the queue is empty, mapping each to a
     * listener callback. NEED_DISPLAY rebuilds figures instead, and other messages are dropped. If
     * a listener calls back into the controller, the nested drain returns at once, and this loop
     * picks up the messages it queued.
     */
    public void dispatchMessages(){
        if(refreshing)
        {
            return;
        }

        refreshing = true;
        MessageInfo info = new MessageInfo();
        while (gameControl.popGameMessage(info)){

            if(info.getMessage() == Message.CHANGE_MOVE_COUNT) {
                observers.dispatchMoveCountChanged();
            } else if(info.getMessage() == Message.CHANGE_UNDO_STATUS) {
                observers.dispatchUndoStatusChanged();
            } else if(info.getMessage() == Message.CHANGE_REDO_STATUS) {
                observers.dispatchRedoStatusChanged();
            } else if(info.getMessage() == Message.CHANGE_TASK_STATUS) {
                observers.dispatchTaskStatusChanged();
            } else if(info.getMessage() == Message.CHANGE_MODE) {
                observers.dispatchModeChanged();
            } else if(info.getMessage() == Message.MOVE_POINT) {
                observers.dispatchPointMoved();
            }else if(info.getMessage() == Message.TOUCH_SCREEN) {
                // A nonzero value means the touch landed on the plane.
                observers.dispatchScreenTouched(info.getValue() != 0);
            }
            else if(info.getMessage() == Message.NEED_DISPLAY) {
                syncFigures();
            }
        }

        refreshing = false;
    }


    /**
     * Asks the game to re-emit its objects, then pops them in order, each popObject tag followed
     * by the matching typed pop. The EMPTY tag ends the loop but is itself added, so the
     * renderer's list always ends with an EMPTY figure. Kinds other than the four shown carry only
     * their kind.
     */
    public void syncFigures(){
        GameObjectType objectType;
        ArrayList<Figure> figures = new ArrayList<>();
        gameControl.redrawGameObjects();
        do {
            objectType = gameControl.popObject();
            Figure figure = new Figure();
            figure.kind = objectType;

            if(objectType == GameObjectType.LINE) {
                figure.line = gameControl.popLineObject();
            } else if(objectType == GameObjectType.ARC) {
                figure.arc = gameControl.popArcObject();
            } else if(objectType == GameObjectType.POINT ) {
                figure.point = gameControl.popPointObject();
            } else if(objectType == GameObjectType.LABEL ) {
                figure.text = gameControl.popLabelObject();
            }

            figures.add(figure);
        }while(objectType != GameObjectType.EMPTY);
        render.setFigures(figures);
        render.requestRedraw();
    }

    public ToolType getToolType(){
        ToolType result =  gameControl.getToolType();
        dispatchMessages();
        return result;
    }

    public SolutionCount getTaskStatus(){
        SolutionCount result =  gameControl.getTaskStatus();
        dispatchMessages();
        return result;
    }

    /**
     * Each gesture helper passes field-unit coordinates to the game, then dispatches the messages
     * the call produced.
     */
    public void tapped(Coordinate point){
        gameControl.tap(point);
        dispatchMessages();
    }

    public void move(Coordinate point, MoveState moveState){
        gameControl.move(point, moveState);
        dispatchMessages();
    }

    public void dragScale(Coordinate point, MoveState moveState){
        gameControl.dragScale(point, moveState);
        dispatchMessages();
    }

    public void scaleField(float scale, Coordinate relToPoint, MoveState moveState){
        gameControl.scaleField(scale, relToPoint, moveState);
        dispatchMessages();
    }

    public void moveField(Coordinate point, MoveState moveState){
        gameControl.moveField(point, moveState);
        dispatchMessages();
    }

    /**
     * The angle is the change in radians since pointer-down, as measured by angleBetween.
     */
    public void rotateField(float angle, Coordinate relToPoint, MoveState moveState){
        gameControl.rotateField(angle, relToPoint, moveState);
        dispatchMessages();
    }

    @Override
    public boolean onGenericMotion(View v, MotionEvent event) {
        // Only pointer-class sources such as a mouse are handled; other generic motion is left to
        // the view.
        if ((event.getSource() & InputDevice.SOURCE_CLASS_POINTER) != 0) {
            Coordinate screenCoord = new Coordinate();
            screenCoord.setX(event.getX());
            screenCoord.setY(event.getY());
            Coordinate coordinate = toFieldCoords(screenCoord);
            switch (event.getAction()) {
                case MotionEvent.ACTION_SCROLL: {
                    float delta = event.getAxisValue(MotionEvent.AXIS_VSCROLL);
                    // A scroll with no vertical part, as from a horizontal wheel, does not zoom.
                    if (delta == 0) return false;
                    float newZ;
                    // Scrolling down (negative axis value) zooms by 1/1.5, about 0.667, and
                    // scrolling up by 1.5, around the cursor. Each scroll event is a single
                    // scaleField call with BEGAN.
                    if(delta < 0){
                        newZ = 1.0f / 1.5f;
                    }else{
                        newZ = 1.5f;
                    }
                    scaleField(newZ, coordinate, MoveState.BEGAN);
                    return true;
                }
                default:
                    return false;
            }
        }

        return false;
    }

    /**
     * Called from dispatchMessages, on whichever thread called the controller method that drained
     * the queue.
     */
    public interface ControllerListener {
        void onTaskStatusChanged(GeomTouchController source);
        void onModeChanged(GeomTouchController source);
        void onMoveCountChanged(GeomTouchController source);
        void onUndoStatusChanged(GeomTouchController source);
        void onRedoStatusChanged(GeomTouchController source);
        void onPointMoved(GeomTouchController source);
        void onScreenTouched(GeomTouchController source, boolean onPlane);
    }
}
