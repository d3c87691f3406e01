/*
 * Product and purchase operations exposed to the app, with listener registration inherited from
 * Observable. HilProductManager implements it by delegating to a billing service.
 */
package com.veldadex.pythagorea.managers;

public interface ProductManager extends com.veldadex.pythagorea.managers.Observable<com.veldadex.pythagorea.managers.ProductManagerListener> {
    
    public abstract void destroy();
    
    public abstract void refreshPurchases();
    
    public abstract java.lang.String getProductPrice(java.lang.String productId);
    
    public abstract void buyProduct(android.app.Activity activity, java.lang.String productId);
    
    public abstract java.util.Map<java.lang.String, com.veldadex.pythagorea.models.purchase.Product> getAvailableProducts();
}
