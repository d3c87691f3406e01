/*
 * Base for feedback click handlers. openFeedbackEmail finds the Activity behind a view and starts
 * an email send intent to the support address. The given descriptor string is the subject and also
 * goes into the body with the version and a footer string. Subclasses supply onFeedbackClick and
 * can call this protected helper with their own descriptor resource.
 */
package com.veldadex.pythagorea.links;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.veldadex.pythagorea.util.ViewContextUtilsKt;
import com.veldadex.pythagorea60.R;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class FeedbackEmailer implements FeedbackClickListener {

    static {
        new Companion(null);
    }

    protected final void openFeedbackEmail(View view, int descriptorRes) {
        // When findActivity returns null, no email is started.
        Activity activity = ViewContextUtilsKt.findActivity(view);
        if(activity == null)
            return;

        String appVersion = getAppVersion();
        final String feedbackBody = "%n" +
                activity.getResources().getString(descriptorRes) + " v" + appVersion + " " +
                activity.getResources().getString(R.string.feedback_mail_footer_android) + "%n";
        final String toEmail = activity.getResources().getString(R.string.app_support_email);
        final String emailSubject = activity.getResources().getString(descriptorRes);
        // format turns each %n into the line separator. The body is a newline, then descriptor + "
        // v2.10 " + footer, then a newline; the appVersion argument is used only if those resource
        // strings contain a format specifier.
        final String emailText = String.format(feedbackBody, appVersion);
        final Intent emailIntent =
                createEmailIntent(toEmail, emailSubject, emailText);
        // A negative request code makes this behave like startActivity, so no result is delivered
        // back.
        activity.startActivityForResult(emailIntent, -1);
    }

    private Intent createEmailIntent(String address, String subject, String text) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setType("vnd.android.cursor.item/email");
        intent.putExtra(android.content.Intent.EXTRA_EMAIL, new String[]{address});
        intent.putExtra(android.content.Intent.EXTRA_SUBJECT, subject);
        intent.putExtra(android.content.Intent.EXTRA_TEXT, text);
        return intent;
    }

    private String getAppVersion() {
        return "2.10";
    }

    public static final class Companion {
        private Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
