package com.veldadex.pythagorea.di;

import com.veldadex.pythagorea.repositories.PreferenceRepository;
import com.veldadex.pythagorea.repositories.DatabaseQuery;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Each get() call builds a new PreferenceRepository over the query the provider currently yields.
 */
public final class QueryPresenterFactory implements Factory<PreferenceRepository> {
    private final PresenterModule module;
    private final Provider<DatabaseQuery> queryProvider;

    public QueryPresenterFactory(PresenterModule module, Provider<DatabaseQuery> queryProvider) {
        this.module = module;
        this.queryProvider = queryProvider;
    }

    @Override
    public PreferenceRepository get() {
        return provideQueryPresenter(module, queryProvider);
    }

    public static QueryPresenterFactory create(PresenterModule module, Provider<DatabaseQuery> queryProvider) {
        return new QueryPresenterFactory(module, queryProvider);
    }

    public static PreferenceRepository proxyProvideQueryPresenter(PresenterModule instance, DatabaseQuery prefQuery) {
        PreferenceRepository repository = instance.provideQueryPresenter(prefQuery);
        // This throws if the module method returns null, matching the non-nullable contract of the
        // provided type.
        Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable @Provides method");
        return repository;
    }

    public static PreferenceRepository provideQueryPresenter(PresenterModule instance, Provider<DatabaseQuery> queryProvider) {
        return proxyProvideQueryPresenter(instance, queryProvider.get());
    }
}
