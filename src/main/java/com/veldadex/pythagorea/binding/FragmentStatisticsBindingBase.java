/*
 * Holds the statistics page's three text views and the StatisticsViewModel for a subclass to bind.
 */
package com.veldadex.pythagorea.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.veldadex.pythagorea.tutorial.StatisticsViewModel;

/**
 * Base binding for the statistics page; the three icons and the two row layouts may be null and
 * are not stored.
 */
public abstract class FragmentStatisticsBindingBase extends ViewDataBinding {
  /**
   * Public, so code holding the binding can write the shown value directly.
   */
  @NonNull
  public final TextView levelsText;

  @NonNull
  public final TextView packsText;

  @NonNull
  public final TextView timeText;

  /**
   * Written by subclasses through setViewModel; this base offers no getter for it.
   */
  protected StatisticsViewModel viewModel;

  /**
   * The observable field count goes to ViewDataBinding unchanged, and callers must pass the views
   * in this parameter order, since every argument is positional.
   */
  protected FragmentStatisticsBindingBase(Object _bindingComponent, View _root, int _localFieldCount
      , @Nullable ImageView fragmentStatisticsImageLevelsCountImage
      , @Nullable ImageView fragmentStatisticsImagePacksCountImage
      , @Nullable ImageView fragmentStatisticsImageTime
      , TextView levelsText
      , TextView packsText
      , TextView timeText
      , @Nullable RelativeLayout levelsLayout
      , @Nullable RelativeLayout timeLayout
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.levelsText = levelsText;
    this.packsText = packsText;
    this.timeText = timeText;
  }
  /**
   * Left to the subclass, which decides what a new model rebinds; the argument may be null.
   */
  public abstract void setViewModel(@Nullable StatisticsViewModel viewModel);
}
