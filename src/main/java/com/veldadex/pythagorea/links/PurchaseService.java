/*
 * Operations of a purchase backend, implemented by BillingPurchaseService: refresh purchases and
 * products, start a purchase, read loaded products, release the connection.
 */
package com.veldadex.pythagorea.links;

import android.app.Activity;

import com.veldadex.pythagorea.models.purchase.Product;

import java.util.Map;

public interface PurchaseService {
    void refreshPurchases();
    void launchPurchaseFlow(Activity activity, String productId);
    Map<String, Product> getAvailableProducts();
    void destroy();
}
