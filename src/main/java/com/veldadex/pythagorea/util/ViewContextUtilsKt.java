/*
 * Walks from a view's context through the chain of ContextWrapper base contexts until it reaches
 * an Activity. A context that is not a ContextWrapper ends the walk: the error is logged through
 * TimberLogger and null is returned.
 */
package com.veldadex.pythagorea.util;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

/**
 * Returns: The activity the view is attached to, or null if none is found in the context chain.
 */
public final class ViewContextUtilsKt {
    public static final Activity findActivity(View view) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        Context context;
        String expression;

        context = view.getContext();
        expression = "view.context";
        while (true) {
            Intrinsics.checkExpressionValueIsNotNull(context, expression);
            // Activity extends ContextWrapper, so a context that is not a wrapper can never be an
            // Activity; that is why the wrapper check can safely come first.
            if (!(context instanceof ContextWrapper)) {
                TimberLogger.INSTANCE.logError("context_wrapper_utils",
                                               "Can't unwrap Activity from view.");
                return null;
            }
            if ((context instanceof Activity))
                return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
            expression = "internalContext.baseContext";
        }
    }
}
