/*
 * Wraps the Play Billing client for one-time ("inapp") products. Every public request goes through
 * executeServiceRequest, which runs it at once when the connection flag is set, or otherwise
 * starts a connection and runs it from the setup callback. Purchases from the billing flow and
 * purchases read back by queryPurchasesFromMarket both reach onPurchasesUpdated, which records
 * each one in ownedProducts and then either starts consumption or reports completion to the
 * BillingUpdatesListener. Product details fetched for consumableList fill availableProducts, and a
 * finished consume removes the matching owned entry. Both id lists are resolved in the constructor
 * through the injected ResourcesService.
 */
package com.veldadex.pythagorea.links;

import android.app.Activity;
import android.content.Context;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.ConsumeResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.veldadex.pythagorea.PythagoreaApplication;
import com.veldadex.pythagorea.models.purchase.OwnedProduct;
import com.veldadex.pythagorea.models.purchase.Product;
import com.veldadex.pythagorea.util.TimberLogger;
import com.veldadex.pythagorea60.R;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import timber.log.Timber;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class BillingPurchaseService implements PurchaseService, PurchasesUpdatedListener {
    /**
     * Both id lists hold the same three resource ids in the same order, as built in the static
     * block.
     */
    private static final List<Integer> thankYouIdList;
    private static final List<Integer> thankYouIds;
    public ResourcesService resourcesService;
    private BillingClient billingClient;
    private final List<String> consumableList;
    private final List<String> skuList;
    private final BillingUpdatesListener billingUpdatesListener;
    /**
     * Set to true only by a setup result of 0, and cleared on disconnect or destroy; it decides
     * whether executeServiceRequest runs a request now or connects first.
     */
    private boolean serviceConnected;
    private final HashMap<String, Product> availableProducts;
    /**
     * Keyed by product id, so a later purchase of the same product replaces the stored token; an
     * entry is removed when a consume with its token finishes.
     */
    private final HashMap<String, OwnedProduct> ownedProducts;

    public HashMap<String, OwnedProduct> getOwnedProducts() {
        return this.ownedProducts;
    }

    /**
     * The responseCode here is 0 or 7, as passed on by onPurchasesUpdated. For ids in skuList the
     * listener hears nothing at this point; it is told later through onConsumeCompleted.
     */
    private final void handlePurchase(int responseCode, Purchase purchase) {
        String sku = purchase.getSku();
        String purchaseToken = purchase.getPurchaseToken();
        OwnedProduct product = new OwnedProduct(sku, purchaseToken);
        this.getOwnedProducts().put(product.getProductId(), product);
        if(this.skuList.contains(product.getProductId())) {
            this.consumeAsync(product);
        } else {
            this.billingUpdatesListener.onPurchaseCompleted(responseCode, product.getProductId());
        }

    }

    /**
     * The consume runs asynchronously, and its callback hands the token to onConsumeFinished,
     * which uses it to find the owned entry again. Exceptions thrown while starting the call are
     * logged and swallowed, so the caller gets no failure signal.
     */
    private final void consumeAsync(final OwnedProduct ownedProduct) {
        this.executeServiceRequest(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                try{
                    BillingClient client = BillingPurchaseService.this.billingClient;
                    if(client != null) {
                        client.consumeAsync(ownedProduct.getProductToken(), new ConsumeResponseListener() {
                            @Override
                            public final void onConsumeResponse(int responseCode, String purchaseToken) {
                                BillingPurchaseService.this.onConsumeFinished(responseCode, purchaseToken);
                            }
                        });
                    }
                } catch (Exception error) {
                    BillingPurchaseService.this.logError(error);
                }
                return Unit.INSTANCE;
            }
        });
    }

    private final void onSetupFinished(int responseCode) {
    }

    private final OwnedProduct removeOwned(String productId) {
        return this.getOwnedProducts().remove(productId);
    }

    // Runs the request right away when connected, otherwise once the connection is set up.
    private final void executeServiceRequest(Function0<Unit> execute) {
        if(this.serviceConnected) {
            execute.invoke();
        } else {
            // If billingClient is null, startServiceConnection does nothing and the request never
            // runs. Each request made while disconnected starts its own connection attempt and
            // runs from that attempt's setup callback.
            this.startServiceConnection(execute);
        }

    }

    /**
     * A result of 0 sends the queried purchases down the same path as live purchase updates; any
     * other code is only logged.
     */
    private final void onPurchasesQueryFinished(Purchase.PurchasesResult result) {
        BillingClient billingClient = this.billingClient;
        if(billingClient != null && result.getResponseCode() == 0) {
            this.onPurchasesUpdated(0, result.getPurchasesList());
        } else {
            this.logPurchaseMessage("Billing client was null or result code (" + result.getResponseCode() + ") was bad - quitting");
        }

    }

    private final void startServiceConnection(final Function0<Unit> onSuccess) {
        BillingClient client = this.billingClient;
        if(client != null) {
            client.startConnection(new BillingClientStateListener() {
                @Override
                public void onBillingServiceDisconnected() {
                    // Clearing the flag makes the next request go through startServiceConnection
                    // again.
                    BillingPurchaseService.this.serviceConnected = false;
                }

                @Override
                public void onBillingSetupFinished(int resultCode) {
                    logPurchaseMessage("Setup finished. Response code: " + resultCode);
                    // Only a 0 (OK) setup result runs the pending request; on any other code it is
                    // not run or retried.
                    if(resultCode == 0) {
                        BillingPurchaseService.this.serviceConnected = true;
                        onSuccess.invoke();
                    }
                    onSetupFinished(resultCode);
                }
            });
        }
    }

    @Override
    public void refreshPurchases() {
        this.executeServiceRequest(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                // This runs only while connected, so the two nested requests inside
                // queryBillingInfo see the flag set and run at once, in order.
                BillingPurchaseService.this.queryBillingInfo();
                return Unit.INSTANCE;
            }
        });
    }

    private final void queryBillingInfo() {
        this.queryPurchasesFromMarket();
        this.queryProductsFromMarketAsync();
    }

    @Override
    public void onPurchasesUpdated(int responseCode, List<Purchase> purchases) {
        // Codes follow BillingClient.BillingResponse. 1 (USER_CANCELED) ends here, 7
        // (ITEM_ALREADY_OWNED) falls through so the purchases are still recorded, and any other
        // non-zero code ends here after logging.
        if(responseCode != 0) {
            String message;
            switch(responseCode) {
                case 1:
                    message = "onPurchasesUpdated() - user cancelled the purchase flow - skipping";
                    this.logPurchaseMessage(message);
                    return;
                case 7:
                    break;
                default:
                    message = "onPurchasesUpdated() got unknown resultCode: " + responseCode;
                    this.logPurchaseMessage(message);
                    return;
            }
        }

        // The purchases list may be null, and the purchases in it are handled in list order.
        if(purchases != null) {
            Iterator<Purchase> iterator = purchases.iterator();

            while(iterator.hasNext()) {
                Purchase purchase = iterator.next();
                this.handlePurchase(responseCode, purchase);
            }
        }

    }

    @Override
    public void launchPurchaseFlow(final Activity activity, final String productId) {
        this.executeServiceRequest(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                // The outcome is not returned here; the client delivers it to onPurchasesUpdated,
                // which the constructor registers as its listener.
                BillingFlowParams.Builder builder = BillingFlowParams.newBuilder();
                builder.setSku(productId);
                builder.setType("inapp");
                BillingFlowParams flowParams = builder.build();
                BillingClient client = BillingPurchaseService.this.billingClient;
                if(client != null) {
                    client.launchBillingFlow(activity, flowParams);
                }
                return Unit.INSTANCE;
            }
        });
    }

    @Override
    public void destroy() {
        this.billingClient.endConnection();
        // With the flag false, a later request would call startConnection again on the same
        // client.
        this.serviceConnected = false;
    }

    @Override
    public HashMap<String, Product> getAvailableProducts() {
        return this.availableProducts;
    }

    public void queryProductsFromMarketAsync() {
        this.executeServiceRequest(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                SkuDetailsParams.Builder builder = SkuDetailsParams.newBuilder();
                // Details are requested only for the ids in consumableList.
                builder.setSkusList(BillingPurchaseService.this.consumableList);
                builder.setType("inapp");

                try {
                    BillingClient client = BillingPurchaseService.this.billingClient;
                    if(client != null) {
                        client.querySkuDetailsAsync(builder.build(), new SkuDetailsResponseListener() {
                            @Override
                            public final void onSkuDetailsResponse(int responseCode, List<SkuDetails> skuDetailsList) {
                                BillingPurchaseService.this.onSkuDetailsResponse(responseCode, skuDetailsList);
                            }
                        });
                    }
                } catch (Exception error) {
                    BillingPurchaseService.this.logError(error);
                }
                return Unit.INSTANCE;
            }
        });
    }

    /**
     * skuDetailsList is read only on result 0. Entries build up across calls, and the listener is
     * notified on every result, so after a failed query it gets whatever an earlier successful
     * query stored, or an empty map.
     */
    private final void onSkuDetailsResponse(int responseCode, List<? extends SkuDetails> skuDetailsList) {
        if(responseCode == 0) {
            Iterator<? extends SkuDetails> iterator = skuDetailsList.iterator();

            while(iterator.hasNext()) {
                SkuDetails details = iterator.next();
                Map<String, Product> products = this.getAvailableProducts();
                String key = details.getSku();
                String sku = details.getSku();
                String price = details.getPrice();
                products.put(key, new Product(sku, price));
            }
        }

        this.billingUpdatesListener.onProductsLoaded(responseCode, this.getAvailableProducts());
    }

    private final void onConsumeFinished(int responseCode, final String purchaseToken) {
        // Codes 0 (OK) and 8 (ITEM_NOT_OWNED) both leave the purchase no longer owned, so its
        // entries are dropped; the listener is told about every result.
        if(responseCode == 0 || responseCode == 8) {
            // Matches are collected first and removed in a second loop, because removing from the
            // map while iterating its entry set would throw ConcurrentModificationException.
            Map<String, OwnedProduct> matching = new LinkedHashMap<>();
            for (Map.Entry<String, OwnedProduct> entry : this.getOwnedProducts().entrySet()) {
                if(Objects.equals(entry.getValue().getProductToken(), purchaseToken)) {
                    matching.put(entry.getKey(), entry.getValue());
                }
            }

            for (Map.Entry<String, OwnedProduct> entry : matching.entrySet()) {
                this.removeOwned(entry.getKey());
            }
        }

        this.billingUpdatesListener.onConsumeCompleted(responseCode, purchaseToken);
    }

    static {
        new Companion(null);
        Integer[] ids = new Integer[]{R.string.donate_thanks_id, R.string.donate_big_thanks_id, R.string.donate_very_big_thanks_id};
        thankYouIds = CollectionsKt.listOf(ids);
        // The second array copies the first one element by element, so thankYouIds and
        // thankYouIdList are equal: donate_thanks_id, donate_big_thanks_id,
        // donate_very_big_thanks_id in both.
        ids = new Integer[]{ids[0], ids[1], ids[2]};
        thankYouIdList = CollectionsKt.listOf(ids);
    }

    public BillingPurchaseService(Context context, BillingUpdatesListener billingUpdatesListener) {
        this.billingUpdatesListener = billingUpdatesListener;
        this.consumableList = new ArrayList<>();
        this.skuList = new ArrayList<>();
        this.availableProducts = new HashMap<>();
        this.ownedProducts = new HashMap<>();
        // Injection has to come before the steps below, because resourcesService is read there and
        // is only assigned by member injection, as in PurchaseServiceInjector.
        PythagoreaApplication.Companion.getAppComponent().inject(this);
        BillingClient.Builder builder = BillingClient.newBuilder(context);
        // Registers this object so that purchase-flow results arrive at onPurchasesUpdated.
        builder.setListener(this);
        this.billingClient = builder.build();
        // Resolves the resource ids to product id strings; both lists receive the same three
        // strings.
        this.consumableList.addAll(this.resourcesService.getStrings(thankYouIds));
        this.skuList.addAll(this.resourcesService.getStrings(thankYouIdList));
    }

    public void queryPurchasesFromMarket() {
        this.executeServiceRequest(new Function0<Unit>() {
            @Override
            public Unit invoke() {
                BillingClient client = BillingPurchaseService.this.billingClient;
                // The result is returned directly rather than through a callback, and it is null
                // only when there is no client.
                Purchase.PurchasesResult result = client != null ? client.queryPurchases("inapp") : null;
                // A failing code is logged here and then, because the result is still passed on,
                // logged again by onPurchasesQueryFinished. With a null result, the code is
                // written as null.
                if (result == null || result.getResponseCode() != 0) {
                    StringBuilder messageBuilder = new StringBuilder();
                    messageBuilder.append("queryPurchases() got an error response code: ");
                    messageBuilder.append(result != null ? Integer.valueOf(result.getResponseCode()) : null);
                    logPurchaseMessage(messageBuilder.toString());
                }
                if (result != null) {
                    onPurchasesQueryFinished(result);
                }
                return Unit.INSTANCE;
            }
        });}

    private final void logError(final Exception error) {
        // Prints the stack trace and also sends the exception to Timber.
        error.printStackTrace();
        Timber.e(error);
    }

    private final void logPurchaseMessage(final String message) {
        // Messages go to TimberLogger's logIfEnabled under the purchase_logger tag.
        TimberLogger.INSTANCE.logIfEnabled("purchase_logger", message);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
