/*
 * Binds the settings popup to a ViewModelWithFragment: it finds seven views in the inflated
 * layout, attaches click callbacks, and keeps the title text and fragment container in step with
 * two observable fields of the model. Changes are tracked in a bitmask. 0x1 marks a title change,
 * 0x2 a stack change, 0x4 a replaced model and 0x8 a full invalidation. Observable-field callbacks
 * and setters only set bits and request a rebind. executeBindings later reads the bits, reads the
 * fields again, re-registers for change events and passes the values to the binding adapters.
 * Clicks go through ItemClickListener to onItemClick, keyed by ids 1 to 3.
 */
package com.veldadex.pythagorea.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.veldadex.pythagorea.listeners.ItemClickListener;
import com.veldadex.pythagorea.ui.BindingAdaptersKt;
import com.veldadex.pythagorea.ui.MenuPage;
import com.veldadex.pythagorea.uiElements.clickableViews.AlphaOnTouchImageButton;
import com.veldadex.pythagorea60.R;
import com.veldadex.pythagorea.viewmodels.ViewModelWithFragment;

import java.util.Stack;

public class SettingsPopupBinding extends SettingsPopupBindingBase implements ItemClickListener.ItemClickCallback {

    /**
     * Null because this layout pulls in no included layouts.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static  {
        // Places the caption bar in slot 6 of the bindings array; the other slots are filled from
        // the tags on the views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragment_settings_popup_captionBar, 6);
    }

    private final RelativeLayout mboundView0;
    private final View.OnClickListener mCallback3;
    private final View.OnClickListener mCallback2;
    private final View.OnClickListener mCallback1;
    /**
     * Starts with every bit set, but invalidateAll in the constructor overwrites it with 0x8
     * before any binding pass runs.
     */
    private long mDirtyFlags = -1;

    public SettingsPopupBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Seven slots, indexes 0 to 6, which the private constructor casts to the concrete view
        // types.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private SettingsPopupBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local fields: the title observable (id 0) and the stack observable (id 1), the same
        // ids that onFieldChange switches on.
        super(bindingComponent, root, 2
                , (AlphaOnTouchImageButton) bindings[2]
                , (AlphaOnTouchImageButton) bindings[4]
                , (FrameLayout) bindings[6]
                , (androidx.cardview.widget.CardView) bindings[1]
                , (android.widget.FrameLayout) bindings[5]
                , (android.widget.TextSwitcher) bindings[3]
        );
        // Clears the binding tags now that mapBindings has found each view, so the tags cannot be
        // confused with later use.
        this.backButton.setTag(null);
        this.closeButton.setTag(null);
        this.cardView.setTag(null);
        this.mainContainer.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.textSwitcher.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new ItemClickListener(this, 3);
        mCallback2 = new ItemClickListener(this, 2);
        mCallback1 = new ItemClickListener(this, 1);
        // Setting 0x8 makes the first binding pass attach the click listeners and read both
        // observable fields.
        invalidateAll();
    }

    @Override
    public void setModel(ViewModelWithFragment model) {
        // The model is stored before the flag is set, so the pass that the flag triggers reads the
        // new model.
        this.mModel = model;
        synchronized(this) {
            // 0x4 falls inside both the 0xd and 0xe masks, so a new model re-reads both the title
            // and the stack.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 6 is the model's variable id, the same one setModel reports; any other id returns false
        // to show that it was not handled.
        if (6 == variableId) {
            setModel((ViewModelWithFragment) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((androidx.databinding.ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeStack((androidx.databinding.ObservableField<Stack<MenuPage>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(androidx.databinding.ObservableField<String> modelFragmentTitle, int fieldId) {
        // Only fieldId 0, a change of the whole value, marks the title dirty; other ids return
        // false and nothing is rebound.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeStack(androidx.databinding.ObservableField<java.util.Stack<MenuPage>> modelFragmentStack, int fieldId) {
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
            // The bits are read and cleared together under the lock. A change that arrives during
            // the binding pass sets fresh bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String title = null;
        java.util.Stack<MenuPage> stack = null;
        com.veldadex.pythagorea.viewmodels.ViewModelWithFragment model = mModel;
        androidx.databinding.ObservableField<java.lang.String> modelFragmentTitle = null;
        androidx.databinding.ObservableField<java.util.Stack<MenuPage>> modelFragmentStack = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is 0x1, 0x4 and 0x8 together. If only the stack changed, dirtyFlags is 0x2, 0x2
            // & 0xd is 0, and the title block is skipped.
            if ((dirtyFlags & 0xdL) != 0) {
                    if (model != null) {
                        // read model.getFragmentTitle()
                        modelFragmentTitle = model.getFragmentTitle();
                    }
                // Runs even when the field is null, so the old field stops being observed when the
                // model or field goes away.
                updateRegistration(0, modelFragmentTitle);

                if (modelFragmentTitle != null) {
                    // read model.getFragmentTitle().get()
                    title = modelFragmentTitle.get();
                }
            }
            // 0xe is 0x2, 0x4 and 0x8 together, so a title-only change (0x1) leaves the stack
            // alone.
            if ((dirtyFlags & 0xeL) != 0) {
                    if (model != null) {
                        // read model.getFragmentStack()
                        modelFragmentStack = model.getFragmentStack();
                    }
                updateRegistration(1, modelFragmentStack);

                if (modelFragmentStack != null) {
                    // read model.getFragmentStack().get()
                    stack = modelFragmentStack.get();
                }
            }
        }
        // Only invalidateAll sets 0x8, so the listeners are attached on the first pass and
        // setModel does not attach them again.
        if ((dirtyFlags & 0x8L) != 0) {

            this.backButton.setOnClickListener(mCallback2);
            this.closeButton.setOnClickListener(mCallback3);
            this.cardView.setOnClickListener(mCallback1);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // stack is null when the model or its field is null, and the adapter receives that
            // null.
            BindingAdaptersKt.bindFragmentStack(this.mainContainer, stack);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // The title is passed to the text switcher's adapter; it is null when no model or
            // title field is present.
            BindingAdaptersKt.animateFragmentTitle(this.textSwitcher, title);
        }
    }
    @Override
    public final void onItemClick(int sourceId, android.view.View callbackArg_0) {
        switch(sourceId) {
            // Id 2, the back button, needs the view's context, so a null view skips the call.
            case 2: {
                // model
                com.veldadex.pythagorea.viewmodels.ViewModelWithFragment model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull && callbackArg_0 != null) {
                    model.onBackPressed(callbackArg_0.getContext());
                }
                break;
            }
            // Id 3, the close button, closes the popup. Id 1 (the card) has no case, so that click
            // does nothing here.
            case 3: {
                // model
                com.veldadex.pythagorea.viewmodels.ViewModelWithFragment model = mModel;
                // model != null
                boolean modelJavaLangObjectNull = false;
                modelJavaLangObjectNull = (model) != (null);
                if (modelJavaLangObjectNull) {
                    model.onClosePressed();
                }
                break;
            }
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    public void invalidateAll() {
        synchronized(this) {
            // Assigns instead of ORing, dropping pending bits. That is harmless because 0x8 is
            // inside every mask and forces every section to run again.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }
}
