/*
 * Callback that receives the billing response code once products are loaded.
 */
package com.veldadex.pythagorea.managers;

public interface ProductManagerListener extends com.veldadex.pythagorea.managers.Listener {
    
    public abstract void onProductsUpdated(int responseCode);
}
