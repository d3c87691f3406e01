/*
 * Wires the about page's views to a ContactViewModel so that two clickable views forward their
 * clicks to it. The public constructor collects the layout's views into 21 slots, hands them to
 * AboutFragmentBindingBase and builds one ItemClickListener per clickable view, each carrying a
 * source id. dirtyFlags, guarded by the instance lock, records what must be rebound: invalidateAll
 * and setViewModel set bits and request a rebind, and executeBindings later reads and clears them.
 * Clicks come back through onItemClick, which reads the current model at click time and routes by
 * source id.
 */
package com.veldadex.pythagorea.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class AboutFragmentBinding extends com.veldadex.pythagorea.binding.AboutFragmentBindingBase implements com.veldadex.pythagorea.listeners.ItemClickListener.ItemClickCallback {

  /**
   * There are no included layouts, so mapBindings gets null for them.
   */
  @Nullable
  private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

  /**
   * Maps each view found by id to its slot, 3 to 20; slots 0 to 2 are absent here, so mapBindings
   * finds those views by their binding tags instead.
   */
  @Nullable
  private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

  static {
    VIEWS_WITH_IDS.put(com.veldadex.pythagorea60.R.id.fragment_about_text_about, 3);
    VIEWS_WITH_IDS.put(com.veldadex.pythagorea60.R.id.fragment_about_text_about_acknowledge, 4);
    VIEWS_WITH_IDS.put(com.veldadex.pythagorea60.R.id.fragment_about_text_about_acknowledge_text, 5);
    VIEWS_WITH_IDS.put(com.veldadex.pythagorea60.R.id.fragment_about_text_about_acknowledge_people, 6);
    VIEWS_WITH_IDS.put(com.veldadex.pythagorea60.R.id.fragment_about_text_about_trans_title, 7);
    VIEWS_WITH_IDS.put(com.veldadex.pythagorea60.R.id.fragment_about_text_about_trans, 8);
    VIEWS_WITH_IDS.put(com.veldadex.pythagorea60.R.id.fragment_about_text_about_feed, 9);
    VIEWS_WITH_IDS.put(com.veldadex.pythagorea60.R.id.fragment_about_linksPanel, 10);
    VIEWS_WITH_IDS.put(com.veldadex.pythagorea60.R.id.fragment_about_text_our_apps, 11);
    VIEWS_WITH_IDS.put(com.veldadex.pythagorea60.R.id.about_us_euclidea, 12);
    VIEWS_WITH_IDS.put(com.veldadex.pythagorea60.R.id.fragment_about_text_euclidea_header, 13);
    VIEWS_WITH_IDS.put(com.veldadex.pythagorea60.R.id.fragment_about_text_euclidea_description, 14);
    VIEWS_WITH_IDS.put(com.veldadex.pythagorea60.R.id.about_us_tri_geom, 15);
    VIEWS_WITH_IDS.put(com.veldadex.pythagorea60.R.id.fragment_about_text_tri_geom_header, 16);
    VIEWS_WITH_IDS.put(com.veldadex.pythagorea60.R.id.fragment_about_text_tri_geom_description, 17);
    VIEWS_WITH_IDS.put(com.veldadex.pythagorea60.R.id.about_us_xsection, 18);
    VIEWS_WITH_IDS.put(com.veldadex.pythagorea60.R.id.fragment_about_text_xsection_header, 19);
    VIEWS_WITH_IDS.put(com.veldadex.pythagorea60.R.id.fragment_about_text_xsection_description, 20);
  }

  /**
   * Slot 0, kept so its binding tag can be cleared in the constructor.
   */
  @NonNull
  private final RelativeLayout rootLayout;

  /**
   * Source id 1; onItemClick sends it to openUri.
   */
  @Nullable
  private final View.OnClickListener supportLinkCallback;

  /**
   * Source id 2; onItemClick sends it to sendEmail.
   */
  @Nullable
  private final View.OnClickListener sendEmailCallback;

  /**
   * Starts with every bit set, but invalidateAll at the end of the constructor replaces it with
   * 0x2 before any binding runs.
   */
  private long dirtyFlags = -1;

  /**
   * The slot count is 21 because the highest slot used is 20.
   */
  public AboutFragmentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, INCLUDES, VIEWS_WITH_IDS));
  }

  /**
   * Only the views found by tag (slots 0, 1 and 2) have setTag(null) called below; the views in
   * slots 3 to 20 were found by id.
   */
  private AboutFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The super call passes 0 for local observable fields, since nothing in this layout is
    // observed; the casts must follow the parameter order of AboutFragmentBindingBase, not slot
    // order, so slot 2 comes first.
    super(bindingComponent, root, 0
        , (com.veldadex.pythagorea.uiElements.clickableViews.AlphaOnTouchTextView) bindings[2]
        , (com.veldadex.pythagorea.uiElements.clickableViews.DownscaleOnTouchFrameLayout) bindings[12]
        , (com.veldadex.pythagorea.uiElements.clickableViews.AlphaOnTouchTextView) bindings[1]
        , (com.veldadex.pythagorea.uiElements.clickableViews.DownscaleOnTouchFrameLayout) bindings[15]
        , (com.veldadex.pythagorea.uiElements.clickableViews.DownscaleOnTouchFrameLayout) bindings[18]
        , (android.widget.LinearLayout) bindings[10]
        , (android.widget.TextView) bindings[3]
        , (android.widget.TextView) bindings[4]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[5]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[16]
        , (android.widget.TextView) bindings[20]
        , (android.widget.TextView) bindings[19]
        );
    // These two views were located through their binding tags, which are cleared once they are
    // held in fields.
    this.sendEmailView.setTag(null);
    this.supportLinkView.setTag(null);
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Stores this binding on the root view so it can be looked up from that view later.
    setRootTag(root);
    // listeners
    this.supportLinkCallback = new com.veldadex.pythagorea.listeners.ItemClickListener(this, 1);
    // Both listeners use this binding as their callback, so a click reaches onItemClick here with
    // 1 or 2.
    this.sendEmailCallback = new com.veldadex.pythagorea.listeners.ItemClickListener(this, 2);
    // invalidate target
    invalidateAll();
  }

  /**
   * Only bit 0x1 is set, and executeBindings tests just 0x2, so no view changes; the new model
   * still takes effect because onItemClick reads viewModel on each click.
   */
  @Override
  public void setViewModel(@Nullable com.veldadex.pythagorea.tutorial.ContactViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      dirtyFlags |= 0x1L;
    }
    // Notifies with id 6, the same id that setVariable accepts.
    notifyPropertyChanged(6);
    super.requestRebind();
  }
  /**
   * Returns false for any id other than 6, so the caller learns the variable is not part of this
   * layout; a value of the wrong type makes the cast throw ClassCastException, while null passes
   * and clears the model.
   */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (6 == variableId) {
      setViewModel((com.veldadex.pythagorea.tutorial.ContactViewModel) variable);
    } else {
      return false;
    }
    return true;
  }

  /**
   * The super call registers no observable fields, so there is never a change to handle.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // Copying and clearing the flags under the lock means a bit set by another thread during this
    // pass survives for the next one.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // Only invalidateAll sets this bit: after the constructor the flags are 0x2, so both listeners
    // are attached once, and a later setViewModel gives 0x1, which attaches nothing.
    if ((dirtyFlags & 0x2L) != 0) {
      this.sendEmailView.setOnClickListener(sendEmailCallback);
      this.supportLinkView.setOnClickListener(supportLinkCallback);
    }
  }

  /**
   * With no model, or with a source id other than 1 or 2, the click does nothing.
   */
  @Override
  public final void onItemClick(int sourceId, View callBackArg1) {
    // localize variables for thread safety
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;
    // viewModel
    com.veldadex.pythagorea.tutorial.ContactViewModel viewModel = this.viewModel;



    switch(sourceId) {
      case 1: {
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




          viewModel.openUri(callBackArg1);
        }
        break;
      }
      case 2: {
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




          viewModel.sendEmail(callBackArg1);
        }
        break;
      }
    }
  }
  /**
   * True while any bit is set, including 0x1, which executeBindings clears without acting on it.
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
   * Assigns 0x2 rather than OR-ing it in, so a pending 0x1 is dropped; no binding step reads 0x1.
   */
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x2L;
    }
    requestRebind();
  }
      /* flag mapping
          flag 0 (0x1L): viewModel
          flag 1 (0x2L): viewModel.openUri(view),viewModel.sendEmail(view)
        flag mapping end*/
}
