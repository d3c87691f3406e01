/*
 * Sets the glossaryManager field of an InformationListViewModel. create wraps a provider, and
 * injectMembers resolves it on each call and assigns the result through injectGlossaryManager,
 * which can also be called directly with an instance.
 */
package com.veldadex.pythagorea.tutorial;

import com.veldadex.pythagorea.managers.GlossaryManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.jetbrains.annotations.NotNull;

public final class InformationListViewModelInjector implements MembersInjector<InformationListViewModel> {
    @Override
    public void injectMembers(InformationListViewModel instance) {
        // The provider is asked again for each injection; whether every view model shares one
        // manager depends on that provider.
        injectGlossaryManager(instance, glossaryManagerProvider.get());
    }

    public static MembersInjector<InformationListViewModel> create(Provider<GlossaryManager> glossaryManagerProvider) {
        return new InformationListViewModelInjector(glossaryManagerProvider);
    }

    public static void injectGlossaryManager(@NotNull InformationListViewModel instance, @NotNull GlossaryManager glossaryManager) {
        instance.glossaryManager = glossaryManager;
    }

    private final Provider<GlossaryManager> glossaryManagerProvider;

    private InformationListViewModelInjector(Provider<GlossaryManager> glossaryManagerProvider) {
        this.glossaryManagerProvider = glossaryManagerProvider;
    }
}
