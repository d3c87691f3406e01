/*
 * Exposes the tutorials pager, a RecyclerView, and its PageIndicatorView as public final fields,
 * which a subclass hands in after looking up the views.
 */
package com.veldadex.pythagorea.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.veldadex.pythagorea.tutorial.TutorialViewModel;
import com.rd.PageIndicatorView;

public abstract class TutorialsPagerBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView pager;
    @NonNull
    public final PageIndicatorView pageIndicator;

    protected TutorialsPagerBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView pager
        , PageIndicatorView pageIndicator
    ) {
        // The local field count tells the base class how many observable fields the subclass
        // watches; the shown subclass passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.pager = pager;
        this.pageIndicator = pageIndicator;
    }

    /**
     * Implementations decide whether the view model reaches any view; the only shown one ignores
     * it.
     */
    public abstract void setViewModel(@Nullable TutorialViewModel viewModel);

}
