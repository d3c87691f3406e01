/*
 * Fills a hint row's text from an ArticleLink and sends its clicks to an InformationListViewModel.
 * Each setter stores its value, sets a bit in mDirtyFlags and requests a rebind. executeBindings
 * then rewrites the text when the link bit is set, and it installs the click listener only on the
 * pass that invalidateAll starts. The click path reads both variables again in onItemClick, so
 * swapping either one needs no listener change.
 */
package com.veldadex.pythagorea.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.veldadex.pythagorea.listeners.ItemClickListener;
import com.veldadex.pythagorea.uiElements.clickableViews.AlphaOnTouchTextView;
import com.veldadex.pythagorea.tutorial.ArticleLink;
import com.veldadex.pythagorea.tutorial.InformationListViewModel;

/**
 * Binds one clickable text view: its text comes from the ArticleLink and a click opens that
 * article through the InformationListViewModel.
 */
public class HintListItemBinding extends HintListItemBindingBase implements ItemClickListener.ItemClickCallback {
  /**
   * actionText's listener, built with this binding as its callback and id 1; onItemClick does not
   * check the id.
   */
  private final android.view.View.OnClickListener mCallback139;
  // views
  private final LinearLayout mboundView0;
  private final AlphaOnTouchTextView actionText;

  public HintListItemBinding(DataBindingComponent bindingComponent, View root) {
    // sViewsWithIds is null, so both slots, the root LinearLayout and actionText, are found
    // through layout binding tags.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }
  private HintListItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        );
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.actionText = (AlphaOnTouchTextView) bindings[1];
    this.actionText.setTag(null);
    setRootTag(root);
    // listeners
    mCallback139 = new ItemClickListener(this, 1);
    invalidateAll();
  }
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = null;
  /**
   * Bit 0x1 is the ArticleLink, 0x2 the InformationListViewModel and 0x4 the one-time listener
   * setup; -1 marks everything dirty until invalidateAll runs.
   */
  private long mDirtyFlags = -1;
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      return mDirtyFlags != 0;
    }
  }
  public void invalidateAll() {
    synchronized(this) {
        // Assigning rather than OR-ing loses nothing, because every mask in executeBindings
        // includes 0x4.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }
  @Override
  public void setArticleLink(ArticleLink ArticleLink) {
    this.articleLink = ArticleLink;
    synchronized(this) {
        mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(7);
    super.requestRebind();
  }
  @Override
  public void setViewModel(InformationListViewModel ViewModel) {
    // The view model is read only in onItemClick, so a new one takes effect on the next click
    // without any view being rewritten.
    this.viewModel = ViewModel;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(3);
    super.requestRebind();
  }
  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Id 7 sets the ArticleLink and id 3 the view model; any other id returns false.
    if (7 == variableId) {
      setArticleLink((ArticleLink) variable);
    } else if (3 == variableId) {
      setViewModel((InformationListViewModel) variable);
    } else {
      return false;
    }
    return true;
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // The constructor registered zero observable fields, so no field change can mark this binding
    // dirty.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // Taking and zeroing the flags under the lock keeps bits set by a setter during this pass
        // for the rebind that setter requests.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.String articleLinkArticleName = null;
    ArticleLink articleLink = this.articleLink;

    // Mask 0x5 covers the ArticleLink change and the initial pass; an InformationListViewModel
    // change alone (0x2) never touches the text.
    if ((dirtyFlags & 0x5L) != 0) {



            // A null ArticleLink leaves the name null, and setText then clears the row's text.
            if (articleLink != null) {
                // read articleLink.articleName
                articleLinkArticleName = articleLink.getArticleName();
            }
    }
    if ((dirtyFlags & 0x5L) != 0) {

        TextViewBindingAdapter.setText(this.actionText, articleLinkArticleName);
    }
    if ((dirtyFlags & 0x4L) != 0) {

        // Only a pass that carries 0x4, the bit invalidateAll sets, installs the listener; passes
        // started by setters skip it.
        this.actionText.setOnClickListener(mCallback139);
    }
  }
  // Listener Stub Implementations
  @Override
  public final void onItemClick(int sourceId, android.view.View callbackArg_0) {
    // viewModel
    InformationListViewModel viewModel = this.viewModel;
    // articleLink
    ArticleLink articleLink = this.articleLink;
    // viewModel != null
    boolean viewModelJavaLangObjectNull = false;
    // articleLink != null
    boolean articleLinkJavaLangObjectNull = false;



    viewModelJavaLangObjectNull = (viewModel) != (null);
    articleLinkJavaLangObjectNull = (articleLink) != (null);
    // Both must be set: with a link but no view model, or the reverse, a click does nothing.
    if (viewModelJavaLangObjectNull && articleLinkJavaLangObjectNull) {




        // The article id comes from the link held at click time, not the one held when the row was
        // last bound.
        viewModel.openArticle(articleLink.getArticleId());
    }
  }
}
