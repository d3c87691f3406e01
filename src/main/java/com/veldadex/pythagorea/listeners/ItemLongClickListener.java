/*
 * Adapts View.OnLongClickListener to a callback that also receives a fixed integer id, so one
 * callback can handle long presses from many views.
 */
package com.veldadex.pythagorea.listeners;

import android.view.View;

/**
 * The source id is fixed at construction.
 */
public final class ItemLongClickListener implements View.OnLongClickListener {
    final ItemLongClickCallback itemLongClickCallback;
    final int sourceId;

    public interface ItemLongClickCallback {
        boolean onItemLongClick(int sourceId, View view);
    }

    public ItemLongClickListener(ItemLongClickCallback itemLongClickCallback, int sourceId) {
        this.itemLongClickCallback = itemLongClickCallback;
        this.sourceId = sourceId;
    }


    @Override
    public boolean onLongClick(View view) {
        // The callback's result goes straight back to Android: true marks the long press as
        // consumed, so no click follows it, while false lets normal handling go on.
        return this.itemLongClickCallback.onItemLongClick(sourceId, view);
    }
}
