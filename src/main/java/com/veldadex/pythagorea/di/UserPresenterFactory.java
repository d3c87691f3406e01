package com.veldadex.pythagorea.di;

import com.veldadex.pythagorea.data.ProgressRepository;
import com.veldadex.pythagorea.data.Query;
import com.veldadex.pythagorea.data.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Despite the class name, this factory produces ProgressRepository instances, with a new one on
 * every get() call.
 */
public final class UserPresenterFactory implements Factory<ProgressRepository> {
    private final PresenterModule module;
    private final a_2<UserRepository> userRepositoryProvider;
    private final a_2<Query> queryProvider;

    @Override
    public ProgressRepository get() {
        return provideUserPresenter(module, queryProvider, userRepositoryProvider);
    }

    /**
     * The query provider comes before the user repository, and every create and provide method
     * keeps this same order.
     */
    public UserPresenterFactory(PresenterModule module, a_2<Query> queryProvider, a_2<UserRepository> userRepositoryProvider) {
        this.module = module;
        this.queryProvider = queryProvider;
        this.userRepositoryProvider = userRepositoryProvider;
    }

    public static UserPresenterFactory create(PresenterModule module, a_2<Query> queryProvider, a_2<UserRepository> userRepositoryProvider) {
        return new UserPresenterFactory(module, queryProvider, userRepositoryProvider);
    }

    public static ProgressRepository proxyProvideUserPresenter(PresenterModule instance, Query prefQuery, UserRepository userRepository) {
        ProgressRepository repository = instance.provideUserPresenter(prefQuery, userRepository);
        // This throws if the module method returns null, matching the non-nullable contract of the
        // provided type.
        Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable @Provides method");
        return repository;
    }

    public static ProgressRepository provideUserPresenter(PresenterModule instance, a_2<Query> queryProvider, a_2<UserRepository> userRepositoryProvider) {
        // The query is resolved before the user repository, so a provider that fails on the query
        // stops construction before the repository is requested.
        return proxyProvideUserPresenter(instance, queryProvider.get(), userRepositoryProvider.get());
    }
}
