/*
 * Dagger members injector for SettingsViewModel. create keeps one provider per field.
 * injectMembers draws a value from each provider and writes it into the view model's public fields
 * through the static setters, in the order product manager, URI listener, feedback listener.
 */
package com.veldadex.pythagorea.tutorial;

import com.veldadex.pythagorea.links.ActionButtonListener;
import com.veldadex.pythagorea.links.FeedbackClickListener;
import com.veldadex.pythagorea.managers.ProductManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.jetbrains.annotations.NotNull;

/**
 * Sets all three public fields of SettingsViewModel; without these calls, its click handlers throw.
 */
public final class SettingsViewModelInjector implements MembersInjector<SettingsViewModel> {
    @Override
    public void injectMembers(SettingsViewModel instance) {
        // The providers are queried on every injectMembers call, so injecting the same instance
        // again replaces all three fields with whatever the providers give at that point.
        injectProductManager(instance, productManagerProvider.get());
        injectUriService(instance, uriServiceProvider.get());
        injectEmailService(instance, emailServiceProvider.get());
    }

    public static MembersInjector<SettingsViewModel> create(Provider<ProductManager> productManagerProvider,
            Provider<ActionButtonListener> uriServiceProvider,
            Provider<FeedbackClickListener> emailServiceProvider) {
        return new SettingsViewModelInjector(productManagerProvider, uriServiceProvider, emailServiceProvider);
    }

    /**
     * The view model keeps it but does not read it.
     */
    public static void injectProductManager(@NotNull SettingsViewModel instance, @NotNull ProductManager productManager) {
        instance.productManager = productManager;
    }

    /**
     * Like the other setters, this assigns the public field directly; the view model's website,
     * support, translations and store buttons read it.
     */
    public static void injectUriService(@NotNull SettingsViewModel instance, @NotNull ActionButtonListener uriService) {
        instance.uriService = uriService;
    }

    /**
     * Only sendFeedbackEmail in the view model reads this field.
     */
    public static void injectEmailService(@NotNull SettingsViewModel instance, @NotNull FeedbackClickListener emailService) {
        instance.emailService = emailService;
    }

    private final Provider<ProductManager> productManagerProvider;

    private final Provider<ActionButtonListener> uriServiceProvider;

    private final Provider<FeedbackClickListener> emailServiceProvider;

    /**
     * Private, so instances come only from create.
     */
    private SettingsViewModelInjector(Provider<ProductManager> productManagerProvider,
            Provider<ActionButtonListener> uriServiceProvider,
            Provider<FeedbackClickListener> emailServiceProvider) {
        this.productManagerProvider = productManagerProvider;
        this.uriServiceProvider = uriServiceProvider;
        this.emailServiceProvider = emailServiceProvider;
    }
}
