package com.veldadex.pythagorea.tutorial;

import com.veldadex.pythagorea.managers.LevelPackIndex;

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

    public static MembersInjector<GlossaryViewModel2> create(Provider<LevelPackIndex> glossaryManagerProvider) {
        return new GlossaryViewModelInjector(glossaryManagerProvider);
    }

    public static void injectGlossaryManager(@NotNull GlossaryViewModel2 instance, @NotNull LevelPackIndex glossaryManager) {
        instance.glossaryManager = glossaryManager;
    }

    private final Provider<LevelPackIndex> glossaryManagerProvider;

    private GlossaryViewModelInjector(Provider<LevelPackIndex> glossaryManagerProvider) {
        this.glossaryManagerProvider = glossaryManagerProvider;
    }
}
