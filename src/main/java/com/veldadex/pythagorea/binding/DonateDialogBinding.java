/*
 * Binds the donate dialog layout to a DonateDialogViewModel. Nine observable fields of the model
 * drive the visibility and text of the purchase buttons, the title, the progress bar and the
 * no-internet message, and four reusable listeners forward button clicks to the model. Setters and
 * observable callbacks only set bits in dirtyFlags under the object lock and ask for a rebind.
 * executeBindings later takes and clears those bits in one step and reruns only the blocks whose
 * mask overlaps them. Each observable is read again and re-registered in its numbered slot
 * whenever its block runs, so swapping the model moves the listeners to the new fields.
 */
package com.veldadex.pythagorea.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.veldadex.pythagorea.ui.ViewVisibilityUtils;
import com.veldadex.pythagorea.viewmodels.DonateDialogViewModel;
import com.veldadex.pythagorea60.R;

public class DonateDialogBinding extends DonateDialogBindingBase {

    /**
     * There are no included layouts, so mapBindings only resolves tagged views and the id table
     * below.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views without a binding expression are found by id, and the value is their index in the
        // bindings array, here 8 for the button container.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.donateButtonContainer, 8);
    }

    private final ConstraintLayout rootLayout;
    /**
     * The listener objects are created on the first rebind with a model and are then rebound to
     * each new model rather than replaced.
     */
    private BigThanksClickListener bigThanksListener;
    private ThanksClickListener thanksListener;
    private CancelClickListener cancelListener;
    private VeryBigThanksClickListener veryBigThanksListener;
    /**
     * Each bit is one cause of a rebind: 0x1 to 0x100 are observable slots 0 to 8, 0x200 means the
     * view model was replaced, and 0x400 means invalidateAll.
     */
    private long dirtyFlags;

    public DonateDialogBinding(DataBindingComponent bindingComponent, View root) {
        // 9 is the size of the bindings array: index 0 is the root, 1 to 7 are the tagged views,
        // and 8 is the container found by id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }

    private DonateDialogBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 9 here is the number of observable slots, matching cases 0 to 8 in onFieldChange.
        super(bindingComponent, root, 9,
                (TextView) bindings[3],
                (TextView) bindings[7],
                (android.widget.RelativeLayout) bindings[8],
                (TextView) bindings[1],
                (ProgressBar) bindings[5],
                (TextView) bindings[6],
                (TextView) bindings[2],
                (TextView) bindings[4]);
        // This value is overwritten by invalidateAll at the end of the constructor.
        dirtyFlags = -1L;
        // Clearing the tags removes the markers the layout used so mapBindings could locate these
        // views.
        this.bigThanksBtn.setTag(null);
        this.cancelBtn.setTag(null);
        this.titleText.setTag(null);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        this.progressBar.setTag(null);
        this.noInternetMessage.setTag(null);
        this.thanksBtn.setTag(null);
        this.veryBigThanksBtn.setTag(null);
        // setRootTag stores this binding on the root view so it can be looked up from the view
        // later.
        setRootTag(root);
        // Schedules the first full bind; 0x400 is in every block mask, so all views are set once.
        invalidateAll();
    }

    /**
     * Each onChange handler accepts only fieldId 0, the id an ObservableField reports for a
     * whole-value change, and marks its own slot bit; returning true tells ViewDataBinding that a
     * rebind is needed.
     */
    private boolean onChangeBigThanksText(ObservableField<String> bigThanksProduct, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x100L;
        }
        return true;
    }

    private boolean onChangeBigThanksVisible(ObservableField<Boolean> bigThanksProductVisible, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 1L;
        }
        return true;
    }

    private boolean onChangeMarketAvailable(ObservableField<Boolean> marketAvailable, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 8L;
        }
        return true;
    }

    private boolean onChangeNoInternetMessageVisible(ObservableField<Boolean> noInternetMessageVisible, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x20L;
        }
        return true;
    }

    private boolean onChangeSyncProgressVisible(ObservableField<Boolean> syncWithMarketProgressVisible, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        return true;
    }

    private boolean onChangeThanksVisible(ObservableField<Boolean> thanksProductVisible, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 4L;
        }
        return true;
    }

    private boolean onChangeVeryBigThanksVisible(ObservableField<Boolean> veryBigThanksProductVisible, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x40L;
        }
        return true;
    }

    private boolean onChangeThanksText(ObservableField<String> thanksProduct, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x10L;
        }
        return true;
    }

    private boolean onChangeVeryBigThanksText(ObservableField<String> veryBigThanksProduct, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 0x80L;
        }
        return true;
    }

    @Override
    public void setViewModel(DonateDialogViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x200 is part of every block mask, so a new model rereads all nine fields and
            // rebinds the click listeners.
            dirtyFlags |= 0x200L;
        }
        // 6 is the generated id of the viewModel variable, the same id setVariable checks.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Any other variable id is refused with false, so the caller knows this layout has no such
        // variable.
        if (6 == variableId) {
            setViewModel((DonateDialogViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // localFieldId is the slot passed to updateRegistration in executeBindings, so each case
        // must map to the handler for the field registered in that slot, e.g. slot 0 is the big
        // thanks visibility and slot 8 the big thanks text.
        switch (localFieldId) {
            case 0:
                return onChangeBigThanksVisible((ObservableField) observable, fieldId);
            case 1:
                return onChangeSyncProgressVisible((ObservableField) observable, fieldId);
            case 2:
                return onChangeThanksVisible((ObservableField) observable, fieldId);
            case 3:
                return onChangeMarketAvailable((ObservableField) observable, fieldId);
            case 4:
                return onChangeThanksText((ObservableField) observable, fieldId);
            case 5:
                return onChangeNoInternetMessageVisible((ObservableField) observable, fieldId);
            case 6:
                return onChangeVeryBigThanksVisible((ObservableField) observable, fieldId);
            case 7:
                return onChangeVeryBigThanksText((ObservableField) observable, fieldId);
            case 8:
                return onChangeBigThanksText((ObservableField) observable, fieldId);
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Taking and zeroing the flags under the lock means a change arriving during the bind sets
        // fresh bits and triggers another rebind instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // Every local defaults to null or false, so with no view model each view is bound with
        // false and null text, and the listeners are cleared.
        boolean isBigThanksProductVisible = false;
        ObservableField<Boolean> veryBigThanksVisibleField = null;
        String thanksProduct = null;
        DonateDialogViewModel viewModel = this.viewModel;
        String veryBigThanksProduct = null;
        BigThanksClickListener bigThanksClickListener = null;
        String bigThanksProduct = null;
        boolean isSyncWithMarketProgressVisible = false;
        ObservableField<Boolean> veryBigThanksProductVisibleLiveData2 = null;
        boolean isNoInternetMessageVisible = false;
        ThanksClickListener thanksClickListener = null;
        VeryBigThanksClickListener veryBigThanksClickListener = null;
        boolean isMarketAvailable = false;
        CancelClickListener cancelClickListener = null;
        boolean isThanksProductVisible = false;
        ObservableField<Boolean> veryBigThanksProductVisibleLiveData1 = null;
        ObservableField<Boolean> syncProgressVisibleField = null;
        ObservableField<String> veryBigThanksProductLiveData = null;
        ObservableField<String> veryBigThanksProductField = null;
        boolean isVeryBigThanksProductVisible = false;
        // 0x7ff covers all eleven bits; each block below tests its slot's own bit together with
        // 0x600, so a model change or a full invalidate runs all of them.
        if ((dirtyFlags & 0x7ffL) != 0) {
            if ((dirtyFlags & 0x601L) != 0) {
                if (viewModel != null) {
                    // This local is reused later for isMarketAvailable; each block assigns it only
                    // when viewModel is non-null, so a null model leaves it null throughout.
                    veryBigThanksProductVisibleLiveData1 = viewModel.isBigThanksProductVisible();
                }
                // Registering null when there is no model drops any listener left in slot 0 from a
                // previous model.
                updateRegistration(0, veryBigThanksProductVisibleLiveData1);
                // safeUnbox turns a null Boolean into false, so a field holding null is bound as
                // false.
                isBigThanksProductVisible = safeUnbox(veryBigThanksProductVisibleLiveData1 != null ? veryBigThanksProductVisibleLiveData1.get() : null);
            }
            if ((dirtyFlags & 0x602L) != 0) {
                if (viewModel != null) {
                    syncProgressVisibleField = viewModel.isSyncWithMarketProgressVisible();
                }
                updateRegistration(1, syncProgressVisibleField);
                isSyncWithMarketProgressVisible = safeUnbox(syncProgressVisibleField != null ? syncProgressVisibleField.get() : null);
            }
            if ((dirtyFlags & 0x600L) != 0) {
                if (viewModel != null) {
                    // With a null model this block leaves all four listener locals null, so the
                    // buttons lose their click handlers below.
                    if (bigThanksListener == null) {
                        bigThanksListener = new BigThanksClickListener();
                    }
                    // Because viewModel is non-null here, bind returns the listener itself, now
                    // pointing at this model.
                    bigThanksClickListener = bigThanksListener.bind(viewModel);
                    if (thanksListener == null) {
                        thanksListener = new ThanksClickListener();
                    }
                    thanksClickListener = thanksListener.bind(viewModel);
                    if (cancelListener == null) {
                        cancelListener = new CancelClickListener();
                    }
                    cancelClickListener = cancelListener.bind(viewModel);
                    if (veryBigThanksListener == null) {
                        veryBigThanksListener = new VeryBigThanksClickListener();
                    }
                    veryBigThanksClickListener = veryBigThanksListener.bind(viewModel);
                }
            }
            if ((dirtyFlags & 0x604L) != 0) {
                if (viewModel != null) {
                    veryBigThanksProductVisibleLiveData2 = viewModel.isThanksProductVisible();
                }
                updateRegistration(2, veryBigThanksProductVisibleLiveData2);
                isThanksProductVisible = safeUnbox(veryBigThanksProductVisibleLiveData2 != null ? veryBigThanksProductVisibleLiveData2.get() : null);
            }
            // Slot 3 feeds the title's visibility, not a button.
            if ((dirtyFlags & 0x608L) != 0) {
                if (viewModel != null) {
                    veryBigThanksProductVisibleLiveData1 = viewModel.isMarketAvailable();
                }
                updateRegistration(3, veryBigThanksProductVisibleLiveData1);
                isMarketAvailable = safeUnbox(veryBigThanksProductVisibleLiveData1 != null ? veryBigThanksProductVisibleLiveData1.get() : null);
            }
            if ((dirtyFlags & 0x610L) != 0) {
                if (viewModel != null) {
                    veryBigThanksProductLiveData = viewModel.getThanksProduct();
                }
                updateRegistration(4, veryBigThanksProductLiveData);
                // Text values are not unboxed, so a null string reaches setText as null.
                thanksProduct = veryBigThanksProductLiveData != null ? veryBigThanksProductLiveData.get() : null;
            }
            if ((dirtyFlags & 0x620L) != 0) {
                if (viewModel != null) {
                    veryBigThanksProductVisibleLiveData2 = viewModel.isNoInternetMessageVisible();
                }
                updateRegistration(5, veryBigThanksProductVisibleLiveData2);
                isNoInternetMessageVisible = safeUnbox(veryBigThanksProductVisibleLiveData2 != null ? veryBigThanksProductVisibleLiveData2.get() : null);
            }
            if ((dirtyFlags & 0x640L) != 0) {
                if (viewModel != null) {
                    veryBigThanksVisibleField = viewModel.isVeryBigThanksProductVisible();
                }
                updateRegistration(6, veryBigThanksVisibleField);
                isVeryBigThanksProductVisible = safeUnbox(veryBigThanksVisibleField != null ? veryBigThanksVisibleField.get() : null);
            }
            if ((dirtyFlags & 0x680L) != 0) {
                if (viewModel != null) {
                    veryBigThanksProductField = viewModel.getVeryBigThanksProduct();
                }
                updateRegistration(7, veryBigThanksProductField);
                veryBigThanksProduct = veryBigThanksProductField != null ? veryBigThanksProductField.get() : null;
            }
            if ((dirtyFlags & 0x700L) != 0) {
                if (viewModel != null) {
                    veryBigThanksProductLiveData = viewModel.getBigThanksProduct();
                }
                updateRegistration(8, veryBigThanksProductLiveData);
                bigThanksProduct = veryBigThanksProductLiveData != null ? veryBigThanksProductLiveData.get() : null;
            }
        }

        // Views are written only when their block ran, so a change in one slot leaves the other
        // views untouched.
        if ((dirtyFlags & 0x601L) != 0) {
            ViewVisibilityUtils.setVisibleOrGone(this.bigThanksBtn, isBigThanksProductVisible);
        }
        if ((dirtyFlags & 0x700L) != 0) {
            TextViewBindingAdapter.setText(this.bigThanksBtn, bigThanksProduct);
        }
        if ((dirtyFlags & 0x600L) != 0) {
            // Passing null here clears the handler, which is what happens when the model is null.
            this.bigThanksBtn.setOnClickListener(bigThanksClickListener);
            this.cancelBtn.setOnClickListener(cancelClickListener);
            this.thanksBtn.setOnClickListener(thanksClickListener);
            this.veryBigThanksBtn.setOnClickListener(veryBigThanksClickListener);
        }
        if ((dirtyFlags & 0x608L) != 0) {
            // The title's visibility follows isMarketAvailable, not a title-specific field.
            ViewVisibilityUtils.setVisibleOrGone(this.titleText, isMarketAvailable);
        }
        if ((dirtyFlags & 0x602L) != 0) {
            // The progress bar uses setVisibleOrHidden, while every other view here uses
            // setVisibleOrGone.
            ViewVisibilityUtils.setVisibleOrHidden(this.progressBar, isSyncWithMarketProgressVisible);
        }
        if ((dirtyFlags & 0x620L) != 0) {
            ViewVisibilityUtils.setVisibleOrGone(this.noInternetMessage, isNoInternetMessageVisible);
        }
        if ((dirtyFlags & 0x610L) != 0) {
            // thanksBtn gets both the thanks text (slot 4) and the thanks visibility (slot 2).
            TextViewBindingAdapter.setText(this.thanksBtn, thanksProduct);
        }
        if ((dirtyFlags & 0x604L) != 0) {
            ViewVisibilityUtils.setVisibleOrGone(this.thanksBtn, isThanksProductVisible);
        }
        if ((dirtyFlags & 0x680L) != 0) {
            TextViewBindingAdapter.setText(this.veryBigThanksBtn, veryBigThanksProduct);
        }
        if ((dirtyFlags & 0x640L) != 0) {
            ViewVisibilityUtils.setVisibleOrGone(this.veryBigThanksBtn, isVeryBigThanksProductVisible);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock the writers use.
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so any pending slot bits are dropped; nothing is lost,
            // because 0x400 is in every block mask.
            dirtyFlags = 0x400L;
        }
        requestRebind();
    }

    /**
     * Each listener class holds one model reference and calls one click method on it; bind lets
     * executeBindings swap the model without creating a new listener.
     */
    public static class VeryBigThanksClickListener implements View.OnClickListener {
        private DonateDialogViewModel value;

        public VeryBigThanksClickListener bind(DonateDialogViewModel value) {
            this.value = value;
            // Returning null for a null model lets setOnClickListener clear the handler, so
            // onClick is only reached with a non-null value.
            return this.value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            value.onVeryBigThanksClick(arg0);
        }
    }

    public static class CancelClickListener implements View.OnClickListener {
        private DonateDialogViewModel value;

        public CancelClickListener bind(DonateDialogViewModel value) {
            this.value = value;
            return this.value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // Only the cancel button's click is bound; its text and visibility get no binding in
            // this class.
            value.onCancelClick(arg0);
        }
    }

    public static class ThanksClickListener implements View.OnClickListener {
        private DonateDialogViewModel value;

        public ThanksClickListener bind(DonateDialogViewModel value) {
            this.value = value;
            return this.value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            value.onThanksClick(arg0);
        }
    }

    public static class BigThanksClickListener implements View.OnClickListener {
        private DonateDialogViewModel value;

        public BigThanksClickListener bind(DonateDialogViewModel value) {
            this.value = value;
            return this.value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            value.onBigThanksClick(arg0);
        }
    }
}
