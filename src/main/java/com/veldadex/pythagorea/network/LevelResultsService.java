package com.veldadex.pythagorea.network;

import com.veldadex.pythagorea.models.realm.LevelResultWithDeviceInfo;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The results server's one endpoint, relative to the base address.
 */
public interface LevelResultsService {
    /**
     * With no leading slash, the path resolves under the base URL's own path rather than the host
     * root.
     */
    @POST("level_results")
    Call<Void> postLevelResult(@Body LevelResultWithDeviceInfo levelResult);
}
