/*
 * Adapts View.OnClickListener to a callback that also receives a fixed integer id, letting one
 * callback serve several views and tell them apart.
 */
package com.veldadex.pythagorea.listeners;

import android.view.View;

/**
 * The callback and source id are fixed at construction.
 */
public final class ItemClickListener implements View.OnClickListener {
    final ItemClickCallback itemClickCallback;
    /**
     * Fixed per listener instance; for example, a listener built with id 3 always reports 3,
     * whichever view it is attached to.
     */
    final int sourceId;

    public interface ItemClickCallback {
        void onItemClick(int sourceId, View view);
    }

    public ItemClickListener(ItemClickCallback itemClickCallback, int sourceId) {
        this.itemClickCallback = itemClickCallback;
        this.sourceId = sourceId;
    }


    @Override
    public void onClick(View view) {
        this.itemClickCallback.onItemClick(sourceId, view);
    }
}
