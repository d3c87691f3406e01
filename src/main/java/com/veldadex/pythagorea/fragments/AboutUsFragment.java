/*
 * Shows the about-us screen. onCreateView inflates the fragment_about_us layout through data
 * binding, attaches a ContactViewModel obtained from the base fragment, and returns the root view.
 * getTitle reads the screen title from string resources.
 */
package com.veldadex.pythagorea.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.veldadex.pythagorea.binding.AboutFragmentBindingBase;
import com.veldadex.pythagorea.tutorial.ContactViewModel;
import com.veldadex.pythagorea60.R;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

public final class AboutUsFragment extends BaseFragment {
    /**
     * Never assigned, so clearing it does nothing.
     */
    private HashMap viewCache;

    @Override
    public void onDestroyView() {
        // The base class tears down its view first; the cache is cleared afterwards.
        super.onDestroyView();
        this.clearViewCache();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Throws if inflater is null, before any inflation is attempted.
        Intrinsics.checkParameterIsNotNull(inflater, "inflater");
        // attachToParent is false because the fragment framework adds the returned view to
        // container itself.
        AboutFragmentBindingBase binding = DataBindingUtil.inflate(inflater, R.layout.fragment_about_us, container, false);
        // Throws if inflation produced no binding, as happens when the layout is not a
        // data-binding layout.
        Intrinsics.checkExpressionValueIsNotNull(binding, "binding");
        binding.setViewModel(this.getViewModel(ContactViewModel.class));
        return binding.getRoot();
    }

    @Override
    public void clearViewCache() {
        if (this.viewCache != null) {
            this.viewCache.clear();
        }

    }

    @Override
    public String getTitle() {
        String title = this.getString(R.string.about_us_title);
        Intrinsics.checkExpressionValueIsNotNull(title, "getString(R.string.about_us_title)");
        return title;
    }

}
