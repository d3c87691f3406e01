package com.veldadex.pythagorea.di;

import com.veldadex.pythagorea.managers.LevelManager;
import com.veldadex.pythagorea.managers.progress.LevelProgressManager;
import com.veldadex.pythagorea.managers.progress.ResultHandler;
import com.veldadex.pythagorea.repositories.ProgressRepository;

/**
 * Builds a ResultHandler from ProgressModule using a LevelManager, a ProgressRepository and a
 * LevelProgressManager, each resolved freshly on every call.
 */
public final class LevelSetFactory implements dagger.internal.Factory<ResultHandler> {
  private final ProgressModule module;

  private final javax.inject.Provider<LevelManager> levelsProvider;

  private final javax.inject.Provider<ProgressRepository> contextProvider;

  private final javax.inject.Provider<LevelProgressManager> productsProvider;

  public LevelSetFactory(ProgressModule module, javax.inject.Provider<LevelManager> levelsProvider,
      javax.inject.Provider<ProgressRepository> contextProvider,
      javax.inject.Provider<LevelProgressManager> productsProvider) {
    this.module = module;
    this.levelsProvider = levelsProvider;
    this.contextProvider = contextProvider;
    this.productsProvider = productsProvider;
  }

  public static LevelSetFactory create(ProgressModule module,
      javax.inject.Provider<LevelManager> levelsProvider, javax.inject.Provider<ProgressRepository> contextProvider,
      javax.inject.Provider<LevelProgressManager> productsProvider) {
    return new LevelSetFactory(module, levelsProvider, contextProvider, productsProvider);
  }

  public static ResultHandler provideFromModule(ProgressModule instance, LevelManager levels,
      ProgressRepository context, LevelProgressManager products) {
    // A null from provideResultHandler is rejected here with this message instead of being
    // returned.
    return dagger.internal.Preconditions.checkNotNull(instance.provideResultHandler(levels, context, products), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ResultHandler provideFromProviders(ProgressModule instance,
      javax.inject.Provider<LevelManager> levelsProvider,
      javax.inject.Provider<ProgressRepository> contextProvider, javax.inject.Provider<LevelProgressManager> productsProvider) {
    // The three providers are resolved in argument order: levels, then repository, then progress
    // manager.
    return provideFromModule(instance, levelsProvider.get(), contextProvider.get(), productsProvider.get());
  }

  @Override
  public ResultHandler get() {
    return provideFromProviders(module, levelsProvider, contextProvider, productsProvider);
  }
}
