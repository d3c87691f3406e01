package com.veldadex.pythagorea.dialogs;

import android.app.Dialog;
import android.app.DialogFragment;
import android.os.Bundle;

import com.veldadex.pythagorea60.R;

/**
 * The settings page's info dialog: a short text about the game, closed by either button.
 */
public final class InfoDialogFragment extends DialogFragment {
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        TwoButtonDialog builder = new TwoButtonDialog(getActivity());
        builder.setMessage(R.string.info_dialog_text);
        // Both buttons only dismiss, so the caller gets no result from the dialog.
        builder.setPositiveButton(R.string.ok, view -> dismiss());
        builder.setNegativeButton(R.string.close, view -> dismiss());
        return builder.getDialog();
    }
}
