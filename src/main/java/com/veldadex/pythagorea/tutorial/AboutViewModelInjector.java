package com.veldadex.pythagorea.tutorial;

import com.veldadex.pythagorea.links.ActionButtonListener;
import com.veldadex.pythagorea.links.FeedbackClickListener;
import com.veldadex.pythagorea.managers.ProductManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.jetbrains.annotations.NotNull;

/**
 * Sets all three public fields of AboutViewModel; without these calls, its click handlers throw.
 */
public final class AboutViewModelInjector implements MembersInjector<AboutViewModel> {
    @Override
    public void injectMembers(AboutViewModel instance) {
        injectPreferences(instance, preferencesProvider.get());
        injectUriService(instance, uriServiceProvider.get());
        injectEmailService(instance, emailServiceProvider.get());
    }

    public static MembersInjector<AboutViewModel> create(Provider<ProductManager> preferencesProvider,
            Provider<ActionButtonListener> uriServiceProvider,
            Provider<FeedbackClickListener> emailServiceProvider) {
        return new AboutViewModelInjector(preferencesProvider, uriServiceProvider, emailServiceProvider);
    }

    /**
     * The value only lands in the preferences field here.
     */
    public static void injectPreferences(@NotNull AboutViewModel instance, @NotNull ProductManager preferences) {
        instance.preferences = preferences;
    }

    public static void injectUriService(@NotNull AboutViewModel instance, @NotNull ActionButtonListener uriService) {
        instance.uriService = uriService;
    }

    public static void injectEmailService(@NotNull AboutViewModel instance, @NotNull FeedbackClickListener emailService) {
        instance.emailService = emailService;
    }

    private final Provider<ProductManager> preferencesProvider;

    private final Provider<ActionButtonListener> uriServiceProvider;

    private final Provider<FeedbackClickListener> emailServiceProvider;

    private AboutViewModelInjector(Provider<ProductManager> preferencesProvider,
            Provider<ActionButtonListener> uriServiceProvider,
            Provider<FeedbackClickListener> emailServiceProvider) {
        this.preferencesProvider = preferencesProvider;
        this.uriServiceProvider = uriServiceProvider;
        this.emailServiceProvider = emailServiceProvider;
    }
}
