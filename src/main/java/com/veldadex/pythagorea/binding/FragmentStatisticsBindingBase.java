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
 * Base binding for the header layout; the image buttons and the two header layouts may be null and
 * are not stored.
 */
public abstract class FragmentStatisticsBindingBase extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView descriptionText;

  protected StatisticsViewModel viewModel;

  /**
   * Only the three text views are kept, so a subclass has to hold its own references to any other
   * view it needs.
   */
  protected FragmentStatisticsBindingBase(Object _bindingComponent, View _root, int _localFieldCount
      , @Nullable ImageView starButton
      , @Nullable ImageView backButton
      , @Nullable ImageView tutorialsButton
      , TextView titleText
      , TextView subtitleText
      , TextView descriptionText
      , @Nullable RelativeLayout mainHeader
      , @Nullable RelativeLayout header2
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.descriptionText = descriptionText;
  }
  public abstract void setViewModel(@Nullable StatisticsViewModel viewModel);
}
