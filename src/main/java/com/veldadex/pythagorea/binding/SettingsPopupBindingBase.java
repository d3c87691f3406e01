package com.veldadex.pythagorea.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextSwitcher;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import com.veldadex.pythagorea.uiElements.clickableViews.AlphaOnTouchImageButton;
import com.veldadex.pythagorea.viewmodels.ViewModelWithFragment;

/**
 * Base binding for a layout with two image buttons and a text switcher inside a card, tied to a
 * ViewModelWithFragment.
 */
public abstract class SettingsPopupBindingBase extends ViewDataBinding {

    @NonNull
    public final AlphaOnTouchImageButton firstButton;
    @NonNull
    public final AlphaOnTouchImageButton secondButton;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final FrameLayout frameLayout;
    @NonNull
    public final TextSwitcher textSwitcher;
    protected ViewModelWithFragment mModel;

    protected SettingsPopupBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , AlphaOnTouchImageButton firstButton
        , AlphaOnTouchImageButton secondButton
        , FrameLayout frameLayout
        , CardView cardView
        , FrameLayout frameLayout2
        , TextSwitcher textSwitcher
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.firstButton = firstButton;
        this.secondButton = secondButton;
        this.cardView = cardView;
        // The first FrameLayout argument is accepted but never stored; only frameLayout2 becomes
        // the public frameLayout field.
        this.frameLayout = frameLayout2;
        this.textSwitcher = textSwitcher;
    }

    public abstract void setModel(@Nullable ViewModelWithFragment model);

}
