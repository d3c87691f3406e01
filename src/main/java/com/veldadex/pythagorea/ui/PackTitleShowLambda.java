/*
 * Single shared PleaseAnim expectation that fades a view back in and returns it to its original
 * scale. animatePackTitle runs it as the last step, undoing the earlier hide and the 1.2 scale.
 */
package com.veldadex.pythagorea.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class PackTitleShowLambda extends Lambda<Unit> implements Function1<com.github.florent37.kotlin.pleaseanimate.core.Expectations, Unit> {
   public static final PackTitleShowLambda INSTANCE = new PackTitleShowLambda();

   PackTitleShowLambda() {
      super(1);
   }

   @Override
   public Unit invoke(com.github.florent37.kotlin.pleaseanimate.core.Expectations expectations) {
      expectations.visible();
      expectations.originalScale();
      return Unit.INSTANCE;
   }
}
