/*
 * Function object that HilProductManager passes to notifyListeners. Each invocation casts its
 * argument to ProductManagerListener and forwards the stored response code to onProductsUpdated,
 * then returns Unit.
 */
package com.veldadex.pythagorea.managers;

import kotlin.Unit;

final class ProductListenerNotifier extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    final int responseCode;

    @Override
    public Object invoke(Object listener) {
        notifyListener((ProductManagerListener) listener);
        return Unit.INSTANCE;
    }
    
    public final void notifyListener(com.veldadex.pythagorea.managers.ProductManagerListener it) {
        it.onProductsUpdated(responseCode);
    }
    
    ProductListenerNotifier(int responseCode) {
        super(1);
        this.responseCode = responseCode;
    }
}
