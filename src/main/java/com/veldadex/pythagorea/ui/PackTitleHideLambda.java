package com.veldadex.pythagorea.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * First title step, scaling it to 0.8 before it grows to 1.2.
 */
final class PackTitleHideLambda extends Lambda<Unit> implements Function1<b.c.a.a.a.e.b_2, Unit> {
   public static final PackTitleHideLambda INSTANCE = new PackTitleHideLambda();

   PackTitleHideLambda() {
      super(1);
   }

   @Override
   public Unit invoke(b.c.a.a.a.e.b_2 expectations) {
      expectations.b();
      expectations.a(0.8F, 0.8F);
      return Unit.INSTANCE;
   }
}
