/*
 * Connects the game-completed screen to an ActivityActionsViewModel so that its close and rate
 * buttons call into that model. setViewModel and invalidateAll set bits in mDirtyFlags and request
 * a rebind. executeBindings then takes and clears those bits and installs the listeners they
 * cover. The close listener is fixed at construction and routes through onItemClick, which looks
 * up the model when clicked. The rate listener is one reused ClickListenerImpl, pointed at the
 * current model on each rebind.
 */
package com.veldadex.pythagorea.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.veldadex.pythagorea.listeners.ItemClickListener;
import com.veldadex.pythagorea.uiElements.clickableViews.AlphaOnTouchImageButton;
import com.veldadex.pythagorea.uiElements.clickableViews.DownscaleOnTouchButton;
import com.veldadex.pythagorea.viewmodels.ActivityActionsViewModel;
import com.veldadex.pythagorea60.R;

public class GameCompletedBinding extends GameCompletedBindingBase implements ItemClickListener.ItemClickCallback {
  /**
   * Close button listener, built with this binding as its callback and id 1; onItemClick never
   * reads the id, because this is the only such listener here.
   */
  private final android.view.View.OnClickListener mCallback148;
  // views
  private final FrameLayout mboundView0;
  private final AlphaOnTouchImageButton closeButton;
  private final DownscaleOnTouchButton rateButton;
  // variables
  private GameCompletedBinding.ClickListenerImpl mViewModelOnRateClickAndroidViewViewOnClickListener;

  /**
   * mapBindings fills seven slots: 0–2 come from layout binding tags and 3–6 from the resource ids
   * in sViewsWithIds; the array then goes to the private constructor.
   */
  public GameCompletedBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }
  private GameCompletedBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[5]
        , (android.widget.ImageView) bindings[3]
        , (com.veldadex.pythagorea.uiElements.TextureBgView) bindings[4]
        );
    this.mboundView0 = (FrameLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.closeButton = (AlphaOnTouchImageButton) bindings[1];
    this.closeButton.setTag(null);
    this.rateButton = (DownscaleOnTouchButton) bindings[2];
    this.rateButton.setTag(null);
    setRootTag(root);
    // listeners
    mCallback148 = new ItemClickListener(this, 1);
    // The constructor ends with a full invalidation, so the first binding pass installs both click
    // listeners.
    invalidateAll();
  }
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.main_shadow_image_view, 3);
    sViewsWithIds.put(R.id.texture_bg_view, 4);
    sViewsWithIds.put(R.id.activity_game_completed_text2, 5);
    sViewsWithIds.put(R.id.activity_game_completed_text1, 6);
  }
  /**
   * Bit 0x1 is the view model and 0x2 the one-time close listener setup.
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
        // Assigning rather than OR-ing drops any other pending bit, which loses nothing because
        // every mask in executeBindings includes 0x2.
        mDirtyFlags = 0x2L;
    }
    requestRebind();
  }
  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Variable id 6 is the only one accepted; any other id returns false and leaves the binding
    // unchanged.
    if (6 == variableId) {
      setViewModel((ActivityActionsViewModel) variable);
      return true;
    }
    return false;
  }
  @Override
  public void setViewModel(ActivityActionsViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
        // Bit 0x1 lies in mask 0x3 but not in 0x2, so the next pass re-points the rate listener
        // and leaves the close listener in place.
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Taking and zeroing the flags under the lock means that bits a setter sets during this
        // pass survive for the rebind that setter requests.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    GameCompletedBinding.ClickListenerImpl viewModelOnRateClickListener = null;
    ActivityActionsViewModel ViewModel = this.viewModel;

    if ((dirtyFlags & 0x3L) != 0) {



            if (ViewModel != null) {
                // read (ViewModel::onRateClick)
                GameCompletedBinding.ClickListenerImpl listener = mViewModelOnRateClickAndroidViewViewOnClickListener;
                // One ClickListenerImpl is created the first time it is needed and then kept;
                // later passes only change the view model it calls.
                if (listener == null) {
                    listener = new GameCompletedBinding.ClickListenerImpl();
                    mViewModelOnRateClickAndroidViewViewOnClickListener = listener;
                }
                viewModelOnRateClickListener = listener.setValue(ViewModel);
            }
    }
    if ((dirtyFlags & 0x2L) != 0) {

        this.closeButton.setOnClickListener(mCallback148);
    }
    if ((dirtyFlags & 0x3L) != 0) {

        // With no view model the local listener stays null, so setting model A and then null first
        // routes rate clicks to A and then removes the rate listener.
        this.rateButton.setOnClickListener(viewModelOnRateClickListener);
    }
  }
  // Listener Stub Implementations
  public static class ClickListenerImpl implements android.view.View.OnClickListener{
    private ActivityActionsViewModel value;
    /**
     * Returns null for a null view model, so executeBindings gives the rate button no listener at
     * all rather than one with nothing to call.
     */
    public ClickListenerImpl setValue(ActivityActionsViewModel value) {
        this.value = value;
        return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
        this.value.onRateClick(arg0);
    }
}
  /**
   * Reads this.viewModel at click time, so a view model set after the listener was installed still
   * receives close clicks.
   */
  @Override
  public final void onItemClick(int sourceId, android.view.View callbackArg_0) {
    // viewModel
    ActivityActionsViewModel viewModel = this.viewModel;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;



    viewModelJavaLangObjectNull = (viewModel) != (null);
    // Close clicks are dropped while no view model is set.
    if (viewModelJavaLangObjectNull) {




        viewModel.onCloseClick(callbackArg_0);
    }
  }
}
