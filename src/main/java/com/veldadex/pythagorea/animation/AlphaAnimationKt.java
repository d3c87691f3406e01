package com.veldadex.pythagorea.animation;

import android.animation.ObjectAnimator;
import android.view.View;

import com.veldadex.pythagorea60.R;

/**
 * Fades a view in or out, tolerating calls made while an earlier fade is still running.
 */
public final class AlphaAnimationKt {
   private static final AlphaAnimatorListener createAnimatorListenerAdapter(View view, boolean isVisible) {
      return new AlphaAnimatorListener(view, isVisible);
   }

   public static final void animateAlpha(View view, boolean toVisible, long duration) {
      // A running animation stores its target visibility in this tag
      Boolean settingVisible = (Boolean)view.getTag(R.id.is_animation_setting_visible);
      // The tag wins over the view's visibility because a fading-out view stays VISIBLE until
      // its animation ends.
      boolean isVisible = settingVisible != null ? settingVisible.booleanValue() : (view.getVisibility() == View.VISIBLE);
      // Requesting the state already shown or being reached is a no-op, so repeated calls never
      // restart a fade.
      if(isVisible == toVisible) {
         return;
      }

      // The view must be VISIBLE for the fade to show, even when fading out.
      view.setVisibility(View.VISIBLE);
      float defaultStartAlpha;
      if(toVisible) {
         defaultStartAlpha = 0.0F;
      } else {
         defaultStartAlpha = 1.0F;
      }

      // Continue from the current alpha when interrupting a running animation
      float startAlpha;
      if(settingVisible != null) {
         startAlpha = view.getAlpha();
      } else {
         startAlpha = defaultStartAlpha;
      }

      float endAlpha;
      if(toVisible) {
         endAlpha = 1.0F;
      } else {
         endAlpha = 0.0F;
      }

      ObjectAnimator animator = ObjectAnimator.ofFloat(view, View.ALPHA, new float[]{startAlpha, endAlpha});
      // Auto-cancel stops any earlier alpha animator on this view, so two fades never fight over
      // the same property.
      animator.setAutoCancel(true);
      animator.setDuration(duration);
      animator.addListener(createAnimatorListenerAdapter(view, toVisible));
      animator.start();
   }
}
