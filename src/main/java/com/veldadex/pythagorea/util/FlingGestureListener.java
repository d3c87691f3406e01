package com.veldadex.pythagorea.util;

import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.annotation.NonNull;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Listener of gestures which raises [onFlingDown] or [onFlingUp] if swiped enough.
 */
public final class FlingGestureListener extends GestureDetector.SimpleOnGestureListener {
    private final Function0<Unit> onFlingDown;
    private final Function0<Unit> onFlingUp;

    /**
     * Construct a listener.
     *
     * @param onFlingDown event raised when gesture is swipe down.
     * @param onFlingUp event raised when gesture is swipe up.
     */
    public FlingGestureListener(@NonNull Function0<Unit> onFlingDown,
                                @NonNull Function0<Unit> onFlingUp) {
        this.onFlingDown = onFlingDown;
        this.onFlingUp = onFlingUp;
    }

    /**
     * Calls on completed gesture from user.
     *
     * @param event1 First down motion event that started the fling.
     * @param event2 The move motion event that triggered the current onFling.
     * @param velocityX The velocity of this fling measured in pixels per second along the x axis.
     * @param velocityY   The velocity of this fling measured in pixels per second along the y axis.
     * @return was gesture handled.
     */
    @Override
    public boolean onFling(@NonNull MotionEvent event1,
                           @NonNull MotionEvent event2,
                           float velocityX, float velocityY) {

        // Flings slower than 1000 px/s on the vertical axis are consumed without raising anything,
        // so a slow swipe is still reported as handled.
        if (Math.abs(velocityY) < 1000)
            return true;

        // Positive Y velocity means the finger moved down the screen; exactly zero raises neither
        // callback.
        if (velocityY > 0)
            this.onFlingDown.invoke();

        if (velocityY < 0)
            this.onFlingUp.invoke();

        // Always true, so every fling is treated as handled whether or not a callback ran.
        return true;
    }
}
