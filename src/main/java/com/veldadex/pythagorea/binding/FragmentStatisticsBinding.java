/*
 * Binds a StatisticsViewModel into the statistics screen: three text views show a time string and
 * two HTML-formatted counts of completed levels and packs. setViewModel, or setVariable with id 6,
 * stores the model, sets dirty bit 0x1 and asks for a rebind. executeBindings later reads and
 * clears the dirty bits under the lock and, if bit 0x1 or the invalidate-all bit 0x2 is set, reads
 * the model and pushes text into the views. The lock guards dirtyFlags, which the setters and the
 * binding pass share.
 */
package com.veldadex.pythagorea.binding;

import android.text.Html;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.veldadex.pythagorea.tutorial.StatisticsViewModel;
import com.veldadex.pythagorea60.R;

public class FragmentStatisticsBinding extends FragmentStatisticsBindingBase {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        // Slots 0 to 3 go to the root and the three bound text views, so views found only by id
        // take slots 4 to 8, which fits the 9-slot array built in the public constructor.
        viewsWithIds.put(R.id.levelsLayout, 4);
        viewsWithIds.put(R.id.fragment_statistics_image_levelsCountImage, 5);
        viewsWithIds.put(R.id.fragment_statistics_image_packsCountImage, 6);
        viewsWithIds.put(R.id.timeLayout, 7);
        viewsWithIds.put(R.id.fragment_statistics_image_time, 8);
    }

    // views
    @NonNull
    private final RelativeLayout rootLayout;
    @Override
    public void setViewModel(@Nullable StatisticsViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        // Notifies listeners of property 6, the same id setVariable accepts for the view model.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    public FragmentStatisticsBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includes, viewsWithIds));
    }
    private FragmentStatisticsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[7]
            );
        // Tags are cleared on the bound views and the root once mapBindings has used them to find
        // the views.
        this.levelsText.setTag(null);
        this.packsText.setTag(null);
        this.timeText.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // invalidateAll sets bit 0x2, so the first pass fills all three texts even before a model
        // is set.
        invalidateAll();
    }
    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Only id 6 is handled; any other id returns false so the caller can tell the variable
        // does not belong to this layout.
        if (6 == variableId) {
            setViewModel((StatisticsViewModel) variable);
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
        // Copying and clearing the flags in one locked step keeps a setViewModel call that arrives
        // during the pass for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        android.text.Spanned levels = null;
        java.lang.String viewModelHtmlPacks = null;
        java.lang.String viewModelTime = null;
        android.text.Spanned packs = null;
        java.lang.String viewModelHtmlLevels = null;
        StatisticsViewModel viewModel = this.viewModel;

        // Mask 0x3 covers the model bit and the invalidate-all bit; for example, after the
        // constructor (0x2) and a setViewModel (0x1) the flags are 0x3 and both blocks run.
        if ((dirtyFlags & 0x3L) != 0) {

                // With no model the three strings stay null and are still passed on, so the views
                // are set from nulls rather than keeping older text.
                if (viewModel != null) {
                    viewModelTime = viewModel.getTimeString();
                    viewModelHtmlPacks = viewModel.getCompletedPacksStatsString();
                    viewModelHtmlLevels = viewModel.getCompletedLevelsStatsString();
                }
                // Packs and levels are parsed from HTML into styled text, while the time string is
                // set as plain text.
                packs = Html.fromHtml(viewModelHtmlPacks);
                levels = Html.fromHtml(viewModelHtmlLevels);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.levelsText, levels);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.packsText, packs);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.timeText, viewModelTime);
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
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
