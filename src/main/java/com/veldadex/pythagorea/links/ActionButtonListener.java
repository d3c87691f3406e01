package com.veldadex.pythagorea.links;

import android.view.View;

/**
 * Click handlers for the settings page's links, one method per link.
 */
public interface ActionButtonListener {
    void onStoreClick(View view);
    void onTranslationsClick(View view);
    void onAppSupportClick(View view);
    void onWebsiteClick(View view);
    void onSupportPageClick(View view);
}
