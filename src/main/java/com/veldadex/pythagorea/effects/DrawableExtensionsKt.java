/*
 * Kotlin-style extension helpers that restyle a drawable by setting its colour filter, one to
 * darken it toward gray and one to fade it.
 */
package com.veldadex.pythagorea.effects;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

import com.veldadex.pythagorea60.R;

import kotlin.jvm.internal.Intrinsics;

public final class DrawableExtensionsKt {
    public static final void applyGrayTint(Drawable drawable, Context context) {
        Intrinsics.checkParameterIsNotNull(drawable, "receiver$0");
        Intrinsics.checkParameterIsNotNull(context, "context");
        // MULTIPLY with rgb(123, 123, 123) scales each colour channel by 123/255, about 0.48, so
        // white becomes mid-gray and darker pixels darken in proportion.
        drawable.setColorFilter(Color.rgb(123, 123, 123), PorterDuff.Mode.MULTIPLY);
    }

    public static final void applyTransparency(Drawable drawable, Context context) {
        Intrinsics.checkParameterIsNotNull(drawable, "receiver$0");
        Intrinsics.checkParameterIsNotNull(context, "context");
        // DST_IN keeps the drawable's colours and scales its alpha by the alpha of the resource
        // colour; a drawable holds one colour filter, so this replaces a gray tint rather than
        // stacking with it.
        drawable.setColorFilter(androidx.core.content.ContextCompat.getColor(context, R.color.white_transparent), PorterDuff.Mode.DST_IN);
    }
}
