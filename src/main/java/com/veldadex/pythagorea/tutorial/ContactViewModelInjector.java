/*
 * Dagger members injector for ContactViewModel. create stores one provider per field.
 * injectMembers pulls a value from each provider and assigns it to the view model's public fields
 * through the static setters, URI listener first, then feedback listener.
 */
package com.veldadex.pythagorea.tutorial;

import com.veldadex.pythagorea.links.ActionButtonListener;
import com.veldadex.pythagorea.links.FeedbackClickListener;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.jetbrains.annotations.NotNull;

public final class ContactViewModelInjector implements MembersInjector<ContactViewModel> {
    @Override
    public void injectMembers(ContactViewModel instance) {
        // Each call asks the providers again, so whether instances are shared depends on the
        // providers' scope, not on this class.
        injectUriService(instance, uriServiceProvider.get());
        injectEmailService(instance, emailServiceProvider.get());
    }

    public static MembersInjector<ContactViewModel> create(Provider<ActionButtonListener> uriServiceProvider,
            Provider<FeedbackClickListener> emailServiceProvider) {
        return new ContactViewModelInjector(uriServiceProvider, emailServiceProvider);
    }

    /**
     * The static setters assign directly with no null or already-set check, so calling one twice
     * replaces the earlier value.
     */
    public static void injectUriService(@NotNull ContactViewModel instance, @NotNull ActionButtonListener uriService) {
        instance.uriService = uriService;
    }

    public static void injectEmailService(@NotNull ContactViewModel instance, @NotNull FeedbackClickListener emailService) {
        instance.emailService = emailService;
    }

    private final Provider<ActionButtonListener> uriServiceProvider;

    private final Provider<FeedbackClickListener> emailServiceProvider;

    private ContactViewModelInjector(Provider<ActionButtonListener> uriServiceProvider,
            Provider<FeedbackClickListener> emailServiceProvider) {
        this.uriServiceProvider = uriServiceProvider;
        this.emailServiceProvider = emailServiceProvider;
    }
}
