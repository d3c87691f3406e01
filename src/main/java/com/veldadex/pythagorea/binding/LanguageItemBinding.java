/*
 * Binds one language row. Its title and subtitle come from a LanguageItemViewModel, its icon
 * follows that item's observable selected flag, and a click reports the item's language to a
 * LanguageViewModel. Setters and the selected-flag observer set bits in mDirtyFlags and request a
 * rebind. executeBindings uses those bits to choose which views to rewrite, and it keeps slot 0
 * registered on the selected field of the current item. The callback is never read during binding,
 * only in onItemClick.
 */
package com.veldadex.pythagorea.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.veldadex.pythagorea.listeners.ItemClickListener;
import com.veldadex.pythagorea.tutorial.LanguageItemViewModel;
import com.veldadex.pythagorea.tutorial.LanguageViewModel;

public class LanguageItemBinding extends LanguageItemBindingBase implements ItemClickListener.ItemClickCallback {
  /**
   * Root layout listener, built with this binding as its callback and id 1; onItemClick ignores
   * the id.
   */
  private final android.view.View.OnClickListener mCallback58;
  // views
  private final RelativeLayout mboundView0;

    public LanguageItemBinding(DataBindingComponent bindingComponent, View root) {
    // All four slots come from layout binding tags, because sViewsWithIds is null.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private LanguageItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // One local field slot is reserved: slot 0 holds the registration on the item's selected flag.
    super(bindingComponent, root, 1
        , (TextView) bindings[2]
        , (ImageView) bindings[3]
        , (TextView) bindings[1]
        );
    this.title.setTag(null);
    this.icon.setTag(null);
    this.subtitle.setTag(null);
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // listeners
    mCallback58 = new ItemClickListener(this, 1);
    invalidateAll();
  }
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  private static final SparseIntArray sViewsWithIds = null;
  /**
   * Bits: 0x1 selected flag, 0x2 item, 0x4 callback, 0x8 listener setup; the starting -1 is
   * replaced by the constructor's invalidateAll.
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
        // Assigning is enough, because every mask that executeBindings tests includes 0x8.
        mDirtyFlags = 0x8L;
    }
    requestRebind();
  }
  @Override
  public void setItem(LanguageItemViewModel Item) {
    this.mItem = Item;
    synchronized(this) {
        mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(7);
    super.requestRebind();
  }
  @Override
  public void setCallback(LanguageViewModel Callback) {
    this.mCallback = Callback;
    synchronized(this) {
        // 0x4 appears in no mask that executeBindings tests, so a new callback rewrites no view
        // and only changes what onItemClick calls.
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }
  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (7 == variableId) {
      setItem((LanguageItemViewModel) variable);
    } else if (6 == variableId) {
      setCallback((LanguageViewModel) variable);
    } else {
      return false;
    }
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeItemSelected((ObservableField) object, fieldId);
    }
    return false;
  }
  private boolean onChangeItemSelected(ObservableField<Boolean> ItemSelected, int fieldId) {
    // Only field id 0 marks the selection dirty; any other id returns false and schedules nothing.
    if (fieldId == 0) {
        synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    java.lang.String itemNativeName = null;
    java.lang.String itemDisplayName = null;
    int iconVisibility = View.VISIBLE;
    LanguageItemViewModel item = this.mItem;

    if ((dirtyFlags & 0xbL) != 0) {

            // Names are read again only when the item or setup bit is set (0xa). A change to the
            // selection alone (0x1) fails this test and only recomputes the icon, so setting the
            // flag to true shows the icon without touching either text.
            if ((dirtyFlags & 0xaL) != 0 && item != null) {
                // read item.nativeName
                itemNativeName = item.getNativeName();
                // read item.displayName
                itemDisplayName = item.getDisplayName();
            }

            ObservableField<Boolean> itemSelected = null;
            if (item != null) {
                // read item.getSelected()
                itemSelected = item.getSelected();
            }
            // Registering slot 0 on each pass lets a new item's selected field replace the old
            // registration, and a null item drops it.
            updateRegistration(0, itemSelected);

            // safeUnbox turns a null flag, or the null left by a missing item, into false, which
            // hides the icon.
            boolean itemSelectedValue = safeUnbox(itemSelected != null ? itemSelected.get() : null);
            if((dirtyFlags & 0xbL) != 0) {
                if(itemSelectedValue) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
            // the icon is shown only for the selected item
            if (!itemSelectedValue) {
                iconVisibility = View.GONE;
            }
    }
    if ((dirtyFlags & 0xaL) != 0) {

        // With a null item both names are null, and setText clears both texts.
        TextViewBindingAdapter.setText(this.title, itemNativeName);
        TextViewBindingAdapter.setText(this.subtitle, itemDisplayName);
    }
    if ((dirtyFlags & 0xbL) != 0) {

        this.icon.setVisibility(iconVisibility);
    }
    if ((dirtyFlags & 0x8L) != 0) {

        this.mboundView0.setOnClickListener(mCallback58);
    }
  }
  // Listener Stub Implementations
  @Override
  public final void onItemClick(int sourceId, android.view.View callbackArg_0) {
    // item
    LanguageItemViewModel item = this.mItem;
    // callback
    LanguageViewModel callback = this.mCallback;
    // item != null
    boolean itemJavaLangObjectNull = false;
    // callback != null
    boolean callbackJavaLangObjectNull = false;



    itemJavaLangObjectNull = (item) != (null);
    callbackJavaLangObjectNull = (callback) != (null);
    // A click reports the item's language only when both the item and the callback are set;
    // otherwise it is ignored.
    if (callbackJavaLangObjectNull && itemJavaLangObjectNull) {




        callback.onLanguageClick(callbackArg_0,  item.getLanguage());
    }
  }
}
