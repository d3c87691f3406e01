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
   private static final void makeOriginalScale(View view) {
      view.setScaleX(1.0F);
      view.setScaleY(1.0F);
   }

   /**
    * Hidden until the pack is completed; the completion animation plays once, only while the
    * bottom margin flag is still unset.
    */
   public static final void animateGoldenBar(final ImageView goldenBar, boolean shouldAnimateCompletion, PackViewModel viewModel) {
      final boolean completed = ((Boolean)viewModel.getCompleted().get()).booleanValue();
      if(!completed) {
         makeViewInvisible(goldenBar);
      } else if(completed && shouldAnimateCompletion && !viewModel.isBottomMarginNeeded()) {
         // Runs a 300 ms animation on the golden bar.
         b.c.a.a.a.a_2.a(300L, null, new Function1<PleaseAnim, Unit>() {
            @Override
            public Unit invoke(PleaseAnim anim) {
               PleaseAnim.a(anim, goldenBar, null, null, 6, null).a(GoldenBarResetLambda.INSTANCE);
               return Unit.INSTANCE;
            }
         }, 2, null).a();
      } else {
         makeViewVisible(goldenBar);
      }

   }

   /**
    * The progress bar shows only while the pack is incomplete; on first completion it shrinks away
    * and then a second step follows.
    */
   public static final void animatePackProgressBar(final ProgressBar progressBar, boolean shouldAnimateCompletion, PackViewModel viewModel) {
      boolean completed = ((Boolean)viewModel.getCompleted().get()).booleanValue();
      if(!completed) {
         makeViewVisible(progressBar);
      } else if(completed && shouldAnimateCompletion && !viewModel.isBottomMarginNeeded()) {
         // Two chained 300 ms steps: first shrink to 0.8 scale, then the follow-up expectation.
         PleaseAnim.a(b.c.a.a.a.a_2.a(300L, null, new Function1<PleaseAnim, Unit>() {
            @Override
            public Unit invoke(PleaseAnim anim) {
               PleaseAnim.a(anim, progressBar, null, null, 6, null).a(ProgressBarHideLambda.INSTANCE);
               return Unit.INSTANCE;
            }
         }, 2, null), 0L, null, new Function1<PleaseAnim, Unit>() {
            @Override
            public Unit invoke(PleaseAnim anim) {
               PleaseAnim.a(anim, progressBar, null, null, 6, null).a(ProgressBarShowLambda.INSTANCE);
               return Unit.INSTANCE;
            }
         }, 3, null).a();
      } else {
         makeViewInvisible(progressBar);
      }

   }

   /**
    * Always resets the title to accent color and scale 1 first, so a recycled view shows no state
    * left from another pack.
    */
   public static final void animatePackTitle(final TextView packTitle, boolean shouldAnimateCompletion, final PackViewModel viewModel) {
      boolean completed = ((Boolean)viewModel.getCompleted().get()).booleanValue();
      int accentColor = ContextCompat.getColor(packTitle.getContext(), R.color.accent);
      final int solvedColor = ContextCompat.getColor(packTitle.getContext(), R.color.level_num_solved_color);
      packTitle.setTextColor(accentColor);
      makeOriginalScale(packTitle);
      if(completed && shouldAnimateCompletion && !viewModel.isBottomMarginNeeded()) {
         // Three chained steps: shrink, then grow to 1.2 scale while taking the solved color, then
         // a final step.
         PleaseAnim animation = PleaseAnim.a(PleaseAnim.a(b.c.a.a.a.a_2.a(300L, null, new Function1<PleaseAnim, Unit>() {
            @Override
            public Unit invoke(PleaseAnim anim) {
               PleaseAnim.a(anim, packTitle, null, null, 6, null).a(PackTitleHideLambda.INSTANCE);
               return Unit.INSTANCE;
            }
         }, 2, null), 0L, null, new Function1<PleaseAnim, Unit>() {
            @Override
            public Unit invoke(PleaseAnim anim) {
               PleaseAnim.a(anim, packTitle, null, null, 6, null).a(new Function1<b.c.a.a.a.e.b_2, Unit>() {
                  @Override
                  public Unit invoke(b.c.a.a.a.e.b_2 expectations) {
                     expectations.a(1.2F, 1.2F);
                     expectations.a(solvedColor);
                     return Unit.INSTANCE;
                  }
               });
               return Unit.INSTANCE;
            }
         }, 3, null), 300L, null, new Function1<PleaseAnim, Unit>() {
            @Override
            public Unit invoke(PleaseAnim anim) {
               PleaseAnim.a(anim, packTitle, null, null, 6, null).a(PackTitleShowLambda.INSTANCE);
               return Unit.INSTANCE;
            }
         }, 2, null);
         // Once the title animation ends, mark the pack as shown and notify the activity
         animation.a(new Function1<PleaseAnim, Unit>() {
            @Override
            public Unit invoke(PleaseAnim it) {
               // Setting the flag here keeps a rebind from replaying the completion animation.
               viewModel.setBottomMarginNeeded(true);
               PacksActivity activity = null;
               Context context = packTitle.getContext();
               // Only a PacksActivity host is told; any other context skips the game-completed
               // check.
               if(context instanceof PacksActivity) {
                  activity = (PacksActivity)context;
               }

               if(activity != null) {
                  activity.showGameCompletedIfNeeded();
               }

               return Unit.INSTANCE;
            }
         });
         animation.a();
      } else if(completed) {
         // Completed packs that are not animated get their final color at once.
         packTitle.setTextColor(solvedColor);
         makeOriginalScale(packTitle);
      }

   }

   /**
    * Alpha 0 alongside INVISIBLE ensures a later visibility-only change does not pop the view in.
    */
   private static final void makeViewInvisible(View view) {
      view.setAlpha(0.0F);
      view.setVisibility(4);
   }

   private static final void makeViewVisible(View view) {
      view.setAlpha(1.0F);
      view.setVisibility(0);
   }
}
