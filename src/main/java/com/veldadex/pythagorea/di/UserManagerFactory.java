/*
 * Supplies UserManager instances by resolving a UserRepository and a PreferenceRepository and
 * passing both to GameModule.provideUserManager. get() and the static provideInstance follow one
 * path. The user repository is asked first, then the preference repository, and then the module
 * builds a new UserManager whose result is checked for null.
 */
package com.veldadex.pythagorea.di;

import com.veldadex.pythagorea.managers.UserManager;
import com.veldadex.pythagorea.repositories.PreferenceRepository;
import com.veldadex.pythagorea.repositories.UserRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class UserManagerFactory implements Factory<UserManager> {
  private final GameModule module;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<PreferenceRepository> preferenceRepositoryProvider;

  public UserManagerFactory(GameModule module, Provider<UserRepository> userRepositoryProvider,
      Provider<PreferenceRepository> preferenceRepositoryProvider) {
    this.module = module;
    this.userRepositoryProvider = userRepositoryProvider;
    this.preferenceRepositoryProvider = preferenceRepositoryProvider;
  }

  @Override
  public UserManager get() {
    return provideInstance(module, userRepositoryProvider, preferenceRepositoryProvider);
  }

  public static UserManagerFactory create(GameModule module,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PreferenceRepository> preferenceRepositoryProvider) {
    // create resolves neither repository; that happens only when get() or provideInstance runs.
    return new UserManagerFactory(module, userRepositoryProvider, preferenceRepositoryProvider);
  }

  public static UserManager provideUserManager(GameModule instance,
      UserRepository userRepository, PreferenceRepository preferenceRepository) {
    // Null inputs are rejected by the module itself; a null result throws here with this message.
    return Preconditions.checkNotNull(instance.provideUserManager(userRepository, preferenceRepository), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static UserManager provideInstance(GameModule module,
      Provider<UserRepository> userRepositoryProvider,
      Provider<PreferenceRepository> preferenceRepositoryProvider) {
    return provideUserManager(module, userRepositoryProvider.get(), preferenceRepositoryProvider.get());
  }
}
