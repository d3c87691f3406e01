package com.veldadex.pythagorea.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.veldadex.pythagorea.tutorial.ArticleLink;
import com.veldadex.pythagorea.tutorial.InformationListViewModel;

/**
 * Base binding declaring the setters for the level layout's two bound variables; subclasses supply
 * the view updates.
 */
public abstract class HintListItemBindingBase extends ViewDataBinding {
    // bound values
    protected InformationListViewModel gameHeaderBinding;
    protected ArticleLink gameScreenBinding;

    protected HintListItemBindingBase(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    /**
     * gameState is typed ArticleLink and levelState is typed InformationListViewModel, matching the two
     * protected fields above.
     */
    public abstract void setGameState(ArticleLink gameState);
    public abstract void setLevelState(InformationListViewModel levelState);
}
