/*
 * Backs the contact page. The constructor has the application component fill the two listener
 * fields, and each click method hands its view to one of them. A click before injection ends in an
 * uninitialized-property exception, not a silent no-op.
 */
package com.veldadex.pythagorea.tutorial;

import android.view.View;

import com.veldadex.pythagorea.PythagoreaApplication;
import com.veldadex.pythagorea.links.ActionButtonListener;
import com.veldadex.pythagorea.links.FeedbackClickListener;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class ContactViewModel extends BaseViewModel {
    @Inject
    public ActionButtonListener uriService;
    @Inject
    public FeedbackClickListener emailService;

    public ContactViewModel() {
        // Fills uriService and emailService before any click method can run.
        PythagoreaApplication.Companion.getAppComponent().inject(this);
    }

    public final void sendEmail(@NotNull View view) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        FeedbackClickListener feedbackClickListener = this.emailService;
        if (feedbackClickListener != null) {
            feedbackClickListener.onFeedbackClick(view);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("emailService");
            // throwUninitializedPropertyAccessException already throws; the throw null only
            // satisfies the compiler.
            throw null;
        }
    }

    public final void openUri(@NotNull View view) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        ActionButtonListener actionButtonListener = this.uriService;
        if (actionButtonListener != null) {
            // The click maps to the listener's app-support action.
            actionButtonListener.onAppSupportClick(view);
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("uriService");
            throw null;
        }
    }
}
