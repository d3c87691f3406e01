package com.veldadex.pythagorea.viewmodels;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DonateDialogViewModelTest {

    @Test
    public void showsTheThreeDonationsWithTheirPrices() {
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
