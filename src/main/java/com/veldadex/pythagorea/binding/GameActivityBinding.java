/*
 * Connects a GameViewModel to the game screen's views in the Android data binding pattern.
 * Observable fields from the view model, its navigation button view model and its level skipper
 * are registered under local ids 0 to 11. Each change sets one bit in mDirtyFlags and requests a
 * rebind. executeBindings then takes the collected bits, rereads only the values whose masks are
 * hit, and pushes them into the views. Clicks go the other way: each listener carries a numeric
 * source id, and onItemClick or onItemLongClick routes that id to a view model method.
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
 * Acts as the callback target for every listener it creates. The listeners look up this.viewModel
 * only when clicked, so a later setViewModel takes effect without rebuilding them.
 */
public class GameActivityBinding extends GameScreenBinding implements
		ItemClickListener.ItemClickCallback, ItemLongClickListener.ItemLongClickCallback {
	private static final ViewDataBinding.IncludedLayouts sIncludes;
	/**
	 * Maps the layout ids of views that have no binding expressions to slots 17 to 23 of the
	 * bindings array.
	 */
	private static final SparseIntArray sViewsWithIds;

	// One bit per observed field or view model property that still has to be bound
	private long mDirtyFlags = -1L;
	private final ConstraintLayout rootLayout;
	private final ProgressBar progressBar;
	private final RelativeLayout levelContainer;
	private final View.OnClickListener mOnNextClick;
	private final View.OnClickListener mOnRestartClick;
	private final View.OnLongClickListener mOnLevelLongClick;
	private final View.OnClickListener mOnShowSolutionClick;
	private final View.OnClickListener mOnHintsClick;
	private final View.OnClickListener mOnRedoClick;
	private final View.OnClickListener mOnShadeClick;
	private final View.OnClickListener mOnUndoClick;
	private final View.OnClickListener mOnPreviousClick;
	private final View.OnClickListener mOnBackClick;

	public GameActivityBinding(DataBindingComponent bindingComponent, View root) {
		// The count 24 sizes the bindings array. Slot 0 is the root, slots 1 to 16 are views
		// tagged by the layout, and slots 17 to 23 come from sViewsWithIds.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
	}

	private GameActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// The 12 tells the base class how many local observable slots to track, matching
		// localFieldId 0 to 11 in onFieldChange.
		super(bindingComponent, root, 12, (AlphaOnTouchImageButton) bindings[1], (AlphaOnTouchImageButton) bindings[13],
				(ImageButton) bindings[11], (ImageButton) bindings[9], (ImageButton) bindings[7],
				(ImageButton) bindings[6], (Button) bindings[16], (ImageButton) bindings[8], (ImageView) bindings[20],
				(ImageView) bindings[3], (ConstraintLayout) bindings[21], (GMRender) bindings[18],
				(TextView) bindings[10], (TextView) bindings[4], (FrameLayoutWithEventInterceptor) bindings[5],
				(RelativeLayout) bindings[15], (View) bindings[14], (ImageView) bindings[17],
				(RelativeLayout) bindings[23], (Space) bindings[22], (RelativeLayout) bindings[19]);
		// The tags are cleared because the layout used them only to let mapBindings find these
		// views.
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
		this.rootLayout = (ConstraintLayout) bindings[0];
		this.rootLayout.setTag(null);
		this.progressBar = (ProgressBar) bindings[12];
		this.progressBar.setTag(null);
		this.levelContainer = (RelativeLayout) bindings[2];
		this.levelContainer.setTag(null);
		// Stores this binding on the root view so the binding can be found from that view later.
		setRootTag(root);
		// Each number is the source id passed back to onItemClick, so it must
		// match a case there.
		this.mOnNextClick = new ItemClickListener(this, 7);
		this.mOnRestartClick = new ItemClickListener(this, 3);
		// The long click uses its own listener type and source id 2, which is handled by
		// onItemLongClick.
		this.mOnLevelLongClick = new ItemLongClickListener(this, 2);
		this.mOnShowSolutionClick = new ItemClickListener(this, 10);
		this.mOnHintsClick = new ItemClickListener(this, 8);
		this.mOnRedoClick = new ItemClickListener(this, 4);
		// Source id 9 has no case in the click callback, so a click on the shade does nothing.
		this.mOnShadeClick = new ItemClickListener(this, 9);
		this.mOnUndoClick = new ItemClickListener(this, 5);
		this.mOnPreviousClick = new ItemClickListener(this, 6);
		this.mOnBackClick = new ItemClickListener(this, 1);
		// Sets bit 16, which every mask in executeBindings contains, so the first pass binds every
		// value and attaches the listeners.
		invalidateAll();
	}

	@Override
	public boolean hasPendingBindings() {
		// A nonzero value means some change has not yet reached the views. The lock matches the
		// one taken by every writer of mDirtyFlags.
		synchronized (this) {
			if (this.mDirtyFlags != 0L) {
				return true;
			}
			return false;
		}
	}

	public void invalidateAll() {
		synchronized (this) {
			// The flags are replaced rather than ORed, because bit 16 alone already opens every
			// branch in executeBindings.
			this.mDirtyFlags = 65536L;
		}
		requestRebind();
	}

	@Override
	public void setViewModel(com.veldadex.pythagorea.viewmodels.GameViewModel viewModel) {
		this.viewModel = viewModel;
		synchronized (this) {
			// Bit 12 (4096) is part of every value mask, so a new view model rereads every value
			// and re-registers each observable under its local id.
			this.mDirtyFlags |= 4096L;
		}
		// Id 6 is the same variable id that setVariable accepts.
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
		// localFieldId is the first argument passed to updateRegistration in executeBindings. Each
		// case turns a change into the bit 1 << localFieldId, from 1 for id 0 up to 2048 for id
		// 11.
		switch (localFieldId) {
		case 0:
			return onChangeProgressNeededForUnlock((ObservableInt) object, fieldId);
		case 1:
			return onChangeRedoRestartVisible((ObservableBoolean) object, fieldId);
		case 2:
			return onChangeNextLevelAvailable((ObservableBoolean) object, fieldId);
		case 3:
			return onChangePopupVisible((ObservableField) object, fieldId);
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
		// Returning false tells the base class that nothing needs rebinding.
		return false;
	}

	private boolean onChangeProgressNeededForUnlock(ObservableInt object, int fieldId) {
		// fieldId 0 marks a change to the whole observable. Any other property id is ignored for
		// these single-value observables.
		if (fieldId != 0) {
			return false;
		}
		synchronized (this) {
			this.mDirtyFlags |= 1L;
		}
		return true;
	}

	private boolean onChangeRedoRestartVisible(ObservableBoolean object, int fieldId) {
		if (fieldId != 0) {
			return false;
		}
		synchronized (this) {
			this.mDirtyFlags |= 2L;
		}
		return true;
	}

	private boolean onChangeNextLevelAvailable(ObservableBoolean object, int fieldId) {
		if (fieldId != 0) {
			return false;
		}
		synchronized (this) {
			this.mDirtyFlags |= 4L;
		}
		return true;
	}

	private boolean onChangePopupVisible(ObservableField<Boolean> object, int fieldId) {
		if (fieldId != 0) {
			return false;
		}
		synchronized (this) {
			this.mDirtyFlags |= 8L;
		}
		return true;
	}

	private boolean onChangeUndoEnabled(ObservableBoolean object, int fieldId) {
		if (fieldId != 0) {
			return false;
		}
		synchronized (this) {
			this.mDirtyFlags |= 16L;
		}
		return true;
	}

	private boolean onChangeNextLevelButtonBright(ObservableBoolean object, int fieldId) {
		if (fieldId != 0) {
			return false;
		}
		synchronized (this) {
			this.mDirtyFlags |= 32L;
		}
		return true;
	}

	private boolean onChangeLevelEnabled(ObservableBoolean object, int fieldId) {
		if (fieldId != 0) {
			return false;
		}
		synchronized (this) {
			this.mDirtyFlags |= 64L;
		}
		return true;
	}

	private boolean onChangeLevelSkipperProgress(ObservableInt object, int fieldId) {
		if (fieldId != 0) {
			return false;
		}
		synchronized (this) {
			this.mDirtyFlags |= 128L;
		}
		return true;
	}

	private boolean onChangeLevelState(GameViewModel.LevelState object, int fieldId) {
		// LevelState reports individual properties. Id 0 marks the whole object (bit 256), while
		// ids 1, 2 and 8 set bits 8192, 16384 and 32768. executeBindings uses those bits to
		// refresh only the solved state, the subtitle or the title.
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

	private boolean onChangeRedoEnabled(ObservableBoolean object, int fieldId) {
		if (fieldId != 0) {
			return false;
		}
		synchronized (this) {
			this.mDirtyFlags |= 512L;
		}
		return true;
	}

	private boolean onChangePreviousLevelAvailable(ObservableBoolean object, int fieldId) {
		if (fieldId != 0) {
			return false;
		}
		synchronized (this) {
			this.mDirtyFlags |= 1024L;
		}
		return true;
	}

	private boolean onChangeIconEnabled(ObservableBoolean object, int fieldId) {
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
			// The flags are copied and cleared under the lock. A change that arrives while the
			// views are being updated sets fresh bits and causes another pass, so it is not lost.
			dirtyFlags = this.mDirtyFlags;
			this.mDirtyFlags = 0L;
		}
		GameViewModel viewModel = this.viewModel;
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
		// 131071 covers bits 0 to 16: every observable, the view model bit and the invalidateAll
		// bit. Bits above 16 are only set inside this pass.
		if ((dirtyFlags & 131071L) != 0) {
			// Each value mask is 69632 (bit 16 for invalidateAll plus bit 12 for a new view model)
			// plus the bits of the values feeding that view. Here 69634 adds bit 1, so a change to
			// redoRestartVisible alone rereads just this field.
			if ((dirtyFlags & 69634L) != 0) {
				ObservableBoolean redoRestartVisibleField = null;
				if (viewModel != null) {
					redoRestartVisibleField = viewModel.getRedoRestartVisibleField();
				}
				// updateRegistration moves local slot 1 to the current field, so a replaced field
				// stops reporting and a null field leaves the slot unregistered.
				updateRegistration(1, redoRestartVisibleField);
				redoRestartVisible = redoRestartVisibleField != null
						? redoRestartVisibleField.get() : false;
			}
			// Mask 69632 has no observable bit, so these plain getters are reread only after
			// invalidateAll or setViewModel.
			if ((dirtyFlags & 69632L) != 0) {
				if (viewModel != null) {
					showSolutionVisible = viewModel.isShowSolutionVisible();
					viewModelFlingListener = viewModel.getFlingListener();
				}
			}
			if ((dirtyFlags & 69640L) != 0) {
				ObservableField<Boolean> popupVisibleField = null;
				if (viewModel != null) {
					popupVisibleField = viewModel.getPopupVisibleField();
				}
				updateRegistration(3, popupVisibleField);

				Boolean popupVisibleFieldGet = popupVisibleField != null
						? popupVisibleField.get() : null;
				// safeUnbox turns a null Boolean into false, so a missing value leaves the popup
				// hidden.
				popupVisible = ViewDataBinding.safeUnbox(popupVisibleFieldGet);
			}
			if ((dirtyFlags & 69648L) != 0) {
				ObservableBoolean undoEnabledField = null;
				if (viewModel != null) {
					undoEnabledField = viewModel.getUndoEnabledField();
				}
				updateRegistration(4, undoEnabledField);
				undoEnabled = undoEnabledField != null
						? undoEnabledField.get() : false;
			}
			if ((dirtyFlags & 69696L) != 0) {
				ObservableBoolean levelEnabledField = null;
				if (viewModel != null) {
					levelEnabledField = viewModel.getLevelEnabledField();
				}
				updateRegistration(6, levelEnabledField);
				levelEnabled = levelEnabledField != null
						? levelEnabledField.get() : false;
			}
			// 127232 joins bit 256 (the whole LevelState) with the property bits 8192, 16384 and
			// 32768. The state object is re-registered under slot 8 whenever any of them changes.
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
				// Example: a change to the solved property sets 8192. 8192 & 78080 is nonzero,
				// while 8192 & 86272 and 8192 & 102656 are zero. Only the mark's visibility and
				// the subtitle color are recomputed; the title and subtitle texts are left alone.
				if ((dirtyFlags & 78080L) != 0) {
					boolean solved = false;
					if (levelState != null) {
						solved = levelState.isSolved();
					}
					if ((dirtyFlags & 78080L) != 0) {
						if (solved) {
							dirtyFlags |= 262144L;
							dirtyFlags |= 16777216L;
						} else {
							dirtyFlags |= 131072L;
							dirtyFlags |= 8388608L;
						}
					}
					// View.INVISIBLE keeps the solved icon's layout space while it is hidden.
					solvedMarkVisibility = solved ? View.VISIBLE : View.INVISIBLE;

					// The colors are resolved through the subtitle view's resources.
					levelNumTextColor = solved
							? ViewDataBinding.getColorFromResource(this.subtitleText, R.color.level_num_solved_color)
							: ViewDataBinding.getColorFromResource(this.subtitleText, R.color.level_num_default_color);
				}
			}
			if ((dirtyFlags & 70144L) != 0) {
				ObservableBoolean redoEnabledField = null;
				if (viewModel != null) {
					redoEnabledField = viewModel.getRedoEnabledField();
				}
				updateRegistration(9, redoEnabledField);
				redoEnabled = redoEnabledField != null
						? redoEnabledField.get() : false;
			}
			// 70821 combines the bits of every value read through the navigation view model (1, 4,
			// 32, 128 and 1024). That view model is fetched once and shared by the nested blocks
			// and by the next button background further down.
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
				// 69761 covers the two skipper values (bits 1 and 128), and each nested block then
				// checks its own bit.
				if ((dirtyFlags & 69761L) != 0) {
					LevelSkipper levelSkipper = null;
					if (navButtonViewModel != null) {
						levelSkipper = navButtonViewModel.getLevelSkipper();
					}
					if ((dirtyFlags & 69633L) != 0) {
						ObservableInt progressNeededForUnlockField = null;
						if (levelSkipper != null) {
							progressNeededForUnlockField = levelSkipper.getProgressNeededForUnlock();
						}
						updateRegistration(0, progressNeededForUnlockField);
						// If the skipper or the field is missing, both the maximum and the
						// progress fall back to 0.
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
				// This mask includes bit 32 as well as 1024 because the next button background
				// depends on both previousLevelAvailable and nextLevelButtonBright.
				if ((dirtyFlags & 70688L) != 0) {
					ObservableBoolean previousLevelAvailableField = null;
					if (navButtonViewModel != null) {
						previousLevelAvailableField = navButtonViewModel.getPreviousLevelAvailable();
					}
					updateRegistration(10, previousLevelAvailableField);
					previousLevelAvailable = previousLevelAvailableField != null
							? previousLevelAvailableField.get() : false;
					if ((dirtyFlags & 70688L) != 0) {
						if (previousLevelAvailable) {
							dirtyFlags |= 1048576L;
						} else {
							// Bit 19 (524288) is set only when previousLevelAvailable is false. It
							// is the bit that opens the block below, which reads
							// nextLevelButtonBright.
							dirtyFlags |= 524288L;
						}
					}
				}
			}
			if ((dirtyFlags & 71680L) != 0) {
				ObservableBoolean iconEnabledField = null;
				if (viewModel != null) {
					iconEnabledField = viewModel.getIconEnabledField();
				}
				updateRegistration(11, iconEnabledField);
				iconEnabled = iconEnabledField != null
						? iconEnabledField.get() : false;
			}
		}
		Drawable nextLevelButtonBrightBg = null;
		// Only needed when the solved background is not used
		if ((dirtyFlags & 524288L) != 0) {
			// Because this block runs only after bit 524288 was set, local slot 5 is registered
			// only while previousLevelAvailable is false.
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
			nextLevelButtonBrightBg = ViewDataBinding.getDrawableFromResource(this.nextButton, nextLevelButtonBright
					? R.drawable.next_level_btn
					: R.drawable.next_level_btn_disabled);
		}
		Drawable nextButtonBg = null;
		// Example: with previousLevelAvailable true, the solved drawable is used. With it false,
		// nextLevelButtonBright true picks next_level_btn and false picks next_level_btn_disabled.
		if ((dirtyFlags & 70688L) != 0) {
			nextButtonBg = previousLevelAvailable
					? ViewDataBinding.getDrawableFromResource(this.nextButton, R.drawable.next_level_btn_solved)
					: nextLevelButtonBrightBg;
		}
		// Listeners are attached only on a full invalidation, which the constructor triggers. They
		// stay valid across view model swaps because each click looks up this.viewModel.
		if ((dirtyFlags & 65536L) != 0) {
			this.packsButton.setOnClickListener(this.mOnBackClick);
			this.hintsButton.setOnClickListener(this.mOnHintsClick);
			this.nextButton.setOnClickListener(this.mOnNextClick);
			this.previousButton.setOnClickListener(this.mOnPreviousClick);
			this.redoButton.setOnClickListener(this.mOnRedoClick);
			this.restartButton.setOnClickListener(this.mOnRestartClick);
			this.showSolutionButton.setOnClickListener(this.mOnShowSolutionClick);
			this.undoButton.setOnClickListener(this.mOnUndoClick);
			this.shadeView.setOnClickListener(this.mOnShadeClick);
			this.levelContainer.setOnLongClickListener(this.mOnLevelLongClick);
		}
		if ((dirtyFlags & 70688L) != 0) {
			// Whenever this mask is hit, one of the two drawable lookups above has run, so the
			// background always comes from a resource.
			ViewBindingAdapter.setBackground(this.nextButton, nextButtonBg);
		}
		if ((dirtyFlags & 69636L) != 0) {
			ViewStateUtils.applyState(this.previousButton, nextLevelAvailable);
		}
		if ((dirtyFlags & 70144L) != 0) {
			ViewStateUtils.applyState(this.redoButton, redoEnabled);
		}
		if ((dirtyFlags & 69634L) != 0) {
			// The redo and restart buttons slide out together, both driven by redoRestartVisible.
			ButtonAnimatorKt.setRedoAnimation(this.redoButton, redoRestartVisible);
			ButtonAnimatorKt.setRestartAnimation(this.restartButton, redoRestartVisible);
		}
		if ((dirtyFlags & 69632L) != 0) {
			// Both values come only from the view model itself, so they are refreshed together on
			// the same view model bits.
			ViewVisibilityUtils.setVisibleOrGone(this.showSolutionButton, showSolutionVisible);
			GestureBindingUtils.bindGestureListener(this.eventLayout, viewModelFlingListener);
		}
		if ((dirtyFlags & 69648L) != 0) {
			ViewStateUtils.applyState(this.undoButton, undoEnabled);
		}
		if ((dirtyFlags & 71680L) != 0) {
			ViewStateUtils.applyState(this.solvedMark, iconEnabled);
			ViewStateUtils.applyState(this.subtitleText, iconEnabled);
		}
		if ((dirtyFlags & 78080L) != 0) {
			// Visibility and text color are applied together because both derive from the same
			// solved value.
			this.solvedMark.setVisibility(solvedMarkVisibility);

			this.subtitleText.setTextColor(levelNumTextColor);
		}
		if ((dirtyFlags & 102656L) != 0) {
			TextViewBindingAdapter.setText(this.titleText, title);
		}
		if ((dirtyFlags & 86272L) != 0) {
			TextViewBindingAdapter.setText(this.subtitleText, subtitle);
		}
		if ((dirtyFlags & 69640L) != 0) {
			// The popup and the shade fade in or out from the same value, so the shade always
			// matches the popup.
			ViewFadeUtils.setVisibleWithFade(this.popupContainer, popupVisible);
			ViewFadeUtils.setVisibleWithFade(this.shadeView, popupVisible);
		}
		if ((dirtyFlags & 69633L) != 0) {
			// setMax runs before setProgress in the same pass. ProgressBar clamps progress to the
			// current maximum, so the new maximum must be in place first.
			this.progressBar.setMax(progressNeededForUnlock);
		}
		if ((dirtyFlags & 69760L) != 0) {
			this.progressBar.setProgress(levelSkipperProgress);
		}
		if ((dirtyFlags & 69696L) != 0) {
			ViewStateUtils.applyState(this.levelContainer, levelEnabled);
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
					// Navigation clicks are delegated to the navigation button view model. They
					// are skipped if either that view model or the game view model is null.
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
		// sourceId is not checked, since the level container's listener (id 2) is the only
		// long-click listener created. A null view model returns false, leaving the long click
		// unconsumed.
		GameViewModel viewModel = this.viewModel;
		return viewModel != null ? viewModel.onLevelLongClick() : false;
	}

	static {
		// No included layouts are mapped for this screen.
		sIncludes = null;
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.main_bg_texture_image_view, 17);
		sViewsWithIds.put(R.id.activity_game_miniGeomRender, 18);
		sViewsWithIds.put(R.id.topButtonsWrapper, 19);
		sViewsWithIds.put(R.id.activity_game_image_numBg, 20);
		sViewsWithIds.put(R.id.activity_game_levelDescriptionContainer, 21);
		sViewsWithIds.put(R.id.spaceBetweenButtons, 22);
		sViewsWithIds.put(R.id.relativeLayout, 23);
	}
}
