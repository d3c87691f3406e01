/*
 * A single click callback for a feedback control, implemented by FeedbackEmailer.
 */
package com.veldadex.pythagorea.links;

import android.view.View;

public interface FeedbackClickListener {
    void onFeedbackClick(View view);
}
