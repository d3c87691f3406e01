/*
 * Supplies LevelManager instances: get() asks the ContextHolder provider for a holder and hands it
 * to GameModule.provideLevelManager, which builds a new LevelManager each time. The static create
 * and provideInstance let callers build the factory or the object without holding a factory
 * instance.
 */
package com.veldadex.pythagorea.di;

import com.veldadex.pythagorea.managers.LevelManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class LevelManagerFactory implements Factory<LevelManager> {
  private final GameModule module;

  private final Provider<ContextHolder> contextHolderProvider;

  public LevelManagerFactory(GameModule module, Provider<ContextHolder> contextHolderProvider) {
    this.module = module;
    this.contextHolderProvider = contextHolderProvider;
  }

  @Override
  public LevelManager get() {
    return provideInstance(module, contextHolderProvider);
  }

  public static LevelManagerFactory create(GameModule module,
      Provider<ContextHolder> contextHolderProvider) {
    return new LevelManagerFactory(module, contextHolderProvider);
  }

  public static LevelManager provideLevelManager(GameModule instance,
      ContextHolder contextHolder) {
    // The module already rejects a null holder; this check covers the manager it returns.
    return Preconditions.checkNotNull(instance.provideLevelManager(contextHolder), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static LevelManager provideInstance(GameModule module,
      Provider<ContextHolder> contextHolderProvider) {
    return provideLevelManager(module, contextHolderProvider.get());
  }
}
