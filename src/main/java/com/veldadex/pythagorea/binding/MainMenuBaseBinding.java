/*
 * Holds the main menu's four buttons, popup container, overlay and textured background as public
 * fields, plus the MainActivityViewModel they bind to. MainMenuBinding builds this class from its
 * mapped views and implements setViewModel.
 */
package com.veldadex.pythagorea.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.veldadex.pythagorea.uiElements.TextureBgView;
import com.veldadex.pythagorea.uiElements.clickableViews.DarkenOnTouchImageButton;
import com.veldadex.pythagorea.viewmodels.MainActivityViewModel;

/**
 * Base binding for the main menu. The constructor receives every view the layout defines, but only
 * the buttons, popup container, overlay and background are kept as fields.
 */
public abstract class MainMenuBaseBinding extends ViewDataBinding {
  // fields
  public final DarkenOnTouchImageButton mainPlayButton;
  public final DarkenOnTouchImageButton mainContinueButton;
  public final DarkenOnTouchImageButton mainSettingsButton;
  public final DarkenOnTouchImageButton mainStatsButton;
  public final RelativeLayout mainPopupContainer;
  public final View mainOverlay;
  public final TextureBgView textureBgView;
  // variables
  protected MainActivityViewModel mViewModel;


  /**
   * localFieldCount sizes ViewDataBinding's table of observable registrations; MainMenuBinding
   * passes 2, so only slots 0 and 1 may be registered.
   */
  protected MainMenuBaseBinding(Object bindingComponent, View root, int localFieldCount
    , DarkenOnTouchImageButton mainPlayButton
    , DarkenOnTouchImageButton mainContinueButton
    , DarkenOnTouchImageButton mainSettingsButton
    , DarkenOnTouchImageButton mainStatsButton
    , RelativeLayout mainPopupContainer
    , View mainOverlay
    , ImageView mainLogoImageView
    , ImageView mainPythagorasImageView
    , ImageView mainShadowImageView
    , Guideline playButtonBottomGuideline
    , Guideline playButtonTopGuideline
    , Guideline pythagorasBottomGuideline
    , Guideline pythagorasEndGuideline
    , Guideline pythagorasStartGuideline
    , Guideline pythagorasTopGuideline
    , Guideline statsButtonBottomGuideline
    , Guideline statsButtonTopGuideline
    , TextureBgView textureBgView
  ) {
    super(bindingComponent, root, localFieldCount);
    this.mainPlayButton = mainPlayButton;
    this.mainContinueButton = mainContinueButton;
    this.mainSettingsButton = mainSettingsButton;
    this.mainStatsButton = mainStatsButton;
    this.mainPopupContainer = mainPopupContainer;
    this.mainOverlay = mainOverlay;
    this.textureBgView = textureBgView;
  }
  /**
   * MainMenuBinding's version stores the model in mViewModel, marks bit 0x4 dirty and requests a
   * rebind.
   */
  public abstract void setViewModel(MainActivityViewModel ViewModel);
}
