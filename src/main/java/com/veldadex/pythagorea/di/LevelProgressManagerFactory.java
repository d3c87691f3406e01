/*
 * Builds a LevelProgressManager for the component. get() passes the module and three dependency
 * providers to provideFromProviders, which resolves each one and calls
 * ProgressModule.provideUnlocker through provideFromModule. The factory keeps no instance;
 * DaggerAppComponent wraps it in DoubleCheck so the graph holds only one.
 */
package com.veldadex.pythagorea.di;

import com.veldadex.pythagorea.managers.LevelManager;
import com.veldadex.pythagorea.managers.progress.LevelProgressManager;
import com.veldadex.pythagorea.managers.progress.ResetProgressHandler;
import com.veldadex.pythagorea.repositories.ProgressRepository;

public final class LevelProgressManagerFactory implements dagger.internal.Factory<LevelProgressManager> {
  /**
   * The module instance whose provideUnlocker makes the object.
   */
  private final ProgressModule module;

  private final javax.inject.Provider<LevelManager> levelManagerProvider;

  private final javax.inject.Provider<ProgressRepository> progressRepositoryProvider;

  private final javax.inject.Provider<ResetProgressHandler> resetProgressHandlerProvider;

  /**
   * Only stores its arguments; no provider is queried until get().
   */
  public LevelProgressManagerFactory(ProgressModule module, javax.inject.Provider<LevelManager> levelManagerProvider,
      javax.inject.Provider<ProgressRepository> progressRepositoryProvider,
      javax.inject.Provider<ResetProgressHandler> resetProgressHandlerProvider) {
    this.module = module;
    this.levelManagerProvider = levelManagerProvider;
    this.progressRepositoryProvider = progressRepositoryProvider;
    this.resetProgressHandlerProvider = resetProgressHandlerProvider;
  }

  /**
   * The static entry the component uses; it does the same as the constructor.
   */
  public static LevelProgressManagerFactory create(ProgressModule module,
      javax.inject.Provider<LevelManager> levelManagerProvider, javax.inject.Provider<ProgressRepository> progressRepositoryProvider,
      javax.inject.Provider<ResetProgressHandler> resetProgressHandlerProvider) {
    return new LevelProgressManagerFactory(module, levelManagerProvider, progressRepositoryProvider, resetProgressHandlerProvider);
  }

  /**
   * Takes already resolved instances, so it can be called without any providers.
   */
  public static LevelProgressManager provideFromModule(ProgressModule instance, LevelManager levelManager,
      ProgressRepository progressRepository, ResetProgressHandler resetProgressHandler) {
    // A null from provideUnlocker fails here with a NullPointerException carrying this message,
    // instead of reaching injected code.
    return dagger.internal.Preconditions.checkNotNull(instance.provideUnlocker(levelManager, progressRepository, resetProgressHandler), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LevelProgressManager provideFromProviders(ProgressModule instance,
      javax.inject.Provider<LevelManager> levelManagerProvider,
      javax.inject.Provider<ProgressRepository> progressRepositoryProvider,
      javax.inject.Provider<ResetProgressHandler> resetProgressHandlerProvider) {
    // Each provider is queried once per call, so one LevelProgressManager is built each time get()
    // runs.
    return provideFromModule(instance, levelManagerProvider.get(), progressRepositoryProvider.get(), resetProgressHandlerProvider.get());
  }

  @Override
  public LevelProgressManager get() {
    // Forwards the stored fields unchanged.
    return provideFromProviders(module, levelManagerProvider, progressRepositoryProvider, resetProgressHandlerProvider);
  }
}
