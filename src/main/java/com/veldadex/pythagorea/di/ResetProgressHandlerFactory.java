/*
 * Supplies ResetProgressHandler instances for Dagger. get() takes a ProgressRepository from the
 * held provider and hands it to the ProgressModule's provideResetProgressHandler. A null result is
 * rejected.
 */
package com.veldadex.pythagorea.di;

import com.veldadex.pythagorea.managers.progress.ResetProgressHandler;
import com.veldadex.pythagorea.repositories.ProgressRepository;

public final class ResetProgressHandlerFactory implements dagger.internal.Factory<ResetProgressHandler> {
  private final ProgressModule module;

  private final javax.inject.Provider<ProgressRepository> progressRepositoryProvider;

  public ResetProgressHandlerFactory(ProgressModule module, javax.inject.Provider<ProgressRepository> progressRepositoryProvider) {
    this.module = module;
    this.progressRepositoryProvider = progressRepositoryProvider;
  }

  public static ResetProgressHandlerFactory create(ProgressModule module,
      javax.inject.Provider<ProgressRepository> progressRepositoryProvider) {
    return new ResetProgressHandlerFactory(module, progressRepositoryProvider);
  }

  public static ResetProgressHandler provideFromModule(ProgressModule instance,
      ProgressRepository repository) {
    // checkNotNull throws with this message if the module returns null, so no caller receives a
    // null handler.
    return dagger.internal.Preconditions.checkNotNull(instance.provideResetProgressHandler(repository), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ResetProgressHandler provideFromProvider(ProgressModule instance,
      javax.inject.Provider<ProgressRepository> progressRepositoryProvider) {
    // The provider is asked for a repository on every call, and no handler is cached here.
    return provideFromModule(instance, progressRepositoryProvider.get());
  }

  @Override
  public ResetProgressHandler get() {
    return provideFromProvider(module, progressRepositoryProvider);
  }
}
