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
  @NonNull
  public final DownscaleOnTouchButton backButton;

  @NonNull
  public final RelativeLayout settingsRoot;

  @NonNull
  public final EditText feedbackInput;

  @NonNull
  public final DownscaleOnTouchButton sendButton;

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
  public final DownscaleOnTouchButton promptDialogButton;

  @NonNull
  public final DarkenOnTouchImageButton translationsButton;

  @NonNull
  public final TextView copyrightText;

  @NonNull
  public final DarkenOnTouchImageButton supportButton;

  /**
   * Set only through setViewModel in subclasses; it can be null, and callers then get no action.
   */
  protected SettingsViewModel viewModel;

  /**
   * Parameter order is fixed and the subclass casts its bindings array to match it, so reordering
   * here means changing every cast there.
   */
  protected SettingsBindingBase(Object _bindingComponent, View _root, int _localFieldCount
      , DownscaleOnTouchButton backButton
      , RelativeLayout settingsRoot
      , EditText feedbackInput
      , TextView copyright
      , DownscaleOnTouchButton sendButton
      , DarkenOnTouchImageButton websiteButton
      , LinearLayout feedGroup
      , DownscaleOnTouchButton feedbackButton
      , DownscaleOnTouchButton howToPlayButton
      , DownscaleOnTouchButton languageButton
      , RelativeLayout newsPanel
      , DownscaleOnTouchButton storeButton
      , DownscaleOnTouchButton promptDialogButton
      , ScrollView scrollBody
      , RelativeLayout settingsBody
      , RelativeLayout settingsFooter
      , DarkenOnTouchImageButton translationsButton
      , TextView copyrightText
      , DarkenOnTouchImageButton supportButton
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.settingsRoot = settingsRoot;
    this.feedbackInput = feedbackInput;
    this.sendButton = sendButton;
    this.websiteButton = websiteButton;
    this.feedbackButton = feedbackButton;
    this.howToPlayButton = howToPlayButton;
    this.languageButton = languageButton;
    this.storeButton = storeButton;
    this.promptDialogButton = promptDialogButton;
    this.translationsButton = translationsButton;
    this.copyrightText = copyrightText;
    this.supportButton = supportButton;
  }
  public abstract void setViewModel(@Nullable com.veldadex.pythagorea.tutorial.SettingsViewModel viewModel);
}
