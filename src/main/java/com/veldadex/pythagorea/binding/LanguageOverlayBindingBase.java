/*
 * Holds the overlay's apply button and language list, plus the LanguageViewModel, for a subclass
 * to bind.
 */
package com.veldadex.pythagorea.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.veldadex.pythagorea.tutorial.LanguageViewModel;
import com.veldadex.pythagorea.uiElements.clickableViews.AlphaOnTouchTextView;

public abstract class LanguageOverlayBindingBase extends ViewDataBinding {
  @NonNull
  public final AlphaOnTouchTextView applyButton;

  @NonNull
  public final RecyclerView languageList;

  /**
   * Written only by subclasses; this base has no getter for it.
   */
  protected LanguageViewModel viewModel;

  /**
   * The overlay image may be null and is not stored; the button and the list are kept as given,
   * and the field count goes to ViewDataBinding unchanged.
   */
  protected LanguageOverlayBindingBase(Object _bindingComponent, View _root, int _localFieldCount
      , AlphaOnTouchTextView applyButton
      , RecyclerView languageList
      , @Nullable ImageView languageOverlay
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.applyButton = applyButton;
    this.languageList = languageList;
  }
  /**
   * The subclass decides what a new model rebinds; null is allowed.
   */
  public abstract void setViewModel(@Nullable LanguageViewModel viewModel);
}
