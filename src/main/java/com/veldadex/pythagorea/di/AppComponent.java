/*
 * Declares the application's object graph as an interface: getter methods hand out shared services
 * such as the context holder, preference and progress repositories, level and glossary managers,
 * network holders and the results presenter, while the inject overloads fill dependencies into
 * view models, dialogs and handlers that callers create themselves. The two init methods are
 * startup hooks with no return value, and the interface puts no order on them relative to the
 * getters.
 */
package com.veldadex.pythagorea.di;

import com.veldadex.pythagorea.links.BillingPurchaseService;
import com.veldadex.pythagorea.data.LevelResultsPresenter;
import com.veldadex.pythagorea.repositories.PreferenceRepository;
import com.veldadex.pythagorea.repositories.ProgressRepository;
import com.veldadex.pythagorea.viewmodels.DonateDialogViewModel;
import com.veldadex.pythagorea.managers.LevelManager;
import com.veldadex.pythagorea.managers.GlossaryManager;
import com.veldadex.pythagorea.util.LastLevelStore;
import com.veldadex.pythagorea.managers.ProductManager;
import com.veldadex.pythagorea.managers.UserManager;
import com.veldadex.pythagorea.managers.progress.LevelProgressManager;
import com.veldadex.pythagorea.managers.progress.PackProgressHandler;
import com.veldadex.pythagorea.network.ApiServiceHolder;
import com.veldadex.pythagorea.network.RetrofitProvider;
import com.veldadex.pythagorea.util.CheatsHandler;
import com.veldadex.pythagorea.tutorial.ContactViewModel;
import com.veldadex.pythagorea.viewmodels.GameViewModel;
import com.veldadex.pythagorea.viewmodels.LevelNavigationButtonViewModel;
import com.veldadex.pythagorea.viewmodels.LevelSkipper;
import com.veldadex.pythagorea.viewmodels.MainActivityViewModel;
import com.veldadex.pythagorea.viewmodels.PacksActivityViewModel;
import com.veldadex.pythagorea.tutorial.SettingsViewModel;
import com.veldadex.pythagorea.tutorial.InformationListViewModel;
import com.veldadex.pythagorea.tutorial.LanguageViewModel;
import com.veldadex.pythagorea.dialogs.ResetProgressDialog;
import com.veldadex.pythagorea.tutorial.StatisticsViewModel;

public interface AppComponent {
    /**
     * Gives callers the one place to read the Android Context or swap it through setContext,
     * instead of each object keeping its own reference.
     */
    ContextHolder getContextHolder();

    LastLevelStore getLastLevelStore();

    ApiServiceHolder getApiServiceHolder();

    LevelProgressManager getLevelProgressManager();

    GlossaryManager getGlossaryManager();

    PreferenceRepository getPreferenceRepository();

    PackProgressHandler getPackProgressHandler();

    ProductManager getProductManager();

    LevelResultsPresenter getResultsPresenter();

    RetrofitProvider getRetrofitProvider();

    UserManager getUserManager();

    /**
     * This returns the ProgressRepository that PresenterModule.provideProgressRepository builds.
     */
    ProgressRepository getProgressRepository();

    /**
     * The level catalogue; building it loads the levels.
     */
    LevelManager getLevelManager();

    /**
     * Called only for side effects; nothing in this interface ties these hooks to the getters, so
     * any required order is set by whoever calls them.
     */
    void initNetwork();

    void initAnalytics();

    /**
     * Each inject overload fills the injectable members of an object the caller already
     * constructed, so those members stay unset until the call. Java picks the overload from the
     * argument's declared type at compile time, so pass each object under its own class type.
     */
    void inject(BillingPurchaseService billingPurchaseService);

    void inject(CheatsHandler cheatsHandler);

    void inject(DonateDialogViewModel donateDialogViewModel);

    void inject(GameViewModel gameViewModel);

    void inject(LevelNavigationButtonViewModel levelNavigationButtonViewModel);

    void inject(LevelSkipper levelSkipper);

    void inject(MainActivityViewModel mainActivityViewModel);

    void inject(PacksActivityViewModel packsActivityViewModel);

    void inject(ContactViewModel contactViewModel);

    void inject(InformationListViewModel informationListViewModel);

    void inject(LanguageViewModel languageViewModel);

    void inject(SettingsViewModel settingsViewModel);

    void inject(StatisticsViewModel statisticsViewModel);

    void inject(ResetProgressDialog resetProgressDialog);
}
