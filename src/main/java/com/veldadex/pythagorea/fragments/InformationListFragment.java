/*
 * Shows the information list screen. onCreateView inflates fragment_information_list, keeps the
 * binding in a field, lets an InformationListViewModel set itself up with this fragment and the
 * saved state, and then attaches it to the layout. getBinding exposes the stored binding to other
 * code, and getTitle reads the screen title from resources.
 */
package com.veldadex.pythagorea.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.veldadex.pythagorea.binding.HintsListBindingBase;
import com.veldadex.pythagorea.tutorial.InformationListViewModel;
import com.veldadex.pythagorea60.R;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

public final class InformationListFragment extends BaseFragment {
    /**
     * Null until onCreateView assigns it; it is reassigned each time the view is created.
     */
    public HintsListBindingBase binding;
    private HashMap viewCache;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.clearViewCache();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(inflater, "inflater");
        HintsListBindingBase binding = DataBindingUtil.inflate(inflater, R.layout.fragment_information_list, container, false);
        Intrinsics.checkExpressionValueIsNotNull(binding, "DataBindingUtil.inflate<…n_list, container, false)");
        this.binding = binding;
        InformationListViewModel viewModel = this.getViewModel(InformationListViewModel.class);
        // Called before setViewModel, so the view model has this fragment and the saved bundle
        // (null on first creation) before the layout is bound to it.
        viewModel.onCreateView(this, savedInstanceState);
        HintsListBindingBase hintsListBindingBase = this.binding;
        if (hintsListBindingBase == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        hintsListBindingBase.setViewModel(viewModel);
        hintsListBindingBase = this.binding;
        if (hintsListBindingBase == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        return hintsListBindingBase.getRoot();
    }

    @Override
    public void clearViewCache() {
        if (this.viewCache != null) {
            this.viewCache.clear();
        }

    }

    @Override
    public String getTitle() {
        String title = this.getString(R.string.info_menu_title);
        Intrinsics.checkExpressionValueIsNotNull(title, "getString(R.string.info_menu_title)");
        return title;
    }

    /**
     * Throws UninitializedPropertyAccessException instead of returning null when called before
     * onCreateView has stored a binding.
     */
    public final HintsListBindingBase getBinding() {
        HintsListBindingBase hintsListBindingBase = this.binding;
        if (hintsListBindingBase == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        return hintsListBindingBase;
    }
}
