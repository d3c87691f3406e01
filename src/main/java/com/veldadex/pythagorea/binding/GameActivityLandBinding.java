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
 * Data-binding class for the game screen, forwarding button clicks to a GameViewModel and tracking
 * pending view updates as bits in a 64-bit dirty mask.
 */
public class GameActivityLandBinding extends GameScreenBinding implements ItemClickListener.ItemClickCallback, ItemLongClickListener.ItemLongClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout ids of views without bound expressions to their slot in the bindings array, so
     * the base class can still find and cast them.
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
    private final ProgressBar mboundView13;
    private final View.OnClickListener mCallback1;
    private final View.OnClickListener mCallback9;
    private final View.OnClickListener mCallback4;
    private final View.OnLongClickListener mCallback2;
    private final View.OnClickListener mCallback10;
    private final View.OnClickListener mCallback6;
    private final View.OnClickListener mCallback5;
    private final View.OnClickListener mCallback7;
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback8;
    private final RelativeLayout mboundView2;

    /**
     * Starts at all bits set so that a binding built before invalidateAll runs still reports
     * pending work.
     */
    private long mDirtyFlags = -1L;

    public GameActivityLandBinding(DataBindingComponent bindingComponent, View root) {
        // 23 is the size of the bindings array, covering slots 0 to 22 used by the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    private GameActivityLandBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 12 is the number of observed local fields, matching localFieldId 0 to 11 in
        // onFieldChange and updateRegistration.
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
        // Tags are cleared after mapBindings has used them to locate views, so they carry no
        // binding metadata at runtime.
        this.leftButton.setTag(null);
        this.rightButton.setTag(null);
        this.topButton.setTag(null);
        this.bottomButton.setTag(null);
        this.menuButton.setTag(null);
        this.backButton.setTag(null);
        this.okButton.setTag(null);
        this.helpButton.setTag(null);
        this.iconView.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.eventLayout.setTag(null);
        this.captionBar.setTag(null);
        this.spacerView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView13 = (ProgressBar) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView2 = (RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        this.mCallback1 = new ItemClickListener(this, 1);
        this.mCallback9 = new ItemClickListener(this, 9);
        this.mCallback4 = new ItemClickListener(this, 4);
        // Id 2 is the only long-click listener and goes to onItemLongClick, which ignores the id.
        this.mCallback2 = new ItemLongClickListener(this, 2);
        this.mCallback10 = new ItemClickListener(this, 10);
        this.mCallback6 = new ItemClickListener(this, 6);
        this.mCallback5 = new ItemClickListener(this, 5);
        this.mCallback7 = new ItemClickListener(this, 7);
        this.mCallback3 = new ItemClickListener(this, 3);
        this.mCallback8 = new ItemClickListener(this, 8);
        // Marks only bit 0x10000, which executeBindings treats as a full rebind because it is part
        // of every update mask.
        invalidateAll();
    }

    @Override
    public void setViewModel(GameViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1000L;
        }
        // 6 is the property id handed to notifyPropertyChanged and must agree with the id assigned
        // to viewModel in the binding resources.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (variableId == 6) {
            setViewModel((GameViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    public final void onItemClick(int callbackId, View view) {
        switch (callbackId) {
            // Each case reads viewModel once into a local so a concurrent setViewModel cannot null
            // it between the check and the call; clicks before a model is set are dropped.
            case 1: {
                // localize variables for thread safety
                GameViewModel viewModel = this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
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
            // Cases 7 and 8 go through viewModel.next and do nothing while either the model or
            // next is null.
            case 7: {
                // localize variables for thread safety
                GameViewModel viewModel = this.viewModel;
                LevelNavigationButtonViewModel viewModelNext = null;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                viewModelJavaLangObjectNull = (viewModel) != (null);
                // viewModel.next != null
                boolean viewModelNextJavaLangObjectNull = false;
                if (viewModelJavaLangObjectNull) {
                    viewModelNext = viewModel.getNavButtonViewModel();

                    viewModelNextJavaLangObjectNull = (viewModelNext) != (null);
                    if (viewModelNextJavaLangObjectNull) {
                        viewModelNext.onClickPrevLevel(view);
                    }
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                GameViewModel viewModel = this.viewModel;
                boolean viewModelJavaLangObjectNull = false;
                LevelNavigationButtonViewModel viewModelNext = null;
                boolean viewModelNextJavaLangObjectNull = false;
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    viewModelNext = viewModel.getNavButtonViewModel();

                    viewModelNextJavaLangObjectNull = (viewModelNext) != (null);
                    if (viewModelNextJavaLangObjectNull) {
                        viewModelNext.onClickNextLevel(view);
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
    public final boolean onItemLongClick(int callbackId, View view) {
        boolean evaluatedResult = false;
        // localize variables for thread safety
        GameViewModel viewModel = this.viewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            evaluatedResult = viewModel.onLevelLongClick();
        }
        return evaluatedResult;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration; each slot sets its own dirty bit,
        // and unknown slots return false so no rebind is requested.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelLevelSkipperMaxIndex((ObservableInt) object, fieldId);
            case 1:
                return onChangeViewModelMenuHorizontalOffcenter((ObservableBoolean) object, fieldId);
            case 2:
                return onChangeViewModelNextPrevBtnEnabled((ObservableBoolean) object, fieldId);
            case 3:
                return onChangeViewModelCaptionBarVsibility((ObservableField<Boolean>) object, fieldId);
            case 4:
                return onChangeViewModelHelpBtnEnabled((ObservableBoolean) object, fieldId);
            case 5:
                return onChangeViewModelNextLevelSolved((ObservableBoolean) object, fieldId);
            case 6:
                return onChangeViewModelCanInteract((ObservableBoolean) object, fieldId);
            case 7:
                return onChangeViewModelLevelSkipperIndex((ObservableInt) object, fieldId);
            case 8:
                return onChangeViewModelLevelState((GameViewModel.LevelState) object, fieldId);
            case 9:
                return onChangeViewModelIsPuzzleSolved((ObservableBoolean) object, fieldId);
            case 10:
                return onChangeViewModelNextLevelAvailable((ObservableBoolean) object, fieldId);
            case 11:
                return onChangeViewModelHideIcon((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelLevelSkipperMaxIndex(ObservableInt viewModelLevelSkipperMaxIndex, int fieldId) {
        // Field id 0 means the whole observable changed; other ids are ignored and report no
        // change.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelMenuHorizontalOffcenter(ObservableBoolean viewModelMenuHorizontalOffcenter, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelNextPrevBtnEnabled(ObservableBoolean viewModelNextPrevBtnEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCaptionBarVsibility(ObservableField<Boolean> viewModelCaptionBarVsibility, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelHelpBtnEnabled(ObservableBoolean viewModelHelpBtnEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelNextLevelSolved(ObservableBoolean viewModelNextLevelSolved, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCanInteract(ObservableBoolean viewModelCanInteract, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelLevelSkipperIndex(ObservableInt viewModelLevelSkipperIndex, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelLevelState(GameViewModel.LevelState viewModelLevelState, int fieldId) {
        // LevelState reports individual properties: 0 is the whole object (0x100), 1 and 2 map to
        // 0x2000 and 0x4000, and 8 maps to 0x8000; any other id is ignored.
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

    private boolean onChangeViewModelIsPuzzleSolved(ObservableBoolean viewModelIsPuzzleSolved, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelNextLevelAvailable(ObservableBoolean viewModelNextLevelAvailable, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelHideIcon(ObservableBoolean viewModelHideIcon, int fieldId) {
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
        // The mask is copied and cleared under the lock so changes arriving during this pass set
        // fresh bits and schedule another pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        GameViewModel viewModel = this.viewModel;
        boolean viewModelOkButtonVisible = false;
        boolean viewModelHelpBtnEnabled = false;
        String viewModelLevelStateLevelTitle = null;
        int levelNumTextColor = 0;
        boolean viewModelIsPuzzleSolved = false;
        LevelNavigationButtonViewModel viewModelNext = null;
        boolean viewModelNextLevelSolved = false;
        int viewModelLevelSkipperIndex = 0;
        boolean viewModelCanInteract = false;
        FlingGestureListener viewModelFlingListener = null;
        boolean viewModelMenuHorizontalOffcenter = false;
        int iconVisibility = 0;
        int viewModelLevelSkipperMaxIndex = 0;
        boolean viewModelHideIcon = false;
        boolean viewModelNextPrevBtnEnabled = false;
        String viewModelLevelStateLevelSubtitle = null;
        boolean viewModelCaptionBarVisible = false;

        // 0x1ffff covers bits 0x1 through 0x10000, so any dirty flag enters this block.
        if ((dirtyFlags & 0x1ffffL) != 0) {
            // Every mask here also holds 0x1000 (model replaced) and 0x10000 (invalidateAll), so
            // those two always force a reread.
            if ((dirtyFlags & 0x11002L) != 0) {
                ObservableBoolean menuHorizontalOffcenterField = null;
                if (viewModel != null) {
                    // read viewModel.menuHorizontalOffcenter
                    menuHorizontalOffcenterField = viewModel.getRedoRestartVisibleField();
                }
                // Registration runs even for a null field so the previous observable is detached
                // and its changes stop setting bit 0x2.
                updateRegistration(1, menuHorizontalOffcenterField);

                if (menuHorizontalOffcenterField != null) {
                    // read viewModel.menuHorizontalOffcenter.get()
                    viewModelMenuHorizontalOffcenter = menuHorizontalOffcenterField.get();
                }
            }
            if ((dirtyFlags & 0x11000L) != 0 && viewModel != null) {
                viewModelOkButtonVisible = viewModel.isShowSolutionVisible();
                viewModelFlingListener = viewModel.getFlingListener();
            }
            if ((dirtyFlags & 0x11008L) != 0) {
                ObservableField<Boolean> captionBarVisibilityField = null;
                if (viewModel != null) {
                    // read viewModel.captionBarVisibility
                    captionBarVisibilityField = viewModel.getPopupVisibleField();
                }
                updateRegistration(3, captionBarVisibilityField);

                // safeUnbox turns a null Boolean, from a missing model or an unset field, into
                // false.
                viewModelCaptionBarVisible = safeUnbox(captionBarVisibilityField != null ? captionBarVisibilityField.get() : null);
            }
            if ((dirtyFlags & 0x11010L) != 0) {
                ObservableBoolean helpBtnEnabledField = null;
                if (viewModel != null) {
                    // read viewModel.helpBtnEnabled
                    helpBtnEnabledField = viewModel.getUndoEnabledField();
                }
                updateRegistration(4, helpBtnEnabledField);

                if (helpBtnEnabledField != null) {
                    viewModelHelpBtnEnabled = helpBtnEnabledField.get();
                }
            }
            if ((dirtyFlags & 0x11040L) != 0) {
                ObservableBoolean canInteractField = null;
                if (viewModel != null) {
                    // read viewModel.canInteract
                    canInteractField = viewModel.getLevelEnabledField();
                }
                updateRegistration(6, canInteractField);

                if (canInteractField != null) {
                    viewModelCanInteract = canInteractField.get();
                }
            }
            // 0x1f100 joins the levelState bit with its property bits 0x2000, 0x4000 and 0x8000;
            // the narrower masks below pick which property was touched.
            if ((dirtyFlags & 0x1f100L) != 0) {
                GameViewModel.LevelState viewModelLevelState = null;
                if (viewModel != null) {
                    // read viewModel.levelState
                    viewModelLevelState = viewModel.getLevelState();
                }
                updateRegistration(8, viewModelLevelState);

                // 0x19100 adds 0x8000 to the base bits, so property id 8 refreshes only the title.
                if ((dirtyFlags & 0x19100L) != 0 && viewModelLevelState != null) {
                    // read viewModel.levelState.levelTitle
                    viewModelLevelStateLevelTitle = viewModelLevelState.getTitle();
                }
                if ((dirtyFlags & 0x15100L) != 0 && viewModelLevelState != null) {
                    // read viewModel.levelState.levelSubtitle
                    viewModelLevelStateLevelSubtitle = viewModelLevelState.getSubtitle();
                }
                long levelSolvedFlags = dirtyFlags & 0x13100L;
                if (levelSolvedFlags != 0) {
                    boolean viewModelLevelStateSolved = false;
                    if (viewModelLevelState != null) {
                        // read viewModel.levelState.levelSolved
                        viewModelLevelStateSolved = viewModelLevelState.isSolved();
                    }
                    if (levelSolvedFlags != 0) {
                        if (viewModelLevelStateSolved) {
                            // These bits only record which branch was taken; nothing later in this
                            // method tests 0x40000, 0x20000, 0x800000 or 0x1000000.
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x1000000L;
                        } else {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x800000L;
                        }
                    }

                    // read viewModel.levelState.levelSolved ? 0 : 4
                    iconVisibility = ((viewModelLevelStateSolved) ? (0) : (4));

                    levelNumTextColor = viewModelLevelStateSolved
                            ? getColorFromResource(subtitleText, R.color.level_num_solved_color)
                            : getColorFromResource(subtitleText, R.color.level_num_default_color);
                }
            }
            if ((dirtyFlags & 0x11200L) != 0) {
                ObservableBoolean isPuzzleSolvedField = null;
                if (viewModel != null) {
                    // read viewModel.isPuzzleSolved
                    isPuzzleSolvedField = viewModel.getRedoEnabledField();
                }
                updateRegistration(9, isPuzzleSolvedField);

                if (isPuzzleSolvedField != null) {
                    viewModelIsPuzzleSolved = isPuzzleSolvedField.get();
                }
            }
            // 0x114a5 joins the bits of every observable reached through viewModel.next: 0x1, 0x4,
            // 0x20, 0x80 and 0x400.
            if ((dirtyFlags & 0x114a5L) != 0) {
                if (viewModel != null) {
                    // read viewModel.next
                    viewModelNext = viewModel.getNavButtonViewModel();
                }
                if ((dirtyFlags & 0x11004L) != 0) {
                    ObservableBoolean nextPrevBtnEnabledField = null;
                    if (viewModelNext != null) {
                        // read viewModel.next.nextPrevBtnEnabled
                        nextPrevBtnEnabledField = viewModelNext.getNextLevelAvailable();
                    }
                    updateRegistration(2, nextPrevBtnEnabledField);

                    if (nextPrevBtnEnabledField != null) {
                        viewModelNextPrevBtnEnabled = nextPrevBtnEnabledField.get();
                    }
                }
                if ((dirtyFlags & 0x11081L) != 0) {
                    LevelSkipper viewModelNextSkipper = null;
                    if (viewModelNext != null) {
                        // read viewModel.next.skipper
                        viewModelNextSkipper = viewModelNext.getLevelSkipper();
                    }
                    if ((dirtyFlags & 0x11001L) != 0) {
                        ObservableInt maxIndexField = null;
                        if (viewModelNextSkipper != null) {
                            // read viewModel.next.skipper.maxIndex
                            maxIndexField = viewModelNextSkipper.getProgressNeededForUnlock();
                        }
                        updateRegistration(0, maxIndexField);

                        if (maxIndexField != null) {
                            viewModelLevelSkipperMaxIndex = maxIndexField.get();
                        }
                    }
                    if ((dirtyFlags & 0x11080L) != 0) {
                        ObservableInt indexField = null;
                        if (viewModelNextSkipper != null) {
                            // read viewModel.next.skipper.index
                            indexField = viewModelNextSkipper.getProgress();
                        }
                        updateRegistration(7, indexField);

                        if (indexField != null) {
                            viewModelLevelSkipperIndex = indexField.get();
                        }
                    }
                }
                // 0x11420 includes 0x20 and 0x400, so a change in either the nextLevelEnabled or
                // nextLevelSolved registration refreshes the top button.
                long nextLevelSolvedFlags = dirtyFlags & 0x11420L;
                if (nextLevelSolvedFlags != 0) {
                    ObservableBoolean nextLevelSolvedField = null;
                    if (viewModelNext != null) {
                        // read viewModel.next.nextLevelSolved
                        nextLevelSolvedField = viewModelNext.getPreviousLevelAvailable();
                    }
                    // Slot 10 is shared with nextLevelAvailable in onFieldChange, so changes here
                    // raise bit 0x400.
                    updateRegistration(10, nextLevelSolvedField);

                    if (nextLevelSolvedField != null) {
                        viewModelNextLevelSolved = nextLevelSolvedField.get();
                    }
                    if (nextLevelSolvedFlags != 0) {
                        if (viewModelNextLevelSolved) {
                            dirtyFlags |= 0x100000L;
                        } else {
                            // 0x80000 is set only in this branch, which makes the block below read
                            // nextLevelEnabled only when the next level is unsolved.
                            dirtyFlags |= 0x80000L;
                        }
                    }
                }
            }
            if ((dirtyFlags & 0x11800L) != 0) {
                ObservableBoolean hideIconField = null;
                if (viewModel != null) {
                    // read viewModel.hideIcon
                    hideIconField = viewModel.getIconEnabledField();
                }
                updateRegistration(11, hideIconField);

                if (hideIconField != null) {
                    viewModelHideIcon = hideIconField.get();
                }
            }
        }
        // background used when the next level is not solved yet
        long nextLevelEnabledFlags = dirtyFlags & 0x80000L;
        Drawable nextLevelBgDrawable;
        if (nextLevelEnabledFlags != 0) {
            ObservableBoolean nextLevelEnabledField = null;
            if (viewModelNext != null) {
                // read viewModel.next.nextLevelEnabled
                nextLevelEnabledField = viewModelNext.getNextLevelButtonBright();
            }
            // Slot 5 belongs to the nextLevelSolved handler, so changes here raise bit 0x20, which
            // leads back through the nextLevelSolved block.
            updateRegistration(5, nextLevelEnabledField);

            boolean viewModelNextLevelEnabled = false;
            if (nextLevelEnabledField != null) {
                viewModelNextLevelEnabled = nextLevelEnabledField.get();
            }
            if (nextLevelEnabledFlags != 0) {
                dirtyFlags |= viewModelNextLevelEnabled ? 0x400000L : 0x200000L;
            }
            nextLevelBgDrawable = getDrawableFromResource(topButton,
                    viewModelNextLevelEnabled ? R.drawable.next_level_btn : R.drawable.next_level_btn_disabled);
        } else {
            nextLevelBgDrawable = null;
        }
        long topButtonBgFlags = dirtyFlags & 0x11420L;
        // A solved next level wins over the enabled state; when unsolved the drawable comes from
        // nextLevelEnabled.
        Drawable topButtonBgDrawable = topButtonBgFlags != 0
                ? viewModelNextLevelSolved ? getDrawableFromResource(topButton, R.drawable.next_level_btn_solved) : nextLevelBgDrawable
                : null;

        // Listeners are fixed objects, so they are attached only on a full rebind.
        if ((dirtyFlags & 0x10000L) != 0) {
            this.leftButton.setOnClickListener(mCallback1);
            this.rightButton.setOnClickListener(mCallback6);
            this.topButton.setOnClickListener(mCallback8);
            this.bottomButton.setOnClickListener(mCallback7);
            this.menuButton.setOnClickListener(mCallback4);
            this.backButton.setOnClickListener(mCallback3);
            this.okButton.setOnClickListener(mCallback10);
            this.helpButton.setOnClickListener(mCallback5);
            this.spacerView.setOnClickListener(mCallback9);
            this.mboundView2.setOnLongClickListener(mCallback2);
        }
        if (topButtonBgFlags != 0) {
            // Runs only when the top-button mask is dirty, so a null drawable here clears the
            // background.
            ViewBindingAdapter.setBackground(this.topButton, topButtonBgDrawable);
        }
        if ((dirtyFlags & 0x11004L) != 0) {
            ViewStateUtils.applyState(this.bottomButton, viewModelNextPrevBtnEnabled);
        }
        if ((dirtyFlags & 0x11200L) != 0) {
            ViewStateUtils.applyState(this.menuButton, viewModelIsPuzzleSolved);
        }
        if ((dirtyFlags & 0x11002L) != 0) {
            ButtonAnimatorKt.setRedoAnimation(this.menuButton, viewModelMenuHorizontalOffcenter);
            ButtonAnimatorKt.setRestartAnimation(this.backButton, viewModelMenuHorizontalOffcenter);
        }
        if ((dirtyFlags & 0x11000L) != 0) {
            ViewVisibilityUtils.setVisibleOrGone(this.okButton, viewModelOkButtonVisible);
            GestureBindingUtils.bindGestureListener(this.eventLayout, viewModelFlingListener);
        }
        if ((dirtyFlags & 0x11010L) != 0) {
            ViewStateUtils.applyState(this.helpButton, viewModelHelpBtnEnabled);
        }
        if ((dirtyFlags & 0x11800L) != 0) {
            ViewStateUtils.applyState(this.iconView, viewModelHideIcon);
            ViewStateUtils.applyState(this.subtitleText, viewModelHideIcon);
        }
        if ((dirtyFlags & 0x13100L) != 0) {
            this.iconView.setVisibility(iconVisibility);
            this.subtitleText.setTextColor(levelNumTextColor);
        }
        if ((dirtyFlags & 0x19100L) != 0) {
            TextViewBindingAdapter.setText(this.titleText, viewModelLevelStateLevelTitle);
        }
        if ((dirtyFlags & 0x15100L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleText, viewModelLevelStateLevelSubtitle);
        }
        if ((dirtyFlags & 0x11008L) != 0) {
            ViewFadeUtils.setVisibleWithFade(this.captionBar, viewModelCaptionBarVisible);
            ViewFadeUtils.setVisibleWithFade(this.spacerView, viewModelCaptionBarVisible);
        }
        if ((dirtyFlags & 0x11001L) != 0) {
            // The progress bar's maximum is set before its progress, so a new index is not clamped
            // against an old maximum.
            this.mboundView13.setMax(viewModelLevelSkipperMaxIndex);
        }
        if ((dirtyFlags & 0x11080L) != 0) {
            this.mboundView13.setProgress(viewModelLevelSkipperIndex);
        }
        if ((dirtyFlags & 0x11040L) != 0) {
            ViewStateUtils.applyState(this.mboundView2, viewModelCanInteract);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any dirty bit is still waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces rather than ORs the mask; 0x10000 alone is enough because it is in every
            // condition of executeBindings.
            mDirtyFlags = 0x10000L;
        }
        requestRebind();
    }
}
