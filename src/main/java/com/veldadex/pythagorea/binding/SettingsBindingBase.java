/*
 * Holds the thirteen settings views that a subclass binds, plus the SettingsViewModel it routes
 * clicks to. The views arrive by position and are kept as public final fields, so code holding the
 * binding can reach them directly.
 */
package com.veldadex.pythagorea.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.veldadex.pythagorea.tutorial.SettingsViewModel;
import com.veldadex.pythagorea.uiElements.clickableViews.DarkenOnTouchImageButton;
import com.veldadex.pythagorea.uiElements.clickableViews.DownscaleOnTouchButton;

public abstract class SettingsBindingBase extends ViewDataBinding {
  /**
   * Like every view field here, it is set once in the constructor from the matching argument and
   * never reassigned.
   */
  @NonNull
  public final DownscaleOnTouchButton aboutUsButton;

  /**
   * SettingsBinding gives this panel a long click listener rather than a click listener.
   */
  @NonNull
  public final RelativeLayout versionPanel;

  /**
   * The edit field whose keyboard SettingsBinding shows or hides from the observed flag.
   */
  @NonNull
  public final EditText cheatField;

  @NonNull
  public final DownscaleOnTouchButton infoButton;

  @NonNull
  public final DarkenOnTouchImageButton websiteButton;

  @NonNull
  public final DownscaleOnTouchButton feedbackButton;

  @NonNull
  public final DownscaleOnTouchButton howToPlayButton;

  @NonNull
  public final DownscaleOnTouchButton languageButton;

  @NonNull
  public final DownscaleOnTouchButton storeButton;

  @NonNull
  public final DownscaleOnTouchButton resetProgressButton;

  @NonNull
  public final DarkenOnTouchImageButton translationsButton;

  /**
   * SettingsBinding writes the model's app version into this view.
   */
  @NonNull
  public final TextView versionText;

  @NonNull
  public final DarkenOnTouchImageButton supportButton;

  /**
   * Written by the subclass's setViewModel; this base offers no getter for it.
   */
  protected SettingsViewModel viewModel;

  protected SettingsBindingBase(Object _bindingComponent, View _root, int _localFieldCount
      , DownscaleOnTouchButton aboutUsButton
      , RelativeLayout versionPanel
      , EditText cheatField
      , TextView copyright
      , DownscaleOnTouchButton infoButton
      , DarkenOnTouchImageButton websiteButton
      , LinearLayout feedGroup
      , DownscaleOnTouchButton feedbackButton
      , DownscaleOnTouchButton howToPlayButton
      , DownscaleOnTouchButton languageButton
      , RelativeLayout newsPanel
      , DownscaleOnTouchButton storeButton
      , DownscaleOnTouchButton resetProgressButton
      , ScrollView scrollBody
      , RelativeLayout settingsBody
      , RelativeLayout settingsFooter
      , DarkenOnTouchImageButton translationsButton
      , TextView versionText
      , DarkenOnTouchImageButton supportButton
      ) {
    // The local field count is forwarded unchanged; SettingsBinding passes 1 for its single
    // observed flag.
    super(_bindingComponent, _root, _localFieldCount);
    this.aboutUsButton = aboutUsButton;
    this.versionPanel = versionPanel;
    this.cheatField = cheatField;
    this.infoButton = infoButton;
    this.websiteButton = websiteButton;
    this.feedbackButton = feedbackButton;
    this.howToPlayButton = howToPlayButton;
    this.languageButton = languageButton;
    this.storeButton = storeButton;
    this.resetProgressButton = resetProgressButton;
    this.translationsButton = translationsButton;
    this.versionText = versionText;
    this.supportButton = supportButton;
  }
  /**
   * The argument may be null.
   */
  public abstract void setViewModel(@Nullable com.veldadex.pythagorea.tutorial.SettingsViewModel viewModel);
}
