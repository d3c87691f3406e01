package com.veldadex.pythagorea.listeners;

import android.view.View;

/**
 * The callback and position are fixed at construction, so a recycled view needs a new listener
 * when its position changes.
 */
public final class ItemClickListener implements View.OnClickListener {
    final ItemClickCallback itemClickCallback;
    final int position;

    public interface ItemClickCallback {
        void onItemClick(int position, View view);
    }

    public ItemClickListener(ItemClickCallback itemClickCallback, int position) {
        this.itemClickCallback = itemClickCallback;
        this.position = position;
    }


    @Override
    public void onClick(View view) {
        // The callback is not null-checked, so a null callback throws only when the view is
        // clicked.
        this.itemClickCallback.onItemClick(position, view);
    }
}
