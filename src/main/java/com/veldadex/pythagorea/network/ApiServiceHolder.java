package com.veldadex.pythagorea.network;

/**
 * Gives the results service on the server address set at the time of the call.
 */
public final class ApiServiceHolder {
    private final RetrofitProvider retrofitProvider;

    public ApiServiceHolder(RetrofitProvider retrofitProvider) {
        this.retrofitProvider = retrofitProvider;
    }

    public LevelResultsService getLevelResultsService() {
        // A new service is created on every call, from whichever Retrofit the provider returns at
        // that moment.
        return retrofitProvider.getRetrofit().create(LevelResultsService.class);
    }
}
