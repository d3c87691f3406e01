package com.veldadex.pythagorea.tutorial;

import com.veldadex.pythagorea.managers.GlossaryManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.jetbrains.annotations.NotNull;

/**
 * Assigns glossaryManager, which getHints needs once a level id is set.
 */
public final class GlossaryViewModelInjector implements MembersInjector<GlossaryViewModel2> {
    @Override
    public void injectMembers(GlossaryViewModel2 instance) {
        injectGlossaryManager(instance, glossaryManagerProvider.get());
    }

    public static MembersInjector<GlossaryViewModel2> create(Provider<GlossaryManager> glossaryManagerProvider) {
        return new GlossaryViewModelInjector(glossaryManagerProvider);
    }

    public static void injectGlossaryManager(@NotNull GlossaryViewModel2 instance, @NotNull GlossaryManager glossaryManager) {
        instance.glossaryManager = glossaryManager;
    }

    private final Provider<GlossaryManager> glossaryManagerProvider;

    private GlossaryViewModelInjector(Provider<GlossaryManager> glossaryManagerProvider) {
        this.glossaryManagerProvider = glossaryManagerProvider;
    }
}
