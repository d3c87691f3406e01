/*
 * Callbacks from BillingPurchaseService for finished purchases, loaded product details and
 * finished consumptions, each carrying the billing result code.
 */
package com.veldadex.pythagorea.links;

import com.veldadex.pythagorea.models.purchase.Product;

import java.util.Map;

public interface BillingUpdatesListener {
    void onPurchaseCompleted(int resultCode, String productId);
    void onProductsLoaded(int resultCode, Map<String, Product> availableProducts);
    void onConsumeCompleted(int resultCode, String purchaseToken);
}
