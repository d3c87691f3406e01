package com.veldadex.pythagorea.network;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.GsonBuilder;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Retrofit on the server address currently set in the ServerAddressHandler. Bodies are written
 * with Gson from the @Expose fields only.
 */
public final class RetrofitProvider {
    private final ServerAddressHandler serverAddressHandler;
    private Retrofit retrofit;
    private String retrofitUrl;

    public RetrofitProvider(ServerAddressHandler serverAddressHandler) {
        this.serverAddressHandler = serverAddressHandler;
    }

    /**
     * Built again when the server address has changed since the last call. Callbacks are
     * delivered on the main thread, as Retrofit does on a device, also where it does not take the
     * VM for Android (the JVM).
     */
    public Retrofit getRetrofit() {
        String url = serverAddressHandler.getBaseApiUrl();
        // Addresses are compared as strings, so the same server written differently, for example
        // with or without a trailing slash, causes a rebuild.
        if (retrofit == null || !url.equals(retrofitUrl)) {
            Handler mainThread = new Handler(Looper.getMainLooper());
            retrofit = new Retrofit.Builder()
                    .baseUrl(url)
                    .addConverterFactory(GsonConverterFactory.create(
                            new GsonBuilder().excludeFieldsWithoutExposeAnnotation().create()))
                    .callbackExecutor(mainThread::post)
                    .build();
            // Set only after build() returns, so if baseUrl rejects the address, the previous
            // Retrofit and URL stay.
            retrofitUrl = url;
        }
        return retrofit;
    }
}
