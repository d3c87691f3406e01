package com.veldadex.pythagorea.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Final title step, run after the 1.2 scale and color change.
 */
final class PackTitleShowLambda extends Lambda<Unit> implements Function1<b.c.a.a.a.e.b_2, Unit> {
   public static final PackTitleShowLambda INSTANCE = new PackTitleShowLambda();

   PackTitleShowLambda() {
      super(1);
   }

   @Override
   public Unit invoke(b.c.a.a.a.e.b_2 expectations) {
      expectations.d();
      expectations.c();
      return Unit.INSTANCE;
   }
}
