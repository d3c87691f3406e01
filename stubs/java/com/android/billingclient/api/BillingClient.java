// Stand-in for the Play Billing Library 1.x com.android.billingclient.api.BillingClient (not served
// here). It connects at once, holds no purchases, answers price queries from its own small catalogue
// and ends every purchase flow unpaid (USER_CANCELED, no purchase); only a test's own call to
// setAnswersPaid(true) makes a flow answer OK with a purchase, which can then be consumed.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class BillingClient {
    private static final int OK = 0;
    private static final int USER_CANCELED = 1;
    private static final int ITEM_NOT_OWNED = 8;

    /** The in-app products and their prices, as the store would list them. */
    private static final Map<String, String> CATALOGUE = new LinkedHashMap<>();

    static {
        CATALOGUE.put("donate_thanks", "$0.99");
        CATALOGUE.put("donate_big_thanks", "$2.99");
        CATALOGUE.put("donate_very_big_thanks", "$4.99");
    }

    private static boolean answersPaid;
    /** Paid purchases not yet consumed. */
    private static final List<Purchase> owned = new ArrayList<>();

    private final PurchasesUpdatedListener listener;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    /** For tests only: whether a purchase flow ends paid (true) or unpaid (false, the default). */
    public static void setAnswersPaid(boolean paid) {
        answersPaid = paid;
        if (!paid) {
            owned.clear();
        }
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public void startConnection(BillingClientStateListener listener) {
        listener.onBillingSetupFinished(OK);
    }

    public void endConnection() {
    }

    public int launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (answersPaid && CATALOGUE.containsKey(params.getSku())) {
            Purchase purchase = new Purchase(params.getSku(), UUID.randomUUID().toString());
            owned.add(purchase);
            listener.onPurchasesUpdated(OK, Arrays.asList(purchase));
        } else {
            listener.onPurchasesUpdated(USER_CANCELED, null);
        }
        return OK;
    }

    public Purchase.PurchasesResult queryPurchases(String skuType) {
        return new Purchase.PurchasesResult(OK, new ArrayList<>(owned));
    }

    public void querySkuDetailsAsync(SkuDetailsParams params, SkuDetailsResponseListener listener) {
        List<SkuDetails> details = new ArrayList<>();
        for (String sku : params.getSkusList()) {
            if (CATALOGUE.containsKey(sku)) {
                details.add(new SkuDetails(sku, CATALOGUE.get(sku)));
            }
        }
        listener.onSkuDetailsResponse(OK, details);
    }

    public void consumeAsync(String purchaseToken, ConsumeResponseListener listener) {
        for (Purchase purchase : owned) {
            if (purchase.getPurchaseToken().equals(purchaseToken)) {
                owned.remove(purchase);
                listener.onConsumeResponse(OK, purchaseToken);
                return;
            }
        }
        listener.onConsumeResponse(ITEM_NOT_OWNED, purchaseToken);
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        private Builder() {
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public BillingClient build() {
            return new BillingClient(listener);
        }
    }
}
