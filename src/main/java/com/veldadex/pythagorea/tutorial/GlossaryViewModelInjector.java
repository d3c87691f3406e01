package com.veldadex.pythagorea.tutorial;

import com.veldadex.pythagorea.managers.LevelPackIndex;

import dagger.MembersInjector;

import org.jetbrains.annotations.NotNull;

/**
 * Assigns glossaryManager, which getHints needs once a level id is set.
 */
public final class GlossaryViewModelInjector implements MembersInjector<GlossaryViewModel2> {
    public static void injectGlossaryManager(@NotNull GlossaryViewModel2 instance, @NotNull LevelPackIndex glossaryManager) {
        instance.glossaryManager = glossaryManager;
    }
}
