/*
 * Tracks one alpha animation started by animateAlpha. On start it tags the view with the target
 * visibility, and on end it clears that tag. Unless the animation was cancelled, it also settles
 * the view's final alpha and visibility. The tag is how animateAlpha tells a fade in progress from
 * a view that has settled.
 */
package com.veldadex.pythagorea.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import com.veldadex.pythagorea60.R;

final class AlphaAnimatorListener extends AnimatorListenerAdapter {
   private boolean cancelled;
   private final View view;
   private final boolean visible;

   AlphaAnimatorListener(View view, boolean visible) {
      this.view = view;
      this.visible = visible;
   }

   @Override
   public void onAnimationCancel(Animator anim) {
      // Set when the animator is cancelled, for example by the auto-cancel of a later animateAlpha
      // on the same view. onAnimationEnd then leaves alpha and visibility alone.
      this.cancelled = true;
   }

   @Override
   public void onAnimationEnd(Animator anim) {
      this.view.setTag(R.id.is_animation_setting_visible, null);
      if(!this.cancelled) {
         // Alpha returns to 1 so a later plain visibility change shows the view fully opaque; a
         // faded-out view ends GONE.
         this.view.setAlpha(1.0F);
         int visibility;
         if(this.visible) {
            visibility = View.VISIBLE;
         } else {
            visibility = View.GONE;
         }

         this.view.setVisibility(visibility);
      }

   }

   @Override
   public void onAnimationStart(Animator anim) {
      this.view.setTag(R.id.is_animation_setting_visible, Boolean.valueOf(this.visible));
   }
}
