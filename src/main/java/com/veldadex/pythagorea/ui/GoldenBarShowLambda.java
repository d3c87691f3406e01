/*
 * Shared single-instance PleaseAnim expectation that animates the target view to visible.
 * animateGoldenBar in PackAnimationsKt applies it to the golden bar when a completed pack plays
 * its completion animation.
 */
package com.veldadex.pythagorea.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class GoldenBarShowLambda extends Lambda<Unit> implements Function1<com.github.florent37.kotlin.pleaseanimate.core.Expectations, Unit> {
   public static final GoldenBarShowLambda INSTANCE = new GoldenBarShowLambda();

   GoldenBarShowLambda() {
      super(1);
   }

   @Override
   public Unit invoke(com.github.florent37.kotlin.pleaseanimate.core.Expectations expectations) {
      expectations.visible();
      return Unit.INSTANCE;
   }
}
