/*
 * Dagger members injector that sets LanguageViewModel's public levelManager field from a provider.
 * create wraps the provider, and injectMembers asks it for a value on each call.
 */
package com.veldadex.pythagorea.tutorial;

import com.veldadex.pythagorea.managers.LevelManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.jetbrains.annotations.NotNull;

public final class LanguageViewModelInjector implements MembersInjector<LanguageViewModel> {
    @Override
    public void injectMembers(LanguageViewModel instance) {
        injectLevelManager(instance, levelManagerProvider.get());
    }

    public static MembersInjector<LanguageViewModel> create(Provider<LevelManager> levelManagerProvider) {
        return new LanguageViewModelInjector(levelManagerProvider);
    }

    /**
     * Assigns directly with no check, so a second call replaces the earlier manager. applyLanguage
     * throws if this never ran.
     */
    public static void injectLevelManager(@NotNull LanguageViewModel instance, @NotNull LevelManager levelManager) {
        instance.levelManager = levelManager;
    }

    private final Provider<LevelManager> levelManagerProvider;

    private LanguageViewModelInjector(Provider<LevelManager> levelManagerProvider) {
        this.levelManagerProvider = levelManagerProvider;
    }
}
