/*
 * Gives a text button pressed feedback through the view's own alpha: the touch-down hook sets 0.5
 * and the touch-up hook sets 1.
 */
package com.veldadex.pythagorea.uiElements.clickableViews;

import android.content.Context;
import android.util.AttributeSet;

import com.veldadex.pythagorea.uiElements.clickableViews.touch.AnimatedOnTouchButton;

/**
 * Text that turns half transparent while pressed.
 */
public class AlphaOnTouchTextView extends AnimatedOnTouchButton {
    public AlphaOnTouchTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void animateTouchDown() {
        setAlpha(0.5F);
    }

    @Override
    public void animateTouchUp() {
        // Sets full opacity rather than the previous alpha, so a view dimmed elsewhere becomes
        // opaque after a touch.
        setAlpha(1.0F);
    }
}
