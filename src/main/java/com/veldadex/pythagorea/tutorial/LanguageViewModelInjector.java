package com.veldadex.pythagorea.tutorial;

import com.veldadex.pythagorea.managers.LevelManager;

import dagger.MembersInjector;

import org.jetbrains.annotations.NotNull;

/**
 * Supplies levelManager, which applyLanguage requires.
 */
public final class LanguageViewModelInjector implements MembersInjector<LanguageViewModel> {
    public static void injectLevelManager(@NotNull LanguageViewModel instance, @NotNull LevelManager levelManager) {
        instance.levelManager = levelManager;
    }
}
