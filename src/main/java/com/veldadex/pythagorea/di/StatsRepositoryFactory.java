/*
 * Binds PresenterModule.provideStatsRepository into Dagger. get() passes the stored module and
 * providers to provideStatsRepository, which resolves the query and the user repository and calls
 * proxyProvideStatsRepository. There the module builds the repository and a null result is
 * rejected.
 */
package com.veldadex.pythagorea.di;

import com.veldadex.pythagorea.repositories.DatabaseQuery;
import com.veldadex.pythagorea.repositories.StatsRepository;
import com.veldadex.pythagorea.repositories.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Each get() call constructs a new StatsRepository from the current query and user repository
 * provided.
 */
public final class StatsRepositoryFactory implements Factory<StatsRepository> {
    private final PresenterModule module;
    private final Provider<UserRepository> userRepositoryProvider;
    private final Provider<DatabaseQuery> queryProvider;

    /**
     * The constructor and create take the query provider first and the user repository provider
     * second, although the fields are declared the other way round. Callers must pass them in this
     * order.
     */
    public StatsRepositoryFactory(PresenterModule module, Provider<DatabaseQuery> queryProvider, Provider<UserRepository> userRepositoryProvider) {
        this.module = module;
        this.queryProvider = queryProvider;
        this.userRepositoryProvider = userRepositoryProvider;
    }

    @Override
    public StatsRepository get() {
        return provideStatsRepository(module, queryProvider, userRepositoryProvider);
    }

    public static StatsRepositoryFactory create(PresenterModule module, Provider<DatabaseQuery> queryProvider, Provider<UserRepository> userRepositoryProvider) {
        return new StatsRepositoryFactory(module, queryProvider, userRepositoryProvider);
    }

    public static StatsRepository proxyProvideStatsRepository(PresenterModule instance, DatabaseQuery query, UserRepository userRepository) {
        StatsRepository repository = instance.provideStatsRepository(query, userRepository);
        // Throws a NullPointerException with this message when the module returns null, so get()
        // never yields null.
        Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable @Provides method");
        return repository;
    }

    public static StatsRepository provideStatsRepository(PresenterModule instance, Provider<DatabaseQuery> queryProvider, Provider<UserRepository> userRepositoryProvider) {
        // The query is resolved before the user repository, and these resolved values are the
        // module method's arguments.
        return proxyProvideStatsRepository(instance, queryProvider.get(), userRepositoryProvider.get());
    }
}
