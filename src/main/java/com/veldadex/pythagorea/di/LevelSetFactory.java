package com.veldadex.pythagorea.di;

import com.veldadex.pythagorea.managers.LevelManager;
import com.veldadex.pythagorea.managers.progress.LevelProgressManager;
import com.veldadex.pythagorea.managers.progress.ResultHandler;
import com.veldadex.pythagorea.repositories.ProgressRepository;

/**
 * Builds a ResultHandler from ProgressModule using a LevelManager, a ProgressRepository and a
 * LevelProgressManager, each resolved freshly on every call.
 */
public final class LevelSetFactory implements c.c.b_2<ResultHandler> {
  private final ProgressModule module;

  private final e.a.a_2<LevelManager> levelsProvider;

  private final e.a.a_2<ProgressRepository> contextProvider;

  private final e.a.a_2<LevelProgressManager> productsProvider;

  public LevelSetFactory(ProgressModule module, e.a.a_2<LevelManager> levelsProvider,
      e.a.a_2<ProgressRepository> contextProvider,
      e.a.a_2<LevelProgressManager> productsProvider) {
    this.module = module;
    this.levelsProvider = levelsProvider;
    this.contextProvider = contextProvider;
    this.productsProvider = productsProvider;
  }

  public static LevelSetFactory create(ProgressModule module,
      e.a.a_2<LevelManager> levelsProvider, e.a.a_2<ProgressRepository> contextProvider,
      e.a.a_2<LevelProgressManager> productsProvider) {
    return new LevelSetFactory(module, levelsProvider, contextProvider, productsProvider);
  }

  public static ResultHandler provideFromModule(ProgressModule instance, LevelManager levels,
      ProgressRepository context, LevelProgressManager products) {
    // A null from provideResultHandler is rejected here with this message instead of being
    // returned.
    return c.c.c_2.a(instance.provideResultHandler(levels, context, products), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ResultHandler provideFromProviders(ProgressModule instance,
      e.a.a_2<LevelManager> levelsProvider,
      e.a.a_2<ProgressRepository> contextProvider, e.a.a_2<LevelProgressManager> productsProvider) {
    // The three providers are resolved in argument order: levels, then repository, then progress
    // manager.
    return provideFromModule(instance, levelsProvider.b(), contextProvider.b(), productsProvider.b());
  }

  @Override
  public ResultHandler b() {
    return provideFromProviders(module, levelsProvider, contextProvider, productsProvider);
  }
}
