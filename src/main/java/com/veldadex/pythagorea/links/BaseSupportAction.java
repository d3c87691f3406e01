package com.veldadex.pythagorea.links;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.veldadex.pythagorea.util.ViewContextUtilsKt;
import com.veldadex.pythagorea60.R;

/**
 * Opens the settings page's links in a browser or the store: button 1 the store page, 2 the
 * translations page, 4 the website, 5 the support page; button 3 is left to the subclass.
 */
public abstract class BaseSupportAction implements ActionButtonListener {
    @Override
    public void onButton2Click(View view) {
        openLink(view, R.string.translations_url);
    }

    @Override
    public void onButton4Click(View view) {
        openLink(view, R.string.website_url);
    }

    @Override
    public void onButton5Click(View view) {
        openLink(view, R.string.support_page_url);
    }

    protected void openSupportLink(View view) {
        openLink(view, R.string.hil_market_urlandroid);
    }

    /**
     * Does nothing if the view is not attached to an activity.
     */
    protected void openLink(View view, int urlResId) {
        Activity activity = ViewContextUtilsKt.findActivity(view);
        if (activity == null)
            return;
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(activity.getString(urlResId))));
    }
}
