/*
 * Binds the packs screen layout to a PacksActivityViewModel item, but only the toolbar's left
 * button is wired: its click goes through one ItemClickListener to the item's onClickBack. The
 * layout has no observable fields, so nothing is registered and onFieldChange returns false. The
 * only rebind work is attaching that listener. The item is looked up when the click happens rather
 * than at bind time.
 */
package com.veldadex.pythagorea.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.veldadex.pythagorea.listeners.ItemClickListener;
import com.veldadex.pythagorea.uiElements.TextureBgView;
import com.veldadex.pythagorea.uiElements.clickableViews.AlphaOnTouchImageButton;
import com.veldadex.pythagorea.viewmodels.PacksActivityViewModel;
import com.veldadex.pythagorea60.R;

public class PacksActivityBinding extends PacksActivityBindingBase implements ItemClickListener.ItemClickCallback {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // These four views have no binding expression and are found by id at indexes 2 to 5.
        sViewsWithIds.put(R.id.texture_bg_view, 2);
        sViewsWithIds.put(R.id.packs_activity_list_levels, 3);
        sViewsWithIds.put(R.id.packs_activity_button_show_donate15, 4);
        sViewsWithIds.put(R.id.packs_activity_button_show_donate23, 5);
    }

    private final ConstraintLayout rootLayout;
    private final View.OnClickListener mCallback1;
    /**
     * Bit 0x1 marks the item being set, and bit 0x2 marks a full invalidate.
     */
    private long dirtyFlags;

    public PacksActivityBinding(DataBindingComponent bindingComponent, View root) {
        // 6 is the bindings array size: index 0 is the root, 1 is the tagged toolbar button, and 2
        // to 5 come from the id table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private PacksActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are 0 observable slots, matching an onFieldChange that handles none.
        super(bindingComponent, root, 0,
                (AlphaOnTouchImageButton) bindings[1],
                (Button) bindings[4],
                (Button) bindings[5],
                (RecyclerView) bindings[3],
                (TextureBgView) bindings[2]);
        dirtyFlags = -1L;
        toolbarLeftButton.setTag(null);
        rootLayout = (ConstraintLayout) bindings[0];
        rootLayout.setTag(null);
        setRootTag(root);
        mCallback1 = new ItemClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void setItem(PacksActivityViewModel item) {
        this.mItem = item;
        synchronized (this) {
            // Bit 0x1 is not tested in executeBindings, so setting the item causes a rebind that
            // changes no view.
            dirtyFlags |= 1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (6 == variableId) {
            setItem((PacksActivityViewModel) variable);
            return true;
        }
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // Only bit 0x2, set by invalidateAll, attaches the listener; the listener is final, so
        // attaching it again would change nothing.
        if ((dirtyFlags & 0x2L) != 0) {
            this.toolbarLeftButton.setOnClickListener(this.mCallback1);
        }
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        PacksActivityViewModel item = this.mItem;

        boolean itemJavaLangObjectNull = false;
        // A click before the item is set is ignored.
        if (item != null) {
            itemJavaLangObjectNull = true;
        }
        if (itemJavaLangObjectNull) {
            item.onClickBack(view);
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
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
