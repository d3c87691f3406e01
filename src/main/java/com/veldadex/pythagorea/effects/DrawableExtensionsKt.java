package com.veldadex.pythagorea.effects;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;

import com.veldadex.pythagorea60.R;

import f.g0.d.j_2;

/**
 * Both tints replace any color filter already set on the drawable, so applying one after the other
 * keeps only the second.
 */
public final class DrawableExtensionsKt {
    public static final void applyGrayTint(Drawable drawable, Context context) {
        j_2.b(drawable, "receiver$0");
        j_2.b(context, "context");
        // MULTIPLY with mid-gray scales each channel to about 48 percent; for example, a white
        // pixel becomes 123,123,123.
        drawable.setColorFilter(Color.rgb(123, 123, 123), PorterDuff.Mode.MULTIPLY);
    }

    public static final void applyTransparency(Drawable drawable, Context context) {
        j_2.b(drawable, "receiver$0");
        j_2.b(context, "context");
        // DST_IN keeps the drawable's own colors and multiplies its alpha by the alpha of the
        // resolved color resource.
        drawable.setColorFilter(a.g.d.a_2.a(context, R.color.white_transparent), PorterDuff.Mode.DST_IN);
    }
}
