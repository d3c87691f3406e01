package com.veldadex.pythagorea.listeners;

import android.view.View;

/**
 * The position is captured once, so rebinding a reused view requires a fresh listener to avoid
 * reporting a stale index.
 */
public final class ItemLongClickListener implements View.OnLongClickListener {
    final ItemLongClickCallback itemLongClickCallback;
    final int position;

    public interface ItemLongClickCallback {
        boolean onItemLongClick(int position, View view);
    }

    public ItemLongClickListener(ItemLongClickCallback itemLongClickCallback, int position) {
        this.itemLongClickCallback = itemLongClickCallback;
        this.position = position;
    }


    @Override
    public boolean onLongClick(View view) {
        // The callback's return value decides whether the long press is consumed, which stops a
        // click from also firing.
        return this.itemLongClickCallback.onItemLongClick(position, view);
    }
}
