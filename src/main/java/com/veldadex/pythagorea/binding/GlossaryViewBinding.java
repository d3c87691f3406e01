/*
 * Binds the glossary web page layout without any binding expressions. It maps the overlay, the
 * rules container and the web view into the base class and stores a GlossaryViewModel, but pushes
 * nothing into the views.
 */
package com.veldadex.pythagorea.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.veldadex.pythagorea.tutorial.GlossaryViewModel;
import com.veldadex.pythagorea60.R;

public class GlossaryViewBinding extends WebPageBinding {
	private static final ViewDataBinding.IncludedLayouts sIncludes = null;
	private static final SparseIntArray sViewsWithIds;

	private long mDirtyFlags = -1L;
	private final RelativeLayout rootLayout;

	public GlossaryViewBinding(DataBindingComponent bindingComponent, View root) {
		// Four slots: the root at 0 and the three id-mapped views at 1 to 3.
		this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
	}

	private GlossaryViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
		// Zero observable slots, which is why onFieldChange has nothing to handle.
		super(bindingComponent, root, 0, (ImageView) bindings[1], (RelativeLayout) bindings[2],
				(WebView) bindings[3]);
		this.rootLayout = (RelativeLayout) bindings[0];
		this.rootLayout.setTag(null);
		setRootTag(root);
		invalidateAll();
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			if (this.mDirtyFlags != 0L) {
				return true;
			}
			return false;
		}
	}

	public void invalidateAll() {
		synchronized (this) {
			this.mDirtyFlags = 2L;
		}
		requestRebind();
	}

	@Override
	public void setViewModel(GlossaryViewModel viewModel) {
		// Stores the model without setting a dirty bit or requesting a rebind, because
		// executeBindings reads nothing from it.
		this.mViewModel = viewModel;
	}

	@Override
	public boolean setVariable(int variableId, Object variable) {
		if (6 == variableId) {
			setViewModel((GlossaryViewModel) variable);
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
		synchronized (this) {
			// Only clears the flags so that hasPendingBindings turns false; no view is updated.
			this.mDirtyFlags = 0L;
		}
	}

	static {
		sViewsWithIds = new SparseIntArray();
		sViewsWithIds.put(R.id.glossary_overlay, 1);
		sViewsWithIds.put(R.id.rulesViewLayout, 2);
		sViewsWithIds.put(R.id.webView, 3);
	}
}
