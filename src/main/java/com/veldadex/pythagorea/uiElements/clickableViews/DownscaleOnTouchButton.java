/*
 * Gives a button a press effect by overriding the base class's touch animation hooks: pressing
 * scales it down to 90 percent through the shared animateScale helper, and releasing scales it
 * back.
 */
package com.veldadex.pythagorea.uiElements.clickableViews;

import android.content.Context;
import android.util.AttributeSet;

import com.veldadex.pythagorea.effects.AnimationExtensionsKt;
import com.veldadex.pythagorea.uiElements.clickableViews.touch.AnimatedOnTouchButton;

/**
 * Button that shrinks a little while pressed.
 */
public class DownscaleOnTouchButton extends AnimatedOnTouchButton {
    public DownscaleOnTouchButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void animateTouchDown() {
        AnimationExtensionsKt.animateScale(this, 0.9F);
    }

    @Override
    public void animateTouchUp() {
        // The target is the absolute scale 1.0 rather than an undo of the press, so the view ends
        // at full size however many presses came before.
        AnimationExtensionsKt.animateScale(this, 1.0F);
    }
}
