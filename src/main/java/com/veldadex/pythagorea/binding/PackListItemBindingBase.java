/*
 * Holds the views of a pack row that a subclass binds, together with the item and callback
 * variables that the subclass sets through the two abstract setters. Only the constructor fills
 * the view fields.
 */
package com.veldadex.pythagorea.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.veldadex.pythagorea.uiElements.clickableViews.DownscaleOnTouchFrameLayout;
import com.veldadex.pythagorea.viewmodels.PackViewModel;
import com.veldadex.pythagorea.viewmodels.PacksActivityViewModel;

/**
 * Base binding for one row of the packs list.
 */
public abstract class PackListItemBindingBase extends ViewDataBinding {
  // fields
  public final ProgressBar progressBar;
  public final DownscaleOnTouchFrameLayout itemLayout;
  public final ImageView goldenBar;
  public final ImageView completedIcon;
  public final TextView titleText;
  public final TextView packIdText;
  // variables
  protected PacksActivityViewModel mItem;
  protected PackViewModel mCallback;


  /**
   * Views arrive in parameter order, with titleText last; the two guidelines and two background
   * images are accepted but not stored, so a subclass must still pass them in these positions.
   */
  protected PackListItemBindingBase(Object bindingComponent, View root, int localFieldCount
    , Guideline leftTextGuideline
    , ImageView packListItemBackground0
    , ImageView packListItemBackground1
    , ProgressBar progressBar
    , DownscaleOnTouchFrameLayout itemLayout
    , ImageView goldenBar
    , ImageView completedIcon
    , Guideline rightTextGuideline
    , TextView packIdText
    , TextView titleText
  ) {
    super(bindingComponent, root, localFieldCount);
    this.progressBar = progressBar;
    this.itemLayout = itemLayout;
    this.goldenBar = goldenBar;
    this.completedIcon = completedIcon;
    this.packIdText = packIdText;
    this.titleText = titleText;
  }
  /**
   * Both setters are abstract, so each subclass decides how storing a variable marks its bindings
   * dirty.
   */
  public abstract void setCallback(PackViewModel Callback);
  public abstract void setItem(PacksActivityViewModel Item);
}
