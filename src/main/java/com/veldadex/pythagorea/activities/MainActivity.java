/*
 * Starts the menu: inflates activity_main, gets the activity-scoped MainActivityViewModel, stores
 * it on the base class and binds it. Each resume reapplies immersive mode and the background.
 */
package com.veldadex.pythagorea.activities;

import android.content.Context;
import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProviders;

import com.veldadex.pythagorea.background.BackgroundHelper;
import com.veldadex.pythagorea.binding.MainMenuBaseBinding;
import com.veldadex.pythagorea.util.LanguageManager;
import com.veldadex.pythagorea.util.WindowUtils;
import com.veldadex.pythagorea.viewmodels.MainActivityViewModel;
import com.veldadex.pythagorea60.R;

/**
 * The launcher: the main menu over the textured background; its layout hosts the popup
 * (MainActivityFragmentWrapper) that shows the settings and statistics pages.
 */
public final class MainActivity extends AppCompatActivityWithFragments<MainActivityViewModel> {
    /**
     * Null until onCreate runs; getBinding hands it to callers.
     */
    private MainMenuBaseBinding binding;

    @Override
    protected void attachBaseContext(Context base) {
        // The language wrap must be in place before onCreate, so the layout inflates with the
        // chosen locale's resources.
        super.attachBaseContext(LanguageManager.INSTANCE.wrapContext(base));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);
        // Stored on the base class first; the next line reads it back through getViewModel, so the
        // binding gets that stored instance.
        setViewModel(ViewModelProviders.of(this).get(MainActivityViewModel.class));
        binding.setViewModel(getViewModel());
    }

    @Override
    protected void onResume() {
        super.onResume();
        WindowUtils.INSTANCE.applyImmersiveMode(getWindow());
        // A fresh helper is made on every resume.
        new BackgroundHelper().applyBackground(this);
    }

    public final MainMenuBaseBinding getBinding() {
        return binding;
    }
}
