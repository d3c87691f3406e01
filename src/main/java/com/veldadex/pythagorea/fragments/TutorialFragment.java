/*
 * Shows the rules as a tutorial pager. onCreateView inflates fragment_tutorial, stores the binding
 * in a field, lets a TutorialViewModel set itself up with this fragment and the saved state, then
 * attaches it to the layout. getBinding hands the stored binding to other code, and getTitle uses
 * the rules string.
 */
package com.veldadex.pythagorea.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.veldadex.pythagorea.binding.TutorialsPagerBinding;
import com.veldadex.pythagorea.tutorial.TutorialViewModel;
import com.veldadex.pythagorea60.R;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

public final class TutorialFragment extends BaseFragment {
    /**
     * Null until onCreateView assigns it, so getBinding throws before then.
     */
    public TutorialsPagerBinding binding;
    private HashMap viewCache;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.clearViewCache();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(inflater, "inflater");
        TutorialsPagerBinding binding = DataBindingUtil.inflate(inflater, R.layout.fragment_tutorial, container, false);
        Intrinsics.checkExpressionValueIsNotNull(binding, "DataBindingUtil.inflate<…torial, container, false)");
        this.binding = binding;
        TutorialViewModel viewModel = this.getViewModel(TutorialViewModel.class);
        // The view model receives this fragment and the saved bundle (null on first creation)
        // before setViewModel binds it to the layout.
        viewModel.onCreateView(this, savedInstanceState);
        TutorialsPagerBinding tutorialsPagerBinding = this.binding;
        if (tutorialsPagerBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        tutorialsPagerBinding.setViewModel(viewModel);
        tutorialsPagerBinding = this.binding;
        if (tutorialsPagerBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        return tutorialsPagerBinding.getRoot();
    }

    @Override
    public void clearViewCache() {
        if (this.viewCache != null) {
            this.viewCache.clear();
        }

    }

    @Override
    public String getTitle() {
        String title = this.getString(R.string.rules);
        Intrinsics.checkExpressionValueIsNotNull(title, "getString(R.string.rules)");
        return title;
    }

    /**
     * Throws UninitializedPropertyAccessException instead of returning null when onCreateView has
     * not run yet.
     */
    public final TutorialsPagerBinding getBinding() {
        TutorialsPagerBinding tutorialsPagerBinding = this.binding;
        if (tutorialsPagerBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        return tutorialsPagerBinding;
    }
}
