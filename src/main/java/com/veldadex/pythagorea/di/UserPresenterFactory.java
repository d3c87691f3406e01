package com.veldadex.pythagorea.di;

import com.veldadex.pythagorea.repositories.ProgressRepository;
import com.veldadex.pythagorea.repositories.DatabaseQuery;
import com.veldadex.pythagorea.repositories.UserRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Despite the class name, this factory produces ProgressRepository instances, with a new one on
 * every get() call.
 */
public final class UserPresenterFactory implements Factory<ProgressRepository> {
    private final PresenterModule module;
    private final Provider<UserRepository> userRepositoryProvider;
    private final Provider<DatabaseQuery> queryProvider;

    @Override
    public ProgressRepository get() {
        return provideUserPresenter(module, queryProvider, userRepositoryProvider);
    }

    /**
     * The query provider comes before the user repository, and every create and provide method
     * keeps this same order.
     */
    public UserPresenterFactory(PresenterModule module, Provider<DatabaseQuery> queryProvider, Provider<UserRepository> userRepositoryProvider) {
        this.module = module;
        this.queryProvider = queryProvider;
        this.userRepositoryProvider = userRepositoryProvider;
    }

    public static UserPresenterFactory create(PresenterModule module, Provider<DatabaseQuery> queryProvider, Provider<UserRepository> userRepositoryProvider) {
        return new UserPresenterFactory(module, queryProvider, userRepositoryProvider);
    }

    public static ProgressRepository proxyProvideUserPresenter(PresenterModule instance, DatabaseQuery prefQuery, UserRepository userRepository) {
        ProgressRepository repository = instance.provideUserPresenter(prefQuery, userRepository);
        // This throws if the module method returns null, matching the non-nullable contract of the
        // provided type.
        Preconditions.checkNotNull(repository, "Cannot return null from a non-@Nullable @Provides method");
        return repository;
    }

    public static ProgressRepository provideUserPresenter(PresenterModule instance, Provider<DatabaseQuery> queryProvider, Provider<UserRepository> userRepositoryProvider) {
        // The query is resolved before the user repository, so a provider that fails on the query
        // stops construction before the repository is requested.
        return proxyProvideUserPresenter(instance, queryProvider.get(), userRepositoryProvider.get());
    }
}
