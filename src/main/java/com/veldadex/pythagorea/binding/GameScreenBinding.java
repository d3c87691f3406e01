package com.veldadex.pythagorea.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

/**
 * Base binding for the game screen: holds the views the layout maps and the game view model set
 * through setViewModel.
 */
public abstract class GameScreenBinding extends ViewDataBinding {

    protected com.veldadex.pythagorea.viewmodels.GameViewModel viewModel;
    public final com.veldadex.pythagorea.uiElements.clickableViews.AlphaOnTouchImageButton leftButton;
    public final com.veldadex.pythagorea.uiElements.clickableViews.AlphaOnTouchImageButton rightButton;
    public final android.widget.ImageButton topButton;
    public final android.widget.ImageButton bottomButton;
    public final android.widget.ImageButton menuButton;
    public final android.widget.ImageButton backButton;
    public final android.widget.Button okButton;
    public final android.widget.ImageButton helpButton;
    public final androidx.constraintlayout.widget.ConstraintLayout contentLayout;
    public final com.veldadex.coregeom.GMRender renderView;
    public final android.widget.TextView titleText;
    public final android.widget.TextView subtitleText;
    public final com.veldadex.pythagorea.uiElements.FrameLayoutWithEventInterceptor eventLayout;
    public final android.widget.RelativeLayout captionBar;
    public final View spacerView;

    /**
     * The scrim, status image, status bar, status space and root layout are taken as arguments but
     * not stored, so they have no field here.
     */
    protected GameScreenBinding(Object _bindingComponent, View _root, int _localFieldCount
                                , com.veldadex.pythagorea.uiElements.clickableViews.AlphaOnTouchImageButton leftButton
                                , com.veldadex.pythagorea.uiElements.clickableViews.AlphaOnTouchImageButton rightButton
                                , android.widget.ImageButton topButton
                                , android.widget.ImageButton bottomButton
                                , android.widget.ImageButton menuButton
                                , android.widget.ImageButton backButton
                                , android.widget.Button okButton
                                , android.widget.ImageButton helpButton
                                , android.widget.ImageView scrim
                                , android.widget.ImageView iconView
                                , androidx.constraintlayout.widget.ConstraintLayout contentLayout
                                , com.veldadex.coregeom.GMRender renderView
                                , android.widget.TextView titleText
                                , android.widget.TextView subtitleText
                                , com.veldadex.pythagorea.uiElements.FrameLayoutWithEventInterceptor eventLayout
                                , android.widget.RelativeLayout captionBar
                                , android.view.View spacerView
                                , android.widget.ImageView statusView
                                , android.widget.RelativeLayout statusBar
                                , android.widget.Space statusSpace
                                , android.widget.RelativeLayout rootLayout) {
        // The local field count tells the base class how many observable fields subclasses may
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        this.leftButton = leftButton;
        this.rightButton = rightButton;
        this.topButton = topButton;
        this.bottomButton = bottomButton;
        this.menuButton = menuButton;
        this.backButton = backButton;
        this.okButton = okButton;
        this.helpButton = helpButton;
        this.contentLayout = contentLayout;
        this.renderView = renderView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.eventLayout = eventLayout;
        this.captionBar = captionBar;
        this.spacerView = spacerView;
        // iconView is final and declared further down, yet still assigned exactly once here, as
        // the language requires.
        this.iconView = iconView;
    }
    /**
     * Subclasses store the model in viewModel and request a rebind.
     */
    public abstract void setViewModel(com.veldadex.pythagorea.viewmodels.GameViewModel viewModel);
    public final ImageView iconView;
}
