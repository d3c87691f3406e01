/*
 * Supplies StatisticsManager instances, the widest binding in GameModule. get() passes the module
 * and the six providers to the static provideInstance. That method resolves each provider once per
 * call and hands the results to provideStatisticsManager, where the module builds the manager
 * under a null check.
 */
package com.veldadex.pythagorea.di;

import com.veldadex.pythagorea.managers.LevelManager;
import com.veldadex.pythagorea.managers.StatisticsManager;
import com.veldadex.pythagorea.managers.progress.PackProgressHandler;
import com.veldadex.pythagorea.managers.progress.ResetProgressHandler;
import com.veldadex.pythagorea.repositories.ProgressRepository;
import com.veldadex.pythagorea.repositories.StatsRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Factory for StatisticsManager. It depends on six providers, which includes LevelManager and the
 * pack and reset progress handlers from ProgressModule.
 */
public final class StatisticsManagerFactory implements Factory<StatisticsManager> {
  private final GameModule module;

  private final Provider<LevelManager> levelManagerProvider;

  private final Provider<StatsRepository> statsRepositoryProvider;

  private final Provider<ProgressRepository> progressRepositoryProvider;

  /**
   * Resolving the pack handler may build its own level manager, reset handler and result handler.
   * These are separate from the ones this factory resolves directly unless the providers share
   * instances.
   */
  private final Provider<PackProgressHandler> packProgressHandlerProvider;

  private final Provider<ResetProgressHandler> resetProgressHandlerProvider;

  /**
   * Named contextHolderProvider here, but its value is passed to the module's contextProvider
   * parameter.
   */
  private final Provider<ContextHolder> contextHolderProvider;

  public StatisticsManagerFactory(GameModule module, Provider<LevelManager> levelManagerProvider,
      Provider<StatsRepository> statsRepositoryProvider,
      Provider<ProgressRepository> progressRepositoryProvider,
      Provider<PackProgressHandler> packProgressHandlerProvider,
      Provider<ResetProgressHandler> resetProgressHandlerProvider,
      Provider<ContextHolder> contextHolderProvider) {
    this.module = module;
    this.levelManagerProvider = levelManagerProvider;
    this.statsRepositoryProvider = statsRepositoryProvider;
    this.progressRepositoryProvider = progressRepositoryProvider;
    this.packProgressHandlerProvider = packProgressHandlerProvider;
    this.resetProgressHandlerProvider = resetProgressHandlerProvider;
    this.contextHolderProvider = contextHolderProvider;
  }

  @Override
  public StatisticsManager get() {
    // No provider is resolved here; provideInstance does that.
    return provideInstance(module, levelManagerProvider, statsRepositoryProvider, progressRepositoryProvider, packProgressHandlerProvider, resetProgressHandlerProvider, contextHolderProvider);
  }

  public static StatisticsManagerFactory create(GameModule module,
      Provider<LevelManager> levelManagerProvider, Provider<StatsRepository> statsRepositoryProvider,
      Provider<ProgressRepository> progressRepositoryProvider,
      Provider<PackProgressHandler> packProgressHandlerProvider,
      Provider<ResetProgressHandler> resetProgressHandlerProvider,
      Provider<ContextHolder> contextHolderProvider) {
    // create and the constructor take the same seven arguments in the same order, so a call site
    // can use either.
    return new StatisticsManagerFactory(module, levelManagerProvider, statsRepositoryProvider, progressRepositoryProvider, packProgressHandlerProvider, resetProgressHandlerProvider, contextHolderProvider);
  }

  public static StatisticsManager provideStatisticsManager(GameModule instance, LevelManager levelManager,
      StatsRepository statsRepository, ProgressRepository progressRepository,
      PackProgressHandler packProgressHandler, ResetProgressHandler resetProgressHandler,
      ContextHolder contextProvider) {
    // Arguments go in the module's order: level manager, stats repository, progress repository,
    // pack handler, reset handler, context.
    return Preconditions.checkNotNull(instance.provideStatisticsManager(levelManager, statsRepository, progressRepository, packProgressHandler, resetProgressHandler, contextProvider), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static StatisticsManager provideInstance(GameModule module,
      Provider<LevelManager> levelManagerProvider, Provider<StatsRepository> statsRepositoryProvider,
      Provider<ProgressRepository> progressRepositoryProvider,
      Provider<PackProgressHandler> packProgressHandlerProvider,
      Provider<ResetProgressHandler> resetProgressHandlerProvider,
      Provider<ContextHolder> contextHolderProvider) {
    // Each provider is asked once per call, left to right, so if an early provider throws, the
    // later ones are skipped and no manager is built.
    return provideStatisticsManager(module, levelManagerProvider.get(), statsRepositoryProvider.get(), progressRepositoryProvider.get(), packProgressHandlerProvider.get(), resetProgressHandlerProvider.get(), contextHolderProvider.get());
  }
}
