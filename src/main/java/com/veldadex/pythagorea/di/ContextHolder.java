package com.veldadex.pythagorea.di;

import android.content.Context;

import f.g0.d.j_2;

/**
 * The holder is mutable, so code holding it sees whatever context was set last instead of the one
 * it was built with.
 */
public final class ContextHolder {
    private Context context;

    public ContextHolder(Context context) {
        j_2.b(context, "context");
        this.context = context;
    }

    public final Context getContext() {
        return this.context;
    }

    public final void setContext(Context context) {
        // A null context is rejected here just as in the constructor, so getContext never returns
        // null.
        j_2.b(context, "<set-?>");
        this.context = context;
    }
}
