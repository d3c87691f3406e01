package com.veldadex.pythagorea.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.veldadex.pythagorea.uiElements.clickableViews.AlphaOnTouchTextView;
import com.veldadex.pythagorea.uiElements.clickableViews.DownscaleOnTouchFrameLayout;
import com.veldadex.pythagorea.tutorial.ContactViewModel;

/**
 * Base for a contact screen layout; of all the views passed in, only two are kept as fields.
 */
public abstract class AboutFragmentBindingBase extends ViewDataBinding {

    public final AlphaOnTouchTextView titleView;
    public final AlphaOnTouchTextView subtitleView;
    protected ContactViewModel viewModel;

    /**
     * Only titleView and emailTextView are stored; the other arguments keep the layout order but
     * are dropped.
     */
    protected AboutFragmentBindingBase(Object bindingComponent, View root, int localFieldCount,
                                   AlphaOnTouchTextView titleView, DownscaleOnTouchFrameLayout facebookButton, AlphaOnTouchTextView emailTextView,
                                   DownscaleOnTouchFrameLayout emailButton, DownscaleOnTouchFrameLayout githubButton, LinearLayout linearContainer,
                                   TextView contactLinksTitle, TextView contactWithUs, TextView youCanFindUs, TextView infoTitle,
                                   TextView donateTitle, TextView downloadMethods, TextView giveUsMoney, TextView linksTitle,
                                   TextView privacyPolicy, TextView productsTitle, TextView sharingIsCaring, TextView supportTitle,
                                   TextView thankUsPublicly, TextView footerText) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        // subtitleView holds the view passed as emailTextView.
        this.subtitleView = emailTextView;
    }

    public abstract void setViewModel(ContactViewModel viewModel);
}
