package com.veldadex.pythagorea.dialogs;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.veldadex.pythagorea.util.DialogUtilsKt;
import com.veldadex.pythagorea60.R;

import kotlin.collections.CollectionsKt;
import lombok.val;

/**
 * Two-button dialog using dialog_two_button; its setters work only after onDialogCreated has found
 * the views.
 */
public final class TwoButtonDialog extends BaseDialog {

    private TextView titleView;
    private TextView messageView;
    private TextView positiveButton;
    private TextView negativeButton;

    public TwoButtonDialog(final Context context) {
        // Passing null makes BaseDialog inflate getLayoutId; the view fields are filled during
        // this super call.
        super(context, null);
    }

    /**
     * Sets the message to show in the dialog.
     *
     * @param textResId The resource id of the text to show.
     * @return This dialog, to allow chaining of calls to set methods.
     */
    public TwoButtonDialog setMessage(final int textResId) {
        // If the layout lacks the view, the call does nothing and still returns this.
        if (messageView != null) {
            messageView.setText(messageView.getContext().getString(textResId));
            // The message starts hidden in onDialogCreated and appears only once text is set.
            messageView.setVisibility(View.VISIBLE);
        }
        return this;
    }

    /**
     * Sets the click listener to be invoked when the positive button of the dialog is pressed.
     * @param textResId The resource id of the text to display in the positive button.
     * @param listener The {@link View.OnClickListener} to use.
     * @return This dialog, to allow chaining of calls to set methods.
     */
    public TwoButtonDialog setPositiveButton(final int textResId, final View.OnClickListener listener) {
        if (positiveButton != null) {
            positiveButton.setText(positiveButton.getContext().getString(textResId));
            positiveButton.setOnClickListener(listener);
        }
        return this;
    }

    /**
     * Sets the click listener to be invoked when the negative button of the dialog is pressed.
     * @param textResId The resource id of the text to display in the negative button.
     * @param listener The {@link View.OnClickListener} to use.
     * @return This dialog, to allow chaining of calls to set methods.
     */
    public TwoButtonDialog setNegativeButton(final int textResId, final View.OnClickListener listener) {
        if (negativeButton != null) {
            negativeButton.setText(negativeButton.getContext().getString(textResId));
            negativeButton.setOnClickListener(listener);
        }
        return this;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_two_button;
    }

    @Override
    protected void onDialogCreated() {
        val window = getDialogInstance().getWindow();
        if (window != null) {
            titleView = window.findViewById(R.id.tDialogTitle);
            messageView = window.findViewById(R.id.tDialogText);
            positiveButton = window.findViewById(R.id.tDialogButtonOne);
            negativeButton = window.findViewById(R.id.tDialogButtonTwo);

            if (titleView != null) {
                // The title has no setter, so it always stays hidden.
                titleView.setVisibility(View.GONE);
            }
            if (messageView != null) {
                messageView.setVisibility(View.GONE);
            }
            // Views not found are passed on as null; setDefaultTypeface receives the array
            // unchanged.
            DialogUtilsKt.setDefaultTypeface(getContext(), CollectionsKt.listOfNotNull(new TextView[]{
                    titleView, messageView, positiveButton, negativeButton
            }));
        }
    }
}
