package com.veldadex.pythagorea.links;

import android.view.View;

import com.veldadex.pythagorea60.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * Feedback click listener that opens the feedback e-mail with the app name.
 * */
public final class AppNameAction extends FeedbackEmailer implements FeedbackClickListener {
    @Override
    public void onFeedbackClick(View view) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        // The app name resource is passed to the shared feedback e-mail helper.
        openFeedbackEmail(view, R.string.app_name_tri_geom);
    }
}
