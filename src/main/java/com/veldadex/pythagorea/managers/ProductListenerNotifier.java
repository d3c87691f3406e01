package com.veldadex.pythagorea.managers;

import f.x;

/**
 * Callback passed to notifyListeners that hands one listener the stored response code.
 */
final class ProductListenerNotifier extends f.g0.d.k_2 implements f.g0.c.l {
    final int responseCode;

    @Override
    public Object a(Object listener) {
        notifyListener((ProductManagerListener) listener);
        // Returns the unit value because the callback has no result of its own.
        return x.a;
    }
    
    public final void notifyListener(com.veldadex.pythagorea.managers.ProductManagerListener it) {
        it.onProductsUpdated(responseCode);
    }
    
    ProductListenerNotifier(int responseCode) {
        super(1);
        this.responseCode = responseCode;
    }
}
