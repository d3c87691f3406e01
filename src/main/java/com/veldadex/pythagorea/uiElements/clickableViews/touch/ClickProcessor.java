package com.veldadex.pythagorea.uiElements.clickableViews.touch;

import android.graphics.Rect;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewConfiguration;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Touch logic of the AnimatedOnTouch views: press and release hooks, a click when the finger is
 * lifted inside the view, a tracked long click (no click after it), and one click at most per
 * double-tap interval (so the view's own click that follows a processed one is dropped).
 */
public final class ClickProcessor {
    private final Function0<Unit> onTouchDown;
    private final Function0<Unit> onTouchUp;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Empty until setRect is called. With an empty rect, any move to a positive x or y ends the
     * press.
     */
    private Rect rect = new Rect();
    private Function0<Unit> longClick;
    private boolean pressed;
    private boolean longClicked;
    /**
     * Half of Long.MIN_VALUE, so "now - lastClickTime" cannot overflow, and the first click always
     * passes the double-tap check.
     */
    private long lastClickTime = Long.MIN_VALUE / 2;

    private final Runnable longClickRunnable = new Runnable() {
        @Override
        public void run() {
            longClicked = true;
            // Runs on the main looper once the long-press timeout passes. The flag set above stops
            // the coming lift from counting as a click.
            longClick.invoke();
        }
    };

    public ClickProcessor(Function0<Unit> onTouchDown, Function0<Unit> onTouchUp) {
        this.onTouchDown = onTouchDown;
        this.onTouchUp = onTouchUp;
    }

    /** The view's bounds in its parent. */
    public void setRect(Rect rect) {
        this.rect = rect;
    }

    public void trackLongClick(Function0<Unit> longClick) {
        this.longClick = longClick;
    }

    /** Returns true when the event completes a click. */
    public boolean handleOnTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                pressed = true;
                longClicked = false;
                onTouchDown.invoke();
                if (longClick != null) {
                    // Removed again in release, so a lift, cancel or slide-out before the timeout
                    // means no long click.
                    handler.postDelayed(longClickRunnable, ViewConfiguration.getLongPressTimeout());
                }
                return false;
            case MotionEvent.ACTION_MOVE:
                // Coordinates are relative to the view, so leaving its width or height ends the
                // press, and a later lift gives no click.
                if (pressed && (event.getX() < 0 || event.getY() < 0 || event.getX() > rect.width() || event.getY() > rect.height())) {
                    release();
                }
                return false;
            case MotionEvent.ACTION_UP:
                // The press was already ended by a move or a cancel, so this lift does nothing.
                if (!pressed) {
                    return false;
                }
                release();
                if (longClicked) {
                    // the view's own click on this lift is dropped too
                    lastClickTime = SystemClock.uptimeMillis();
                    return false;
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                if (pressed) {
                    release();
                }
                return false;
            default:
                return false;
        }
    }

    /** Whether a click may run now. */
    public boolean handlePerformClick() {
        long now = SystemClock.uptimeMillis();
        // Example: if the timeout is 300 ms, a click 200 ms after the last accepted one is
        // refused.
        if (now - lastClickTime < ViewConfiguration.getDoubleTapTimeout()) {
            return false;
        }
        lastClickTime = now;
        return true;
    }

    private void release() {
        pressed = false;
        // Cancels a long click that has not fired yet.
        handler.removeCallbacks(longClickRunnable);
        onTouchUp.invoke();
    }
}
