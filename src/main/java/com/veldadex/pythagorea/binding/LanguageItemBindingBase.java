/*
 * Declares the title, icon and subtitle views and the item and callback variables that a language
 * row binding works with. LanguageItemBinding passes the views in through the constructor and
 * implements the two abstract setters, each of which stores its variable and schedules a rebind.
 */
package com.veldadex.pythagorea.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.veldadex.pythagorea.tutorial.LanguageItemViewModel;
import com.veldadex.pythagorea.tutorial.LanguageViewModel;

public abstract class LanguageItemBindingBase extends ViewDataBinding {
  // fields
  public final TextView title;
  public final ImageView icon;
  public final TextView subtitle;
  // variables
  protected LanguageItemViewModel mItem;
  protected LanguageViewModel mCallback;


  protected LanguageItemBindingBase(Object bindingComponent, View root, int localFieldCount
    , TextView title
    , ImageView icon
    , TextView subtitle
  ) {
    super(bindingComponent, root, localFieldCount);
    this.title = title;
    this.icon = icon;
    this.subtitle = subtitle;
  }
  public abstract void setItem(LanguageItemViewModel Item);
  public abstract void setCallback(LanguageViewModel Callback);
}
