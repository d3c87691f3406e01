package com.veldadex.pythagorea.binding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.veldadex.pythagorea.uiElements.TextureBgView;
import com.veldadex.pythagorea.uiElements.clickableViews.AlphaOnTouchImageButton;
import com.veldadex.pythagorea.viewmodels.PacksActivityViewModel;

/**
 * Base binding for the packs screen with its toolbar, list and textured background.
 */
public abstract class PacksActivityBindingBase extends ViewDataBinding {
  // fields
  public final AlphaOnTouchImageButton toolbarLeftButton;
  /**
   * The list of packs; the adapter is not set in this class.
   */
  public final RecyclerView levelList;
  public final TextureBgView textureBgView;
  // variables
  protected PacksActivityViewModel mItem;


  /**
   * Only the toolbar button, the list and the textured background become fields.
   */
  protected PacksActivityBindingBase(Object bindingComponent, View root, int localFieldCount
    , AlphaOnTouchImageButton toolbarLeftButton
    , Button packsActivityButtonShowDonate15
    , Button packsActivityButtonShowDonate23
    , RecyclerView levelList
    , TextureBgView textureBgView
  ) {
    // The two donate Buttons are accepted for the constructor shape but not kept as fields.
    super(bindingComponent, root, localFieldCount);
    this.toolbarLeftButton = toolbarLeftButton;
    this.levelList = levelList;
    this.textureBgView = textureBgView;
  }
  /**
   * The only bound variable; mItem is the field provided for it.
   */
  public abstract void setItem(PacksActivityViewModel Item);
}
