package com.veldadex.pythagorea.tutorial;

import com.veldadex.pythagorea.links.ActionButtonListener;
import com.veldadex.pythagorea.links.FeedbackClickListener;

import dagger.MembersInjector;

import org.jetbrains.annotations.NotNull;

/**
 * Sets the injected fields directly, so they must stay public and non-final.
 */
public final class ContactViewModelInjector implements MembersInjector<ContactViewModel> {
    /**
     * Overwrites any earlier value; calling it twice keeps only the last listener.
     */
    public static void injectUriService(@NotNull ContactViewModel instance, @NotNull ActionButtonListener uriService) {
        instance.uriService = uriService;
    }

    public static void injectEmailService(@NotNull ContactViewModel instance, @NotNull FeedbackClickListener emailService) {
        instance.emailService = emailService;
    }
}
