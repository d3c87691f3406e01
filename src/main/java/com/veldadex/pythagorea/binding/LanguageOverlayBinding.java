/*
 * Binds the language overlay to a LanguageViewModel: an apply button forwards its clicks, and a
 * RecyclerView shows the model's adapter. The constructor maps four slots, passes the button, the
 * list and an image to LanguageOverlayBindingBase, and builds one ItemClickListener.
 * executeBindings reads dirtyFlags, which invalidateAll sets to 0x2 and setViewModel marks with
 * 0x1. Because the adapter step tests both bits, a model change alone re-reads the adapter and
 * sets it on the list again.
 */
package com.veldadex.pythagorea.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class LanguageOverlayBinding extends com.veldadex.pythagorea.binding.LanguageOverlayBindingBase implements com.veldadex.pythagorea.listeners.ItemClickListener.ItemClickCallback {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

  /**
   * Slot 3, the overlay image, is found by id; slots 0 to 2 are found by binding tag.
   */
  @Nullable
  private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

  static {
    VIEWS_WITH_IDS.put(com.veldadex.pythagorea60.R.id.language_overlay, 3);
  }

  @NonNull
  private final RelativeLayout rootLayout;

  @Nullable
  private final View.OnClickListener applyLanguageCallback;

  /**
   * Overwritten with 0x2 by invalidateAll in the constructor.
   */
  private long dirtyFlags = -1;

  public LanguageOverlayBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, INCLUDES, VIEWS_WITH_IDS));
  }

  /**
   * Slot 2, the button, and slot 1, the list, are passed in the base's parameter order; only the
   * views found by tag have their tags cleared below.
   */
  private LanguageOverlayBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.veldadex.pythagorea.uiElements.clickableViews.AlphaOnTouchTextView) bindings[2]
        , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        , (android.widget.ImageView) bindings[3]
        );
    this.applyButton.setTag(null);
    this.languageList.setTag(null);
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    // listeners
    this.applyLanguageCallback = new com.veldadex.pythagorea.listeners.ItemClickListener(this, 1);
    // invalidate target
    invalidateAll();
  }

  /**
   * Sets 0x1, which the 0x3 mask in executeBindings picks up, so the new model's adapter is set on
   * the list at the next rebind.
   */
  @Override
  public void setViewModel(@Nullable com.veldadex.pythagorea.tutorial.LanguageViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }
  /**
   * Only id 6 is accepted; any other id returns false.
   */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (6 == variableId) {
      setViewModel((com.veldadex.pythagorea.tutorial.LanguageViewModel) variable);
    } else {
      return false;
    }
    return true;
  }

  /**
   * No observable fields are registered, so this never handles a change.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // localize variables for thread safety
    // viewModel.getAdapter()
    com.veldadex.pythagorea.background.LanguageListAdapter viewModelGetAdapter = null;
    // viewModel
    com.veldadex.pythagorea.tutorial.LanguageViewModel viewModel = this.viewModel;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;



    // The 0x3 mask matches either bit. For example, setViewModel alone gives 0x1: the adapter is
    // read and set, but the 0x2 test below fails and the listener is not attached again.
    if ((dirtyFlags & 0x3L) != 0) {



        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            // read viewModel.getAdapter()
            viewModelGetAdapter = viewModel.getAdapter();
        }
    }
    // Only a full invalidation attaches the click listener again.
    if ((dirtyFlags & 0x2L) != 0) {
      this.applyButton.setOnClickListener(applyLanguageCallback);
    }
    // With a null model the adapter variable stays null, so setRecyclerAdapter is called with
    // null.
    if ((dirtyFlags & 0x3L) != 0) {
      com.veldadex.pythagorea.ui.RecyclerViewUtils.setRecyclerAdapter(this.languageList, viewModelGetAdapter);
    }
  }

  /**
   * There is a single callback, so there is no switch: any source id reaches applyLanguage,
   * provided a model is set.
   */
  @Override
  public final void onItemClick(int sourceId, View callBackArg1) {
    // localize variables for thread safety
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;
    // viewModel
    com.veldadex.pythagorea.tutorial.LanguageViewModel viewModel = this.viewModel;



    // viewModel != null
    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {




      viewModel.applyLanguage(callBackArg1);
    }
  }
  /**
   * Any set bit counts as pending work.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * 0x2 also falls inside the 0x3 mask, so a full invalidation rebinds both the listener and the
   * adapter.
   */
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }
      /* flag mapping
          flag 0 (0x1L): viewModel
          flag 1 (0x2L): viewModel.applyLanguage(view)
        flag mapping end*/
}
