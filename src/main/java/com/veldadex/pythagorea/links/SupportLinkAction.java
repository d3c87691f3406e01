/*
 * Handles two button clicks: the store click calls openStorePage, and the app support click passes
 * the app_support_urltri_geom_android string resource id to openLink, both inherited from
 * BaseSupportAction.
 */
package com.veldadex.pythagorea.links;

import android.view.View;

import com.veldadex.pythagorea60.R;

import kotlin.jvm.internal.Intrinsics;

public final class SupportLinkAction extends BaseSupportAction implements ActionButtonListener {
    /**
     * Opens the store page through the base class helper.
     */
    @Override public void onStoreClick(View view) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        openStorePage(view);
    }

    @Override
    public void onAppSupportClick(View view) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        openLink(view, R.string.app_support_urltri_geom_android);
    }
}
