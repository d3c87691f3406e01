package com.veldadex.pythagorea.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.veldadex.pythagorea.tutorial.ArticleLink;
import com.veldadex.pythagorea.tutorial.InformationListViewModel;

/**
 * Base binding declaring the setters for a hint row's two bound variables; subclasses supply the
 * view updates.
 */
public abstract class HintListItemBindingBase extends ViewDataBinding {
    // bound values
    protected InformationListViewModel viewModel;
    /**
     * Either field may be null; the subclass then clears the text and ignores clicks.
     */
    protected ArticleLink articleLink;

    protected HintListItemBindingBase(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    /**
     * Implementations store the value and mark the row for rebinding.
     */
    public abstract void setArticleLink(ArticleLink articleLink);
    public abstract void setViewModel(InformationListViewModel viewModel);
}
