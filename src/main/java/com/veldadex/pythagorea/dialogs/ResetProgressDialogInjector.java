package com.veldadex.pythagorea.dialogs;

import com.veldadex.pythagorea.managers.progress.ResetProgressHandler;

import dagger.MembersInjector;

/**
 * Assigns the handler directly to the public field of ResetProgressDialog.
 */
public final class ResetProgressDialogInjector implements MembersInjector<ResetProgressDialog> {
  public static void injectResetProgressHandler(ResetProgressDialog instance,
      ResetProgressHandler resetProgressHandler) {
    instance.resetProgressHandler = resetProgressHandler;
  }
}
