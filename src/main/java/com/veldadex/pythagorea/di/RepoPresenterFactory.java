package com.veldadex.pythagorea.di;

import com.veldadex.pythagorea.data.Query;
import com.veldadex.pythagorea.data.RepoPresenter;
import com.veldadex.pythagorea.data.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Each get() call constructs a new RepoPresenter from the current query and user repository
 * provided.
 */
public final class RepoPresenterFactory implements Factory<RepoPresenter> {
    private final PresenterModule module;
    private final a_2<UserRepository> userRepositoryProvider;
    private final a_2<Query> queryProvider;

    public RepoPresenterFactory(PresenterModule module, a_2<Query> queryProvider, a_2<UserRepository> userRepositoryProvider) {
        this.module = module;
        this.queryProvider = queryProvider;
        this.userRepositoryProvider = userRepositoryProvider;
    }

    @Override
    public RepoPresenter get() {
        return provideRepoPresenter(module, queryProvider, userRepositoryProvider);
    }

    public static RepoPresenterFactory create(PresenterModule module, a_2<Query> queryProvider, a_2<UserRepository> userRepositoryProvider) {
        return new RepoPresenterFactory(module, queryProvider, userRepositoryProvider);
    }

    public static RepoPresenter proxyProvideRepoPresenter(PresenterModule instance, Query prefQuery, UserRepository userRepository) {
        RepoPresenter presenter = instance.provideRepoPresenter(prefQuery, userRepository);
        // This throws if the module method returns null, matching the non-nullable contract of the
        // provided type.
        Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
        return presenter;
    }

    public static RepoPresenter provideRepoPresenter(PresenterModule instance, a_2<Query> queryProvider, a_2<UserRepository> userRepositoryProvider) {
        // The query is resolved before the user repository, matching the parameter order of the
        // module method.
        return proxyProvideRepoPresenter(instance, queryProvider.get(), userRepositoryProvider.get());
    }
}
