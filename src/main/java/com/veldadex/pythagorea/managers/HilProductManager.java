/*
 * Implements ProductManager on top of a BillingPurchaseService that the constructor creates with
 * this object as its billing listener. Product queries, purchases, refreshes and teardown are
 * forwarded to that service. Each of them does nothing, or returns an empty map, when the service
 * field is null. When the service reports loaded products, registered listeners are notified
 * through ProductListenerNotifier with only the response code. Listeners that need the products
 * read them back through getAvailableProducts.
 */
package com.veldadex.pythagorea.managers;

import com.veldadex.pythagorea.links.BillingPurchaseService;
import com.veldadex.pythagorea.links.PurchaseService;
import com.veldadex.pythagorea.models.purchase.Product;

import kotlin.collections.MapsKt;

import java.util.Map;

public final class HilProductManager extends com.veldadex.pythagorea.managers.ManagerObservable<com.veldadex.pythagorea.managers.ProductManagerListener> implements com.veldadex.pythagorea.links.BillingUpdatesListener, com.veldadex.pythagorea.managers.ProductManager {
    private com.veldadex.pythagorea.links.PurchaseService purchaseService;
    
    @java.lang.Override()
    public java.util.Map<java.lang.String, com.veldadex.pythagorea.models.purchase.Product> getAvailableProducts() {
        PurchaseService service = this.purchaseService;
        Map<String, Product> products;
        if (service != null) {
            products = service.getAvailableProducts();
            if (products != null) {
                return products;
            }
        }
        // Falls back to an empty map when there is no service or it has no product map, so
        // getProductPrice can look up ids without a null check.
        products = MapsKt.emptyMap();
        return products;
    }
    
    @java.lang.Override()
    public void buyProduct(android.app.Activity activity, java.lang.String productId) {
        PurchaseService service = this.purchaseService;
        if (service != null) {
            service.launchPurchaseFlow(activity, productId);
        }
    }
    
    @java.lang.Override()
    public void onProductsLoaded(int responseCode, java.util.Map<java.lang.String, com.veldadex.pythagorea.models.purchase.Product> productList) {
        // Only the response code is passed along, and productList is not kept here.
        notifyListeners(new ProductListenerNotifier(responseCode));
    }
    
    @java.lang.Override()
    public void onConsumeCompleted(int responseCode, java.lang.String token) {
    }
    
    @java.lang.Override()
    public void onPurchaseCompleted(int responseCode, java.lang.String productId) {
    }
    
    @java.lang.Override()
    public void refreshPurchases() {
        PurchaseService service = this.purchaseService;
        if (service != null) {
            service.refreshPurchases();
        }
    }
    
    @java.lang.Override()
    public void destroy() {
        PurchaseService service = this.purchaseService;
        if (service != null) {
            service.destroy();
        }
    }
    
    @java.lang.Override()
    public java.lang.String getProductPrice(java.lang.String productId) {
        Product product = getAvailableProducts().get(productId);
        // Null when the id is not among the available products, which includes the empty-map
        // fallback.
        return product != null ? product.getPrice() : null;
    }
    
    public HilProductManager(com.veldadex.pythagorea.di.ContextHolder contextProvider) {
        super();
        // The manager registers itself as the billing listener, so billing responses reach
        // onProductsLoaded.
        purchaseService = new BillingPurchaseService(contextProvider.getContext(), this);
    }
}
