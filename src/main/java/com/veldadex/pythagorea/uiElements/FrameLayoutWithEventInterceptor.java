package com.veldadex.pythagorea.uiElements;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.widget.FrameLayout;

/**
 * A FrameLayout that shows every touch on it and its children to a gesture listener, while the
 * children still get the touches as usual.
 */
public class FrameLayoutWithEventInterceptor extends FrameLayout {
    private GestureDetector gestureDetector;

    public FrameLayoutWithEventInterceptor(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setGestureDetectorListener(GestureDetector.SimpleOnGestureListener listener) {
        // Passing null removes the detector. Each call builds a new detector, so any gesture in
        // progress is forgotten.
        gestureDetector = listener != null ? new GestureDetector(getContext(), listener) : null;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Children get the event first; the detector sees it whether or not they handled it.
        boolean handled = super.dispatchTouchEvent(event);
        if (gestureDetector != null) {
            // Claims the gesture when no child does, so the later events of a fling arrive too.
            handled |= gestureDetector.onTouchEvent(event);
        }
        return handled;
    }
}
