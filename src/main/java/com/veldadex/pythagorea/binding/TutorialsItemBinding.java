/*
 * Gives one tutorial page's views, a progress bar, a text view and a web view, to callers as
 * public final fields, and inflates the fragment_tutorials_item layout into a binding. Both
 * inflate overloads go through ViewDataBinding.inflateInternal, and its result is returned as this
 * base type.
 */
package com.veldadex.pythagorea.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.veldadex.pythagorea.tutorial.TutorialPage;

/**
 * Base binding for one tutorial page, with its loader, text and web view; the page is kept in
 * item for subclasses.
 */
public abstract class TutorialsItemBinding extends ViewDataBinding {

    @NonNull
    public final ProgressBar preloader;
    @NonNull
    public final TextView tutorialText;
    @NonNull
    public final WebView webView;
    protected TutorialPage item;

    protected TutorialsItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ProgressBar preloader
        , TextView tutorialText
        , WebView webView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.preloader = preloader;
        this.tutorialText = tutorialText;
        this.webView = webView;
    }

    public abstract void setItem(@Nullable TutorialPage item);

    @NonNull
    public static TutorialsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passing DataBindingUtil's default component makes this call behave the same as the
        // overload that takes an explicit component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static TutorialsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated layout is added to root; root may be null, and then
        // no parent layout params apply.
        return ViewDataBinding.inflateInternal(inflater, com.veldadex.pythagorea60.R.layout.fragment_tutorials_item, root, attachToRoot, component);
    }

}
