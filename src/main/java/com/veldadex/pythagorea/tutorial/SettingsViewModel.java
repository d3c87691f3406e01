/*
 * Backs the settings page. Link and feedback clicks go to the injected URI and feedback listeners,
 * and the page buttons push about-us, language or how-to-play onto the attached coordinator. The
 * two dialog buttons show a dialog on the activity found from the clicked view. Methods returning
 * Unit give null when they had nothing to act on: no coordinator, or no activity. The cheat
 * handler and the version string are fixed per instance.
 */
package com.veldadex.pythagorea.tutorial;

import android.app.Activity;
import android.app.DialogFragment;
import android.view.View;

import com.veldadex.pythagorea.PythagoreaApplication;
import com.veldadex.pythagorea.dialogs.InfoDialogFragment;
import com.veldadex.pythagorea.dialogs.ResetProgressDialog;
import com.veldadex.pythagorea.links.ActionButtonListener;
import com.veldadex.pythagorea.links.FeedbackClickListener;
import com.veldadex.pythagorea.managers.ProductManager;
import com.veldadex.pythagorea.ui.MenuPage;
import com.veldadex.pythagorea.util.CheatsHandler;
import com.veldadex.pythagorea.util.DialogUtilsKt;
import com.veldadex.pythagorea.util.ViewContextUtilsKt;
import com.veldadex.pythagorea.viewmodels.FragmentBackStack;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SettingsViewModel extends BaseViewModel {

    /**
     * Set by SettingsViewModelInjector. sendFeedbackEmail reads emailService and the four link
     * handlers read uriService, and each throws an uninitialized-property exception while its
     * field is null.
     */
    public ProductManager productManager;
    public ActionButtonListener uriService;
    public FeedbackClickListener emailService;
    /**
     * A fixed string that getAppVersion returns as is; nothing in this class changes it.
     */
    private String appVersion = "2.10";

    /**
     * Created with the view model and exposed by getCheatsHandler, so showCheatField and outside
     * callers act on the same handler.
     */
    private final CheatsHandler cheatsHandler = new CheatsHandler();

    @NotNull
    public final CheatsHandler getCheatsHandler() {
        return this.cheatsHandler;
    }

    /**
     * Always returns true after setting the flag on cheatsHandler.
     */
    public final boolean showCheatField() {
        this.cheatsHandler.showCheatField(true);
        return true;
    }

    public SettingsViewModel() {
        // Injection is requested here, before any click method can run.
        PythagoreaApplication.Companion.getAppComponent().inject(this);
    }

    public final String getAppVersion() {
        return this.appVersion;
    }

    public final void sendFeedbackEmail(@NotNull View view) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        FeedbackClickListener emailService = this.emailService;
        if (emailService == null) {
            Intrinsics.throwUninitializedPropertyAccessException("emailService");
            throw null;
        }
        emailService.onFeedbackClick(view);
    }

    /**
     * openWebsite, openSupportPage, openTranslations and openStore share this shape: they check
     * uriService, then call the matching listener action with the view.
     */
    public final void openWebsite(@NotNull View view) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        ActionButtonListener uriService = this.uriService;
        if (uriService == null) {
            Intrinsics.throwUninitializedPropertyAccessException("uriService");
            throw null;
        }
        uriService.onWebsiteClick(view);
    }

    public final void openSupportPage(@NotNull View view) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        ActionButtonListener uriService = this.uriService;
        if (uriService == null) {
            Intrinsics.throwUninitializedPropertyAccessException("uriService");
            throw null;
        }
        uriService.onSupportPageClick(view);
    }

    public final void openTranslations(@NotNull View view) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        ActionButtonListener uriService = this.uriService;
        if (uriService == null) {
            Intrinsics.throwUninitializedPropertyAccessException("uriService");
            throw null;
        }
        uriService.onTranslationsClick(view);
    }

    public final void openStore(@NotNull View view) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        ActionButtonListener uriService = this.uriService;
        if (uriService == null) {
            Intrinsics.throwUninitializedPropertyAccessException("uriService");
            throw null;
        }
        uriService.onStoreClick(view);
    }

    /**
     * Returns Unit when the page was pushed and null when no coordinator is attached;
     * openLanguageSelection and openHowToPlay follow the same rule.
     */
    @Nullable
    public final Unit openAboutUs(@NotNull View view) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        FragmentBackStack coordinator = this.getCoordinator();
        if (coordinator != null) {
            coordinator.push(MenuPage.ABOUT_US);
            return Unit.INSTANCE;
        }
        return null;
    }

    @Nullable
    public final Unit openLanguageSelection(@NotNull View view) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        FragmentBackStack coordinator = this.getCoordinator();
        if (coordinator != null) {
            coordinator.push(MenuPage.LANGUAGE);
            return Unit.INSTANCE;
        }
        return null;
    }

    @Nullable
    public final Unit openHowToPlay(@NotNull View view) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        FragmentBackStack coordinator = this.getCoordinator();
        if (coordinator != null) {
            coordinator.push(MenuPage.HOW_TO_PLAY);
            return Unit.INSTANCE;
        }
        return null;
    }

    @Nullable
    public final Unit showResetProgressDialog(@NotNull View view) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        // The dialog is built before the activity lookup, so it is created and then dropped when
        // the view has no activity.
        DialogFragment dialog = new ResetProgressDialog();
        Activity activity = ViewContextUtilsKt.findActivity(view);
        if (activity == null) {
            return null;
        }
        // Shown through DialogUtilsKt against the activity that findActivity resolved from the
        // view.
        DialogUtilsKt.showDialog(dialog, activity);
        return Unit.INSTANCE;
    }

    /**
     * Follows the same rule as showResetProgressDialog: no activity, no dialog, and a null result.
     */
    @Nullable
    public final Unit showInfoDialog(@NotNull View view) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        DialogFragment dialog = new InfoDialogFragment();
        Activity activity = ViewContextUtilsKt.findActivity(view);
        if (activity == null) {
            return null;
        }
        DialogUtilsKt.showDialog(dialog, activity);
        return Unit.INSTANCE;
    }
}
