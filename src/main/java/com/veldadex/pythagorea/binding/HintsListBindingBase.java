/*
 * Keeps the hints list view and the InformationListViewModel that a subclass binds.
 */
package com.veldadex.pythagorea.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.veldadex.pythagorea.tutorial.InformationListViewModel;
import com.veldadex.pythagorea.uiElements.FullHeightListView;

public abstract class HintsListBindingBase extends ViewDataBinding {
  @NonNull
  public final FullHeightListView hintsList;

  /**
   * Null until setViewModel runs; getViewModel returns it as it is.
   */
  protected InformationListViewModel viewModel;

  /**
   * The observable field count goes to ViewDataBinding unchanged, and hintsList is stored as
   * given.
   */
  protected HintsListBindingBase(Object _bindingComponent, View _root, int _localFieldCount
      , FullHeightListView hintsList
      ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hintsList = hintsList;
  }
  public abstract void setViewModel(@Nullable com.veldadex.pythagorea.tutorial.InformationListViewModel viewModel);
  /**
   * Returns null before any model is set, or after one is cleared with null.
   */
  @Nullable
  public InformationListViewModel getViewModel() {
    return viewModel;
  }
}
