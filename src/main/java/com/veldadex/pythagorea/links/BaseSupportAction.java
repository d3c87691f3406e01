package com.veldadex.pythagorea.links;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.veldadex.pythagorea.util.ViewContextUtilsKt;
import com.veldadex.pythagorea60.R;

/**
 * Opens the settings page's links in a browser or the store: the store page, the translations
 * page, the website and the support page; the app's support page is left to the subclass.
 */
public abstract class BaseSupportAction implements ActionButtonListener {
    @Override
    public void onTranslationsClick(View view) {
        openLink(view, R.string.translations_url);
    }

    @Override
    public void onWebsiteClick(View view) {
        openLink(view, R.string.website_url);
    }

    @Override
    public void onSupportPageClick(View view) {
        openLink(view, R.string.support_page_url);
    }

    protected void openStorePage(View view) {
        openLink(view, R.string.hil_market_urlandroid);
    }

    /**
     * Does nothing if the view is not attached to an activity.
     */
    protected void openLink(View view, int urlResId) {
        Activity activity = ViewContextUtilsKt.findActivity(view);
        // Returning quietly means a click on a view with no activity has no visible effect.
        if (activity == null)
            return;
        // The URL is read from resources at click time, so it follows the current configuration.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(activity.getString(urlResId))));
    }
}
