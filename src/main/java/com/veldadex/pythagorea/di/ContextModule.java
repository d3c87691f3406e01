/*
 * Keeps the Context passed at construction and wraps it in a new ContextHolder on each call, so
 * setContext on one holder leaves others unchanged.
 */
package com.veldadex.pythagorea.di;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

public final class ContextModule {
    private final Context context;

    public ContextModule(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        this.context = context;
    }

    public final ContextHolder provideContextHolder() {
        return new ContextHolder(this.context);
    }
}
