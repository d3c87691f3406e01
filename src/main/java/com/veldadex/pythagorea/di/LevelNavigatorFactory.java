/*
 * Supplies LevelNavigator instances from GameModule plus five dependency providers. get() forwards
 * all of them to the static provideInstance. That method calls each provider's get() in
 * declaration order (level manager, result handler, last-level store, reset handler, progress
 * manager) and passes the results to provideLevelNavigator, which calls the module under a null
 * check. The providers are resolved on every call, so a navigator receives whatever instances they
 * hand out at that moment.
 */
package com.veldadex.pythagorea.di;

import com.veldadex.pythagorea.managers.LevelManager;
import com.veldadex.pythagorea.managers.LevelNavigator;
import com.veldadex.pythagorea.managers.progress.LevelProgressManager;
import com.veldadex.pythagorea.managers.progress.ResetProgressHandler;
import com.veldadex.pythagorea.managers.progress.ResultHandler;
import com.veldadex.pythagorea.util.LastLevelStore;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LevelNavigatorFactory implements Factory<LevelNavigator> {
  private final GameModule module;

  private final Provider<LevelManager> levelManagerProvider;

  private final Provider<ResultHandler> resultHandlerProvider;

  private final Provider<LastLevelStore> lastLevelStoreProvider;

  private final Provider<ResetProgressHandler> resetProgressHandlerProvider;

  /**
   * Provider for the LevelProgressManager that the module receives under the parameter name
   * unlocker.
   */
  private final Provider<LevelProgressManager> levelProgressManagerProvider;

  public LevelNavigatorFactory(GameModule module, Provider<LevelManager> levelManagerProvider,
      Provider<ResultHandler> resultHandlerProvider,
      Provider<LastLevelStore> lastLevelStoreProvider,
      Provider<ResetProgressHandler> resetProgressHandlerProvider,
      Provider<LevelProgressManager> levelProgressManagerProvider) {
    this.module = module;
    this.levelManagerProvider = levelManagerProvider;
    this.resultHandlerProvider = resultHandlerProvider;
    this.lastLevelStoreProvider = lastLevelStoreProvider;
    this.resetProgressHandlerProvider = resetProgressHandlerProvider;
    this.levelProgressManagerProvider = levelProgressManagerProvider;
  }

  @Override
  public LevelNavigator get() {
    // Passes the stored module and providers on unchanged; nothing is resolved until
    // provideInstance runs.
    return provideInstance(module, levelManagerProvider, resultHandlerProvider, lastLevelStoreProvider, resetProgressHandlerProvider, levelProgressManagerProvider);
  }

  public static LevelNavigatorFactory create(GameModule module,
      Provider<LevelManager> levelManagerProvider, Provider<ResultHandler> resultHandlerProvider,
      Provider<LastLevelStore> lastLevelStoreProvider,
      Provider<ResetProgressHandler> resetProgressHandlerProvider,
      Provider<LevelProgressManager> levelProgressManagerProvider) {
    // create only stores the providers and resolves none of them, so building the factory creates
    // no dependency until get() is called.
    return new LevelNavigatorFactory(module, levelManagerProvider, resultHandlerProvider, lastLevelStoreProvider, resetProgressHandlerProvider, levelProgressManagerProvider);
  }

  public static LevelNavigator provideLevelNavigator(GameModule instance, LevelManager levelManager,
      ResultHandler resultHandler, LastLevelStore lastPlayedHandler,
      ResetProgressHandler resetProgressHandler, LevelProgressManager unlocker) {
    // The argument order has to match GameModule.provideLevelNavigator exactly. Several of these
    // parameters are different types, so the compiler rejects a mismatch, but the order is still
    // fixed by the module's signature.
    return Preconditions.checkNotNull(instance.provideLevelNavigator(levelManager, resultHandler, lastPlayedHandler, resetProgressHandler, unlocker), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LevelNavigator provideInstance(GameModule module,
      Provider<LevelManager> levelManagerProvider, Provider<ResultHandler> resultHandlerProvider,
      Provider<LastLevelStore> lastLevelStoreProvider,
      Provider<ResetProgressHandler> resetProgressHandlerProvider,
      Provider<LevelProgressManager> levelProgressManagerProvider) {
    // Java evaluates arguments left to right, so the providers are asked in this order; if one
    // throws, the providers after it are not called and no navigator is built.
    return provideLevelNavigator(module, levelManagerProvider.get(), resultHandlerProvider.get(), lastLevelStoreProvider.get(), resetProgressHandlerProvider.get(), levelProgressManagerProvider.get());
  }
}
