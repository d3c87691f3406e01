package com.veldadex.pythagorea.activities;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.veldadex.pythagorea.fragments.BackPressListener;
import com.veldadex.pythagorea.viewmodels.ViewModelWithFragment;
import com.veldadex.pythagorea60.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * Base activity that keeps a view model and sends back presses to it before the default handling.
 */
public abstract class AppCompatActivityWithFragments<T extends ViewModelWithFragment> extends AppCompatActivity {
    public T viewModel;

    // To set the ViewModelWithFragment for the activity
    public final void setViewModel(T viewModel) {
        this.viewModel = viewModel;
    }

    // Lets the current fragment, if any, handle the back press and tells whether it did
    public final boolean isBackHandledByFragment() {
        FragmentManager fragmentManager = this.getSupportFragmentManager();
        Fragment fragment;
        if (fragmentManager != null) {
            fragment = fragmentManager.findFragmentById(R.id.main_container);
        } else {
            fragment = null;
        }

        // Only a fragment in main_container that implements BackPressListener is asked; any other
        // fragment counts as not handled.
        BackPressListener listener = fragment instanceof BackPressListener ? (BackPressListener) fragment : null;
        if (listener != null) {
            return listener.onBackPressed();
        }

        return false;
    }

    // To get the ViewModelWithFragment associated with the activity
    public final T getViewModel() {
        T viewModel = this.viewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        }

        return viewModel;
    }

    // To do when back pressed is detected
    @Override
    public void onBackPressed() {
        T viewModel = this.viewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
        }

        // The default back behavior runs only when the view model does not consume the press.
        if (!viewModel.onBackPressed(this)) {
            super.onBackPressed();
        }
    }
}
