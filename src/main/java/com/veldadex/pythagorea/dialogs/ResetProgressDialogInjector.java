/*
 * Supplies ResetProgressDialog's handler for Dagger: create wraps a Provider, and injectMembers
 * asks it for a handler on each call and writes that handler into the dialog's public field
 * through injectResetProgressHandler. The static setter lets the handler be assigned without an
 * injector instance.
 */
package com.veldadex.pythagorea.dialogs;

import com.veldadex.pythagorea.managers.progress.ResetProgressHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ResetProgressDialogInjector implements MembersInjector<ResetProgressDialog> {
  @Override
  public void injectMembers(ResetProgressDialog instance) {
    injectResetProgressHandler(instance, resetProgressHandlerProvider.get());
  }

  public static MembersInjector<ResetProgressDialog> create(Provider<ResetProgressHandler> resetProgressHandlerProvider) {
    return new ResetProgressDialogInjector(resetProgressHandlerProvider);
  }

  public static void injectResetProgressHandler(ResetProgressDialog instance,
      ResetProgressHandler resetProgressHandler) {
    instance.resetProgressHandler = resetProgressHandler;
  }

  private final Provider<ResetProgressHandler> resetProgressHandlerProvider;

  private ResetProgressDialogInjector(Provider<ResetProgressHandler> resetProgressHandlerProvider) {
    this.resetProgressHandlerProvider = resetProgressHandlerProvider;
  }
}
