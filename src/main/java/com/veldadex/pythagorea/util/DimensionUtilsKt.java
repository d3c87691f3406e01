/*
 * Converts between pixels and density-independent pixels using the density from the context's
 * DisplayMetrics. pxToDp divides by the density and dpToPx multiplies by it, so with density 2.0,
 * 30 px gives 15 dp and 15 dp gives 30 px. dimenResToDp reads a dimension resource in pixels and
 * passes it through pxToDp.
 */
package com.veldadex.pythagorea.util;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import kotlin.jvm.internal.Intrinsics;

public final class DimensionUtilsKt {
    /**
     * Converts px to dp, using the device density.
     */
    public static final float pxToDp(Context context, float pxValue) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Resources resources = context.getResources();
        Intrinsics.checkExpressionValueIsNotNull(resources, "context.resources");
        DisplayMetrics displayMetrics = resources.getDisplayMetrics();
        Intrinsics.checkExpressionValueIsNotNull(displayMetrics, "context.resources.displayMetrics");
        return pxValue / displayMetrics.density;
    }

    /**
     * Converts dp to px, using the device density.
     */
    public static final float dpToPx(Context context, int dpValue) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Resources resources = context.getResources();
        Intrinsics.checkExpressionValueIsNotNull(resources, "resources");
        // The int dp value is widened to float before multiplying, so fractional densities keep
        // their fraction: with density 1.5, 3 dp gives 4.5 px.
        return dpValue * resources.getDisplayMetrics().density;
    }

    /**
     * Converts dimension resource to dp, using the device density.
     */
    public static final float dimenResToDp(Context context, int resourceId) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        return pxToDp(context, context.getResources().getDimension(resourceId));
    }
}
