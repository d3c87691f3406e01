/*
 * Binds the hints overlay's two buttons to an InformationListViewModel and hands the list view to
 * HintsListBindingBase. The constructor maps four slots, keeps the root and both buttons, and
 * builds two ItemClickListeners whose source ids route clicks back into onItemClick. dirtyFlags,
 * under the instance lock, marks pending work: invalidateAll sets 0x2 so executeBindings attaches
 * the listeners, while setViewModel sets only 0x1. The model is read at click time, so swapping it
 * needs no rebind.
 */
package com.veldadex.pythagorea.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.veldadex.pythagorea.uiElements.clickableViews.AlphaOnTouchTextView;

/**
 * Binding for the hints overlay: the glossary button uses id 1 (openGlossary) and the how-to-play
 * button id 2 (openHowToPlay).
 */
public class HintsListBinding extends com.veldadex.pythagorea.binding.HintsListBindingBase implements com.veldadex.pythagorea.listeners.ItemClickListener.ItemClickCallback {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

  /**
   * Only the list view is found by id, at slot 3; slots 0 to 2 come from binding tags.
   */
  @Nullable
  private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

  static {
    VIEWS_WITH_IDS.put(com.veldadex.pythagorea60.R.id.hints_list_view, 3);
  }

  /**
   * Slot 0, kept so its binding tag can be cleared.
   */
  @NonNull
  private final FrameLayout rootLayout;

  @NonNull
  private final AlphaOnTouchTextView glossaryButton;

  @NonNull
  private final AlphaOnTouchTextView howToPlayButton;

  @Nullable
  private final View.OnClickListener howToPlayCallback;

  @Nullable
  private final View.OnClickListener glossaryCallback;

  /**
   * Replaced by 0x2 through invalidateAll at the end of the constructor.
   */
  private long dirtyFlags = -1;

  public HintsListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // Four slots: the root, the two buttons and the list.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, INCLUDES, VIEWS_WITH_IDS));
  }

  /**
   * The list was found by id and goes to the base without a tag reset; the root and both buttons
   * were found by tag, so their tags are cleared.
   */
  private HintsListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (com.veldadex.pythagorea.uiElements.FullHeightListView) bindings[3]
        );
    this.rootLayout = (FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.glossaryButton = (AlphaOnTouchTextView) bindings[1];
    this.glossaryButton.setTag(null);
    this.howToPlayButton = (AlphaOnTouchTextView) bindings[2];
    this.howToPlayButton.setTag(null);
    setRootTag(root);
    // listeners
    this.howToPlayCallback = new com.veldadex.pythagorea.listeners.ItemClickListener(this, 2);
    this.glossaryCallback = new com.veldadex.pythagorea.listeners.ItemClickListener(this, 1);
    // invalidate target
    invalidateAll();
  }

  /**
   * Sets only 0x1, which executeBindings does not test; the change shows at the next click,
   * because onItemClick reads viewModel then.
   */
  @Override
  public void setViewModel(@Nullable com.veldadex.pythagorea.tutorial.InformationListViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }
  /**
   * Accepts only id 6; any other id returns false and stores nothing.
   */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (6 == variableId) {
      setViewModel((com.veldadex.pythagorea.tutorial.InformationListViewModel) variable);
    } else {
      return false;
    }
    return true;
  }

  /**
   * Nothing is observed here, so field changes are never handled.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // The snapshot and reset under the lock keep any flag raised during binding for the next pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // True only after invalidateAll, so the listeners are attached once per full invalidation.
    if ((dirtyFlags & 0x2L) != 0) {
      this.glossaryButton.setOnClickListener(glossaryCallback);
      this.howToPlayButton.setOnClickListener(howToPlayCallback);
    }
  }

  /**
   * An unknown source id and a null model both leave the click unhandled.
   */
  @Override
  public final void onItemClick(int sourceId, View callBackArg1) {
    // localize variables for thread safety
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;
    // viewModel
    com.veldadex.pythagorea.tutorial.InformationListViewModel viewModel = this.viewModel;



    switch(sourceId) {
      case 1: {
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




          viewModel.openGlossary(callBackArg1);
        }
        break;
      }
      case 2: {
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




          viewModel.openHowToPlay(callBackArg1);
        }
        break;
      }
    }
  }
  /**
   * Reports pending work for any set bit, 0x1 included.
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
   * Overwrites the flags with 0x2, discarding a pending 0x1, which no binding step reads.
   */
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }
      /* flag mapping
          flag 0 (0x1L): viewModel
          flag 1 (0x2L): viewModel.openGlossary(view),viewModel.openHowToPlay(view)
        flag mapping end*/
}
