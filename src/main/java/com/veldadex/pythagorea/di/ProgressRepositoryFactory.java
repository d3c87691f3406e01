/*
 * Wraps PresenterModule.provideProgressRepository as a Dagger Factory: get() pulls a DatabaseQuery
 * and a UserRepository from their providers, hands both to the module and rejects a null result.
 */
package com.veldadex.pythagorea.di;

import com.veldadex.pythagorea.repositories.ProgressRepository;
import com.veldadex.pythagorea.repositories.DatabaseQuery;
import com.veldadex.pythagorea.repositories.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Produces ProgressRepository instances, a new one on every get() call.
 */
public final class ProgressRepositoryFactory implements Factory<ProgressRepository> {
    private final PresenterModule module;
    private final Provider<UserRepository> userRepositoryProvider;
    private final Provider<DatabaseQuery> queryProvider;

    @Override
    public ProgressRepository get() {
        return provideProgressRepository(module, queryProvider, userRepositoryProvider);
    }

    /**
     * Constructor order is query provider, then user-repository provider, matching create and the
     * static helpers; the field declaration order above does not matter.
     */
    public ProgressRepositoryFactory(PresenterModule module, Provider<DatabaseQuery> queryProvider, Provider<UserRepository> userRepositoryProvider) {
        this.module = module;
        this.queryProvider = queryProvider;
        this.userRepositoryProvider = userRepositoryProvider;
    }

    public static ProgressRepositoryFactory create(PresenterModule module, Provider<DatabaseQuery> queryProvider, Provider<UserRepository> userRepositoryProvider) {
        return new ProgressRepositoryFactory(module, queryProvider, userRepositoryProvider);
    }

    public static ProgressRepository proxyProvideProgressRepository(PresenterModule instance, DatabaseQuery query, UserRepository userRepository) {
        ProgressRepository repository = instance.provideProgressRepository(query, userRepository);
        // Throws with the quoted message if the module returns null, so get() never yields null.
        Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable @Provides method");
        return repository;
    }

    public static ProgressRepository provideProgressRepository(PresenterModule instance, Provider<DatabaseQuery> queryProvider, Provider<UserRepository> userRepositoryProvider) {
        // Java evaluates arguments left to right, so the query provider is asked before the
        // user-repository provider; if either throws, the module is not called and no repository
        // is built.
        return proxyProvideProgressRepository(instance, queryProvider.get(), userRepositoryProvider.get());
    }
}
