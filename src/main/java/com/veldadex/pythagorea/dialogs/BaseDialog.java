/*
 * Builds and shows an AlertDialog as soon as a subclass is constructed, using either a given view
 * or the subclass's layout id. The constructor runs createDialog, which calls the abstract
 * getLayoutId and onDialogCreated before any subclass constructor body or field initializer runs.
 * Subclasses must therefore not rely on their own initialized fields there, and fields set in
 * onDialogCreated must have no initializer, or it would reset them.
 */
package com.veldadex.pythagorea.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;

import com.veldadex.pythagorea.util.WindowUtils;
import com.veldadex.pythagorea60.R;

import lombok.val;

public abstract class BaseDialog {
    private final Context context;
    private Dialog dialog;
    @Nullable private final View view;

    public BaseDialog(Context context, @Nullable View view) {
        this.context = context;
        this.view = view;
        dialog = createDialog();
    }

    protected abstract void onDialogCreated();

    protected abstract int getLayoutId();

    private Dialog createDialog() {
        val builder = new AlertDialog.Builder(context, R.style.AppCompatAlertDialogStyle);
        // A non-null view wins, and getLayoutId is only consulted when no view was given.
        if (view == null) {
            builder.setView(getLayoutId());
        } else {
            builder.setView(view);
        }
        dialog = builder.create();

        // the window stays unfocusable until the dialog content has been set up
        dialog.getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE,
                WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        WindowUtils.INSTANCE.applyImmersiveMode(dialog.getWindow());
        // onDialogCreated runs after show, so lookups through the window find the content views.
        dialog.show();
        onDialogCreated();
        dialog.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE);
        return dialog;
    }

    /**
     * getDialog and getDialogInstance return the same dialog; the latter is open only to
     * subclasses.
     */
    public final Dialog getDialog() {
        return dialog;
    }

    protected final Context getContext() {
        return context;
    }

    protected final Dialog getDialogInstance() {
        return dialog;
    }
}
