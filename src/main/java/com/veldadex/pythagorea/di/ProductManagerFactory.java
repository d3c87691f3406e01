/*
 * Exposes the product manager to the injection graph through the ProductManager type. get()
 * resolves a ContextHolder and passes it to GameModule.provideProductManager, with a null check on
 * the result.
 */
package com.veldadex.pythagorea.di;

import com.veldadex.pythagorea.managers.ProductManager;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Factory for ProductManager, which is bound to HilProductManager in GameModule. Each get()
 * makes a new instance.
 */
public final class ProductManagerFactory implements Factory<ProductManager> {
  private final GameModule module;

  private final Provider<ContextHolder> contextHolderProvider;

  public ProductManagerFactory(GameModule module, Provider<ContextHolder> contextHolderProvider) {
    this.module = module;
    this.contextHolderProvider = contextHolderProvider;
  }

  @Override
  public ProductManager get() {
    // The context holder is pulled from its provider on each call, not once when the factory is
    // constructed.
    return provideInstance(module, contextHolderProvider);
  }

  public static ProductManagerFactory create(GameModule module,
      Provider<ContextHolder> contextHolderProvider) {
    return new ProductManagerFactory(module, contextHolderProvider);
  }

  public static ProductManager provideProductManager(GameModule instance,
      ContextHolder contextHolder) {
    // A null from the module throws here with the message instead of being returned.
    return Preconditions.checkNotNull(instance.provideProductManager(contextHolder), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ProductManager provideInstance(GameModule module,
      Provider<ContextHolder> contextHolderProvider) {
    return provideProductManager(module, contextHolderProvider.get());
  }
}
