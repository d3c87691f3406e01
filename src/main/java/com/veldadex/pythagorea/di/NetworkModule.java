/*
 * Builds the network chain one layer at a time: a ResourcesService feeds a ServerAddressHandler,
 * that handler feeds a RetrofitProvider, and the RetrofitProvider feeds an ApiServiceHolder. Each
 * method constructs a new object per call, and the factories in this package resolve the inner
 * layer and pass it in.
 */
package com.veldadex.pythagorea.di;

import com.veldadex.pythagorea.links.ResourcesService;
import com.veldadex.pythagorea.network.ApiServiceHolder;
import com.veldadex.pythagorea.network.RetrofitProvider;
import com.veldadex.pythagorea.network.ServerAddressHandler;
import kotlin.jvm.internal.Intrinsics;

public final class NetworkModule {

    public final ApiServiceHolder provideApiServiceHolder(RetrofitProvider retrofitProvider) {
        Intrinsics.checkParameterIsNotNull(retrofitProvider, "retrofitProvider");
        return new ApiServiceHolder(retrofitProvider);
    }

    public final RetrofitProvider provideRetrofitProvider(ServerAddressHandler serverAddressHandler) {
        Intrinsics.checkParameterIsNotNull(serverAddressHandler, "serverAddressHandler");
        return new RetrofitProvider(serverAddressHandler);
    }

    public final ServerAddressHandler provideServerAddressHandler(ResourcesService resourcesService) {
        // Each call returns a fresh handler on the production address, read from the settings.
        return new ServerAddressHandler(resourcesService);
    }
}
