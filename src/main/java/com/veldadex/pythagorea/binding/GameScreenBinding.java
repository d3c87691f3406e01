/*
 * Abstract data-binding base for the game screen, keeping direct references to its buttons, texts,
 * render view, popup container and shade so that callers can reach them without searching the view
 * tree. A subclass calls the constructor with views it has already found: the root, binding
 * component and local field count go to ViewDataBinding, and the chosen views are stored in public
 * final fields. The GameViewModel is kept in a protected field that only the subclass's
 * setViewModel fills, and binding work reads it from there.
 */
package com.veldadex.pythagorea.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;

public abstract class GameScreenBinding extends ViewDataBinding {

    /**
     * Holds no value, so it is null until a subclass's setViewModel stores a model; code that
     * reads it during binding has to allow for that.
     */
    protected com.veldadex.pythagorea.viewmodels.GameViewModel viewModel;
    /**
     * Each view field is public and final, so it is set exactly once in the constructor and never
     * points to another view afterwards.
     */
    public final com.veldadex.pythagorea.uiElements.clickableViews.AlphaOnTouchImageButton packsButton;
    public final com.veldadex.pythagorea.uiElements.clickableViews.AlphaOnTouchImageButton hintsButton;
    public final android.widget.ImageButton nextButton;
    public final android.widget.ImageButton previousButton;
    public final android.widget.ImageButton redoButton;
    public final android.widget.ImageButton restartButton;
    public final android.widget.Button showSolutionButton;
    public final android.widget.ImageButton undoButton;
    public final androidx.constraintlayout.widget.ConstraintLayout levelDescriptionContainer;
    /**
     * The drawing surface for the level, stored as given; nothing here draws to it or configures
     * it.
     */
    public final com.veldadex.coregeom.GMRender renderView;
    public final android.widget.TextView titleText;
    public final android.widget.TextView subtitleText;
    /**
     * A frame layout whose own class handles touch events, kept so callers can reach it; this
     * class adds no listeners to it.
     */
    public final com.veldadex.pythagorea.uiElements.FrameLayoutWithEventInterceptor eventLayout;
    public final android.widget.RelativeLayout popupContainer;
    public final View shadeView;

    /**
     * The level number background, background image, navigation row, space between the arrows and
     * top buttons wrapper are taken as arguments but not stored, so they have no field here.
     */
    protected GameScreenBinding(Object _bindingComponent, View _root, int _localFieldCount
                                , com.veldadex.pythagorea.uiElements.clickableViews.AlphaOnTouchImageButton packsButton
                                , com.veldadex.pythagorea.uiElements.clickableViews.AlphaOnTouchImageButton hintsButton
                                , android.widget.ImageButton nextButton
                                , android.widget.ImageButton previousButton
                                , android.widget.ImageButton redoButton
                                , android.widget.ImageButton restartButton
                                , android.widget.Button showSolutionButton
                                , android.widget.ImageButton undoButton
                                , android.widget.ImageView activityGameImageNumBg
                                , android.widget.ImageView solvedMark
                                , androidx.constraintlayout.widget.ConstraintLayout levelDescriptionContainer
                                , com.veldadex.coregeom.GMRender renderView
                                , android.widget.TextView titleText
                                , android.widget.TextView subtitleText
                                , com.veldadex.pythagorea.uiElements.FrameLayoutWithEventInterceptor eventLayout
                                , android.widget.RelativeLayout popupContainer
                                , android.view.View shadeView
                                , android.widget.ImageView mainBgTextureImageView
                                , android.widget.RelativeLayout relativeLayout
                                , android.widget.Space spaceBetweenButtons
                                , android.widget.RelativeLayout topButtonsWrapper) {
        // The superclass constructor has to run first; the local field count tells the base
        // binding how many observable fields it may register listeners for.
        super(_bindingComponent, _root, _localFieldCount);
        // Plain one-to-one stores with no null checks, so a null argument leaves the matching
        // public field null.
        this.packsButton = packsButton;
        this.hintsButton = hintsButton;
        this.nextButton = nextButton;
        this.previousButton = previousButton;
        this.redoButton = redoButton;
        this.restartButton = restartButton;
        this.showSolutionButton = showSolutionButton;
        this.undoButton = undoButton;
        this.levelDescriptionContainer = levelDescriptionContainer;
        this.renderView = renderView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.eventLayout = eventLayout;
        this.popupContainer = popupContainer;
        this.shadeView = shadeView;
        // solvedMark is final and declared further down, yet still assigned exactly once here, as
        // the language requires.
        this.solvedMark = solvedMark;
    }
    /**
     * Subclasses store the model in viewModel and request a rebind.
     */
    public abstract void setViewModel(com.veldadex.pythagorea.viewmodels.GameViewModel viewModel);
    public final ImageView solvedMark;
}
