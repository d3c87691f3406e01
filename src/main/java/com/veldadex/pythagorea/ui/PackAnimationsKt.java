/*
 * Sets a pack view's golden bar, progress bar and title from the pack's PackViewModel. An
 * incomplete pack shows the progress bar, hides the golden bar and keeps the title in the accent
 * color. A completed pack shows the golden bar, hides the progress bar and uses the solved color.
 * When shouldAnimateCompletion is true and wasAnimated is still false, each view reaches that
 * completed state through a chained PleaseAnim sequence instead. Each method reads the flag on its
 * own, and only the title sequence's end action sets it.
 */
package com.veldadex.pythagorea.ui;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.github.florent37.kotlin.pleaseanimate.PleaseAnim;
import com.veldadex.pythagorea.activities.PacksActivity;
import com.veldadex.pythagorea.viewmodels.PackViewModel;
import com.veldadex.pythagorea60.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class PackAnimationsKt {
   /**
    * Returns the view to scale 1 on both axes, undoing the 0.8 and 1.2 scales that the title
    * animation applies.
    */
   private static final void makeOriginalScale(View view) {
      view.setScaleX(1.0F);
      view.setScaleY(1.0F);
   }

   /**
    * Hidden until the pack is completed; the completion animation plays once, only while the
    * wasAnimated flag is still unset.
    */
   public static final void animateGoldenBar(final ImageView goldenBar, boolean shouldAnimateCompletion, PackViewModel viewModel) {
      final boolean completed = viewModel.isCompleted().get();
      if(!completed) {
         makeViewInvisible(goldenBar);
      } else if(completed && shouldAnimateCompletion && !viewModel.getWasAnimated()) {
         goldenBar.setVisibility(View.VISIBLE);
         // The view is made VISIBLE before animating so the change of alpha can be seen. The fade
         // starts from the view's current alpha, which is 0 if makeViewInvisible ran on an earlier
         // call.
         com.github.florent37.kotlin.pleaseanimate.PleaseAnimKt.please$default(300L, null, new Function1<PleaseAnim, Unit>() {
            @Override
            public Unit invoke(PleaseAnim anim) {
               PleaseAnim.animate$default(anim, goldenBar, null, null, 6, null).toBe(GoldenBarShowLambda.INSTANCE);
               return Unit.INSTANCE;
            }
         }, 2, null).start();
      } else {
         makeViewVisible(goldenBar);
      }

   }

   /**
    * Works opposite to the golden bar: the progress bar is shown while the pack is incomplete and
    * hidden once the pack is completed.
    */
   public static final void animatePackProgressBar(final ProgressBar progressBar, boolean shouldAnimateCompletion, PackViewModel viewModel) {
      boolean completed = viewModel.isCompleted().get();
      if(!completed) {
         makeViewVisible(progressBar);
      } else if(completed && shouldAnimateCompletion && !viewModel.getWasAnimated()) {
         // Two chained steps run one after the other. The first fades the bar out and shrinks it
         // to 0.8, and the second restores scale 1. The bar ends invisible at its normal size,
         // matching the non-animated completed branch.
         PleaseAnim.thenCouldYou$default(com.github.florent37.kotlin.pleaseanimate.PleaseAnimKt.please$default(300L, null, new Function1<PleaseAnim, Unit>() {
            @Override
            public Unit invoke(PleaseAnim anim) {
               PleaseAnim.animate$default(anim, progressBar, null, null, 6, null).toBe(ProgressBarHideLambda.INSTANCE);
               return Unit.INSTANCE;
            }
         }, 2, null), 0L, null, new Function1<PleaseAnim, Unit>() {
            @Override
            public Unit invoke(PleaseAnim anim) {
               PleaseAnim.animate$default(anim, progressBar, null, null, 6, null).toBe(ProgressBarOriginalScaleLambda.INSTANCE);
               return Unit.INSTANCE;
            }
         }, 3, null).start();
      } else {
         makeViewInvisible(progressBar);
      }

   }

   /**
    * Every call first resets the title to the accent color and scale 1, so no color or scale from
    * an earlier call stays on the view. Only a completed pack then moves to the solved color.
    */
   public static final void animatePackTitle(final TextView packTitle, boolean shouldAnimateCompletion, final PackViewModel viewModel) {
      boolean completed = viewModel.isCompleted().get();
      int accentColor = ContextCompat.getColor(packTitle.getContext(), R.color.accent);
      final int solvedColor = ContextCompat.getColor(packTitle.getContext(), R.color.level_num_solved_color);
      packTitle.setTextColor(accentColor);
      makeOriginalScale(packTitle);
      if(completed && shouldAnimateCompletion && !viewModel.getWasAnimated()) {
         // Three chained steps: fade out while shrinking to 0.8, then, still hidden, grow to 1.2
         // and change to the solved color, then fade back in at scale 1. The title ends in the
         // solved color at normal size.
         PleaseAnim animation = PleaseAnim.thenCouldYou$default(PleaseAnim.thenCouldYou$default(com.github.florent37.kotlin.pleaseanimate.PleaseAnimKt.please$default(300L, null, new Function1<PleaseAnim, Unit>() {
            @Override
            public Unit invoke(PleaseAnim anim) {
               PleaseAnim.animate$default(anim, packTitle, null, null, 6, null).toBe(PackTitleHideLambda.INSTANCE);
               return Unit.INSTANCE;
            }
         }, 2, null), 0L, null, new Function1<PleaseAnim, Unit>() {
            @Override
            public Unit invoke(PleaseAnim anim) {
               PleaseAnim.animate$default(anim, packTitle, null, null, 6, null).toBe(new Function1<com.github.florent37.kotlin.pleaseanimate.core.Expectations, Unit>() {
                  @Override
                  public Unit invoke(com.github.florent37.kotlin.pleaseanimate.core.Expectations expectations) {
                     expectations.scale(1.2F, 1.2F);
                     expectations.textColor(solvedColor);
                     return Unit.INSTANCE;
                  }
               });
               return Unit.INSTANCE;
            }
         }, 3, null), 300L, null, new Function1<PleaseAnim, Unit>() {
            @Override
            public Unit invoke(PleaseAnim anim) {
               PleaseAnim.animate$default(anim, packTitle, null, null, 6, null).toBe(PackTitleShowLambda.INSTANCE);
               return Unit.INSTANCE;
            }
         }, 2, null);
         // Once the title animation ends, mark the pack as shown and notify the activity
         animation.withEndAction(new Function1<PleaseAnim, Unit>() {
            @Override
            public Unit invoke(PleaseAnim it) {
               // The flag is only set here, after the title sequence ends. Until then, calls with
               // shouldAnimateCompletion still take the animating branches.
               viewModel.setWasAnimated(true);
               PacksActivity activity = null;
               Context context = packTitle.getContext();
               // Only a context that is itself a PacksActivity reaches the activity. A wrapped
               // context is not unwrapped, so in that case showGameCompletedIfNeeded is skipped.
               if(context instanceof PacksActivity) {
                  activity = (PacksActivity)context;
               }

               if(activity != null) {
                  activity.showGameCompletedIfNeeded();
               }

               return Unit.INSTANCE;
            }
         });
         animation.start();
      } else if(completed) {
         // Completed without animation: the solved color is applied at once. An incomplete pack
         // keeps the accent color set above.
         packTitle.setTextColor(solvedColor);
         makeOriginalScale(packTitle);
      }

   }

   /**
    * Alpha and visibility are set together, so a later fade-in from here starts at alpha 0.
    */
   private static final void makeViewInvisible(View view) {
      view.setAlpha(0.0F);
      view.setVisibility(View.INVISIBLE);
   }

   /**
    * Alpha is reset to 1 as well, since an earlier makeViewInvisible or fade may have left it at
    * 0.
    */
   private static final void makeViewVisible(View view) {
      view.setAlpha(1.0F);
      view.setVisibility(View.VISIBLE);
   }
}
