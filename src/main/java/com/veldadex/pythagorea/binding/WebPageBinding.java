/*
 * Abstract binding base for a page built around a WebView: it keeps the web view reference and a
 * GlossaryViewModel that subclasses store through setViewModel.
 */
package com.veldadex.pythagorea.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.veldadex.pythagorea.tutorial.GlossaryViewModel;

public abstract class WebPageBinding extends ViewDataBinding {

    protected GlossaryViewModel mViewModel;
    public final android.webkit.WebView webView;

    /**
     * Only the web view is kept; the overlay image and layout arguments are dropped.
     */
    protected WebPageBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView glossaryOverlay, android.widget.RelativeLayout rulesViewLayout, android.webkit.WebView webView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.webView = webView;
    }
    public abstract void setViewModel(GlossaryViewModel viewModel);
    /**
     * Returns null until a subclass has stored a model.
     */
    public GlossaryViewModel getViewModel() {
        return mViewModel;
    }
}
