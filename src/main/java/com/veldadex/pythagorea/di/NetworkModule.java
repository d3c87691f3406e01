package com.veldadex.pythagorea.di;

import com.veldadex.pythagorea.network.ApiServiceHolder;
import com.veldadex.pythagorea.network.RetrofitProvider;
import com.veldadex.pythagorea.network.ServerAddressHandler;
import kotlin.jvm.internal.Intrinsics;

/**
 * Network bindings form a chain: ServerAddressHandler goes into RetrofitProvider, which goes into
 * ApiServiceHolder.
 */
public final class NetworkModule {

    public final ApiServiceHolder provideRetrofitClient(RetrofitProvider retrofitProvider) {
        Intrinsics.checkParameterIsNotNull(retrofitProvider, "retrofitProvider");
        return new ApiServiceHolder(retrofitProvider);
    }

    public final RetrofitProvider provideRetrofitProvider(ServerAddressHandler serverAddressHandler) {
        Intrinsics.checkParameterIsNotNull(serverAddressHandler, "serverAddressHandler");
        return new RetrofitProvider(serverAddressHandler);
    }

    public final ServerAddressHandler provideServerAddressHandler() {
        // This has no dependencies, so each call returns a fresh handler with no configuration.
        return new ServerAddressHandler();
    }
}
