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
 * Base binding for a loading screen. Several fields are filled from constructor parameters with
 * different names, so the field names do not match their parameters.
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


  protected PackListItemBindingBase(Object bindingComponent, View root, int localFieldCount
    , Guideline activityAvLoadingBottomGuideline
    , ImageView activityAvLoadingFailImageView
    , ImageView activityAvLoadingImageView
    , ProgressBar progressBar
    , DownscaleOnTouchFrameLayout activityAvLoadingEndGuideline
    , ImageView activityAvLoadingLeftGuideline
    , ImageView activityAvLoadingRetryButton
    , Guideline activityAvLoadingRightGuideline
    , TextView activityAvTitle
    , TextView activityAvLoadingTopGuideline
  ) {
    super(bindingComponent, root, localFieldCount);
    this.progressBar = progressBar;
    this.itemLayout = activityAvLoadingEndGuideline;
    // The golden bar is taken from the activityAvLoadingLeftGuideline parameter, and the
    // completed icon from activityAvLoadingRetryButton.
    this.goldenBar = activityAvLoadingLeftGuideline;
    this.completedIcon = activityAvLoadingRetryButton;
    this.packIdText = activityAvTitle;
    // The title field holds the TextView passed as activityAvLoadingTopGuideline.
    this.titleText = activityAvLoadingTopGuideline;
  }
  public abstract void setCallback(PackViewModel Callback);
  public abstract void setItem(PacksActivityViewModel Item);
}
