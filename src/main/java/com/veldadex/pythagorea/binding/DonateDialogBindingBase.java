/*
 * Declares the abstract binding type for the donate dialog. It keeps the seven bound views as
 * public final fields, plus a protected DonateDialogViewModel slot that a concrete subclass fills
 * through setViewModel and reads when binding.
 */
package com.veldadex.pythagorea.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.veldadex.pythagorea.viewmodels.DonateDialogViewModel;

public abstract class DonateDialogBindingBase extends ViewDataBinding {

    public final TextView bigThanksBtn;
    public final TextView cancelBtn;
    public final TextView titleText;
    public final ProgressBar progressBar;
    public final TextView noInternetMessage;
    public final TextView thanksBtn;
    public final TextView veryBigThanksBtn;
    /**
     * This constructor leaves it null; a subclass's setViewModel assigns it.
     */
    protected DonateDialogViewModel viewModel;

    /**
     * donateButtonContainer is accepted to keep the layout's view order but is not stored.
     */
    protected DonateDialogBindingBase(Object bindingComponent, View root, int localFieldCount,
                                      TextView bigThanksBtn, TextView cancelBtn, RelativeLayout donateButtonContainer, TextView titleText,
                                      ProgressBar progressBar, TextView noInternetMessage, TextView thanksBtn, TextView veryBigThanksBtn) {
        super(bindingComponent, root, localFieldCount);
        this.bigThanksBtn = bigThanksBtn;
        this.cancelBtn = cancelBtn;
        this.titleText = titleText;
        this.progressBar = progressBar;
        this.noInternetMessage = noInternetMessage;
        this.thanksBtn = thanksBtn;
        this.veryBigThanksBtn = veryBigThanksBtn;
    }

    public abstract void setViewModel(DonateDialogViewModel viewModel);
}
