/*
 * Shows or hides a view with a 150 ms alpha fade through animateAlpha, which leaves a faded-out
 * view GONE.
 */
package com.veldadex.pythagorea.ui;

import android.view.View;

import com.veldadex.pythagorea.animation.AlphaAnimationKt;

public final class ViewFadeUtils {
   public static final void setVisibleWithFade(View view, boolean visible) {
      AlphaAnimationKt.animateAlpha(view, visible, 150L);
   }
}
