/*
 * Static helper that sets the given adapter on a RecyclerView.
 */
package com.veldadex.pythagorea.ui;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerViewUtils {
   public static final void setRecyclerAdapter(RecyclerView view, RecyclerView.Adapter<?> adapter) {
      view.setAdapter(adapter);
   }
}
