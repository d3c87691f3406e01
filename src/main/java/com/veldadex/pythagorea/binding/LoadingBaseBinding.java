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
public abstract class LoadingBaseBinding extends ViewDataBinding {
  // fields
  public final ProgressBar progressBar;
  public final DownscaleOnTouchFrameLayout activityAvLoadingEndGuideline;
  public final ImageView activityAvLoadingFailImageView;
  public final ImageView activityAvLoadingImageView;
  public final TextView activityAvLoadingRetryButton;
  public final TextView activityAvTitle;
  // variables
  protected PacksActivityViewModel mItem;
  protected PackViewModel mCallback;


  protected LoadingBaseBinding(Object bindingComponent, View root, int localFieldCount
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
    this.activityAvLoadingEndGuideline = activityAvLoadingEndGuideline;
    // The fail image field is taken from the activityAvLoadingLeftGuideline parameter, and the
    // image field from activityAvLoadingRetryButton.
    this.activityAvLoadingFailImageView = activityAvLoadingLeftGuideline;
    this.activityAvLoadingImageView = activityAvLoadingRetryButton;
    this.activityAvTitle = activityAvTitle;
    // The retry button field holds the TextView passed as activityAvLoadingTopGuideline.
    this.activityAvLoadingRetryButton = activityAvLoadingTopGuideline;
  }
  public abstract void setCallback(PackViewModel Callback);
  public abstract void setItem(PacksActivityViewModel Item);
}
