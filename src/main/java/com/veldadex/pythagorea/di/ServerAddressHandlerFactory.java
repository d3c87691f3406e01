/*
 * Supplies ServerAddressHandler instances, the base of the network chain, whose type
 * RetrofitProviderFactory takes as input. get() delegates to the static provideInstance, which
 * hands the resolved service to NetworkModule.provideServerAddressHandler under a null check.
 */
package com.veldadex.pythagorea.di;

import com.veldadex.pythagorea.links.ResourcesService;
import com.veldadex.pythagorea.network.ServerAddressHandler;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Factory for ServerAddressHandler. It pulls a ResourcesService on every get().
 */
public final class ServerAddressHandlerFactory implements Factory<ServerAddressHandler> {
  private final NetworkModule module;

  private final Provider<ResourcesService> resourcesServiceProvider;

  public ServerAddressHandlerFactory(NetworkModule module,
      Provider<ResourcesService> resourcesServiceProvider) {
    this.module = module;
    this.resourcesServiceProvider = resourcesServiceProvider;
  }

  @Override
  public ServerAddressHandler get() {
    // Resolution happens on each call, so the handler is built from whatever service the provider
    // returns at that moment.
    return provideInstance(module, resourcesServiceProvider);
  }

  public static ServerAddressHandlerFactory create(NetworkModule module,
      Provider<ResourcesService> resourcesServiceProvider) {
    return new ServerAddressHandlerFactory(module, resourcesServiceProvider);
  }

  public static ServerAddressHandler provideServerAddressHandler(NetworkModule instance,
      ResourcesService resourcesService) {
    // Only the returned handler is checked here; a null result throws with this message.
    return Preconditions.checkNotNull(instance.provideServerAddressHandler(resourcesService), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ServerAddressHandler provideInstance(NetworkModule module,
      Provider<ResourcesService> resourcesServiceProvider) {
    return provideServerAddressHandler(module, resourcesServiceProvider.get());
  }
}
