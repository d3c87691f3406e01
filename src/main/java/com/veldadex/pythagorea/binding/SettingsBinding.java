/*
 * Binds the settings screen to a SettingsViewModel: ten buttons forward clicks, the version panel
 * forwards a long click, a text view shows the app version, and an edit field's keyboard follows
 * an observable flag. The constructor maps 20 slots, passes 19 views to SettingsBindingBase and
 * builds eleven listeners, each with a source id. dirtyFlags, under the instance lock, holds 0x1
 * for a change of the observed flag, 0x2 for a new model and 0x4 for a full invalidation.
 * executeBindings reads and clears these bits, rereads only what they require, and keeps the one
 * observable registered as local field 0.
 */
package com.veldadex.pythagorea.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SettingsBinding extends com.veldadex.pythagorea.binding.SettingsBindingBase implements com.veldadex.pythagorea.listeners.ItemClickListener.ItemClickCallback, com.veldadex.pythagorea.listeners.ItemLongClickListener.ItemLongClickCallback {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

  /**
   * Slots 14 to 19 are found by id; slots 0 to 13 are found by binding tag.
   */
  @Nullable
  private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

  static {
    VIEWS_WITH_IDS.put(com.veldadex.pythagorea60.R.id.scrollBody, 14);
    VIEWS_WITH_IDS.put(com.veldadex.pythagorea60.R.id.settingsBody, 15);
    VIEWS_WITH_IDS.put(com.veldadex.pythagorea60.R.id.feedGroup, 16);
    VIEWS_WITH_IDS.put(com.veldadex.pythagorea60.R.id.newsPanel, 17);
    VIEWS_WITH_IDS.put(com.veldadex.pythagorea60.R.id.settingsFooter, 18);
    VIEWS_WITH_IDS.put(com.veldadex.pythagorea60.R.id.copyright, 19);
  }

  /**
   * Slot 0, kept so its binding tag can be cleared.
   */
  @NonNull
  private final RelativeLayout rootLayout;

  /**
   * Source id 6; onItemClick sends it to openAboutUs.
   */
  @Nullable
  private final View.OnClickListener aboutUsCallback;

  /**
   * Source id 4, routed to sendFeedbackEmail.
   */
  @Nullable
  private final View.OnClickListener feedbackEmailCallback;

  /**
   * Source id 2, routed to openLanguageSelection.
   */
  @Nullable
  private final View.OnClickListener languageSelectionCallback;

  /**
   * Source id 10, routed to openSupportPage.
   */
  @Nullable
  private final View.OnClickListener supportPageCallback;

  /**
   * Source id 8, routed to openWebsite.
   */
  @Nullable
  private final View.OnClickListener websiteCallback;

  /**
   * Source id 9, routed to openTranslations.
   */
  @Nullable
  private final View.OnClickListener translationsCallback;

  /**
   * Source id 5, routed to openStore.
   */
  @Nullable
  private final View.OnClickListener storeCallback;

  /**
   * Source id 3, routed to showResetProgressDialog.
   */
  @Nullable
  private final View.OnClickListener resetProgressCallback;

  /**
   * Source id 1, routed to openHowToPlay.
   */
  @Nullable
  private final View.OnClickListener howToPlayCallback;

  /**
   * Source id 11, attached to the version panel.
   */
  @Nullable
  private final View.OnLongClickListener longClickCallback;

  /**
   * Source id 7, routed to showInfoDialog.
   */
  @Nullable
  private final View.OnClickListener infoDialogCallback;

  /**
   * Overwritten with 0x4 by the constructor's invalidateAll.
   */
  private long dirtyFlags = -1;

  public SettingsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // The slot count is 20 because the highest slot used is 19.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20, INCLUDES, VIEWS_WITH_IDS));
  }

  /**
   * The 1 passed to super reserves one observable slot, local field 0, which executeBindings fills
   * through updateRegistration; the views found by tag have their tags cleared below, and the six
   * found by id do not.
   */
  private SettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
        , (com.veldadex.pythagorea.uiElements.clickableViews.DownscaleOnTouchButton) bindings[6]
        , (android.widget.RelativeLayout) bindings[12]
        , (android.widget.EditText) bindings[13]
        , (android.widget.TextView) bindings[19]
        , (com.veldadex.pythagorea.uiElements.clickableViews.DownscaleOnTouchButton) bindings[7]
        , (com.veldadex.pythagorea.uiElements.clickableViews.DarkenOnTouchImageButton) bindings[8]
        , (android.widget.LinearLayout) bindings[16]
        , (com.veldadex.pythagorea.uiElements.clickableViews.DownscaleOnTouchButton) bindings[4]
        , (com.veldadex.pythagorea.uiElements.clickableViews.DownscaleOnTouchButton) bindings[1]
        , (com.veldadex.pythagorea.uiElements.clickableViews.DownscaleOnTouchButton) bindings[2]
        , (android.widget.RelativeLayout) bindings[17]
        , (com.veldadex.pythagorea.uiElements.clickableViews.DownscaleOnTouchButton) bindings[5]
        , (com.veldadex.pythagorea.uiElements.clickableViews.DownscaleOnTouchButton) bindings[3]
        , (android.widget.ScrollView) bindings[14]
        , (android.widget.RelativeLayout) bindings[15]
        , (android.widget.RelativeLayout) bindings[18]
        , (com.veldadex.pythagorea.uiElements.clickableViews.DarkenOnTouchImageButton) bindings[9]
        , (android.widget.TextView) bindings[11]
        , (com.veldadex.pythagorea.uiElements.clickableViews.DarkenOnTouchImageButton) bindings[10]
        );
    this.aboutUsButton.setTag(null);
    this.versionPanel.setTag(null);
    this.cheatField.setTag(null);
    this.infoButton.setTag(null);
    this.websiteButton.setTag(null);
    this.feedbackButton.setTag(null);
    this.howToPlayButton.setTag(null);
    this.languageButton.setTag(null);
    this.rootLayout = (RelativeLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.storeButton.setTag(null);
    this.resetProgressButton.setTag(null);
    this.translationsButton.setTag(null);
    this.versionText.setTag(null);
    this.supportButton.setTag(null);
    setRootTag(root);
    // listeners
    this.aboutUsCallback = new com.veldadex.pythagorea.listeners.ItemClickListener(this, 6);
    this.feedbackEmailCallback = new com.veldadex.pythagorea.listeners.ItemClickListener(this, 4);
    this.languageSelectionCallback = new com.veldadex.pythagorea.listeners.ItemClickListener(this, 2);
    this.supportPageCallback = new com.veldadex.pythagorea.listeners.ItemClickListener(this, 10);
    this.websiteCallback = new com.veldadex.pythagorea.listeners.ItemClickListener(this, 8);
    this.translationsCallback = new com.veldadex.pythagorea.listeners.ItemClickListener(this, 9);
    this.storeCallback = new com.veldadex.pythagorea.listeners.ItemClickListener(this, 5);
    this.resetProgressCallback = new com.veldadex.pythagorea.listeners.ItemClickListener(this, 3);
    this.howToPlayCallback = new com.veldadex.pythagorea.listeners.ItemClickListener(this, 1);
    // Id 11 goes to onItemLongClick, which has no switch, so any long click source goes to
    // showCheatField.
    this.longClickCallback = new com.veldadex.pythagorea.listeners.ItemLongClickListener(this, 11);
    this.infoDialogCallback = new com.veldadex.pythagorea.listeners.ItemClickListener(this, 7);
    // invalidate target
    invalidateAll();
  }

  /**
   * Marks 0x2, which with the 0x7 and 0x6 tests rereads the cheats handler, the registration and
   * the app version.
   */
  @Override
  public void setViewModel(@Nullable com.veldadex.pythagorea.tutorial.SettingsViewModel viewModel) {
    this.viewModel = viewModel;
    synchronized(this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  /**
   * Only field id 0 raises 0x1 and returns true, which leads the base class to schedule a rebind;
   * any other id is ignored.
   */
  private boolean onChangeViewModelCheatsHandlerCheatFieldVisible(androidx.databinding.ObservableBoolean ViewModelCheatsHandlerCheatFieldVisible, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        dirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  /**
   * Accepts only id 6; a value of the wrong type makes the cast throw ClassCastException, and null
   * clears the model.
   */
  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (6 == variableId) {
      setViewModel((com.veldadex.pythagorea.tutorial.SettingsViewModel) variable);
    } else {
      return false;
    }
    return true;
  }

  /**
   * Local field 0 is the only registered slot, so any other slot returns false.
   */
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModelCheatsHandlerCheatFieldVisible((androidx.databinding.ObservableBoolean) object, fieldId);
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // The snapshot and reset under the lock leave any flag raised during binding for the next
    // pass.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0;
    }
    // localize variables for thread safety
    // viewModel
    com.veldadex.pythagorea.tutorial.SettingsViewModel viewModel = this.viewModel;
    // viewModel.getCheatsHandler().getCheatFieldVisible()
    androidx.databinding.ObservableBoolean viewModelCheatsHandlerCheatFieldVisible = null;
    // viewModel.getCheatsHandler().getCheatFieldVisible().get()
    boolean viewModelCheatsHandlerCheatFieldVisibleGet = false;
    // viewModel.getAppVersion()
    java.lang.String viewModelAppVersion = null;
    // viewModel.getCheatsHandler()
    com.veldadex.pythagorea.util.CheatsHandler viewModelCheatsHandler = null;

    // Any of the three bits leads here. For example, if only the visibility flag changed, the
    // flags are 0x1: the handler and the flag are read again and the keyboard is toggled, but the
    // nested 0x6 test fails, so the version text is left alone.
    if ((dirtyFlags & 0x7L) != 0) {



        // With a null model the handler, the observable and its value keep their defaults of null,
        // null and false.
        if (viewModel != null) {
            // read viewModel.getCheatsHandler()
            viewModelCheatsHandler = viewModel.getCheatsHandler();
        }


        if (viewModelCheatsHandler != null) {

                // read viewModel.getCheatsHandler().getCheatFieldVisible()
                viewModelCheatsHandlerCheatFieldVisible = viewModelCheatsHandler.isCheatFieldVisible();
        }
        // Must run on every such pass, even with a null value, so the old observable is
        // unregistered when the model or cheats handler changes.
        this.updateRegistration(0, viewModelCheatsHandlerCheatFieldVisible);


        if (viewModelCheatsHandlerCheatFieldVisible != null) {
            // read viewModel.getCheatsHandler().getCheatFieldVisible().get()
            viewModelCheatsHandlerCheatFieldVisibleGet = viewModelCheatsHandlerCheatFieldVisible.get();
        }
        // True after setViewModel or invalidateAll, but not for a change of the visibility flag
        // alone.
        if ((dirtyFlags & 0x6L) != 0) {



            if (viewModel != null) {
                // read viewModel.getAppVersion()
                viewModelAppVersion = viewModel.getAppVersion();
            }
        }
    }
    // Only invalidateAll sets 0x4, so the listeners are attached once per full invalidation; a new
    // model needs none, since the callbacks read viewModel at click time.
    if ((dirtyFlags & 0x4L) != 0) {
      this.aboutUsButton.setOnClickListener(aboutUsCallback);
      this.versionPanel.setOnLongClickListener(longClickCallback);
      this.infoButton.setOnClickListener(infoDialogCallback);
      this.websiteButton.setOnClickListener(websiteCallback);
      this.feedbackButton.setOnClickListener(feedbackEmailCallback);
      this.howToPlayButton.setOnClickListener(howToPlayCallback);
      this.languageButton.setOnClickListener(languageSelectionCallback);
      this.storeButton.setOnClickListener(storeCallback);
      this.resetProgressButton.setOnClickListener(resetProgressCallback);
      this.translationsButton.setOnClickListener(translationsCallback);
      this.supportButton.setOnClickListener(supportPageCallback);
    }
    if ((dirtyFlags & 0x7L) != 0) {
        // With no model or cheats handler the value stays false, so the keyboard helper is called
        // with false.
        com.veldadex.pythagorea.ui.ImeVisibilityUtils.toggleKeyboard(this.cheatField, viewModelCheatsHandlerCheatFieldVisibleGet);
    }
    // A null model leaves viewModelAppVersion null, and that null is passed to setText.
    if ((dirtyFlags & 0x6L) != 0) {
        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.versionText, viewModelAppVersion);
    }
  }

  /**
   * Source ids 1 to 10 each map to one model method; an unknown id or a null model leaves the
   * click unhandled.
   */
  @Override
  public final void onItemClick(int sourceId, View callBackArg1) {
    // localize variables for thread safety
    // viewModel
    com.veldadex.pythagorea.tutorial.SettingsViewModel viewModel = this.viewModel;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;



    switch(sourceId) {
      case 1: {
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




          viewModel.openHowToPlay(callBackArg1);
        }
        break;
      }
      case 2: {
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




          viewModel.openLanguageSelection(callBackArg1);
        }
        break;
      }
      case 3: {
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




          viewModel.showResetProgressDialog(callBackArg1);
        }
        break;
      }
      case 4: {
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




          viewModel.sendFeedbackEmail(callBackArg1);
        }
        break;
      }
      case 5: {
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




          viewModel.openStore(callBackArg1);
        }
        break;
      }
      case 6: {
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




          viewModel.openAboutUs(callBackArg1);
        }
        break;
      }
      case 7: {
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




          viewModel.showInfoDialog(callBackArg1);
        }
        break;
      }
      case 8: {
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




          viewModel.openWebsite(callBackArg1);
        }
        break;
      }
      case 9: {
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




          viewModel.openTranslations(callBackArg1);
        }
        break;
      }
      case 10: {
        // viewModel != null
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




          viewModel.openSupportPage(callBackArg1);
        }
        break;
      }
    }
  }
  /**
   * Returns true only when a model exists and showCheatField says so; otherwise the long click is
   * not consumed.
   */
  @Override
  public final boolean onItemLongClick(int sourceId, View callBackArg2) {
    // localize variables for thread safety
    // viewModel
    com.veldadex.pythagorea.tutorial.SettingsViewModel viewModel = this.viewModel;
    // viewModel.showCheatField()
    boolean viewModelShowCheatField = false;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;



    // viewModel != null
    viewModelJavaLangObjectNull = (viewModel) != (null);
    if (viewModelJavaLangObjectNull) {



        // read viewModel.showCheatField()
        viewModelShowCheatField = viewModel.showCheatField();




        return viewModelShowCheatField;
    }
    return false;
  }
  /**
   * Any set bit counts as pending, including 0x1 from the observed flag.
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
   * 0x4 lies inside both the 0x7 and the 0x6 masks, so a full invalidation rebinds the listeners,
   * the keyboard state, the registration and the version text; right after construction with no
   * model, for example, the version text is set to null.
   */
  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x4L;
    }
    requestRebind();
  }
      /* flag mapping
          flag 0 (0x1L): viewModel.cheatsHandler.cheatFieldVisible
          flag 1 (0x2L): viewModel
          flag 2 (0x4L): click and long click listeners
        flag mapping end*/
}
