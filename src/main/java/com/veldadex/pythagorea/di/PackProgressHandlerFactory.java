/*
 * Supplies PackProgressHandler instances by resolving a progress repository, a level manager, a
 * reset handler and a result handler, then calling ProgressModule.providePackProgressHandler.
 * get() goes through the static provideInstance, which resolves the four providers in that order
 * on every call and checks the module's result for null. The inputs span both modules:
 * LevelManager is a GameModule type, while ProgressModule builds the reset and result handlers.
 */
package com.veldadex.pythagorea.di;

import com.veldadex.pythagorea.managers.LevelManager;
import com.veldadex.pythagorea.managers.progress.PackProgressHandler;
import com.veldadex.pythagorea.managers.progress.ResetProgressHandler;
import com.veldadex.pythagorea.managers.progress.ResultHandler;
import com.veldadex.pythagorea.repositories.ProgressRepository;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PackProgressHandlerFactory implements Factory<PackProgressHandler> {
  /**
   * The ProgressModule whose providePackProgressHandler does the actual construction.
   */
  private final ProgressModule module;

  private final Provider<ProgressRepository> progressRepositoryProvider;

  private final Provider<LevelManager> levelManagerProvider;

  private final Provider<ResetProgressHandler> resetProgressHandlerProvider;

  private final Provider<ResultHandler> resultHandlerProvider;

  public PackProgressHandlerFactory(ProgressModule module,
      Provider<ProgressRepository> progressRepositoryProvider,
      Provider<LevelManager> levelManagerProvider,
      Provider<ResetProgressHandler> resetProgressHandlerProvider,
      Provider<ResultHandler> resultHandlerProvider) {
    this.module = module;
    this.progressRepositoryProvider = progressRepositoryProvider;
    this.levelManagerProvider = levelManagerProvider;
    this.resetProgressHandlerProvider = resetProgressHandlerProvider;
    this.resultHandlerProvider = resultHandlerProvider;
  }

  @Override
  public PackProgressHandler get() {
    // Delegates so that the injection graph and static callers build the handler the same way.
    return provideInstance(module, progressRepositoryProvider, levelManagerProvider, resetProgressHandlerProvider, resultHandlerProvider);
  }

  public static PackProgressHandlerFactory create(ProgressModule module,
      Provider<ProgressRepository> progressRepositoryProvider,
      Provider<LevelManager> levelManagerProvider,
      Provider<ResetProgressHandler> resetProgressHandlerProvider,
      Provider<ResultHandler> resultHandlerProvider) {
    return new PackProgressHandlerFactory(module, progressRepositoryProvider, levelManagerProvider, resetProgressHandlerProvider, resultHandlerProvider);
  }

  public static PackProgressHandler providePackProgressHandler(ProgressModule instance,
      ProgressRepository progressRepository, LevelManager levelManager,
      ResetProgressHandler resetProgressHandler, ResultHandler resultHandler) {
    // The module checks each input for null first; this check covers its result and throws with
    // the message instead of returning null.
    return Preconditions.checkNotNull(instance.providePackProgressHandler(progressRepository, levelManager, resetProgressHandler, resultHandler), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static PackProgressHandler provideInstance(ProgressModule module,
      Provider<ProgressRepository> progressRepositoryProvider,
      Provider<LevelManager> levelManagerProvider,
      Provider<ResetProgressHandler> resetProgressHandlerProvider,
      Provider<ResultHandler> resultHandlerProvider) {
    // Arguments are resolved left to right in the module's parameter order, so a provider that
    // throws stops the later ones from being called.
    return providePackProgressHandler(module, progressRepositoryProvider.get(), levelManagerProvider.get(), resetProgressHandlerProvider.get(), resultHandlerProvider.get());
  }
}
