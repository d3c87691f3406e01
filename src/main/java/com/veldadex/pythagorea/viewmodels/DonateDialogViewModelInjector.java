package com.veldadex.pythagorea.viewmodels;

import com.veldadex.pythagorea.managers.IProductManager;
import com.veldadex.pythagorea.services.IResourcesService;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Fills in DonateDialogViewModel's two injected fields from their providers.
 */
public final class DonateDialogViewModelInjector implements MembersInjector<DonateDialogViewModel> {
    private final Provider<IResourcesService> resourcesServiceProvider;
    private final Provider<IProductManager> productManagerProvider;

    public DonateDialogViewModelInjector(Provider<IResourcesService> resourcesServiceProvider,
                                         Provider<IProductManager> productManagerProvider) {
        this.resourcesServiceProvider = resourcesServiceProvider;
        this.productManagerProvider = productManagerProvider;
    }

    /**
     * Each call takes a value from the provider, so what is shared between instances depends on
     * the provider's scope.
     */
    @Override public void injectMembers(DonateDialogViewModel instance) {
        injectResourcesService(instance, resourcesServiceProvider.get());
        injectProductManager(instance, productManagerProvider.get());
    }

    public static void injectResourcesService(DonateDialogViewModel instance,
                                              IResourcesService resourcesService) {
        instance.resourcesService = resourcesService;
    }

    public static void injectProductManager(DonateDialogViewModel instance,
                                            IProductManager productManager) {
        instance.productManager = productManager;
    }
}
