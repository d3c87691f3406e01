/*
 * Supplies LastLevelStore instances by fetching a UserRepository from its provider and passing it
 * to GameModule.provideLastLevelStore. get() and the static provideInstance share one path. Each
 * call asks the provider for the repository again, so whether stores share state depends on what
 * that provider returns.
 */
package com.veldadex.pythagorea.di;

import com.veldadex.pythagorea.repositories.UserRepository;
import com.veldadex.pythagorea.util.LastLevelStore;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LastLevelStoreFactory implements Factory<LastLevelStore> {
  private final GameModule module;

  private final Provider<UserRepository> userRepositoryProvider;

  public LastLevelStoreFactory(GameModule module,
      Provider<UserRepository> userRepositoryProvider) {
    this.module = module;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public LastLevelStore get() {
    return provideInstance(module, userRepositoryProvider);
  }

  public static LastLevelStoreFactory create(GameModule module,
      Provider<UserRepository> userRepositoryProvider) {
    return new LastLevelStoreFactory(module, userRepositoryProvider);
  }

  public static LastLevelStore provideLastLevelStore(GameModule instance,
      UserRepository userRepository) {
    // A null from the module throws here with this message instead of reaching the caller.
    return Preconditions.checkNotNull(instance.provideLastLevelStore(userRepository), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LastLevelStore provideInstance(GameModule module,
      Provider<UserRepository> userRepositoryProvider) {
    return provideLastLevelStore(module, userRepositoryProvider.get());
  }
}
