/*
 * Binds one pack row in a list to a PackViewModel (the callback variable) and a
 * PacksActivityViewModel (the item variable). The pack's progress, completion flag, id, title and
 * margins are pushed into the row's views, and clicks and long clicks on the row are forwarded to
 * the item with the pack's id. The observable progress and the completion flag are tracked in
 * three registration slots whose changes set bits in dirtyFlags. executeBindings takes and clears
 * those bits and reruns only the matching blocks. The item is read only when a click arrives, so
 * no view update depends on it.
 */
package com.veldadex.pythagorea.binding;

import android.content.res.Resources;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.veldadex.pythagorea.listeners.ItemClickListener;
import com.veldadex.pythagorea.listeners.ItemLongClickListener;
import com.veldadex.pythagorea.ui.PackAnimationsKt;
import com.veldadex.pythagorea.ui.MarginUtilsKt;
import com.veldadex.pythagorea.uiElements.clickableViews.DownscaleOnTouchFrameLayout;
import com.veldadex.pythagorea.viewmodels.PackViewModel;
import com.veldadex.pythagorea.viewmodels.PacksActivityViewModel;
import com.veldadex.pythagorea60.R;

public class PackListItemBinding extends PackListItemBindingBase implements ItemLongClickListener.ItemLongClickCallback, ItemClickListener.ItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // These four views carry no binding expression and are found by id at indexes 7 to 10.
        sViewsWithIds.put(R.id.pack_list_item_background_0, 7);
        sViewsWithIds.put(R.id.pack_list_item_background_1, 8);
        sViewsWithIds.put(R.id.left_text_guideline, 9);
        sViewsWithIds.put(R.id.right_text_guideline, 10);
    }

    private final RelativeLayout rootLayout;
    /**
     * Both click listeners are built once in the constructor and attached only on a full
     * invalidate, since they never change.
     */
    private final View.OnLongClickListener mCallback3;
    private final View.OnClickListener mCallback2;
    /**
     * The bits are 0x1 for the progress slot, 0x2 and 0x4 for the two completion-flag slots, 0x8
     * for item set, 0x10 for callback set, and 0x20 for invalidateAll.
     */
    private long dirtyFlags;

    public PackListItemBinding(DataBindingComponent bindingComponent, View root) {
        // 11 is the bindings array size: index 0 is the root, 1 to 6 are tagged views, and 7 to 10
        // come from the id table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private PackListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observable slots tracked through updateRegistration (progress,
        // completion flag, and the completion flag again for the animations) and must match the cases in onFieldChange.
        super(bindingComponent, root, 3,
                (Guideline) bindings[9],
                (ImageView) bindings[7],
                (ImageView) bindings[8],
                (ProgressBar) bindings[2],
                (DownscaleOnTouchFrameLayout) bindings[1],
                (ImageView) bindings[3],
                (ImageView) bindings[6],
                (Guideline) bindings[10],
                (TextView) bindings[4],
                (TextView) bindings[5]);
        // Overwritten by invalidateAll at the end of the constructor.
        dirtyFlags = -1L;
        this.rootLayout = (RelativeLayout) bindings[0];
        rootLayout.setTag(null);
        progressBar.setTag(null);
        itemLayout.setTag(null);
        goldenBar.setTag(null);
        completedIcon.setTag(null);
        packIdText.setTag(null);
        titleText.setTag(null);
        setRootTag(root);
        // The ids 2 and 1 are passed back as sourceId to onItemLongClick and onItemClick.
        mCallback3 = new ItemLongClickListener(this, 2);
        mCallback2 = new ItemClickListener(this, 1);
        invalidateAll();
    }

    /**
     * This is the slot 1 handler: only a whole-value change (fieldId 0) counts, and bit 0x2 reruns
     * the completion-icon block.
     */
    private boolean onChangeShouldAnimateCompletion(ObservableBoolean shouldAnimateCompletion, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        return true;
    }

    /**
     * This is the slot 0 handler: bit 0x1 reruns the progress block.
     */
    private boolean onChangeProgress(ObservableFloat progress, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        return true;
    }

    private boolean onChangeShouldAnimateCompletionForAnimations(ObservableBoolean shouldAnimateCompletion, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 0x4 reruns the animation block (mask 0x34), which reads getShouldAnimateCompletion.
            dirtyFlags |= 4L;
        }
        return true;
    }

    @Override
    public void setCallback(PackViewModel callback) {
        this.mCallback = callback;
        synchronized (this) {
            // 0x10 is in every block mask except the listener one, so a new callback rereads
            // progress, completion, text and margins.
            dirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setItem(PacksActivityViewModel item) {
        this.mItem = item;
        synchronized (this) {
            // Bit 0x8 appears in no block mask, so setting the item schedules a rebind that
            // changes no view; the item is used only by the click handlers.
            dirtyFlags |= 8L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 5 is the item variable id and 6 the callback id, matching the notifyPropertyChanged
        // calls in the setters.
        if (5 == variableId) {
            setItem((PacksActivityViewModel) variable);
        } else if (6 == variableId) {
            setCallback((PackViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public final boolean onItemLongClick(int sourceId, View view) {
        PackViewModel viewModel = this.mCallback;
        PacksActivityViewModel itemModel = this.mItem;

        boolean itemModelAndViewModelJavaLangObjectNull = false;
        // Both the item and the callback must be set; otherwise false is returned, so the long
        // click is not consumed.
        if (itemModel != null && viewModel != null) {
            itemModelAndViewModelJavaLangObjectNull = true;
        }

        if (!itemModelAndViewModelJavaLangObjectNull) {
            return false;
        }

        // Returns whatever the item's handler returns, passing the pack id from the callback
        // model.
        return itemModel.onLongClickPack(viewModel.getId());
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // Slots 1 and 2 register the same observable, so one change to it arrives here twice, once
        // per slot, and sets both 0x2 and 0x4.
        switch (localFieldId) {
            case 0:
                return onChangeProgress((ObservableFloat) observable, fieldId);
            case 1:
                return onChangeShouldAnimateCompletion((ObservableBoolean) observable, fieldId);
            case 2:
                return onChangeShouldAnimateCompletionForAnimations((ObservableBoolean) observable, fieldId);
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Swapping the flags out under the lock lets changes made during the bind queue a new
            // rebind instead of being cleared.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        ObservableBoolean shouldAnimateCompletion = null;
        PackViewModel viewModel = this.mCallback;
        boolean animateCompletion = false;
        float bottomOffset = 0.0F;
        boolean isTopMarginNeeded = false;
        int progressBarProgress = 0;
        String id = null;
        boolean isLastPlayedPack = false;
        int completionVisibility = 0;
        String title = null;
        float topOffset = 0.0F;
        Resources res = null;

        // 0x37 is the union of the masks that read from the callback; a rebind caused only by bit
        // 0x8 skips all of them.
        if ((dirtyFlags & 0x37L) != 0) {

            ObservableFloat progress = null;
            if ((dirtyFlags & 0x31L) != 0) {
                if (viewModel != null) {
                    progress = viewModel.getProgress();
                }
                updateRegistration(0, progress);
                // The float is multiplied by 1000 and truncated: 0.25 gives 250, 0.9999 gives 999,
                // and a missing observable gives 0.
                progressBarProgress = (int) ((progress != null ? progress.get() : 0) * 1000.0F);
            }
            if ((dirtyFlags & 0x32L) != 0) {
                if (viewModel != null) {
                    shouldAnimateCompletion = viewModel.getShouldAnimateCompletion();
                }
                updateRegistration(1, shouldAnimateCompletion);
                boolean shouldAnimateCompletionValue = shouldAnimateCompletion != null ? shouldAnimateCompletion.get() : false;
                if ((dirtyFlags & 0x32L) != 0) {
                    if (shouldAnimateCompletionValue) {
                        dirtyFlags |= 0x800L;
                    } else {
                        dirtyFlags |= 0x400L;
                    }
                }
                // The completion icon is VISIBLE when the flag is true and GONE otherwise,
                // including when the callback is null.
                completionVisibility = shouldAnimateCompletionValue ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x30L) != 0) {
                if (viewModel != null) {
                    id = viewModel.getId();
                    isTopMarginNeeded = viewModel.isTopMarginNeeded();
                    // isLastPlayedPack is read once and not registered, so a later change to it
                    // alone does not trigger a rebind.
                    isLastPlayedPack = viewModel.isLastPlayedPack().get();
                    title = viewModel.getTitle();
                }

                if ((dirtyFlags & 0x30L) != 0) {
                    if (isTopMarginNeeded) {
                        dirtyFlags |= 0x80L;
                    } else {
                        dirtyFlags |= 0x40L;
                    }
                }
                if ((dirtyFlags & 0x30L) != 0) {
                    if (isLastPlayedPack) {
                        dirtyFlags |= 0x200L;
                    } else {
                        dirtyFlags |= 0x100L;
                    }
                }

                // Each offset is a dimension resource looked up from the row's resources, falling
                // back to R.dimen.zero; e.g. when isLastPlayedPack is false, the top offset is the
                // zero dimension.
                res = itemLayout.getResources();
                bottomOffset = isTopMarginNeeded ? res.getDimension(R.dimen.packListBottomOffset) : res.getDimension(R.dimen.zero);
                topOffset = itemLayout.getResources().getDimension(isLastPlayedPack ? R.dimen.packListTopOffset : R.dimen.zero);
            }
            if ((dirtyFlags & 0x34L) != 0) {
                if (viewModel != null) {
                    // The shouldAnimateCompletion local is reused here to hold the same
                    // observable again for slot 2, which drives the animations.
                    shouldAnimateCompletion = viewModel.getShouldAnimateCompletion();
                }
                updateRegistration(2, shouldAnimateCompletion);
                animateCompletion = shouldAnimateCompletion != null ? shouldAnimateCompletion.get() : false;
            }
        }

        if ((dirtyFlags & 0x31L) != 0) {
            // The progress bar is set directly here and is also handed to animatePackProgressBar
            // in the next block.
            this.progressBar.setProgress(progressBarProgress);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            // Runs on every rebind touching bit 0x4 or 0x10, not only when animateCompletion turns
            // true.
            PackAnimationsKt.animatePackProgressBar(this.progressBar, animateCompletion, viewModel);
            PackAnimationsKt.animateGoldenBar(this.goldenBar, animateCompletion, viewModel);
            PackAnimationsKt.animatePackTitle(this.titleText, animateCompletion, viewModel);
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // Margins, id and title are set only for bits 0x10 and 0x20, since none of them comes
            // from a registered observable.
            MarginUtilsKt.setTopMargin(this.itemLayout, topOffset);
            MarginUtilsKt.setBottomMargin(this.itemLayout, bottomOffset);
            TextViewBindingAdapter.setText(this.packIdText, id);
            TextViewBindingAdapter.setText(this.titleText, title);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Bit 0x20 is set only by invalidateAll, so the final listeners are attached once per
            // full invalidate.
            this.itemLayout.setOnClickListener(this.mCallback2);
            this.itemLayout.setOnLongClickListener(this.mCallback3);
        }
        if ((dirtyFlags & 0x32L) != 0) {
            this.completedIcon.setVisibility(completionVisibility);
        }
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        // Both variables are read at click time, so a click before both are set does nothing.
        PackViewModel callback = this.mCallback;
        PacksActivityViewModel item = this.mItem;

        boolean itemAndCallbackJavaLangObjectNull = false;
        if (item != null && callback != null) {
            itemAndCallbackJavaLangObjectNull = true;
        }
        if (itemAndCallbackJavaLangObjectNull) {
            item.onClickPack(view, callback.getId());
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, dropping pending bits; 0x20 alone still runs every
            // block, since each mask includes it.
            dirtyFlags = 32L;
        }
        requestRebind();
    }
}
