package com.veldadex.pythagorea.links;

import android.view.View;

import com.veldadex.pythagorea60.R;

import kotlin.jvm.internal.Intrinsics;

public final class SupportLinkAction extends BaseSupportAction implements ActionButtonListener {
    /**
     * Opens the support link through the base class helper.
     */
    @Override public void onButton1Click(View view) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        openSupportLink(view);
    }

    @Override
    public void onButton3Click(View view) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        // Opens the platform-specific support URL from the string resource.
        openLink(view, R.string.app_support_urltri_geom_android);
    }
}
