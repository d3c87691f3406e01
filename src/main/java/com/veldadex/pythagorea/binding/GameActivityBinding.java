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
import com.veldadex.pythagorea.ui.ViewFadeUtils;
import com.veldadex.pythagorea.ui.ViewStateUtils;
import com.veldadex.pythagorea.ui.ViewVisibilityUtils;
import com.veldadex.pythagorea.uiElements.FrameLayoutWithEventInterceptor;
import com.veldadex.pythagorea.uiElements.clickableViews.AlphaOnTouchImageButton;
import com.veldadex.pythagorea.util.FlingGestureListener;
import com.veldadex.pythagorea.viewmodels.GameViewModel;
import com.veldadex.pythagorea.viewmodels.LevelNavigationButtonViewModel;
import com.veldadex.pythagorea.viewmodels.LevelSkipper;
import com.veldadex.pythagorea60.R;

/**
 * Binds the game screen layout to a GameViewModel and routes view clicks back to it through
 * numbered item callbacks.
 */
public class GameActivityBinding extends GameScreenBinding implements
		ItemClickListener.ItemClickCallback, ItemLongClickListener.ItemLongClickCallback {
	/**
	 * No included layouts are declared, so the include table is null.
	 */
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	private static final SparseIntArray sViewsWithIds;

	// One bit per observed field or view model property that still has to be bound
	private long mDirtyFlags = -1L;
	private final ConstraintLayout rootLayout;
	private final ProgressBar progressBar;
	private final RelativeLayout levelContainer;
	private final View.OnClickListener mOnNextClick;
	private final View.OnClickListener mOnBackButtonClick;
	private final View.OnLongClickListener mOnLevelLongClick;
	private final View.OnClickListener mOnRetryClick;
	private final View.OnClickListener mOnMenuClick;
	private final View.OnClickListener mOnHintClick;
	private final View.OnClickListener mOnSkipClick;
	private final View.OnClickListener mOnSoundClick;
	private final View.OnClickListener mOnShareClick;
	private final View.OnClickListener mOnBackClick;

	public GameActivityBinding(DataBindingComponent bindingComponent, View root) {
		// The 24 is the number of view slots that mapBindings fills, covering indices 0 to 23 used
		// below.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
	}

	private GameActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The 12 is the count of observable local fields, matching the ids 0 to 11 handled in
		// onFieldChange.
		super(bindingComponent, root, 12, (AlphaOnTouchImageButton) bindings[1], (AlphaOnTouchImageButton) bindings[13],
				(ImageButton) bindings[11], (ImageButton) bindings[9], (ImageButton) bindings[7],
				(ImageButton) bindings[6], (Button) bindings[16], (ImageButton) bindings[8], (ImageView) bindings[20],
				(ImageView) bindings[3], (ConstraintLayout) bindings[21], (GMRender) bindings[18],
				(TextView) bindings[10], (TextView) bindings[4], (FrameLayoutWithEventInterceptor) bindings[5],
				(RelativeLayout) bindings[15], (View) bindings[14], (ImageView) bindings[17],
				(RelativeLayout) bindings[23], (Space) bindings[22], (RelativeLayout) bindings[19]);
		// Tags are cleared after binding so that the layout's own binding tags are not left on the
		// views.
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
		this.rootLayout = (ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.progressBar = (ProgressBar) bindings[12];
		this.progressBar.setTag(null);
		this.levelContainer = (RelativeLayout) bindings[2];
		this.levelContainer.setTag(null);
		setRootTag(root);
		// Each number is the source id passed back to onItemClick, so it must
		// match a case there.
		this.mOnNextClick = new ItemClickListener(this, 7);
		this.mOnBackButtonClick = new ItemClickListener(this, 3);
		// The long click uses its own listener type and source id 2, which is handled by
		// onItemLongClick.
		this.mOnLevelLongClick = new ItemLongClickListener(this, 2);
		this.mOnRetryClick = new ItemClickListener(this, 10);
		this.mOnMenuClick = new ItemClickListener(this, 8);
		this.mOnHintClick = new ItemClickListener(this, 4);
		// Source id 9 has no case in the click callback, so a click on spacerView does nothing.
		this.mOnSkipClick = new ItemClickListener(this, 9);
		this.mOnSoundClick = new ItemClickListener(this, 5);
		this.mOnShareClick = new ItemClickListener(this, 6);
		this.mOnBackClick = new ItemClickListener(this, 1);
		// Marks everything dirty so the first executeBindings also attaches the click listeners.
		invalidateAll();
	}

	@Override
	public boolean hasPendingBindings() {
		// Reads the flags under the same lock the change handlers use to write them.
		synchronized (this) {
			if (this.mDirtyFlags != 0L) {
				return true;
			}
			return false;
		}
	}

	public void invalidateAll() {
		synchronized (this) {
			// Sets only bit 65536, the all-bindings bit. Every dirty mask tested in
			// executeBindings includes this bit, so every branch runs.
			this.mDirtyFlags = 65536L;
		}
		requestRebind();
	}

	@Override
	public void setViewModel(com.veldadex.pythagorea.viewmodels.GameViewModel viewModel) {
		this.viewModel = viewModel;
		synchronized (this) {
			// Bit 4096 marks the view model itself. Every view-model-dependent mask in
			// executeBindings includes it, so all derived fields are re-read.
			this.mDirtyFlags |= 4096L;
		}
		// The 6 is the generated property id of viewModel, used to notify observers of this
		// binding.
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
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		// localFieldId is the slot given to updateRegistration. Each slot maps to its own dirty
		// bit, from 1L << 0 up to 1L << 11.
		switch (localFieldId) {
		case 0:
			// Returning true tells the base class a rebind is needed. An unknown slot returns
			// false and is ignored.
			return onChangeField0((ObservableInt) object, fieldId);
		case 1:
			return onChangeField1((ObservableBoolean) object, fieldId);
		case 2:
			return onChangeField2((ObservableBoolean) object, fieldId);
		case 3:
			return onChangeField3((ObservableField) object, fieldId);
		case 4:
			return onChangeField4((ObservableBoolean) object, fieldId);
		case 5:
			return onChangeField5((ObservableBoolean) object, fieldId);
		case 6:
			return onChangeField6((ObservableBoolean) object, fieldId);
		case 7:
			return onChangeField7((ObservableInt) object, fieldId);
		case 8:
			return onChangeField8((GameViewModel.LevelState) object, fieldId);
		case 9:
			return onChangeField9((ObservableBoolean) object, fieldId);
		case 10:
			return onChangeField10((ObservableBoolean) object, fieldId);
		case 11:
			return onChangeField11((ObservableBoolean) object, fieldId);
		}
		return false;
	}

	private boolean onChangeField0(ObservableInt object, int fieldId) {
		// Field id 0 means the whole value changed. Any other property id is not bound here.
		if (fieldId != 0) {
			return false;
		}
		synchronized (this) {
			this.mDirtyFlags |= 1L;
		}
		return true;
	}

	private boolean onChangeField1(ObservableBoolean object, int fieldId) {
		if (fieldId != 0) {
			return false;
		}
		synchronized (this) {
			this.mDirtyFlags |= 2L;
		}
		return true;
	}

	private boolean onChangeField2(ObservableBoolean object, int fieldId) {
		if (fieldId != 0) {
			return false;
		}
		synchronized (this) {
			this.mDirtyFlags |= 4L;
		}
		return true;
	}

	private boolean onChangeField3(ObservableField<Boolean> object, int fieldId) {
		if (fieldId != 0) {
			return false;
		}
		synchronized (this) {
			this.mDirtyFlags |= 8L;
		}
		return true;
	}

	private boolean onChangeField4(ObservableBoolean object, int fieldId) {
		if (fieldId != 0) {
			return false;
		}
		synchronized (this) {
			this.mDirtyFlags |= 16L;
		}
		return true;
	}

	private boolean onChangeField5(ObservableBoolean object, int fieldId) {
		if (fieldId != 0) {
			return false;
		}
		synchronized (this) {
			this.mDirtyFlags |= 32L;
		}
		return true;
	}

	private boolean onChangeField6(ObservableBoolean object, int fieldId) {
		if (fieldId != 0) {
			return false;
		}
		synchronized (this) {
			this.mDirtyFlags |= 64L;
		}
		return true;
	}

	private boolean onChangeField7(ObservableInt object, int fieldId) {
		if (fieldId != 0) {
			return false;
		}
		synchronized (this) {
			this.mDirtyFlags |= 128L;
		}
		return true;
	}

	/**
	 * LevelState is observed per property, so each bound property id gets its own bit: 256, 8192,
	 * 16384 and 32768.
	 */
	private boolean onChangeField8(GameViewModel.LevelState object, int fieldId) {
		if (fieldId == 0) {
			synchronized (this) {
				this.mDirtyFlags |= 256L;
			}
			return true;
		} else if (fieldId == 1) {
			synchronized (this) {
				this.mDirtyFlags |= 8192L;
			}
			return true;
		} else if (fieldId == 2) {
			synchronized (this) {
				this.mDirtyFlags |= 16384L;
			}
			return true;
		} else if (fieldId == 8) {
			synchronized (this) {
				this.mDirtyFlags |= 32768L;
			}
			return true;
		}
		return false;
	}

	private boolean onChangeField9(ObservableBoolean object, int fieldId) {
		if (fieldId != 0) {
			return false;
		}
		synchronized (this) {
			this.mDirtyFlags |= 512L;
		}
		return true;
	}

	private boolean onChangeField10(ObservableBoolean object, int fieldId) {
		if (fieldId != 0) {
			return false;
		}
		synchronized (this) {
			this.mDirtyFlags |= 1024L;
		}
		return true;
	}

	private boolean onChangeField11(ObservableBoolean object, int fieldId) {
		if (fieldId != 0) {
			return false;
		}
		synchronized (this) {
			this.mDirtyFlags |= 2048L;
		}
		return true;
	}

	@Override
	protected void executeBindings() {
		long dirtyFlags;
		synchronized (this) {
			// The flags are copied and cleared atomically, so a change arriving during binding
			// sets fresh bits and triggers another pass instead of being lost.
			dirtyFlags = this.mDirtyFlags;
			this.mDirtyFlags = 0L;
		}
		GameViewModel viewModel = this.viewModel;
		boolean okVisible = false;
		boolean helpVisible = false;
		String title = null;
		int subSubtitleColor = 0;
		boolean menuEnabled = false;
		LevelNavigationButtonViewModel navButtonViewModel = null;
		boolean previousLevelAvailable = false;
		int levelSkipperProgress = 0;
		boolean levelVisible = false;
		FlingGestureListener viewModelFlingListener = null;
		boolean backVisible = false;
		int subSubtitleVisibility = 0;
		int progressNeededForUnlock = 0;
		boolean iconVisible = false;
		boolean nextLevelAvailable = false;
		String subtitle = null;
		boolean captionVisible = false;
		// 131071 is 2^17 - 1, covering every bit below the derived bits that are set during this
		// pass.
		if ((dirtyFlags & 131071L) != 0) {
			if ((dirtyFlags & 69634L) != 0) {
				ObservableBoolean backVisibleField = null;
				if (viewModel != null) {
					backVisibleField = viewModel.getRedoRestartVisibleField();
				}
				// Registering even a null field detaches the listener from an earlier view model's
				// field in slot 1.
				updateRegistration(1, backVisibleField);
				backVisible = backVisibleField != null
						? backVisibleField.get() : false;
			}
			if ((dirtyFlags & 69632L) != 0) {
				if (viewModel != null) {
					okVisible = viewModel.isShowSolutionVisible();
					viewModelFlingListener = viewModel.getFlingListener();
				}
			}
			if ((dirtyFlags & 69640L) != 0) {
				ObservableField<Boolean> captionVisibleField = null;
				if (viewModel != null) {
					captionVisibleField = viewModel.getPopupVisibleField();
				}
				updateRegistration(3, captionVisibleField);

				Boolean captionVisibleFieldGet = captionVisibleField != null
						? captionVisibleField.get() : null;
				// safeUnbox turns a null Boolean into false, so a missing value leaves the caption
				// hidden.
				captionVisible = ViewDataBinding.safeUnbox(captionVisibleFieldGet);
			}
			if ((dirtyFlags & 69648L) != 0) {
				ObservableBoolean helpVisibleField = null;
				if (viewModel != null) {
					helpVisibleField = viewModel.getUndoEnabledField();
				}
				updateRegistration(4, helpVisibleField);
				helpVisible = helpVisibleField != null
						? helpVisibleField.get() : false;
			}
			if ((dirtyFlags & 69696L) != 0) {
				ObservableBoolean levelVisibleField = null;
				if (viewModel != null) {
					levelVisibleField = viewModel.getLevelEnabledField();
				}
				updateRegistration(6, levelVisibleField);
				levelVisible = levelVisibleField != null
						? levelVisibleField.get() : false;
			}
			// 127232 is 65536 + 4096 + 256 + 8192 + 16384 + 32768: any LevelState change, a view
			// model swap, or a full invalidation.
			if ((dirtyFlags & 127232L) != 0) {
				GameViewModel.LevelState levelState = null;
				if (viewModel != null) {
					levelState = viewModel.getLevelState();
				}
				updateRegistration(8, levelState);
				if ((dirtyFlags & 102656L) != 0) {
					if (levelState != null) {
						title = levelState.getTitle();
					}
				}
				if ((dirtyFlags & 86272L) != 0) {
					if (levelState != null) {
						subtitle = levelState.getSubtitle();
					}
				}
				if ((dirtyFlags & 78080L) != 0) {
					boolean solved = false;
					if (levelState != null) {
						solved = levelState.isSolved();
					}
					if ((dirtyFlags & 78080L) != 0) {
						if (solved) {
							// These derived bits only record which branch was taken. No test below
							// reads bits 262144, 131072, 8388608 or 16777216.
							dirtyFlags |= 262144L;
							dirtyFlags |= 16777216L;
						} else {
							dirtyFlags |= 131072L;
							dirtyFlags |= 8388608L;
						}
					}
					// 0 and 4 are View.VISIBLE and View.INVISIBLE, so the solved icon keeps its
					// layout space while it is hidden.
					subSubtitleVisibility = solved ? 0 : 4;

					subSubtitleColor = solved
							? ViewDataBinding.getColorFromResource(this.subtitleText, R.color.level_num_solved_color)
							: ViewDataBinding.getColorFromResource(this.subtitleText, R.color.level_num_default_color);
				}
			}
			if ((dirtyFlags & 70144L) != 0) {
				ObservableBoolean menuEnabledField = null;
				if (viewModel != null) {
					menuEnabledField = viewModel.getRedoEnabledField();
				}
				updateRegistration(9, menuEnabledField);
				menuEnabled = menuEnabledField != null
						? menuEnabledField.get() : false;
			}
			// 70821 combines the masks of the three nested navigation reads below, so the nav view
			// model is fetched only if one of them is dirty.
			if ((dirtyFlags & 70821L) != 0) {
				if (viewModel != null) {
					navButtonViewModel = viewModel.getNavButtonViewModel();
				}
				if ((dirtyFlags & 69636L) != 0) {
					ObservableBoolean nextLevelAvailableField = null;
					if (navButtonViewModel != null) {
						nextLevelAvailableField = navButtonViewModel.getNextLevelAvailable();
					}
					updateRegistration(2, nextLevelAvailableField);
					nextLevelAvailable = nextLevelAvailableField != null
							? nextLevelAvailableField.get() : false;
				}
				if ((dirtyFlags & 69761L) != 0) {
					LevelSkipper levelSkipper = null;
					if (navButtonViewModel != null) {
						levelSkipper = navButtonViewModel.getLevelSkipper();
					}
					// The maximum and the current progress are tracked separately, on slots 0 and
					// 7, so one can change without re-reading the other.
					if ((dirtyFlags & 69633L) != 0) {
						ObservableInt progressNeededForUnlockField = null;
						if (levelSkipper != null) {
							progressNeededForUnlockField = levelSkipper.getProgressNeededForUnlock();
						}
						updateRegistration(0, progressNeededForUnlockField);
						progressNeededForUnlock = progressNeededForUnlockField != null
								? progressNeededForUnlockField.get() : 0;
					}
					if ((dirtyFlags & 69760L) != 0) {
						ObservableInt levelSkipperProgressField = null;
						if (levelSkipper != null) {
							levelSkipperProgressField = levelSkipper.getProgress();
						}
						updateRegistration(7, levelSkipperProgressField);
						levelSkipperProgress = levelSkipperProgressField != null
								? levelSkipperProgressField.get() : 0;
					}
				}
				if ((dirtyFlags & 70688L) != 0) {
					ObservableBoolean previousLevelAvailableField = null;
					if (navButtonViewModel != null) {
						previousLevelAvailableField = navButtonViewModel.getPreviousLevelAvailable();
					}
					updateRegistration(10, previousLevelAvailableField);
					previousLevelAvailable = previousLevelAvailableField != null
							? previousLevelAvailableField.get() : false;
					// When no previous level is available, bit 524288 is set. This makes the
					// bright/dim background be computed below.
					if ((dirtyFlags & 70688L) != 0) {
						if (previousLevelAvailable) {
							dirtyFlags |= 1048576L;
						} else {
							dirtyFlags |= 524288L;
						}
					}
				}
			}
			if ((dirtyFlags & 71680L) != 0) {
				ObservableBoolean iconVisibleField = null;
				if (viewModel != null) {
					iconVisibleField = viewModel.getIconEnabledField();
				}
				updateRegistration(11, iconVisibleField);
				iconVisible = iconVisibleField != null
						? iconVisibleField.get() : false;
			}
		}
		Drawable nextLevelButtonBrightBg = null;
		// Only needed when the solved background is not used
		if ((dirtyFlags & 524288L) != 0) {
			// This is reached only within this pass after the previousLevelAvailable branch, and
			// uses the navButtonViewModel read above it.
			ObservableBoolean nextLevelButtonBrightField = null;
			if (navButtonViewModel != null) {
				nextLevelButtonBrightField = navButtonViewModel.getNextLevelButtonBright();
			}
			updateRegistration(5, nextLevelButtonBrightField);
			boolean nextLevelButtonBright = nextLevelButtonBrightField != null
					? nextLevelButtonBrightField.get() : false;
			if ((dirtyFlags & 524288L) != 0) {
				if (nextLevelButtonBright) {
					dirtyFlags |= 4194304L;
				} else {
					dirtyFlags |= 2097152L;
				}
			}
			nextLevelButtonBrightBg = ViewDataBinding.getDrawableFromResource(this.topButton, nextLevelButtonBright
					? R.drawable.next_level_btn
					: R.drawable.next_level_btn_disabled);
		}
		Drawable solveBg = null;
		if ((dirtyFlags & 70688L) != 0) {
			// The solved drawable wins when a previous level is available. Otherwise the bright or
			// disabled drawable computed above is used, which can be null if that branch did not
			// run.
			solveBg = previousLevelAvailable
					? ViewDataBinding.getDrawableFromResource(this.topButton, R.drawable.next_level_btn_solved)
					: nextLevelButtonBrightBg;
		}
		// Listeners never change, so they are attached only on a full invalidation.
		if ((dirtyFlags & 65536L) != 0) {
			this.leftButton.setOnClickListener(this.mOnBackClick);
			this.rightButton.setOnClickListener(this.mOnMenuClick);
			this.topButton.setOnClickListener(this.mOnNextClick);
			this.bottomButton.setOnClickListener(this.mOnShareClick);
			this.menuButton.setOnClickListener(this.mOnHintClick);
			this.backButton.setOnClickListener(this.mOnBackButtonClick);
			this.okButton.setOnClickListener(this.mOnRetryClick);
			this.helpButton.setOnClickListener(this.mOnSoundClick);
			this.spacerView.setOnClickListener(this.mOnSkipClick);
			this.levelContainer.setOnLongClickListener(this.mOnLevelLongClick);
		}
		if ((dirtyFlags & 70688L) != 0) {
			ViewBindingAdapter.setBackground(this.topButton, solveBg);
		}
		if ((dirtyFlags & 69636L) != 0) {
			ViewStateUtils.applyState(this.bottomButton, nextLevelAvailable);
		}
		if ((dirtyFlags & 70144L) != 0) {
			ViewStateUtils.applyState(this.menuButton, menuEnabled);
		}
		if ((dirtyFlags & 69634L) != 0) {
			// menuButton and backButton are both driven by the same backVisible value, through the
			// redo and restart slide animations.
			ButtonAnimatorKt.setRedoAnimation(this.menuButton, backVisible);
			ButtonAnimatorKt.setRestartAnimation(this.backButton, backVisible);
		}
		if ((dirtyFlags & 69632L) != 0) {
			ViewVisibilityUtils.setVisibleOrGone(this.okButton, okVisible);
			GestureBindingUtils.bindGestureListener(this.eventLayout, viewModelFlingListener);
		}
		if ((dirtyFlags & 69648L) != 0) {
			ViewStateUtils.applyState(this.helpButton, helpVisible);
		}
		if ((dirtyFlags & 71680L) != 0) {
			ViewStateUtils.applyState(this.iconView, iconVisible);
			ViewStateUtils.applyState(this.subtitleText, iconVisible);
		}
		if ((dirtyFlags & 78080L) != 0) {
			this.iconView.setVisibility(subSubtitleVisibility);

			this.subtitleText.setTextColor(subSubtitleColor);
		}
		if ((dirtyFlags & 102656L) != 0) {
			TextViewBindingAdapter.setText(this.titleText, title);
		}
		if ((dirtyFlags & 86272L) != 0) {
			TextViewBindingAdapter.setText(this.subtitleText, subtitle);
		}
		if ((dirtyFlags & 69640L) != 0) {
			ViewFadeUtils.setVisibleWithFade(this.captionBar, captionVisible);
			ViewFadeUtils.setVisibleWithFade(this.spacerView, captionVisible);
		}
		// Max is set before progress so that a new progress is clamped against the current
		// maximum.
		if ((dirtyFlags & 69633L) != 0) {
			this.progressBar.setMax(progressNeededForUnlock);
		}
		if ((dirtyFlags & 69760L) != 0) {
			this.progressBar.setProgress(levelSkipperProgress);
		}
		if ((dirtyFlags & 69696L) != 0) {
			ViewStateUtils.applyState(this.levelContainer, levelVisible);
		}
	}

	@Override
	public final void onItemClick(int sourceId, View callbackArg_0) {
		GameViewModel viewModel;
		LevelNavigationButtonViewModel navigationButtonViewModel;

		switch (sourceId) {
			case 1: {
				viewModel = this.viewModel;

				if (viewModel != null) {
					// A click before a view model is set is dropped.
					viewModel.onBackClick(callbackArg_0);
				}
				break;
			}
			case 3: {
				viewModel = this.viewModel;
				if (viewModel != null) {
					viewModel.onRestartClick();
				}
				break;
			}
			case 4: {
				viewModel = this.viewModel;
				if (viewModel != null) {
					viewModel.onRedoClick();
				}
				break;
			}
			case 5: {
				viewModel = this.viewModel;
				if (viewModel != null) {
					viewModel.onUndoClick();
				}
				break;
			}
			case 6: {
				viewModel = this.viewModel;
				if (viewModel != null) {
					// The share listener, id 6, goes to the previous-level action on the
					// navigation view model.
					navigationButtonViewModel = viewModel.getNavButtonViewModel();
					if (navigationButtonViewModel != null) {
						navigationButtonViewModel.onClickPrevLevel(callbackArg_0);
					}
				}
				break;
			}
			case 7: {
				viewModel = this.viewModel;
				if (viewModel != null)  {
					navigationButtonViewModel = viewModel.getNavButtonViewModel();
					if (navigationButtonViewModel != null)  {
						navigationButtonViewModel.onClickNextLevel(callbackArg_0);
					}
				}
				break;
			}
			case 8: {
				viewModel = this.viewModel;
				if (viewModel != null) {
					viewModel.onHintsClick();
				}
				break;
			}
			// Id 10, wired to okButton as mOnRetryClick, calls onShowSolutionClick.
			case 10: {
				viewModel = this.viewModel;
				if (viewModel != null) {
					viewModel.onShowSolutionClick();
				}
				break;
			}
		}
	}

	@Override
	public final boolean onItemLongClick(int sourceId, View callbackArg_0) {
		GameViewModel viewModel = this.viewModel;
		// With no view model, the long click is reported as not consumed.
		return viewModel != null ? viewModel.onLevelLongClick() : false;
	}

	static {
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		// Views with ids but no binding expressions occupy slots 17 to 23 in the mapBindings
		// array.
		sViewsWithIds.put(R.id.main_bg_texture_image_view, 17);
		sViewsWithIds.put(R.id.activity_game_miniGeomRender, 18);
		sViewsWithIds.put(R.id.topButtonsWrapper, 19);
		sViewsWithIds.put(R.id.activity_game_image_numBg, 20);
		sViewsWithIds.put(R.id.activity_game_levelDescriptionContainer, 21);
		sViewsWithIds.put(R.id.spaceBetweenButtons, 22);
		sViewsWithIds.put(R.id.relativeLayout, 23);
	}
}
