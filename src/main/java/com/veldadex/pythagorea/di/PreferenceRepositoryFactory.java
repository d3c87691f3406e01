/*
 * Bridges PresenterModule.providePreferenceRepository into a Dagger Factory: get() resolves a
 * DatabaseQuery from its provider at call time, passes it to the module and rejects a null result.
 */
package com.veldadex.pythagorea.di;

import com.veldadex.pythagorea.repositories.PreferenceRepository;
import com.veldadex.pythagorea.repositories.DatabaseQuery;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Each get() call builds a new PreferenceRepository over the query the provider currently yields.
 */
public final class PreferenceRepositoryFactory implements Factory<PreferenceRepository> {
    private final PresenterModule module;
    /**
     * Kept as a Provider so the query is looked up only when get() runs; whether repeated get()
     * calls see one query or several depends on that provider.
     */
    private final Provider<DatabaseQuery> queryProvider;

    public PreferenceRepositoryFactory(PresenterModule module, Provider<DatabaseQuery> queryProvider) {
        this.module = module;
        this.queryProvider = queryProvider;
    }

    @Override
    public PreferenceRepository get() {
        return providePreferenceRepository(module, queryProvider);
    }

    public static PreferenceRepositoryFactory create(PresenterModule module, Provider<DatabaseQuery> queryProvider) {
        return new PreferenceRepositoryFactory(module, queryProvider);
    }

    public static PreferenceRepository proxyProvidePreferenceRepository(PresenterModule instance, DatabaseQuery query) {
        PreferenceRepository repository = instance.providePreferenceRepository(query);
        // Throws with the quoted message if the module ever returns null, so callers of get()
        // never receive null.
        Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable @Provides method");
        return repository;
    }

    public static PreferenceRepository providePreferenceRepository(PresenterModule instance, Provider<DatabaseQuery> queryProvider) {
        // The query is resolved before the module is called, so an exception from the provider
        // surfaces here and no repository is built.
        return proxyProvidePreferenceRepository(instance, queryProvider.get());
    }
}
