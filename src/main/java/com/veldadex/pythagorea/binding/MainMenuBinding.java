/*
 * Binds the main menu to a MainActivityViewModel. Four buttons call into the model when clicked,
 * the continue button's visibility follows the model's bookmark flag, and the popup container and
 * overlay follow its container flag. setViewModel, invalidateAll and the two observable-field
 * callbacks each set bits in mDirtyFlags and request a rebind. executeBindings takes those bits,
 * reads again and re-registers only the observables whose bits are set, and then writes the
 * affected views. Click listeners are installed once, and each click looks up the current model in
 * onItemClick, so changing the model needs no listener change.
 */
package com.veldadex.pythagorea.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.veldadex.pythagorea.listeners.ItemClickListener;
import com.veldadex.pythagorea.viewmodels.MainActivityViewModel;
import com.veldadex.pythagorea60.R;

public class MainMenuBinding extends MainMenuBaseBinding implements ItemClickListener.ItemClickCallback {
  /**
   * One listener per clickable view, each built with this binding as its callback and its own id:
   * 5, 3, 1, 4 and 2 in field order.
   */
  private final android.view.View.OnClickListener mCallback60;
  private final android.view.View.OnClickListener mCallback61;
  private final android.view.View.OnClickListener mCallback62;
  private final android.view.View.OnClickListener mCallback63;
  private final android.view.View.OnClickListener mCallback64;
  // views
  private final ConstraintLayout mboundView0;

  public MainMenuBinding(DataBindingComponent bindingComponent, View root) {
    // Nineteen slots are filled: 0–6 come from layout binding tags and 7–18 from the resource ids
    // in sViewsWithIds.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }
  private MainMenuBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Two local fields: slot 0 observes getBookmarkIsVisible() and slot 1 observes isFragmentContainerVisible().
    super(bindingComponent, root, 2
        , (com.veldadex.pythagorea.uiElements.clickableViews.DarkenOnTouchImageButton) bindings[2]
        , (com.veldadex.pythagorea.uiElements.clickableViews.DarkenOnTouchImageButton) bindings[1]
        , (com.veldadex.pythagorea.uiElements.clickableViews.DarkenOnTouchImageButton) bindings[4]
        , (com.veldadex.pythagorea.uiElements.clickableViews.DarkenOnTouchImageButton) bindings[3]
        , (android.widget.RelativeLayout) bindings[6]
        , (android.view.View) bindings[5]
        , (android.widget.ImageView) bindings[14]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.ImageView) bindings[7]
        , (androidx.constraintlayout.widget.Guideline) bindings[16]
        , (androidx.constraintlayout.widget.Guideline) bindings[15]
        , (androidx.constraintlayout.widget.Guideline) bindings[13]
        , (androidx.constraintlayout.widget.Guideline) bindings[11]
        , (androidx.constraintlayout.widget.Guideline) bindings[10]
        , (androidx.constraintlayout.widget.Guideline) bindings[12]
        , (androidx.constraintlayout.widget.Guideline) bindings[18]
        , (androidx.constraintlayout.widget.Guideline) bindings[17]
        , (com.veldadex.pythagorea.uiElements.TextureBgView) bindings[8]
        );
    // The tags that mapBindings used to locate the bound views are cleared once the views are
    // held.
    this.mainPlayButton.setTag(null);
    this.mainContinueButton.setTag(null);
    this.mainSettingsButton.setTag(null);
    this.mainStatsButton.setTag(null);
    this.mainPopupContainer.setTag(null);
    this.mainOverlay.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // listeners
    mCallback60 = new ItemClickListener(this, 5);
    mCallback61 = new ItemClickListener(this, 3);
    mCallback62 = new ItemClickListener(this, 1);
    mCallback63 = new ItemClickListener(this, 4);
    mCallback64 = new ItemClickListener(this, 2);
    invalidateAll();
  }
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  /**
   * Resource ids of the views without binding tags, each mapped to its slot (7–18) in the bindings
   * array.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.main_shadow_image_view, 7);
    sViewsWithIds.put(R.id.texture_bg_view, 8);
    sViewsWithIds.put(R.id.main_pythagoras_image_view, 9);
    sViewsWithIds.put(R.id.pythagoras_start_guideline, 10);
    sViewsWithIds.put(R.id.pythagoras_end_guideline, 11);
    sViewsWithIds.put(R.id.pythagoras_top_guideline, 12);
    sViewsWithIds.put(R.id.pythagoras_bottom_guideline, 13);
    sViewsWithIds.put(R.id.main_logo_image_view, 14);
    sViewsWithIds.put(R.id.play_button_top_guideline, 15);
    sViewsWithIds.put(R.id.play_button_bottom_guideline, 16);
    sViewsWithIds.put(R.id.stats_button_top_guideline, 17);
    sViewsWithIds.put(R.id.stats_button_bottom_guideline, 18);
  }
  /**
   * Bits: 0x1 bookmark visible, 0x2 container visible, 0x4 view model, 0x8 listener setup; 0x10
   * and 0x20 record the bookmark branch.
   */
  private long mDirtyFlags = -1;
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigning rather than OR-ing loses nothing, because every mask that executeBindings
        // tests includes 0x8.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }
  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Variable id 6 is the only one accepted; any other id returns false and changes nothing.
    if (6 == variableId) {
      setViewModel((MainActivityViewModel) variable);
      return true;
    }
    return false;
  }
  @Override
  public void setViewModel(MainActivityViewModel ViewModel) {
    this.mViewModel = ViewModel;
    synchronized(this) {
        // 0x4 lies in both 0xd and 0xe, so a new model causes both observables to be read again
        // and re-registered on the next pass.
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Slot 0 is the bookmark field and slot 1 the container field, matching the updateRegistration
    // calls in executeBindings; other slots are ignored.
    switch (localFieldId) {
      case 0 :
        return onChangeBookmarkVisible((ObservableField) object, fieldId);
      case 1 :
        return onChangeFragmentContainerVisible((ObservableField) object, fieldId);
    }
    return false;
  }
  private boolean onChangeBookmarkVisible(ObservableField<Boolean> BookmarkVisible, int fieldId) {
    // Only field id 0 counts. When the bookmark field changes, 0x1 is set, which passes 0xd but
    // not 0xe, so only the continue button is updated.
    if (fieldId == 0) {
        synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
    }
    return false;
  }
  private boolean onChangeFragmentContainerVisible(ObservableField<Boolean> FragmentContainerVisible, int fieldId) {
    // 0x2 passes 0xe but not 0xd, so a container change updates only the popup container and
    // overlay.
    if (fieldId == 0) {
        synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Taking and zeroing the flags under the lock keeps bits set by a callback during this
        // pass for the rebind that callback requests.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    int continueButtonVisibility = 0;
    ObservableField<Boolean> viewModelBookmarkVisible = null;
    boolean bookmarkVisible = false;
    ObservableField<Boolean> viewModelFragmentContainerVisible = null;
    MainActivityViewModel viewModel = this.mViewModel;
    boolean fragmentContainerVisible = false;

    if ((dirtyFlags & 0xfL) != 0) {



        // 0xd means the bookmark value, the view model or the initial pass changed; a container
        // change alone skips this.
        if ((dirtyFlags & 0xdL) != 0) {

                // Without a view model the observable stays null, which leads to the registration
                // being dropped and the value read as false.
                if (viewModel != null) {
                    // read viewModel.getBookmarkIsVisible()
                    viewModelBookmarkVisible = viewModel.getBookmarkIsVisible();
                }
            // updateRegistration with a new model's field replaces the registration on the old
            // model's field, and with null it removes it.
            updateRegistration(0, viewModelBookmarkVisible);


            // read viewModel.getBookmarkIsVisible().get()
            bookmarkVisible = safeUnbox(viewModelBookmarkVisible != null ? viewModelBookmarkVisible.get() : null);
            if((dirtyFlags & 0xdL) != 0) {
                if(bookmarkVisible) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // Shows the continue button when bookmarked, otherwise hides it; a null value counts as
            // false.
            continueButtonVisibility = (bookmarkVisible) ? (View.VISIBLE) : (View.GONE);
        }
        // 0xe means the container, the view model or the initial pass changed.
        if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.isFragmentContainerVisible()
                    viewModelFragmentContainerVisible = viewModel.isFragmentContainerVisible();
                }
            // Slot 1 follows the same rule for the container field: replaced for a new model and
            // dropped when there is none.
            updateRegistration(1, viewModelFragmentContainerVisible);


            // read viewModel.isFragmentContainerVisible().get()
            fragmentContainerVisible = safeUnbox(viewModelFragmentContainerVisible != null ? viewModelFragmentContainerVisible.get() : null);
        }
    }
    // Only the invalidateAll pass attaches the listeners; they stay in place across model changes.
    if ((dirtyFlags & 0x8L) != 0) {

        this.mainPlayButton.setOnClickListener(mCallback64);
        this.mainContinueButton.setOnClickListener(mCallback62);
        this.mainSettingsButton.setOnClickListener(mCallback63);
        this.mainStatsButton.setOnClickListener(mCallback61);
        this.mainOverlay.setOnClickListener(mCallback60);
    }
    // For example, a bookmark change to false gives 0x1, which passes 0xd, so the continue button
    // becomes GONE while the container views are untouched.
    if ((dirtyFlags & 0xdL) != 0) {

        this.mainContinueButton.setVisibility(continueButtonVisibility);
    }
    if ((dirtyFlags & 0xeL) != 0) {

        // The popup container and the overlay share one flag, so they always fade in and out
        // together.
        com.veldadex.pythagorea.ui.ViewFadeUtils.setVisibleWithFade(this.mainPopupContainer, fragmentContainerVisible);
        com.veldadex.pythagorea.ui.ViewFadeUtils.setVisibleWithFade(this.mainOverlay, fragmentContainerVisible);
    }
  }
  // Listener Stub Implementations; clicks on the overlay (id 5) are not handled
  @Override
  public final void onItemClick(int sourceId, android.view.View callbackArg_0) {
    // Each case reads the current view model and does nothing while it is null.
    switch(sourceId) {
      case 3 :
      {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        MainActivityViewModel viewModel = this.mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




                viewModel.onClickStatistics();
        }
        break;
      }
      case 1 :
      {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        MainActivityViewModel viewModel = this.mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




                // Continue and play pass the clicked view on to the model; statistics and settings
                // take no argument.
                viewModel.onClickResumeGame(callbackArg_0);
        }
        break;
      }
      case 4 :
      {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        MainActivityViewModel viewModel = this.mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




                viewModel.onClickSettings();
        }
        break;
      }
      case 2 :
      {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        MainActivityViewModel viewModel = this.mViewModel;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




                viewModel.onClickPlay(callbackArg_0);
        }
        break;
      }
    }
  }
}
