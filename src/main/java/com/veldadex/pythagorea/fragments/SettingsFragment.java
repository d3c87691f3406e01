/*
 * Shows the settings screen. onCreateView inflates fragment_settings and binds a SettingsViewModel
 * to it. It then wires the cheat text field's key and focus listeners to the cheats handler taken
 * from that view model, so the fragment itself holds no cheat logic. getTitle supplies the screen
 * title.
 */
package com.veldadex.pythagorea.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;

import com.veldadex.pythagorea.binding.SettingsBindingBase;
import com.veldadex.pythagorea.tutorial.SettingsViewModel;
import com.veldadex.pythagorea60.R;

import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

public final class SettingsFragment extends BaseFragment {
    private HashMap viewCache;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.clearViewCache();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(inflater, "inflater");
        SettingsBindingBase binding = DataBindingUtil.inflate(inflater, R.layout.fragment_settings, container, false);
        // This one view model object supplies the layout binding and both cheat-field listeners
        // below.
        SettingsViewModel viewModel = this.getViewModel(SettingsViewModel.class);
        // Throws if inflation returned no binding, before any of its views are touched.
        Intrinsics.checkExpressionValueIsNotNull(binding, "binding");
        binding.setViewModel(viewModel);
        // Key presses in the cheat field go to the cheats handler, which decides what typed
        // commands do.
        binding.cheatField.setOnKeyListener(viewModel.getCheatsHandler().getOnKeyListener());
        // The same field that received the key listener above, read into a local for the null
        // check.
        EditText cheatField = binding.cheatField;
        Intrinsics.checkExpressionValueIsNotNull(cheatField, "binding.cheatField");
        // Focus changes are routed to the same cheats handler, keeping key and focus handling
        // together.
        cheatField.setOnFocusChangeListener(viewModel.getCheatsHandler().getOnFocusChangeListener());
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
        String title = this.getString(R.string.settings_screen_title);
        Intrinsics.checkExpressionValueIsNotNull(title, "getString(R.string.settings_screen_title)");
        return title;
    }

}
