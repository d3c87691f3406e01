package com.veldadex.pythagorea.viewmodels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import com.veldadex.pythagorea.di.ContextHolder;
import com.veldadex.pythagorea.di.PurchaseInjectors;
import com.veldadex.pythagorea.links.PurchaseServiceInjector;
import com.veldadex.pythagorea.links.ResourceStringProvider;
import com.veldadex.pythagorea.links.ResourcesService;
import com.veldadex.pythagorea.managers.HilProductManager;
import com.veldadex.pythagorea.managers.ProductManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DonateDialogViewModelTest {

    @Test
    public void showsTheThreeDonationsWithTheirPrices() {
        ContextHolder contextHolder = new ContextHolder(RuntimeEnvironment.getApplication());
        ResourcesService resources = new ResourceStringProvider(contextHolder);
        PurchaseInjectors.billingPurchaseService = new PurchaseServiceInjector(() -> resources);
        ProductManager productManager = new HilProductManager(contextHolder);
        PurchaseInjectors.donateDialogViewModel =
                new DonateDialogViewModelInjector(() -> resources, () -> productManager);

        DonateDialogViewModel viewModel = new DonateDialogViewModel();

        assertEquals("Thanks ($0.99)", viewModel.getThanksProduct().get());
        assertEquals("Big thanks ($2.99)", viewModel.getBigThanksProduct().get());
        assertEquals("Very big thanks ($4.99)", viewModel.getVeryBigThanksProduct().get());
        assertTrue(viewModel.isThanksProductVisible().get());
        assertTrue(viewModel.isBigThanksProductVisible().get());
        assertTrue(viewModel.isVeryBigThanksProductVisible().get());
        assertTrue(viewModel.isMarketAvailable().get());
        assertFalse(viewModel.isSyncWithMarketProgressVisible().get());
    }
}
