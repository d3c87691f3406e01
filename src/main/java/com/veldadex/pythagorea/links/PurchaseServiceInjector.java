/*
 * Dagger member injector that sets the public resourcesService field of a BillingPurchaseService
 * from a provider. The BillingPurchaseService constructor reads that field right after it asks for
 * injection, so the field has to be set by then.
 */
package com.veldadex.pythagorea.links;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PurchaseServiceInjector implements MembersInjector<BillingPurchaseService> {
    private final Provider<ResourcesService> resourcesServiceProvider;

    public PurchaseServiceInjector(Provider<ResourcesService> resourcesServiceProvider) {
        this.resourcesServiceProvider = resourcesServiceProvider;
    }

    @Override
    public void injectMembers(BillingPurchaseService instance) {
        // get() is called on every injection, so the provider's scoping decides whether instances
        // share one ResourcesService.
        injectResourcesService(instance, resourcesServiceProvider.get());
    }

    public static void injectResourcesService(BillingPurchaseService instance, ResourcesService resourcesService) {
        instance.resourcesService = resourcesService;
    }
}
