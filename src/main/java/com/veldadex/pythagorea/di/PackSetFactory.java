package com.veldadex.pythagorea.di;

import com.veldadex.pythagorea.managers.LevelManager;
import com.veldadex.pythagorea.managers.progress.LevelProgressManager;
import com.veldadex.pythagorea.managers.progress.ResetProgressHandler;
import com.veldadex.pythagorea.repositories.ProgressRepository;

/**
 * Builds the LevelProgressManager through ProgressModule.provideUnlocker, which takes a
 * LevelManager, a ProgressRepository and a ResetProgressHandler.
 */
public final class PackSetFactory implements c.c.b_2<LevelProgressManager> {
  private final ProgressModule module;

  private final e.a.a_2<LevelManager> levelsProvider;

  private final e.a.a_2<ProgressRepository> contextProvider;

  private final e.a.a_2<ResetProgressHandler> productProvider;

  public PackSetFactory(ProgressModule module, e.a.a_2<LevelManager> levelsProvider,
      e.a.a_2<ProgressRepository> contextProvider,
      e.a.a_2<ResetProgressHandler> productProvider) {
    this.module = module;
    this.levelsProvider = levelsProvider;
    this.contextProvider = contextProvider;
    this.productProvider = productProvider;
  }

  public static PackSetFactory create(ProgressModule module,
      e.a.a_2<LevelManager> levelsProvider, e.a.a_2<ProgressRepository> contextProvider,
      e.a.a_2<ResetProgressHandler> productProvider) {
    return new PackSetFactory(module, levelsProvider, contextProvider, productProvider);
  }

  public static LevelProgressManager provideFromModule(ProgressModule instance, LevelManager levels,
      ProgressRepository context, ResetProgressHandler productManager) {
    // A null from provideUnlocker is rejected here with this message rather than handed to
    // callers.
    return c.c.c_2.a(instance.provideUnlocker(levels, context, productManager), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LevelProgressManager provideFromProviders(ProgressModule instance,
      e.a.a_2<LevelManager> levelsProvider,
      e.a.a_2<ProgressRepository> contextProvider,
      e.a.a_2<ResetProgressHandler> productProvider) {
    // Each provider is queried once per call, so one LevelProgressManager is built each time b()
    // runs.
    return provideFromModule(instance, levelsProvider.b(), contextProvider.b(), productProvider.b());
  }

  @Override
  public LevelProgressManager b() {
    return provideFromProviders(module, levelsProvider, contextProvider, productProvider);
  }
}
