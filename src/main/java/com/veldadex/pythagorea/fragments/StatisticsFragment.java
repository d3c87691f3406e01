/*
 * Shows the statistics screen. onCreateView inflates fragment_statistics, binds a
 * StatisticsViewModel, and asks it to refresh its figures; getTitle supplies the title.
 */
package com.veldadex.pythagorea.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.veldadex.pythagorea.binding.FragmentStatisticsBindingBase;
import com.veldadex.pythagorea.tutorial.StatisticsViewModel;
import com.veldadex.pythagorea60.R;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

public final class StatisticsFragment extends BaseFragment {
    private HashMap viewCache;

    @Override
    public void onDestroyView() {
        // The base class tears down its view before the cache is cleared.
        super.onDestroyView();
        this.clearViewCache();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(inflater, "inflater");
        FragmentStatisticsBindingBase binding = DataBindingUtil.inflate(inflater, R.layout.fragment_statistics, container, false);
        StatisticsViewModel viewModel = this.getViewModel(StatisticsViewModel.class);
        // Throws if inflation returned no binding.
        Intrinsics.checkExpressionValueIsNotNull(binding, "binding");
        binding.setViewModel(viewModel);
        // Runs on every onCreateView and after setViewModel, so each time the view is recreated
        // the bound model is asked to refresh.
        viewModel.updateStats();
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
        String title = this.getString(R.string.statistics_title);
        Intrinsics.checkExpressionValueIsNotNull(title, "getString(R.string.statistics_title)");
        return title;
    }

}
