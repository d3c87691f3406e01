/*
 * Declares the settings popup's views that callers reach directly: the back and close buttons, the
 * card, the main container and a text switcher. It also holds the model field for a subclass to
 * bind. Subclasses pass in views already looked up and implement setModel to store a
 * ViewModelWithFragment.
 */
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

public abstract class SettingsPopupBindingBase extends ViewDataBinding {

    @NonNull
    public final AlphaOnTouchImageButton backButton;
    @NonNull
    public final AlphaOnTouchImageButton closeButton;
    @NonNull
    public final CardView cardView;
    @NonNull
    public final FrameLayout mainContainer;
    @NonNull
    public final TextSwitcher textSwitcher;
    /**
     * Protected so the subclass that implements setModel can store and read the model.
     */
    protected ViewModelWithFragment mModel;

    protected SettingsPopupBindingBase(Object _bindingComponent, View _root, int _localFieldCount
        , AlphaOnTouchImageButton backButton
        , AlphaOnTouchImageButton closeButton
        , FrameLayout fragmentSettingsPopupCaptionBar
        , CardView cardView
        , FrameLayout mainContainer
        , TextSwitcher textSwitcher
    ) {
        // The base class receives the component, the root and the count of observed fields; the
        // views are then kept in final fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.closeButton = closeButton;
        this.cardView = cardView;
        this.mainContainer = mainContainer;
        this.textSwitcher = textSwitcher;
    }

    public abstract void setModel(@Nullable ViewModelWithFragment model);

}
