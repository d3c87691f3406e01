/*
 * Adapts ContextModule.provideContextHolder to the Dagger Factory interface: get() and the static
 * provideContextHolder both route to proxyProvideContextHolder, which calls the module and checks
 * the result.
 */
package com.veldadex.pythagorea.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * The holder is rebuilt on every get() call, so any sharing depends on the scope the component
 * applies.
 */
public final class ContextHolderFactory implements Factory<ContextHolder> {
    private final ContextModule module;

    @Override
    public ContextHolder get() {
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
        // Throws with this message if the module returns null; ContextModule's shown method always
        // returns a new holder, so this check cannot trip with it.
        Preconditions.checkNotNull(contextHolder, "Cannot return null from a non-@Nullable @Provides method");
        return contextHolder;
    }
}
