package com.veldadex.pythagorea.di;

import c.c.b_2;
import c.c.c_2;

/**
 * The holder is rebuilt on every b() call, so any sharing depends on the scope the component
 * applies.
 */
public final class ContextHolderFactory implements b_2<ContextHolder> {
    private final ContextModule module;

    @Override
    public ContextHolder b() {
        return provideContextHolder(module);
    }

    public ContextHolderFactory(ContextModule module) {
        this.module = module;
    }

    public static ContextHolderFactory create(ContextModule module) {
        return new ContextHolderFactory(module);
    }

    public static ContextHolder provideContextHolder(ContextModule module) {
        return proxyProvideContextHolder(module);
    }

    public static ContextHolder proxyProvideContextHolder(ContextModule module) {
        ContextHolder contextHolder = module.provideContextHolder();
        // The module always returns a new holder, so this null check only guards against changes
        // to the module.
        c_2.a(contextHolder, "Cannot return null from a non-@Nullable @Provides method");
        return contextHolder;
    }
}
