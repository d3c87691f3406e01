/*
 * Checks how BillingPurchaseService reacts to the answer BillingClient gives a purchase, which is
 * unpaid unless a test calls setAnswersPaid(true). Every listener callback is logged as its kind
 * and result code, so a test can assert which callbacks came and in what order.
 */
package com.veldadex.pythagorea.links;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;

import com.android.billingclient.api.BillingClient;
import com.veldadex.pythagorea.models.purchase.Product;
import com.veldadex.pythagorea60.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BillingPurchaseServiceTest {
    /**
     * Holds entries such as "consume 0", in call order.
     */
    private final List<String> calls = new ArrayList<>();
    private BillingPurchaseService service;
    private Activity activity;
    private String thanksId;

    @Before
    public void setUp() {
        Application app = RuntimeEnvironment.getApplication();
        service = new BillingPurchaseService(app, new BillingUpdatesListener() {
            @Override
            public void onPurchaseCompleted(int resultCode, String productId) {
                calls.add("purchase " + resultCode);
            }

            @Override
            public void onProductsLoaded(int resultCode, Map<String, Product> availableProducts) {
                calls.add("products " + resultCode);
            }

            @Override
            public void onConsumeCompleted(int resultCode, String purchaseToken) {
                calls.add("consume " + resultCode);
            }
        });
        activity = Robolectric.buildActivity(Activity.class).get();
        // The product both tests buy, read from string resources.
        thanksId = app.getString(R.string.donate_thanks_id);
    }

    @After
    public void tearDown() {
        // The paid flag is static, so it is reset after each test to keep it from reaching the
        // next one.
        BillingClient.setAnswersPaid(false);
    }

    @Test
    public void aBuyEndsUnpaidWithNoPurchaseRecorded() {
        service.launchPurchaseFlow(activity, thanksId);

        // An unpaid answer gives no callback and leaves nothing owned.
        assertTrue(service.getOwnedProducts().isEmpty());
        assertEquals(Collections.emptyList(), calls);
    }

    @Test
    public void aPaidAnswerSetByTheTestIsConsumed() {
        BillingClient.setAnswersPaid(true);

        service.launchPurchaseFlow(activity, thanksId);

        // A paid answer is consumed at once with code 0, which is OK in Play Billing, and nothing
        // stays owned.
        assertEquals(Collections.singletonList("consume 0"), calls);
        assertTrue(service.getOwnedProducts().isEmpty());
    }
}
