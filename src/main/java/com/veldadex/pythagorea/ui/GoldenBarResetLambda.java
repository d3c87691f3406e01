package com.veldadex.pythagorea.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Expectation applied to the golden bar in its single completion step.
 */
final class GoldenBarResetLambda extends Lambda<Unit> implements Function1<b.c.a.a.a.e.b_2, Unit> {
   public static final GoldenBarResetLambda INSTANCE = new GoldenBarResetLambda();

   GoldenBarResetLambda() {
      super(1);
   }

   @Override
   public Unit invoke(b.c.a.a.a.e.b_2 expectations) {
      expectations.d();
      return Unit.INSTANCE;
   }
}
