package com.veldadex.pythagorea.di;

import com.veldadex.pythagorea.data.ProgressRepository;
import com.veldadex.pythagorea.data.Query;
import com.veldadex.pythagorea.data.UserRepository;

import c.c.b_2;
import c.c.c_2;
import e.a.a_2;

/**
 * Despite the class name, this factory produces ProgressRepository instances, with a new one on
 * every b() call.
 */
public final class UserPresenterFactory implements b_2<ProgressRepository> {
    private final PresenterModule module;
    private final a_2<UserRepository> userRepositoryProvider;
    private final a_2<Query> queryProvider;

    @Override
    public ProgressRepository b() {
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
        c_2.a(repository, "Cannot return null from a non-@Nullable @Provides method");
        return repository;
    }

    public static ProgressRepository provideUserPresenter(PresenterModule instance, a_2<Query> queryProvider, a_2<UserRepository> userRepositoryProvider) {
        // The query is resolved before the user repository, so a provider that fails on the query
        // stops construction before the repository is requested.
        return proxyProvideUserPresenter(instance, queryProvider.b(), userRepositoryProvider.b());
    }
}
