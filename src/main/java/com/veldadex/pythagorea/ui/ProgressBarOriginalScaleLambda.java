/*
 * Single shared PleaseAnim expectation that only returns a view to its original scale.
 * animatePackProgressBar runs it after the hide step, so the bar ends invisible at normal size.
 */
package com.veldadex.pythagorea.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class ProgressBarOriginalScaleLambda extends Lambda<Unit> implements Function1<com.github.florent37.kotlin.pleaseanimate.core.Expectations, Unit> {
   public static final ProgressBarOriginalScaleLambda INSTANCE = new ProgressBarOriginalScaleLambda();

   ProgressBarOriginalScaleLambda() {
      super(1);
   }

   @Override
   public Unit invoke(com.github.florent37.kotlin.pleaseanimate.core.Expectations expectations) {
      expectations.originalScale();
      return Unit.INSTANCE;
   }
}
