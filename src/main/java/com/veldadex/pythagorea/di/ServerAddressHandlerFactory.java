package com.veldadex.pythagorea.di;

import com.veldadex.pythagorea.network.ServerAddressHandler;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory with no dependencies. Only the module is kept, and get() calls straight through to it.
 */
public final class ServerAddressHandlerFactory implements Factory<ServerAddressHandler> {
  private final NetworkModule module;

  public ServerAddressHandlerFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public ServerAddressHandler get() {
    return provideInstance(module);
  }

  public static ServerAddressHandlerFactory create(NetworkModule module) {
    return new ServerAddressHandlerFactory(module);
  }

  public static ServerAddressHandler provideServerAddressHandler(NetworkModule instance) {
    // Throws instead of returning null when the module returns null.
    return Preconditions.checkNotNull(instance.provideServerAddressHandler(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ServerAddressHandler provideInstance(NetworkModule module) {
    return provideServerAddressHandler(module);
  }
}
