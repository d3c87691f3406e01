/*
 * Gives an image button pressed feedback through its drawable. The touch-down hook of
 * AnimatedOnTouchImageButton calls applyTransparency on the current drawable, and the touch-up
 * hook clears that drawable's color filter.
 */
package com.veldadex.pythagorea.uiElements.clickableViews;

import android.content.Context;
import android.util.AttributeSet;

import com.veldadex.pythagorea.effects.DrawableExtensionsKt;
import com.veldadex.pythagorea.uiElements.clickableViews.touch.AnimatedOnTouchImageButton;

/**
 * Image button whose image turns half transparent while pressed.
 */
public class AlphaOnTouchImageButton extends AnimatedOnTouchImageButton {
    public AlphaOnTouchImageButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void animateTouchDown() {
        DrawableExtensionsKt.applyTransparency(getDrawable(), getContext());
    }

    @Override
    public void animateTouchUp() {
        // This removes any color filter on the drawable, including one set elsewhere.
        getDrawable().clearColorFilter();
    }
}
