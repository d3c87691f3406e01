/*
 * Supplies RetrofitProvider instances, the middle layer of the network chain. get() pulls a
 * ServerAddressHandler from its provider and passes it to NetworkModule.provideRetrofitProvider,
 * which builds a new RetrofitProvider around it. The static provideInstance holds the same logic,
 * so it can be called without a factory object.
 */
package com.veldadex.pythagorea.di;

import com.veldadex.pythagorea.network.RetrofitProvider;
import com.veldadex.pythagorea.network.ServerAddressHandler;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class RetrofitProviderFactory implements Factory<RetrofitProvider> {
  private final NetworkModule module;

  private final Provider<ServerAddressHandler> serverAddressHandlerProvider;

  public RetrofitProviderFactory(NetworkModule module,
      Provider<ServerAddressHandler> serverAddressHandlerProvider) {
    this.module = module;
    this.serverAddressHandlerProvider = serverAddressHandlerProvider;
  }

  @Override
  public RetrofitProvider get() {
    return provideInstance(module, serverAddressHandlerProvider);
  }

  public static RetrofitProviderFactory create(NetworkModule module,
      Provider<ServerAddressHandler> serverAddressHandlerProvider) {
    return new RetrofitProviderFactory(module, serverAddressHandlerProvider);
  }

  public static RetrofitProvider provideRetrofitProvider(NetworkModule instance,
      ServerAddressHandler serverAddressHandler) {
    // The module null-checks the handler before constructing; this check covers the returned
    // provider and throws with the message on null.
    return Preconditions.checkNotNull(instance.provideRetrofitProvider(serverAddressHandler), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static RetrofitProvider provideInstance(NetworkModule module,
      Provider<ServerAddressHandler> serverAddressHandlerProvider) {
    return provideRetrofitProvider(module, serverAddressHandlerProvider.get());
  }
}
