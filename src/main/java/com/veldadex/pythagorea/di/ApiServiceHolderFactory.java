/*
 * Supplies ApiServiceHolder instances to the injection graph by resolving a RetrofitProvider and
 * handing it to NetworkModule.provideApiServiceHolder. Both get() and the static provideInstance
 * pull the dependency first and then call the module method through a null check, so the instance
 * path and the static path build the object the same way.
 */
package com.veldadex.pythagorea.di;

import com.veldadex.pythagorea.network.ApiServiceHolder;
import com.veldadex.pythagorea.network.RetrofitProvider;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ApiServiceHolderFactory implements Factory<ApiServiceHolder> {
  private final NetworkModule module;

  private final Provider<RetrofitProvider> retrofitProviderProvider;

  public ApiServiceHolderFactory(NetworkModule module,
      Provider<RetrofitProvider> retrofitProviderProvider) {
    this.module = module;
    this.retrofitProviderProvider = retrofitProviderProvider;
  }

  @Override
  public ApiServiceHolder get() {
    return provideInstance(module, retrofitProviderProvider);
  }

  public static ApiServiceHolderFactory create(NetworkModule module,
      Provider<RetrofitProvider> retrofitProviderProvider) {
    return new ApiServiceHolderFactory(module, retrofitProviderProvider);
  }

  public static ApiServiceHolder provideApiServiceHolder(NetworkModule instance,
      RetrofitProvider retrofitProvider) {
    // Preconditions.checkNotNull turns a null from the module into an exception carrying this
    // message, so null is never returned to the caller.
    return Preconditions.checkNotNull(instance.provideApiServiceHolder(retrofitProvider), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApiServiceHolder provideInstance(NetworkModule module,
      Provider<RetrofitProvider> retrofitProviderProvider) {
    return provideApiServiceHolder(module, retrofitProviderProvider.get());
  }
}
