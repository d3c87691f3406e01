/*
 * Single shared PleaseAnim expectation that fades a view out and shrinks it to 0.8 scale on both
 * axes. animatePackProgressBar runs it as the first step when a pack's completion is animated.
 */
package com.veldadex.pythagorea.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ProgressBarHideLambda extends Lambda<Unit> implements Function1<com.github.florent37.kotlin.pleaseanimate.core.Expectations, Unit> {
   public static final ProgressBarHideLambda INSTANCE = new ProgressBarHideLambda();

   ProgressBarHideLambda() {
      super(1);
   }

   @Override
   public Unit invoke(com.github.florent37.kotlin.pleaseanimate.core.Expectations expectations) {
      expectations.invisible();
      expectations.scale(0.8F, 0.8F);
      return Unit.INSTANCE;
   }
}
