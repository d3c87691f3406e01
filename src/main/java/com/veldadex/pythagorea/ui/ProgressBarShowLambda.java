package com.veldadex.pythagorea.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Second progress bar step, run after the hide step.
 */
final class ProgressBarShowLambda extends Lambda<Unit> implements Function1<b.c.a.a.a.e.b_2, Unit> {
   public static final ProgressBarShowLambda INSTANCE = new ProgressBarShowLambda();

   ProgressBarShowLambda() {
      super(1);
   }

   @Override
   public Unit invoke(b.c.a.a.a.e.b_2 expectations) {
      expectations.c();
      return Unit.INSTANCE;
   }
}
