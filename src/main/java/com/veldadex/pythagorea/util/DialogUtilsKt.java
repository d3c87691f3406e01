package com.veldadex.pythagorea.util;

import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.view.KeyEvent;
import android.widget.TextView;

import com.veldadex.pythagorea60.R;

import java.util.List;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

/**
 * Dialog helpers. [setDefaultCancelOptions] keeps a dialog open on outside touches and clicks its
 * default button when the device back button is released.
 */
@Metadata(d1 = "\0.\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010 \n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\u001a\u0016\u0010\0\u001a\u00020\u00012\u0006\u0010\u0002\u001a\u00020\u00032\u0006\u0010\u0004\u001a\u00020\u0005\u001a\u001c\u0010\u0006\u001a\u00020\u00012\u0006\u0010\u0007\u001a\u00020\b2\f\u0010\t\u001a\b\u0012\u0004\u0012\u00020\u00050\n\u001a\u0016\u0010\u000b\u001a\u00020\u00012\u0006\u0010\u0002\u001a\u00020\f2\u0006\u0010\r\u001a\u00020\u000e\u00a8\u0006\u000f",
                            d2 = { "setDefaultCancelOptions",
                                   "",
        "dialog",
        "Landroid/app/Dialog;",
        "defaultButton",
        "Landroid/widget/TextView;",
        "setDefaultTypeface",
        "context",
        "Landroid/content/Context;",
        "textViews",
        "",
        "showDialog",
        "Landroid/app/DialogFragment;",
        "activity",
        "Landroid/app/Activity;",
        "app_TG_playRelease" },
                            mv = { 1, 1, 13 })
public final class DialogUtilsKt {
    public static final void setDefaultCancelOptions(Dialog dialog, TextView defaultButton) {
        Intrinsics.checkParameterIsNotNull(dialog, "dialog");
        Intrinsics.checkParameterIsNotNull(defaultButton, "defaultButton");
        dialog.setCanceledOnTouchOutside(false);
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public final boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                switch (keyCode){
                    case KeyEvent.KEYCODE_BACK:
                        Intrinsics.checkExpressionValueIsNotNull(event, "event");
                        if (event.getAction() == KeyEvent.ACTION_UP)
                            defaultButton.performClick();
                        break;
                }
                return false;
            }
        });
    }

    public static final void showDialog(DialogFragment dialog, 
                                        Activity activity) {
        Intrinsics.checkParameterIsNotNull(dialog, "dialog");
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        dialog.show(activity.getFragmentManager(), dialog.getClass().getName());
    }

    public static final void setDefaultTypeface(Context context, List<? extends TextView> textViews) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(textViews, "textViews");
        Typeface robotoMediumFont = androidx.core.content.res.ResourcesCompat.getFont(context, R.font.roboto_medium);
        if (robotoMediumFont != null)
            for (TextView textView: textViews)
                textView.setTypeface(robotoMediumFont);
    }
}
