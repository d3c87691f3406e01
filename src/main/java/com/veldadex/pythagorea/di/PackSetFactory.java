package com.veldadex.pythagorea.di;

import com.veldadex.pythagorea.managers.LevelManager;
import com.veldadex.pythagorea.managers.progress.LevelProgressManager;
import com.veldadex.pythagorea.managers.progress.ResetProgressHandler;
import com.veldadex.pythagorea.repositories.ProgressRepository;

/**
 * Builds the LevelProgressManager through ProgressModule.provideUnlocker, which takes a
 * LevelManager, a ProgressRepository and a ResetProgressHandler.
 */
public final class PackSetFactory implements dagger.internal.Factory<LevelProgressManager> {
  private final ProgressModule module;

  private final javax.inject.Provider<LevelManager> levelsProvider;

  private final javax.inject.Provider<ProgressRepository> contextProvider;

  private final javax.inject.Provider<ResetProgressHandler> productProvider;

  public PackSetFactory(ProgressModule module, javax.inject.Provider<LevelManager> levelsProvider,
      javax.inject.Provider<ProgressRepository> contextProvider,
      javax.inject.Provider<ResetProgressHandler> productProvider) {
    this.module = module;
    this.levelsProvider = levelsProvider;
    this.contextProvider = contextProvider;
    this.productProvider = productProvider;
  }

  public static PackSetFactory create(ProgressModule module,
      javax.inject.Provider<LevelManager> levelsProvider, javax.inject.Provider<ProgressRepository> contextProvider,
      javax.inject.Provider<ResetProgressHandler> productProvider) {
    return new PackSetFactory(module, levelsProvider, contextProvider, productProvider);
  }

  public static LevelProgressManager provideFromModule(ProgressModule instance, LevelManager levels,
      ProgressRepository context, ResetProgressHandler productManager) {
    // A null from provideUnlocker is rejected here with this message rather than handed to
    // callers.
    return dagger.internal.Preconditions.checkNotNull(instance.provideUnlocker(levels, context, productManager), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LevelProgressManager provideFromProviders(ProgressModule instance,
      javax.inject.Provider<LevelManager> levelsProvider,
      javax.inject.Provider<ProgressRepository> contextProvider,
      javax.inject.Provider<ResetProgressHandler> productProvider) {
    // Each provider is queried once per call, so one LevelProgressManager is built each time get()
    // runs.
    return provideFromModule(instance, levelsProvider.get(), contextProvider.get(), productProvider.get());
  }

  @Override
  public LevelProgressManager get() {
    return provideFromProviders(module, levelsProvider, contextProvider, productProvider);
  }
}
