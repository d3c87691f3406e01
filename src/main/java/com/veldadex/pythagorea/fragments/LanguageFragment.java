/*
 * Shows the language picker. onCreateView inflates fragment_language and stores both the binding
 * and a LanguageViewModel in fields, then binds the view model to the layout. When the fragment
 * has a context, it marks the current app language as selected, and last it configures the
 * language list. setupRecyclerView reads the binding field, so it must run after the binding is
 * stored.
 */
package com.veldadex.pythagorea.fragments;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.veldadex.pythagorea.binding.LanguageOverlayBindingBase;
import com.veldadex.pythagorea.tutorial.LanguageViewModel;
import com.veldadex.pythagorea.util.LanguageManager;
import com.veldadex.pythagorea60.R;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

public final class LanguageFragment extends BaseFragment {
    /**
     * Assigned in onCreateView before the binding's view model is set; it is null before that.
     */
    public LanguageViewModel languageViewModel;
    public LanguageOverlayBindingBase binding;
    private HashMap viewCache;


    /**
     * Needs binding to be set, or it throws UninitializedPropertyAccessException; onCreateView
     * calls it only after storing the binding.
     */
    private final void setupRecyclerView() {
        LanguageOverlayBindingBase languageOverlayBindingBase = this.binding;
        if (languageOverlayBindingBase == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        RecyclerView recyclerView = languageOverlayBindingBase.languageList;
        Intrinsics.checkExpressionValueIsNotNull(recyclerView, "binding.languageList");
        // Vertical, matching the linear layout manager below.
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(this.getContext(), DividerItemDecoration.VERTICAL);
        // Loaded with no theme (null); if the drawable comes back null, the decoration keeps its
        // default divider.
        Drawable drawable = androidx.core.content.res.ResourcesCompat.getDrawable(this.getResources(), R.drawable.language_divider, null);
        if (drawable != null) {
            dividerItemDecoration.setDrawable(drawable);
        }

        // A zero change duration makes a changed item redraw at once instead of playing the
        // animator's change animation.
        RecyclerView.ItemAnimator itemAnimator = recyclerView.getItemAnimator();
        if (itemAnimator != null) {
            itemAnimator.setChangeDuration(0L);
        }

        // Tells RecyclerView that adapter changes don't alter its own size, so item updates need
        // not relayout the whole list.
        recyclerView.setHasFixedSize(true);
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        recyclerView.addItemDecoration(dividerItemDecoration);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.clearViewCache();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(inflater, "inflater");
        LanguageOverlayBindingBase binding = DataBindingUtil.inflate(inflater, R.layout.fragment_language, container, false);
        Intrinsics.checkExpressionValueIsNotNull(binding, "DataBindingUtil.inflate<…nguage, container, false)");
        this.binding = binding;
        this.languageViewModel = this.getViewModel(LanguageViewModel.class);
        LanguageOverlayBindingBase languageOverlayBindingBase = this.binding;
        if (languageOverlayBindingBase == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        LanguageViewModel viewModel = this.languageViewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("languageViewModel");
            throw null;
        }

        languageOverlayBindingBase.setViewModel(viewModel);
        // getContext() is null when the fragment is not attached; in that case selectLanguage is
        // not called.
        if (this.getContext() != null) {
            viewModel = this.languageViewModel;
            if (viewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("languageViewModel");
                throw null;
            }

            // The current language is looked up for this context through LanguageManager and
            // passed to the view model before the list is configured.
            viewModel.selectLanguage(LanguageManager.INSTANCE.getCurrentLanguage(this.getContext()));
        }

        this.setupRecyclerView();
        languageOverlayBindingBase = this.binding;
        if (languageOverlayBindingBase == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        return languageOverlayBindingBase.getRoot();
    }

    @Override
    public void clearViewCache() {
        if (this.viewCache != null) {
            this.viewCache.clear();
        }

    }

    @Override
    public String getTitle() {
        String title = this.getString(R.string.language_title);
        Intrinsics.checkExpressionValueIsNotNull(title, "getString(R.string.language_title)");
        return title;
    }

}
