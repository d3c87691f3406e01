/*
 * Shows a dialog built from a view passed in by the caller, makes the window background
 * transparent, and gives its four text buttons the default typeface. The cancel button is also
 * handed to setDefaultCancelOptions.
 */
package com.veldadex.pythagorea.dialogs;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.veldadex.pythagorea.util.DialogUtilsKt;
import com.veldadex.pythagorea60.R;

import kotlin.collections.CollectionsKt;
import lombok.val;

public final class ThanksDialog extends BaseDialog {

    public ThanksDialog(final Context context, final View view) {
        super(context, view);
    }

    @Override
    protected int getLayoutId() {
        return 0;
    }

    @Override
    protected void onDialogCreated() {
        val window = getDialogInstance().getWindow();
        if (window != null) {
            val decorView = window.getDecorView();
            if (decorView != null) {
                val background = decorView.getBackground();
                if (background != null) {
                    // Alpha 0 hides the window's own background, so only the passed view's drawing
                    // shows.
                    background.setAlpha(0);
                }
            }
            val dialogThanksBtn = (TextView) window.findViewById(R.id.thanksBtn);
            val dialogBigThanksBtn = (TextView) window.findViewById(R.id.bigThanksBtn);
            val dialogVeryBigThanksBtn = (TextView) window.findViewById(R.id.veryBigThanksBtn);
            val cancelDialogBtn = (TextView) window.findViewById(R.id.cancelBtn);

            DialogUtilsKt.setDefaultCancelOptions(getDialogInstance(), cancelDialogBtn);
            // listOfNotNull drops any button id not found in the view, so the typeface call sees
            // only buttons that exist.
            DialogUtilsKt.setDefaultTypeface(getContext(), CollectionsKt.listOfNotNull(new TextView[]{
                    dialogThanksBtn, dialogBigThanksBtn,
                    dialogVeryBigThanksBtn, cancelDialogBtn
            }));
        }
    }
}
