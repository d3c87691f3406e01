/*
 * Binds the landscape game screen to a GameViewModel. View clicks arrive as numbered source ids
 * and are routed to view-model handlers. Observable changes set bits in a 64-bit dirty mask that
 * executeBindings later reads, so it refreshes only the affected views. Each observable owns a
 * local field id 0–11 whose onChange method sets one bit; the view-model variable sets 0x1000,
 * invalidateAll sets 0x10000, and three levelState properties set 0x2000, 0x4000 and 0x8000. Every
 * writer of mDirtyFlags holds the instance lock, and executeBindings takes and clears the whole
 * mask in one locked step before touching any view, so changes that arrive during a pass schedule
 * another one.
 */
package com.veldadex.pythagorea.binding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import com.veldadex.coregeom.GMRender;
import com.veldadex.pythagorea.listeners.ItemClickListener;
import com.veldadex.pythagorea.listeners.ItemLongClickListener;
import com.veldadex.pythagorea.ui.ButtonAnimatorKt;
import com.veldadex.pythagorea.ui.GestureBindingUtils;
import com.veldadex.pythagorea.ui.ViewStateUtils;
import com.veldadex.pythagorea.ui.ViewFadeUtils;
import com.veldadex.pythagorea.ui.ViewVisibilityUtils;
import com.veldadex.pythagorea.uiElements.FrameLayoutWithEventInterceptor;
import com.veldadex.pythagorea.uiElements.clickableViews.AlphaOnTouchImageButton;
import com.veldadex.pythagorea.util.FlingGestureListener;
import com.veldadex.pythagorea.viewmodels.GameViewModel;
import com.veldadex.pythagorea.viewmodels.LevelNavigationButtonViewModel;
import com.veldadex.pythagorea.viewmodels.LevelSkipper;
import com.veldadex.pythagorea60.R;

/**
 * Data-binding class for the landscape game screen (layout-land/activity_game), forwarding button
 * clicks to a GameViewModel and tracking pending view updates as bits in a 64-bit dirty mask.
 */
public class GameActivityLandBinding extends GameScreenBinding implements ItemClickListener.ItemClickCallback, ItemLongClickListener.ItemLongClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that have ids but no binding expressions, keyed by resource id with their slot in the
     * bindings array; they fill slots 17–22, after the 0–16 used by views that do have bindings.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.main_bg_texture_image_view, 17);
        sViewsWithIds.put(R.id.activity_game_miniGeomRender, 18);
        sViewsWithIds.put(R.id.topButtonsWrapper, 19);
        sViewsWithIds.put(R.id.activity_game_image_numBg, 20);
        sViewsWithIds.put(R.id.activity_game_levelDescriptionContainer, 21);
        sViewsWithIds.put(R.id.spaceBetweenButtons, 22);
    }

    // views
    private final ConstraintLayout mboundView0;
    /**
     * Progress bar for level skipping: its max comes from progressNeededForUnlock and its value
     * from the skipper's progress.
     */
    private final ProgressBar mboundView13;
    /**
     * Each callback carries a source id equal to the number in its name, and onItemClick switches
     * on that id, so the number decides which handler runs, not the order of these fields.
     */
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback9;
    private final View.OnClickListener mCallback4;
    /**
     * The only long-click callback. It is attached to mboundView2, which is why onItemLongClick
     * does not look at its source id.
     */
    private final View.OnLongClickListener mCallback2;
    private final View.OnClickListener mCallback10;
    private final View.OnClickListener mCallback6;
    private final View.OnClickListener mCallback5;
    private final View.OnClickListener mCallback7;
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback8;
    /**
     * Container whose long click reaches onLevelLongClick and whose enabled state follows
     * levelEnabled.
     */
    private final RelativeLayout mboundView2;

    /**
     * Pending-update bits. Starting at -1L marks every bit dirty until the constructor's
     * invalidateAll narrows the mask to 0x10000. Every refresh mask in executeBindings includes
     * 0x10000, so the first pass still fills all views and attaches the listeners.
     */
    private long mDirtyFlags = -1L;

    public GameActivityLandBinding(DataBindingComponent bindingComponent, View root) {
        // 23 slots in all: 0–16 for the views with bindings and 17–22 for the views listed in
        // sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    private GameActivityLandBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 12 is the number of observable local fields, matching cases 0–11 of onFieldChange and
        // the ids passed to updateRegistration in executeBindings; the cast views must follow the
        // order of the base constructor's parameters.
        super(bindingComponent, root, 12
                , (AlphaOnTouchImageButton) bindings[1]
                , (AlphaOnTouchImageButton) bindings[10]
                , (ImageButton) bindings[12]
                , (ImageButton) bindings[11]
                , (ImageButton) bindings[8]
                , (ImageButton) bindings[7]
                , (Button) bindings[16]
                , (ImageButton) bindings[9]
                , (ImageView) bindings[20]
                , (ImageView) bindings[3]
                , (ConstraintLayout) bindings[21]
                , (GMRender) bindings[18]
                , (TextView) bindings[5]
                , (TextView) bindings[4]
                , (FrameLayoutWithEventInterceptor) bindings[6]
                , (RelativeLayout) bindings[15]
                , (View) bindings[14]
                , (ImageView) bindings[17]
                , null
                , (Space) bindings[22]
                , (RelativeLayout) bindings[19]
        );
        // Once mapping has resolved the views into fields, the tags used to find them are cleared.
        this.packsButton.setTag(null);
        this.hintsButton.setTag(null);
        this.nextButton.setTag(null);
        this.previousButton.setTag(null);
        this.redoButton.setTag(null);
        this.restartButton.setTag(null);
        this.showSolutionButton.setTag(null);
        this.undoButton.setTag(null);
        this.solvedMark.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.eventLayout.setTag(null);
        this.popupContainer.setTag(null);
        this.shadeView.setTag(null);
        // The root and the two views that have no base-class field are kept here because
        // executeBindings updates them directly.
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView13 = (ProgressBar) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView2 = (RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Links the root view back to this binding so the binding can be looked up from the view.
        setRootTag(root);
        // listeners
        this.mCallback1 = new ItemClickListener(this, 1);
        this.mCallback9 = new ItemClickListener(this, 9);
        this.mCallback4 = new ItemClickListener(this, 4);
        this.mCallback2 = new ItemLongClickListener(this, 2);
        this.mCallback10 = new ItemClickListener(this, 10);
        this.mCallback6 = new ItemClickListener(this, 6);
        this.mCallback5 = new ItemClickListener(this, 5);
        this.mCallback7 = new ItemClickListener(this, 7);
        this.mCallback3 = new ItemClickListener(this, 3);
        this.mCallback8 = new ItemClickListener(this, 8);
        // Schedules the first pass, which attaches the listeners and fills every view.
        invalidateAll();
    }

    @Override
    public void setViewModel(GameViewModel viewModel) {
        this.viewModel = viewModel;
        // 0x1000 is in every view-refresh mask, so a new view model re-reads and re-registers
        // every observable. It does not reattach the click listeners, because only 0x10000 does
        // that, and they read this.viewModel at click time anyway.
        synchronized (this) {
            mDirtyFlags |= 0x1000L;
        }
        // 6 is the same variable id that setVariable accepts; this tells observers of the binding
        // that the view model changed.
        notifyPropertyChanged(6);
        // Schedules a rebind rather than updating views here, so several setter calls can be
        // handled in one executeBindings pass.
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only variable id 6 is handled. Any other id returns false, so the caller can tell the
        // variable was not taken. An object of the wrong type for id 6 fails the cast with
        // ClassCastException.
        if (variableId == 6) {
            setViewModel((GameViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        // Sources match the buttons wired in executeBindings: 1 packs, 3 restart, 4 redo, 5 undo,
        // 6 hints, 7 previous, 8 next, 10 show solution. Each case copies this.viewModel into a
        // local before testing it, so a concurrent setViewModel cannot null it between the check
        // and the call; with no view model the click is dropped.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                GameViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    // Among the GameViewModel handlers, only this one receives the clicked view.
                    viewModel.onBackClick(view);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                GameViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onRestartClick();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                GameViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onRedoClick();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                GameViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onUndoClick();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                GameViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onHintsClick();
                }
                break;
            }
            // Cases 7 and 8 go through the navigation view model and do nothing while either view
            // model is null.
            case 7: {
                // localize variables for thread safety
                GameViewModel viewModel = this.viewModel;
                LevelNavigationButtonViewModel navButtonViewModel = null;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel.navButtonViewModel != null
                boolean navButtonViewModelJavaLangObjectNull = false;
                if (viewModelJavaLangObjectNull) {
                    // The navigation view model is fetched at click time, so it always follows
                    // what the current view model returns.
                    navButtonViewModel = viewModel.getNavButtonViewModel();

                    navButtonViewModelJavaLangObjectNull = (navButtonViewModel) != (null);
                    if (navButtonViewModelJavaLangObjectNull) {
                        navButtonViewModel.onClickPrevLevel(view);
                    }
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                GameViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = false;
                LevelNavigationButtonViewModel navButtonViewModel = null;
                boolean navButtonViewModelJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    navButtonViewModel = viewModel.getNavButtonViewModel();

                    navButtonViewModelJavaLangObjectNull = (navButtonViewModel) != (null);
                    if (navButtonViewModelJavaLangObjectNull) {
                        navButtonViewModel.onClickNextLevel(view);
                    }
                }
                break;
            }
            case 10: {
                // localize variables for thread safety
                GameViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModel.onShowSolutionClick();
                }
                break;
            }
        }
    }

    @Override
    public final boolean onItemLongClick(int sourceId, View view) {
        // Defaults to false, so with no view model a long press is reported as not consumed and
        // normal long-press handling goes on.
        boolean evaluatedResult = false;
        // localize variables for thread safety
        GameViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            // The view model's return value decides whether the long press is consumed.
            evaluatedResult = viewModel.onLevelLongClick();
        }
        return evaluatedResult;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id that updateRegistration gave the observable; each cast matches
        // the type registered under that id. An unknown id returns false, meaning nothing was
        // marked dirty.
        switch (localFieldId) {
            case 0:
                return onChangeProgressNeededForUnlock((ObservableInt) object, fieldId);
            case 1:
                return onChangeRedoRestartVisible((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeNextLevelAvailable((ObservableBoolean) object, fieldId);
            case 3:
                return onChangePopupVisible((ObservableField<Boolean>) object, fieldId);
            case 4:
                return onChangeUndoEnabled((ObservableBoolean) object, fieldId);
            case 5:
                return onChangeNextLevelButtonBright((ObservableBoolean) object, fieldId);
            case 6:
                return onChangeLevelEnabled((ObservableBoolean) object, fieldId);
            case 7:
                return onChangeLevelSkipperProgress((ObservableInt) object, fieldId);
            case 8:
                return onChangeLevelState((GameViewModel.LevelState) object, fieldId);
            case 9:
                return onChangeRedoEnabled((ObservableBoolean) object, fieldId);
            case 10:
                return onChangePreviousLevelAvailable((ObservableBoolean) object, fieldId);
            case 11:
                return onChangeIconEnabled((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    /**
     * Like each onChange method for a plain observable, this reacts only to fieldId 0, the
     * whole-value change. It sets its own bit and returns true so the library schedules a rebind.
     */
    private boolean onChangeProgressNeededForUnlock(ObservableInt progressNeededForUnlock, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeRedoRestartVisible(ObservableBoolean redoRestartVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeNextLevelAvailable(ObservableBoolean nextLevelAvailable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePopupVisible(ObservableField<Boolean> popupVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeUndoEnabled(ObservableBoolean undoEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeNextLevelButtonBright(ObservableBoolean nextLevelButtonBright, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLevelEnabled(ObservableBoolean levelEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeLevelSkipperProgress(ObservableInt levelSkipperProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * LevelState is observed per property. Field id 0 marks the whole object (0x100), while ids 1,
     * 2 and 8 set 0x2000, 0x4000 and 0x8000, which executeBindings tests in the solved (0x13100),
     * subtitle (0x15100) and title (0x19100) masks. A change to id 8 alone therefore re-sets only
     * the title text.
     */
    private boolean onChangeLevelState(GameViewModel.LevelState levelState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        } else if (fieldId == 1) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
            }
            return true;
        } else if (fieldId == 2) {
            synchronized (this) {
                mDirtyFlags |= 0x4000L;
            }
            return true;
        } else if (fieldId == 8) {
            synchronized (this) {
                mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeRedoEnabled(ObservableBoolean redoEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangePreviousLevelAvailable(ObservableBoolean previousLevelAvailable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeIconEnabled(ObservableBoolean iconEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Read and clear in one locked step; bits set after this are kept for the next pass
        // instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        GameViewModel viewModel = this.viewModel;
        // Each value starts at false, 0 or null, so a missing view model or field still gives the
        // views a defined state.
        boolean showSolutionVisible = false;
        boolean undoEnabled = false;
        String title = null;
        int levelNumTextColor = 0;
        boolean redoEnabled = false;
        LevelNavigationButtonViewModel navButtonViewModel = null;
        boolean previousLevelAvailable = false;
        int levelSkipperProgress = 0;
        boolean levelEnabled = false;
        FlingGestureListener viewModelFlingListener = null;
        boolean redoRestartVisible = false;
        int solvedMarkVisibility = 0;
        int progressNeededForUnlock = 0;
        boolean iconEnabled = false;
        boolean nextLevelAvailable = false;
        String subtitle = null;
        boolean popupVisible = false;

        // 0x1ffff covers bits 0–16, which are all the bits set from outside; the higher bits are
        // derived during this pass only.
        if ((dirtyFlags & 0x1ffffL) != 0) {
            // Each block tests its own bit together with 0x1000 and 0x10000, so it runs when its
            // observable changed, the view model was replaced, or everything was invalidated.
            if ((dirtyFlags & 0x11002L) != 0) {
                ObservableBoolean redoRestartVisibleField = null;
                if (viewModel != null) {
                    // read viewModel.redoRestartVisibleField
                    redoRestartVisibleField = viewModel.getRedoRestartVisibleField();
                }
                // Registering under local id 1 routes this field's changes to
                // onChangeRedoRestartVisible. Passing null when there is no view model drops the
                // earlier registration, so an old view model's field no longer marks this binding
                // dirty.
                updateRegistration(1, redoRestartVisibleField);

                if (redoRestartVisibleField != null) {
                    // read viewModel.redoRestartVisibleField.get()
                    redoRestartVisible = redoRestartVisibleField.get();
                }
            }
            // These two are plain getters, not observables, so they are re-read only on 0x1000 or
            // 0x10000.
            if ((dirtyFlags & 0x11000L) != 0 && viewModel != null) {
                showSolutionVisible = viewModel.isShowSolutionVisible();
                viewModelFlingListener = viewModel.getFlingListener();
            }
            if ((dirtyFlags & 0x11008L) != 0) {
                ObservableField<Boolean> popupVisibleField = null;
                if (viewModel != null) {
                    // read viewModel.popupVisibleField
                    popupVisibleField = viewModel.getPopupVisibleField();
                }
                updateRegistration(3, popupVisibleField);

                // safeUnbox turns a null Boolean, or a missing field, into false.
                popupVisible = safeUnbox(popupVisibleField != null ? popupVisibleField.get() : null);
            }
            // Example: undoEnabled changes and sets 0x10; 0x10 & 0x11010 is nonzero, so the field
            // is re-read here and only the undo button state is reapplied further down.
            if ((dirtyFlags & 0x11010L) != 0) {
                ObservableBoolean undoEnabledField = null;
                if (viewModel != null) {
                    // read viewModel.undoEnabledField
                    undoEnabledField = viewModel.getUndoEnabledField();
                }
                updateRegistration(4, undoEnabledField);

                if (undoEnabledField != null) {
                    undoEnabled = undoEnabledField.get();
                }
            }
            if ((dirtyFlags & 0x11040L) != 0) {
                ObservableBoolean levelEnabledField = null;
                if (viewModel != null) {
                    // read viewModel.levelEnabledField
                    levelEnabledField = viewModel.getLevelEnabledField();
                }
                updateRegistration(6, levelEnabledField);

                if (levelEnabledField != null) {
                    levelEnabled = levelEnabledField.get();
                }
            }
            // 0x1f100 joins the whole-object bit 0x100 with the three property bits. levelState is
            // re-registered before any of its properties is read.
            if ((dirtyFlags & 0x1f100L) != 0) {
                GameViewModel.LevelState levelState = null;
                if (viewModel != null) {
                    // read viewModel.levelState
                    levelState = viewModel.getLevelState();
                }
                updateRegistration(8, levelState);

                if ((dirtyFlags & 0x19100L) != 0 && levelState != null) {
                    // read viewModel.levelState.title
                    title = levelState.getTitle();
                }
                if ((dirtyFlags & 0x15100L) != 0 && levelState != null) {
                    // read viewModel.levelState.subtitle
                    subtitle = levelState.getSubtitle();
                }
                // Example: solved true gives VISIBLE and the solved color; false gives INVISIBLE
                // rather than GONE, so the mark keeps its layout space. With no levelState, solved
                // stays false.
                long solvedFlags = dirtyFlags & 0x13100L;
                if (solvedFlags != 0) {
                    boolean solved = false;
                    if (levelState != null) {
                        // read viewModel.levelState.solved
                        solved = levelState.isSolved();
                    }
                    if (solvedFlags != 0) {
                        if (solved) {
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x1000000L;
                        } else {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x800000L;
                        }
                    }

                    // read viewModel.levelState.solved ? View.VISIBLE : View.INVISIBLE
                    solvedMarkVisibility = ((solved) ? (View.VISIBLE) : (View.INVISIBLE));

                    // Both colors are resolved through subtitleText's context.
                    levelNumTextColor = solved
                            ? getColorFromResource(subtitleText, R.color.level_num_solved_color)
                            : getColorFromResource(subtitleText, R.color.level_num_default_color);
                }
            }
            if ((dirtyFlags & 0x11200L) != 0) {
                ObservableBoolean redoEnabledField = null;
                if (viewModel != null) {
                    // read viewModel.redoEnabledField
                    redoEnabledField = viewModel.getRedoEnabledField();
                }
                updateRegistration(9, redoEnabledField);

                if (redoEnabledField != null) {
                    redoEnabled = redoEnabledField.get();
                }
            }
            // 0x114a5 joins the bits of every observable reached through the navigation view model:
            // 0x1, 0x4, 0x20, 0x80 and 0x400.
            if ((dirtyFlags & 0x114a5L) != 0) {
                // Read once here; the next-button background step after this block reuses it.
                if (viewModel != null) {
                    // read viewModel.navButtonViewModel
                    navButtonViewModel = viewModel.getNavButtonViewModel();
                }
                if ((dirtyFlags & 0x11004L) != 0) {
                    ObservableBoolean nextLevelAvailableField = null;
                    if (navButtonViewModel != null) {
                        // read viewModel.navButtonViewModel.nextLevelAvailable
                        nextLevelAvailableField = navButtonViewModel.getNextLevelAvailable();
                    }
                    updateRegistration(2, nextLevelAvailableField);

                    if (nextLevelAvailableField != null) {
                        nextLevelAvailable = nextLevelAvailableField.get();
                    }
                }
                // 0x11081 joins the unlock target (0x1) and the skipper progress (0x80), so the
                // skipper is fetched once for either of them.
                if ((dirtyFlags & 0x11081L) != 0) {
                    LevelSkipper levelSkipper = null;
                    if (navButtonViewModel != null) {
                        // read viewModel.navButtonViewModel.levelSkipper
                        levelSkipper = navButtonViewModel.getLevelSkipper();
                    }
                    if ((dirtyFlags & 0x11001L) != 0) {
                        ObservableInt progressNeededForUnlockField = null;
                        if (levelSkipper != null) {
                            // read viewModel.navButtonViewModel.levelSkipper.progressNeededForUnlock
                            progressNeededForUnlockField = levelSkipper.getProgressNeededForUnlock();
                        }
                        updateRegistration(0, progressNeededForUnlockField);

                        if (progressNeededForUnlockField != null) {
                            progressNeededForUnlock = progressNeededForUnlockField.get();
                        }
                    }
                    if ((dirtyFlags & 0x11080L) != 0) {
                        ObservableInt levelSkipperProgressField = null;
                        if (levelSkipper != null) {
                            // read viewModel.navButtonViewModel.levelSkipper.progress
                            levelSkipperProgressField = levelSkipper.getProgress();
                        }
                        updateRegistration(7, levelSkipperProgressField);

                        if (levelSkipperProgressField != null) {
                            levelSkipperProgress = levelSkipperProgressField.get();
                        }
                    }
                }
                // 0x11420 includes 0x20 and 0x400, so a change in either the nextLevelButtonBright
                // or previousLevelAvailable registration refreshes the next button.
                long previousLevelAvailableFlags = dirtyFlags & 0x11420L;
                if (previousLevelAvailableFlags != 0) {
                    ObservableBoolean previousLevelAvailableField = null;
                    if (navButtonViewModel != null) {
                        // read viewModel.navButtonViewModel.previousLevelAvailable
                        previousLevelAvailableField = navButtonViewModel.getPreviousLevelAvailable();
                    }
                    updateRegistration(10, previousLevelAvailableField);

                    if (previousLevelAvailableField != null) {
                        previousLevelAvailable = previousLevelAvailableField.get();
                    }
                    if (previousLevelAvailableFlags != 0) {
                        // Example: previousLevelAvailable true sets 0x100000, and the next button
                        // gets next_level_btn_solved. False sets 0x80000, which leads to reading
                        // nextLevelButtonBright and choosing next_level_btn or
                        // next_level_btn_disabled.
                        if (previousLevelAvailable) {
                            dirtyFlags |= 0x100000L;
                        } else {
                            // 0x80000 is set only in this branch, which makes the block below read
                            // nextLevelButtonBright only when no previous level is available.
                            dirtyFlags |= 0x80000L;
                        }
                    }
                }
            }
            if ((dirtyFlags & 0x11800L) != 0) {
                ObservableBoolean iconEnabledField = null;
                if (viewModel != null) {
                    // read viewModel.iconEnabledField
                    iconEnabledField = viewModel.getIconEnabledField();
                }
                updateRegistration(11, iconEnabledField);

                if (iconEnabledField != null) {
                    iconEnabled = iconEnabledField.get();
                }
            }
        }
        // background used when no previous level is available
        long nextLevelButtonBrightFlags = dirtyFlags & 0x80000L;
        Drawable nextLevelButtonBrightBg;
        // This sits outside the 0x1ffff block because 0x80000 appears only during this pass.
        // navButtonViewModel was read in the same block that set the bit.
        if (nextLevelButtonBrightFlags != 0) {
            ObservableBoolean nextLevelButtonBrightField = null;
            if (navButtonViewModel != null) {
                // read viewModel.navButtonViewModel.nextLevelButtonBright
                nextLevelButtonBrightField = navButtonViewModel.getNextLevelButtonBright();
            }
            // When a previous level is available this step is skipped, and registration 5 keeps
            // what it last held. A later bright change sets 0x20, which re-enters the
            // previous-level block and recomputes the background.
            updateRegistration(5, nextLevelButtonBrightField);

            boolean nextLevelButtonBright = false;
            if (nextLevelButtonBrightField != null) {
                nextLevelButtonBright = nextLevelButtonBrightField.get();
            }
            if (nextLevelButtonBrightFlags != 0) {
                dirtyFlags |= nextLevelButtonBright ? 0x400000L : 0x200000L;
            }
            nextLevelButtonBrightBg = getDrawableFromResource(nextButton,
                    nextLevelButtonBright ? R.drawable.next_level_btn : R.drawable.next_level_btn_disabled);
        } else {
            nextLevelButtonBrightBg = null;
        }
        // This is the same mask as the previous-level block, so the background is recomputed
        // exactly when that block ran.
        long nextButtonBgFlags = dirtyFlags & 0x11420L;
        // The solved drawable wins when a previous level is available; otherwise the drawable
        // comes from nextLevelButtonBright.
        Drawable nextButtonBg = nextButtonBgFlags != 0
                ? previousLevelAvailable ? getDrawableFromResource(nextButton, R.drawable.next_level_btn_solved) : nextLevelButtonBrightBg
                : null;

        // Only a full invalidate attaches the listeners; they forward to whatever this.viewModel
        // holds at click time, so a new view model needs no reattaching.
        if ((dirtyFlags & 0x10000L) != 0) {
            this.packsButton.setOnClickListener(mCallback1);
            this.hintsButton.setOnClickListener(mCallback6);
            this.nextButton.setOnClickListener(mCallback8);
            this.previousButton.setOnClickListener(mCallback7);
            this.redoButton.setOnClickListener(mCallback4);
            this.restartButton.setOnClickListener(mCallback3);
            this.showSolutionButton.setOnClickListener(mCallback10);
            this.undoButton.setOnClickListener(mCallback5);
            this.shadeView.setOnClickListener(mCallback9);
            this.mboundView2.setOnLongClickListener(mCallback2);
        }
        if (nextButtonBgFlags != 0) {
            // Runs only when the next-button mask is dirty, so a null drawable here clears the
            // background.
            ViewBindingAdapter.setBackground(this.nextButton, nextButtonBg);
        }
        if ((dirtyFlags & 0x11004L) != 0) {
            ViewStateUtils.applyState(this.previousButton, nextLevelAvailable);
        }
        if ((dirtyFlags & 0x11200L) != 0) {
            ViewStateUtils.applyState(this.redoButton, redoEnabled);
        }
        // Both animations follow one flag, so the redo and restart buttons show and hide together.
        if ((dirtyFlags & 0x11002L) != 0) {
            ButtonAnimatorKt.setRedoAnimation(this.redoButton, redoRestartVisible);
            ButtonAnimatorKt.setRestartAnimation(this.restartButton, redoRestartVisible);
        }
        if ((dirtyFlags & 0x11000L) != 0) {
            ViewVisibilityUtils.setVisibleOrGone(this.showSolutionButton, showSolutionVisible);
            // With no view model the listener bound here is null.
            GestureBindingUtils.bindGestureListener(this.eventLayout, viewModelFlingListener);
        }
        if ((dirtyFlags & 0x11010L) != 0) {
            ViewStateUtils.applyState(this.undoButton, undoEnabled);
        }
        // solvedMark and subtitleText share the iconEnabled state.
        if ((dirtyFlags & 0x11800L) != 0) {
            ViewStateUtils.applyState(this.solvedMark, iconEnabled);
            ViewStateUtils.applyState(this.subtitleText, iconEnabled);
        }
        // 0x13100 lies inside the mask of the block that computed these values, so they are never
        // applied without that block having run.
        if ((dirtyFlags & 0x13100L) != 0) {
            this.solvedMark.setVisibility(solvedMarkVisibility);
            this.subtitleText.setTextColor(levelNumTextColor);
        }
        if ((dirtyFlags & 0x19100L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, title);
        }
        if ((dirtyFlags & 0x15100L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, subtitle);
        }
        if ((dirtyFlags & 0x11008L) != 0) {
            ViewFadeUtils.setVisibleWithFade(this.popupContainer, popupVisible);
            ViewFadeUtils.setVisibleWithFade(this.shadeView, popupVisible);
        }
        // Setting max before progress keeps a raised progress value from being clamped to the old
        // max when both change in one pass.
        if ((dirtyFlags & 0x11001L) != 0) {
            this.mboundView13.setMax(progressNeededForUnlock);
        }
        if ((dirtyFlags & 0x11080L) != 0) {
            this.mboundView13.setProgress(levelSkipperProgress);
        }
        if ((dirtyFlags & 0x11040L) != 0) {
            ViewStateUtils.applyState(this.mboundView2, levelEnabled);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit counts as pending, including the 0x10000 left by invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: 0x10000 is in every refresh mask, so it covers any narrower
            // bits already pending, and it is the only bit that also reattaches the listeners.
            mDirtyFlags = 0x10000L;
        }
        requestRebind();
    }
}
