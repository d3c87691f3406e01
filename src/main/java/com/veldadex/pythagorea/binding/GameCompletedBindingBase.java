/*
 * Abstract base binding for the game-completed screen. It holds an ActivityActionsViewModel in a
 * protected field and passes only the component, root and observable field count to
 * ViewDataBinding; subclasses implement setViewModel to store the view model and update the views.
 */
package com.veldadex.pythagorea.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.veldadex.pythagorea.uiElements.TextureBgView;
import com.veldadex.pythagorea.viewmodels.ActivityActionsViewModel;

/**
 * Base binding for the game-completed screen holding its single bound view model.
 */
public abstract class GameCompletedBindingBase extends ViewDataBinding {
    // bound values
    protected ActivityActionsViewModel viewModel;

    protected GameCompletedBindingBase(Object bindingComponent, View root, int localFieldCount, TextView activityGameCompletedText1, TextView activityGameCompletedText2, ImageView mainShadowImageView, TextureBgView textureBgView) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setViewModel(ActivityActionsViewModel viewModel);
}
