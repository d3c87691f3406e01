package com.veldadex.pythagorea.network;

import com.veldadex.pythagorea.links.ResourcesService;
import com.veldadex.pythagorea60.R;

/**
 * The results server's base address: the production setting at start, the test setting, or any
 * address the "set server" cheat gives. RetrofitProvider reads it for every upload.
 */
public final class ServerAddressHandler {
    private final ResourcesService resourcesService;
    /**
     * Each change call replaces it outright; readers get whatever was set last.
     */
    private String baseApiUrl;

    public ServerAddressHandler(ResourcesService resourcesService) {
        this.resourcesService = resourcesService;
        // Starts on the production address, so a new handler already has an address to give before
        // any switch.
        changeServerToProduction();
    }

    public void changeServerToProduction() {
        baseApiUrl = resourcesService.getString(R.string.server_production_url);
    }

    public void changeServerToTest() {
        baseApiUrl = resourcesService.getString(R.string.server_test_url);
    }

    /**
     * The address is taken as given; Retrofit wants it to end with a slash.
     */
    public void changeServer(String url) {
        baseApiUrl = url;
    }

    public String getBaseApiUrl() {
        return baseApiUrl;
    }
}
