/*
 * Static helper that hands a SimpleOnGestureListener to a FrameLayoutWithEventInterceptor through
 * its setGestureDetectorListener method.
 */
package com.veldadex.pythagorea.ui;

import android.view.GestureDetector;

import com.veldadex.pythagorea.uiElements.FrameLayoutWithEventInterceptor;

public final class GestureBindingUtils {
   public static final void bindGestureListener(FrameLayoutWithEventInterceptor view, GestureDetector.SimpleOnGestureListener gestureListener) {
      view.setGestureDetectorListener(gestureListener);
   }
}
