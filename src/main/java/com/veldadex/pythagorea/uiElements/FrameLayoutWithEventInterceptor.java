package com.veldadex.pythagorea.uiElements;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.FrameLayout;

/**
 * Frame layout that shows every touch event on its way to the children to a gesture listener,
 * without taking the events from them.
 */
public class FrameLayoutWithEventInterceptor extends FrameLayout {
    private GestureDetector gestureDetector;

    public FrameLayoutWithEventInterceptor(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setGestureDetectorListener(GestureDetector.SimpleOnGestureListener listener) {
        gestureDetector = new GestureDetector(getContext(), listener);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        if (gestureDetector != null) {
            gestureDetector.onTouchEvent(event);
        }
        return false;
    }
}
