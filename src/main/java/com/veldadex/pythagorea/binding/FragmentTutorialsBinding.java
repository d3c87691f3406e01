/*
 * Holds the tutorials screen's views, a RecyclerView pager and a page indicator, found in a 3-slot
 * array whose slot 0 is the root LinearLayoutCompat. No view takes data from the
 * TutorialViewModel: setViewModel drops it, and executeBindings only clears the dirty bits. The
 * binding pass therefore only makes hasPendingBindings return false until invalidateAll sets bit
 * 0x2 again.
 */
package com.veldadex.pythagorea.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.ViewDataBinding;

import com.veldadex.pythagorea.tutorial.TutorialViewModel;
import com.veldadex.pythagorea60.R;

public class FragmentTutorialsBinding extends TutorialsPagerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // Pager and indicator take slots 1 and 2, since slot 0 is the root, within the array size
        // of 3.
        viewsWithIds.put(R.id.fragment_tutorials_pager, 1);
        viewsWithIds.put(R.id.page_indicator_view, 2);
    }

    // views
    @NonNull
    private final LinearLayoutCompat rootLayout;
    @Override
    public void setViewModel(@Nullable TutorialViewModel viewModel) {
        // the view model is not bound to any view
    }

    public FragmentTutorialsBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, includes, viewsWithIds));
    }
    private FragmentTutorialsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (com.rd.PageIndicatorView) bindings[2]
            );
        this.rootLayout = (androidx.appcompat.widget.LinearLayoutCompat) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // The starting flags are all ones; invalidateAll replaces them with 0x2 and requests a
        // rebind.
        invalidateAll();
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Variable id 6 is accepted and passed to setViewModel, which ignores it, so setting the
        // model still reports true.
        if (6 == variableId) {
            setViewModel((TutorialViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Nothing is bound, so the pass only clears the flags under the same lock the other
        // methods use.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
}
