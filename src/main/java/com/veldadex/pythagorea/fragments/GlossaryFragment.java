/*
 * Shows the glossary in a web view. onCreateView inflates glossary_view, stores the binding in a
 * field, lets a GlossaryViewModel set itself up with this fragment and any saved state, then binds
 * that view model to the layout. The stored binding is read again by onBackPressed, which asks the
 * bound view model to handle the press. onSaveInstanceState also reads it, to write the web view's
 * state into the outgoing bundle.
 */
package com.veldadex.pythagorea.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.veldadex.pythagorea.binding.WebPageBinding;
import com.veldadex.pythagorea.tutorial.GlossaryViewModel;
import com.veldadex.pythagorea60.R;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

public final class GlossaryFragment extends BaseFragment implements BackPressListener {
    /**
     * Set in onCreateView; reading it earlier through any accessor here throws
     * UninitializedPropertyAccessException.
     */
    public WebPageBinding binding;
    private HashMap viewCache;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.clearViewCache();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(inflater, "inflater");
        WebPageBinding binding = DataBindingUtil.inflate(inflater, R.layout.glossary_view, container, false);
        Intrinsics.checkExpressionValueIsNotNull(binding, "DataBindingUtil.inflate<…y_view, container, false)");
        this.binding = binding;
        GlossaryViewModel viewModel = this.getViewModel(GlossaryViewModel.class);
        // Runs before setViewModel, so the view model already has this fragment and the saved
        // bundle before the layout binds to it; the bundle is null on first creation.
        viewModel.onCreateView(this, savedInstanceState);
        WebPageBinding webPageBinding = this.binding;
        if (webPageBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        webPageBinding.setViewModel(viewModel);
        webPageBinding = this.binding;
        if (webPageBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        return webPageBinding.getRoot();
    }

    @Override
    public void clearViewCache() {
        if (this.viewCache != null) {
            this.viewCache.clear();
        }

    }

    @Override
    public boolean onBackPressed() {
        // Throws if called before onCreateView has stored the binding.
        WebPageBinding webPageBinding = this.binding;
        if (webPageBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // If the binding has no view model, this returns false without asking anything else.
        GlossaryViewModel viewModel = webPageBinding.getViewModel();
        return viewModel != null ? viewModel.onBackPressed() : false;
    }

    @Override
    public String getTitle() {
        String title = this.getString(R.string.glossary_title);
        Intrinsics.checkExpressionValueIsNotNull(title, "getString(R.string.glossary_title)");
        return title;
    }

    public final WebPageBinding getBinding() {
        WebPageBinding webPageBinding = this.binding;
        if (webPageBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        return webPageBinding;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        Intrinsics.checkParameterIsNotNull(outState, "outState");
        // The superclass saves its own state first; the web view's state is then added to the same
        // bundle.
        super.onSaveInstanceState(outState);
        WebPageBinding webPageBinding = this.binding;
        if (webPageBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // saveState writes the web view's back/forward history into outState; that bundle later
        // returns as savedInstanceState, which onCreateView passes to the view model.
        webPageBinding.webView.saveState(outState);
    }

}
