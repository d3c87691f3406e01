package com.veldadex.pythagorea.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.veldadex.pythagorea.viewmodels.DonateDialogViewModel;

/**
 * Base for the donate dialog layout; holds the shared views and the DonateDialogViewModel that
 * subclasses bind.
 */
public abstract class DonateDialogBindingBase extends ViewDataBinding {

    public final TextView nameView;
    public final TextView pagesView;
    public final TextView countView;
    public final ProgressBar progressBar;
    public final TextView statusView;
    public final TextView scoreView;
    public final TextView donateView;
    protected DonateDialogViewModel viewModel;

    protected DonateDialogBindingBase(Object bindingComponent, View root, int localFieldCount,
                                      TextView nameView, TextView pagesView, RelativeLayout donateButtonContainer, TextView countView,
                                      ProgressBar progressBar, TextView statusView, TextView scoreView, TextView donateView) {
        super(bindingComponent, root, localFieldCount);
        this.nameView = nameView;
        this.pagesView = pagesView;
        this.countView = countView;
        this.progressBar = progressBar;
        this.statusView = statusView;
        this.scoreView = scoreView;
        this.donateView = donateView;
    }

    public abstract void setViewModel(DonateDialogViewModel viewModel);
}
