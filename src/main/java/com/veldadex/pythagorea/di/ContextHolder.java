/*
 * Mutable wrapper around an Android Context, so every object holding the holder sees the context
 * most recently set.
 */
package com.veldadex.pythagorea.di;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

public final class ContextHolder {
    private Context context;

    public ContextHolder(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        this.context = context;
    }

    public final Context getContext() {
        return this.context;
    }

    /**
     * The Kotlin intrinsic throws on null instead of storing it.
     */
    public final void setContext(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "<set-?>");
        this.context = context;
    }
}
