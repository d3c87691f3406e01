package com.veldadex.pythagorea.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.veldadex.pythagorea.tutorial.TutorialPage;
import com.veldadex.pythagorea60.R;

/**
 * Binds a TutorialPage's text into tutorialText; the web view and preloader are only looked up,
 * never bound.
 */
public class FragmentTutorialsItemBinding extends TutorialsItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // Slots 0 and 1 hold the root and tutorialText, so these views take 2 and 3, inside the
        // array size of 4.
        viewsWithIds.put(R.id.tutorial_web_view, 2);
        viewsWithIds.put(R.id.fragment_tutorials_preloader, 3);
    }

    // views
    @NonNull
    private final ConstraintLayout rootLayout;
    @Override
    public void setItem(@Nullable TutorialPage item) {
        // The item is stored before the flag is raised, so the next executeBindings sees this item
        // or a later one.
        this.item = item;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Reports the change to listeners under the generated property id for item.
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    public FragmentTutorialsItemBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, includes, viewsWithIds));
    }
    private FragmentTutorialsItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.webkit.WebView) bindings[2]
            );
        // Only tutorialText carries a binding expression, so only it and the root have their tags
        // cleared.
        this.tutorialText.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Flag 0x2 makes the first pass run, so the text is set, to null if no item was given.
        invalidateAll();
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (4 == variableId) {
            setItem((TutorialPage) variable);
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
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under one lock means a setItem during binding leaves its bit
            // set for another pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String itemTutorialText = null;
        TutorialPage item = this.item;

        if ((dirtyFlags & 0x3L) != 0) {

                // With no item the tutorial text is set to null, which empties the view instead of
                // keeping an old text.
                if (item != null) {
                    // read item.tutorialText
                    itemTutorialText = item.getTutorialText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tutorialText, itemTutorialText);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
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
