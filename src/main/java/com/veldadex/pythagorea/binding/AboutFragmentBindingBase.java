/*
 * Declares the abstract binding type for an about screen. It exposes only the email and support
 * link views as public fields, plus a protected ContactViewModel slot. The constructor hands the
 * binding component, root view and observable-field count to ViewDataBinding and keeps the two
 * link views. A concrete subclass supplies setViewModel and the binding logic.
 */
package com.veldadex.pythagorea.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.veldadex.pythagorea.uiElements.clickableViews.AlphaOnTouchTextView;
import com.veldadex.pythagorea.uiElements.clickableViews.DownscaleOnTouchFrameLayout;
import com.veldadex.pythagorea.tutorial.ContactViewModel;

public abstract class AboutFragmentBindingBase extends ViewDataBinding {

    public final AlphaOnTouchTextView sendEmailView;
    public final AlphaOnTouchTextView supportLinkView;
    /**
     * Starts null, and nothing in this class assigns it, so filling it is left to the subclass's
     * setViewModel.
     */
    protected ContactViewModel viewModel;

    /**
     * Only the email and support links are stored; the other arguments keep the layout order but
     * are dropped.
     */
    protected AboutFragmentBindingBase(Object bindingComponent, View root, int localFieldCount,
                                   AlphaOnTouchTextView sendEmailView, DownscaleOnTouchFrameLayout aboutUsEuclidea, AlphaOnTouchTextView supportLinkView,
                                   DownscaleOnTouchFrameLayout aboutUsTriGeom, DownscaleOnTouchFrameLayout aboutUsXsection, LinearLayout fragmentAboutLinksPanel,
                                   TextView fragmentAboutTextAbout, TextView fragmentAboutTextAboutAcknowledge, TextView fragmentAboutTextAboutAcknowledgePeople, TextView fragmentAboutTextAboutAcknowledgeText,
                                   TextView fragmentAboutTextAboutFeed, TextView fragmentAboutTextAboutTrans, TextView fragmentAboutTextAboutTransTitle, TextView fragmentAboutTextEuclideaDescription,
                                   TextView fragmentAboutTextEuclideaHeader, TextView fragmentAboutTextOurApps, TextView fragmentAboutTextTriGeomDescription, TextView fragmentAboutTextTriGeomHeader,
                                   TextView fragmentAboutTextXsectionDescription, TextView fragmentAboutTextXsectionHeader) {
        // localFieldCount tells ViewDataBinding how many observable slots the subclass will
        // register.
        super(bindingComponent, root, localFieldCount);
        this.sendEmailView = sendEmailView;
        this.supportLinkView = supportLinkView;
    }

    public abstract void setViewModel(ContactViewModel viewModel);
}
