/*
 * Asks the user whether to reset progress and, on confirmation, calls
 * ResetProgressHandler.resetProgress. The constructor injects the handler through the application
 * component, which fills the public field. onCreateDialog then builds a TwoButtonDialog, which
 * BaseDialog has already shown, and returns its underlying Dialog.
 */
package com.veldadex.pythagorea.dialogs;

import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;

import androidx.annotation.NonNull;

import com.veldadex.pythagorea.PythagoreaApplication;
import com.veldadex.pythagorea.managers.progress.ResetProgressHandler;
import com.veldadex.pythagorea60.R;

import java.util.HashMap;

import lombok.val;

public final class ResetProgressDialog extends DialogFragment {
    private HashMap<Object, Object> viewCache;

    public ResetProgressHandler resetProgressHandler;

    public ResetProgressDialog() {
        super();
        PythagoreaApplication.Companion.getAppComponent().inject(this);
    }


    public void clearViewCache() {
        if (viewCache != null) {
            viewCache.clear();
        }
    }

    public final ResetProgressHandler getResetProgressHandler() {
        return resetProgressHandler;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        clearViewCache();
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(final Bundle savedInstanceState) {
        val builder = new TwoButtonDialog(getActivity());
        builder.setMessage(R.string.reset_answer);
        // The negative slot carries the yes label and triggers the reset, while the positive slot
        // says no and only dismisses.
        builder.setNegativeButton(R.string.reset_yes_button, view -> {
            getResetProgressHandler().resetProgress();
            dismiss();
        });
        builder.setPositiveButton(R.string.no, view -> dismiss());
        return builder.getDialog();
    }
}
