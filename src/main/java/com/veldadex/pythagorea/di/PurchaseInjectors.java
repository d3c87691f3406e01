package com.veldadex.pythagorea.di;

import com.veldadex.pythagorea.links.BillingPurchaseService;
import com.veldadex.pythagorea.viewmodels.DonateDialogViewModel;

import dagger.MembersInjector;

/**
 * The app component's inject(BillingPurchaseService) and inject(DonateDialogViewModel), reachable
 * while PythagoreaApplication and ScreenComponent do not compile: whoever builds the component
 * sets these (PurchaseServiceInjector, DonateDialogViewModelInjector over its providers).
 */
public final class PurchaseInjectors {
    public static MembersInjector<BillingPurchaseService> billingPurchaseService;
    public static MembersInjector<DonateDialogViewModel> donateDialogViewModel;

    private PurchaseInjectors() {
    }
}
