/*
 * Animates a view's scaleX and scaleY together to one target value, as a Kotlin-style extension
 * function callable from Java.
 */
package com.veldadex.pythagorea.effects;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class AnimationExtensionsKt {
    public static final void animateScale(View view, float scale) {
        Intrinsics.checkParameterIsNotNull(view, "receiver$0");
        ObjectAnimator scaleDown = ObjectAnimator.ofPropertyValuesHolder(view, PropertyValuesHolder.ofFloat("scaleX", scale), PropertyValuesHolder.ofFloat("scaleY", scale));
        Intrinsics.checkExpressionValueIsNotNull(scaleDown, "scaleDown");
        // Runs for 100 ms from the view's current scale; for example, scale 1.1 grows a view at
        // 1.0 by ten percent, and a later call with 1.0 brings it back.
        scaleDown.setDuration(100L);
        scaleDown.start();
    }
}
