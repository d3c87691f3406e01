/*
 * Dagger members injector that fills the two public service fields of DonateDialogViewModel from
 * their providers. Each injectMembers call takes one value from each provider.
 */
package com.veldadex.pythagorea.viewmodels;

import com.veldadex.pythagorea.links.ResourcesService;
import com.veldadex.pythagorea.managers.ProductManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DonateDialogViewModelInjector implements MembersInjector<DonateDialogViewModel> {
    private final Provider<ResourcesService> resourcesServiceProvider;
    private final Provider<ProductManager> productManagerProvider;

    public DonateDialogViewModelInjector(Provider<ResourcesService> resourcesServiceProvider,
                                         Provider<ProductManager> productManagerProvider) {
        this.resourcesServiceProvider = resourcesServiceProvider;
        this.productManagerProvider = productManagerProvider;
    }

    /**
     * Plain assignments, so a second call replaces both references with fresh provider values.
     */
    @Override public void injectMembers(DonateDialogViewModel instance) {
        injectResourcesService(instance, resourcesServiceProvider.get());
        injectProductManager(instance, productManagerProvider.get());
    }

    /**
     * The static setters let callers assign one field without holding an injector instance.
     */
    public static void injectResourcesService(DonateDialogViewModel instance,
                                              ResourcesService resourcesService) {
        instance.resourcesService = resourcesService;
    }

    public static void injectProductManager(DonateDialogViewModel instance,
                                            ProductManager productManager) {
        instance.productManager = productManager;
    }
}
