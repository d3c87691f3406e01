/*
 * Supplies a ResultHandler to the Dagger graph by calling ProgressModule.provideResultHandler with
 * a LevelManager, a ProgressRepository and a LevelProgressManager. get() passes the stored module
 * and three providers to provideFromProviders. That method resolves each provider and hands the
 * instances to provideFromModule, which calls the module and rejects a null result. Whether each
 * get() yields a new handler depends on the module method and on any scoping wrapped around this
 * factory.
 */
package com.veldadex.pythagorea.di;

import com.veldadex.pythagorea.managers.LevelManager;
import com.veldadex.pythagorea.managers.progress.LevelProgressManager;
import com.veldadex.pythagorea.managers.progress.ResultHandler;
import com.veldadex.pythagorea.repositories.ProgressRepository;

public final class ResultHandlerFactory implements dagger.internal.Factory<ResultHandler> {
  private final ProgressModule module;

  private final javax.inject.Provider<LevelManager> levelManagerProvider;

  private final javax.inject.Provider<ProgressRepository> progressRepositoryProvider;

  private final javax.inject.Provider<LevelProgressManager> levelProgressManagerProvider;

  /**
   * The arguments are stored as given: no provider is resolved here, only later in get().
   */
  public ResultHandlerFactory(ProgressModule module, javax.inject.Provider<LevelManager> levelManagerProvider,
      javax.inject.Provider<ProgressRepository> progressRepositoryProvider,
      javax.inject.Provider<LevelProgressManager> levelProgressManagerProvider) {
    this.module = module;
    this.levelManagerProvider = levelManagerProvider;
    this.progressRepositoryProvider = progressRepositoryProvider;
    this.levelProgressManagerProvider = levelProgressManagerProvider;
  }

  public static ResultHandlerFactory create(ProgressModule module,
      javax.inject.Provider<LevelManager> levelManagerProvider, javax.inject.Provider<ProgressRepository> progressRepositoryProvider,
      javax.inject.Provider<LevelProgressManager> levelProgressManagerProvider) {
    return new ResultHandlerFactory(module, levelManagerProvider, progressRepositoryProvider, levelProgressManagerProvider);
  }

  public static ResultHandler provideFromModule(ProgressModule instance, LevelManager levelManager,
      ProgressRepository progressRepository, LevelProgressManager unlocker) {
    // checkNotNull throws a NullPointerException with this message if the module returns null, so
    // get() never hands out null.
    return dagger.internal.Preconditions.checkNotNull(instance.provideResultHandler(levelManager, progressRepository, unlocker), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ResultHandler provideFromProviders(ProgressModule instance,
      javax.inject.Provider<LevelManager> levelManagerProvider,
      javax.inject.Provider<ProgressRepository> progressRepositoryProvider, javax.inject.Provider<LevelProgressManager> levelProgressManagerProvider) {
    // The providers are resolved on every call, in the order level manager, progress repository,
    // level progress manager. Each may create or reuse its instance, depending on that provider.
    return provideFromModule(instance, levelManagerProvider.get(), progressRepositoryProvider.get(), levelProgressManagerProvider.get());
  }

  @Override
  public ResultHandler get() {
    return provideFromProviders(module, levelManagerProvider, progressRepositoryProvider, levelProgressManagerProvider);
  }
}
