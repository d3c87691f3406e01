/*
 * Keeps one Provider per binding and wires them in the constructor, in dependency order, from four
 * modules made there plus the ContextModule given to the Builder. All but four providers are
 * wrapped in DoubleCheck, so the first get() builds the object and its dependencies and later
 * calls return that object. The DatabaseQuery, ResourcesService and the two link-action providers
 * are plain lambdas that build anew on every get(). The getters expose the shared objects, and
 * each inject method pulls the ones it needs and passes them to its injector's static setters.
 */
package com.veldadex.pythagorea.di;

import com.veldadex.pythagorea.data.LevelResultsPresenter;
import com.veldadex.pythagorea.dialogs.ResetProgressDialog;
import com.veldadex.pythagorea.dialogs.ResetProgressDialogInjector;
import com.veldadex.pythagorea.links.ActionButtonListener;
import com.veldadex.pythagorea.links.BillingPurchaseService;
import com.veldadex.pythagorea.links.FeedbackClickListener;
import com.veldadex.pythagorea.links.PurchaseServiceInjector;
import com.veldadex.pythagorea.links.ResourceStringProvider;
import com.veldadex.pythagorea.links.ResourcesService;
import com.veldadex.pythagorea.links.factories.AppNameActionFactory;
import com.veldadex.pythagorea.links.factories.SupportLinkActionFactory;
import com.veldadex.pythagorea.managers.DatabaseManager;
import com.veldadex.pythagorea.managers.GlossaryManager;
import com.veldadex.pythagorea.managers.LevelManager;
import com.veldadex.pythagorea.managers.LevelNavigator;
import com.veldadex.pythagorea.managers.ProductManager;
import com.veldadex.pythagorea.managers.StatisticsManager;
import com.veldadex.pythagorea.managers.UserManager;
import com.veldadex.pythagorea.managers.progress.LevelProgressManager;
import com.veldadex.pythagorea.managers.progress.PackProgressHandler;
import com.veldadex.pythagorea.managers.progress.ResetProgressHandler;
import com.veldadex.pythagorea.managers.progress.ResultHandler;
import com.veldadex.pythagorea.network.ApiServiceHolder;
import com.veldadex.pythagorea.network.RetrofitProvider;
import com.veldadex.pythagorea.network.ServerAddressHandler;
import com.veldadex.pythagorea.repositories.DatabaseQuery;
import com.veldadex.pythagorea.repositories.PreferenceRepository;
import com.veldadex.pythagorea.repositories.ProgressRepository;
import com.veldadex.pythagorea.repositories.StatsRepository;
import com.veldadex.pythagorea.repositories.UserRepository;
import com.veldadex.pythagorea.tutorial.ContactViewModel;
import com.veldadex.pythagorea.tutorial.ContactViewModelInjector;
import com.veldadex.pythagorea.tutorial.InformationListViewModel;
import com.veldadex.pythagorea.tutorial.InformationListViewModelInjector;
import com.veldadex.pythagorea.tutorial.LanguageViewModel;
import com.veldadex.pythagorea.tutorial.LanguageViewModelInjector;
import com.veldadex.pythagorea.tutorial.SettingsViewModel;
import com.veldadex.pythagorea.tutorial.SettingsViewModelInjector;
import com.veldadex.pythagorea.tutorial.StatisticsViewModel;
import com.veldadex.pythagorea.tutorial.StatisticsViewModelInjector;
import com.veldadex.pythagorea.util.CheatsHandler;
import com.veldadex.pythagorea.util.CheatsHandlerInjector;
import com.veldadex.pythagorea.util.LastLevelStore;
import com.veldadex.pythagorea.viewmodels.DonateDialogViewModel;
import com.veldadex.pythagorea.viewmodels.DonateDialogViewModelInjector;
import com.veldadex.pythagorea.viewmodels.GameViewModel;
import com.veldadex.pythagorea.viewmodels.GameViewModelInjector;
import com.veldadex.pythagorea.viewmodels.LevelNavigationButtonViewModel;
import com.veldadex.pythagorea.viewmodels.LevelNavigationButtonViewModel_MembersInjector;
import com.veldadex.pythagorea.viewmodels.LevelSkipper;
import com.veldadex.pythagorea.viewmodels.LevelSkipper_MembersInjector;
import com.veldadex.pythagorea.viewmodels.MainActivityViewModel;
import com.veldadex.pythagorea.viewmodels.MainActivityViewModel_MembersInjector;
import com.veldadex.pythagorea.viewmodels.PacksActivityViewModel;
import com.veldadex.pythagorea.viewmodels.PacksActivityViewModel_MembersInjector;

import javax.inject.Provider;

import dagger.internal.DoubleCheck;

/**
 * The app's dependency graph, written in the shape Dagger generates from the modules: every
 * shared binding is held once through DoubleCheck, and each inject method fills the target's
 * fields through its injector's static methods.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Nothing is built when the component is made; each field only holds how to make its object.
   */
  private final Provider<ContextHolder> contextHolderProvider;
  private final Provider<DatabaseManager> databaseManagerProvider;
  private final Provider<DatabaseQuery> databaseQueryProvider;
  private final Provider<UserRepository> userRepositoryProvider;
  private final Provider<PreferenceRepository> preferenceRepositoryProvider;
  private final Provider<ProgressRepository> progressRepositoryProvider;
  private final Provider<StatsRepository> statsRepositoryProvider;
  private final Provider<UserManager> userManagerProvider;
  private final Provider<LevelManager> levelManagerProvider;
  private final Provider<GlossaryManager> glossaryManagerProvider;
  private final Provider<ResetProgressHandler> resetProgressHandlerProvider;
  private final Provider<LevelProgressManager> levelProgressManagerProvider;
  private final Provider<ResultHandler> resultHandlerProvider;
  private final Provider<PackProgressHandler> packProgressHandlerProvider;
  private final Provider<LastLevelStore> lastLevelStoreProvider;
  private final Provider<LevelNavigator> levelNavigatorProvider;
  private final Provider<StatisticsManager> statisticsManagerProvider;
  private final Provider<ProductManager> productManagerProvider;
  private final Provider<ResourcesService> resourcesServiceProvider;
  private final Provider<ServerAddressHandler> serverAddressHandlerProvider;
  private final Provider<RetrofitProvider> retrofitProvider;
  private final Provider<ApiServiceHolder> apiServiceHolderProvider;
  private final Provider<LevelResultsPresenter> resultsPresenterProvider;
  private final Provider<ActionButtonListener> actionButtonListenerProvider;
  private final Provider<FeedbackClickListener> feedbackClickListenerProvider;

  /**
   * Field order matters: a factory's create() stores the provider it is handed at that moment, so
   * every provider must be assigned above any line that passes it, or the factory would hold null.
   * Lambdas read their fields only when called.
   */
  private DaggerAppComponent(Builder builder) {
    GameModule gameModule = new GameModule();
    ProgressModule progressModule = new ProgressModule();
    PresenterModule presenterModule = new PresenterModule();
    NetworkModule networkModule = new NetworkModule();
    // The only binding that uses the builder's state; the other four modules are created just
    // above.
    contextHolderProvider = DoubleCheck.provider(ContextHolderFactory.create(builder.contextModule));
    // One DatabaseManager per component, made on first use.
    databaseManagerProvider = DoubleCheck.provider(DatabaseManager::new);
    // Unscoped: each get() makes a new DatabaseQuery over the same DatabaseManager, so each
    // repository built below keeps its own query object.
    databaseQueryProvider = () -> new DatabaseQuery(databaseManagerProvider.get());
    // Calls the module method directly instead of going through a factory class; DoubleCheck still
    // keeps one UserRepository.
    userRepositoryProvider = DoubleCheck.provider(() -> presenterModule.provideUserRepository(databaseQueryProvider.get()));
    preferenceRepositoryProvider = DoubleCheck.provider(PreferenceRepositoryFactory.create(presenterModule, databaseQueryProvider));
    // Example chain: the first progressRepository get() builds a DatabaseQuery and the
    // UserRepository (with its own DatabaseQuery) before ProgressRepository itself. A later
    // StatsRepository reuses that UserRepository.
    progressRepositoryProvider = DoubleCheck.provider(ProgressRepositoryFactory.create(presenterModule, databaseQueryProvider, userRepositoryProvider));
    statsRepositoryProvider = DoubleCheck.provider(StatsRepositoryFactory.create(presenterModule, databaseQueryProvider, userRepositoryProvider));
    userManagerProvider = DoubleCheck.provider(UserManagerFactory.create(gameModule, userRepositoryProvider, preferenceRepositoryProvider));
    levelManagerProvider = DoubleCheck.provider(LevelManagerFactory.create(gameModule, contextHolderProvider));
    glossaryManagerProvider = DoubleCheck.provider(() -> new GlossaryManager(contextHolderProvider.get()));
    resetProgressHandlerProvider = DoubleCheck.provider(ResetProgressHandlerFactory.create(progressModule, progressRepositoryProvider));
    // Receives the same LevelManager, ProgressRepository and ResetProgressHandler instances that
    // the other bindings here are given.
    levelProgressManagerProvider = DoubleCheck.provider(LevelProgressManagerFactory.create(progressModule, levelManagerProvider, progressRepositoryProvider, resetProgressHandlerProvider));
    // Assigned after LevelProgressManager because it takes that binding; PackProgressHandler below
    // needs ResultHandler in turn.
    resultHandlerProvider = DoubleCheck.provider(ResultHandlerFactory.create(progressModule, levelManagerProvider, progressRepositoryProvider, levelProgressManagerProvider));
    packProgressHandlerProvider = DoubleCheck.provider(PackProgressHandlerFactory.create(progressModule, progressRepositoryProvider, levelManagerProvider, resetProgressHandlerProvider, resultHandlerProvider));
    lastLevelStoreProvider = DoubleCheck.provider(LastLevelStoreFactory.create(gameModule, userRepositoryProvider));
    // Needs five bindings, all assigned above.
    levelNavigatorProvider = DoubleCheck.provider(LevelNavigatorFactory.create(gameModule, levelManagerProvider, resultHandlerProvider, lastLevelStoreProvider, resetProgressHandlerProvider, levelProgressManagerProvider));
    // Wide fan-in: the first StatisticsManager get() also builds, if they do not exist yet, the
    // LevelManager, StatsRepository, ProgressRepository, PackProgressHandler, ResetProgressHandler
    // and ContextHolder.
    statisticsManagerProvider = DoubleCheck.provider(StatisticsManagerFactory.create(gameModule, levelManagerProvider, statsRepositoryProvider, progressRepositoryProvider, packProgressHandlerProvider, resetProgressHandlerProvider, contextHolderProvider));
    productManagerProvider = DoubleCheck.provider(ProductManagerFactory.create(gameModule, contextHolderProvider));
    // Unscoped: every get() makes a new ResourceStringProvider over the shared ContextHolder, and
    // the singletons below keep whichever instance they got first.
    resourcesServiceProvider = () -> new ResourceStringProvider(contextHolderProvider.get());
    // Network chain: ServerAddressHandler feeds RetrofitProvider, which feeds ApiServiceHolder;
    // each is built once.
    serverAddressHandlerProvider = DoubleCheck.provider(ServerAddressHandlerFactory.create(networkModule, resourcesServiceProvider));
    retrofitProvider = DoubleCheck.provider(RetrofitProviderFactory.create(networkModule, serverAddressHandlerProvider));
    apiServiceHolderProvider = DoubleCheck.provider(ApiServiceHolderFactory.create(networkModule, retrofitProvider));
    // Built only through getResultsPresenter, the sole caller of this provider here. The
    // presenter's constructor registers it with the shared ResultHandler, so results reach it only
    // after that getter has run.
    resultsPresenterProvider = DoubleCheck.provider(ResultsPresenterFactory.create(presenterModule, databaseQueryProvider, apiServiceHolderProvider, resultHandlerProvider, resourcesServiceProvider));
    // Unscoped: each get() calls the companion factory again, so SettingsViewModel and
    // ContactViewModel each get the result of their own call.
    actionButtonListenerProvider = () -> SupportLinkActionFactory.companion.createSupportLinkAction();
    feedbackClickListenerProvider = () -> AppNameActionFactory.companion.createAppNameAction();
  }

  /**
   * The only way to obtain a Builder, since its constructor is private.
   */
  public static Builder builder() {
    return new Builder();
  }

  /**
   * Each getter returns the shared instance, building it and anything it needs on the first call.
   */
  @Override public ContextHolder getContextHolder() { return contextHolderProvider.get(); }

  @Override public LastLevelStore getLastLevelStore() { return lastLevelStoreProvider.get(); }

  @Override public ApiServiceHolder getApiServiceHolder() { return apiServiceHolderProvider.get(); }

  /**
   * The same LevelProgressManager that CheatsHandler and LevelSkipper receive as their unlocker.
   */
  @Override public LevelProgressManager getLevelProgressManager() { return levelProgressManagerProvider.get(); }

  @Override public GlossaryManager getGlossaryManager() { return glossaryManagerProvider.get(); }

  @Override public PreferenceRepository getPreferenceRepository() { return preferenceRepositoryProvider.get(); }

  @Override public PackProgressHandler getPackProgressHandler() { return packProgressHandlerProvider.get(); }

  @Override public ProductManager getProductManager() { return productManagerProvider.get(); }

  @Override public LevelResultsPresenter getResultsPresenter() { return resultsPresenterProvider.get(); }

  @Override public RetrofitProvider getRetrofitProvider() { return retrofitProvider.get(); }

  @Override public UserManager getUserManager() { return userManagerProvider.get(); }

  @Override public ProgressRepository getProgressRepository() { return progressRepositoryProvider.get(); }

  @Override public LevelManager getLevelManager() { return levelManagerProvider.get(); }

  /**
   * Builds the results service (and the Retrofit client under it) for the uploads.
   */
  @Override public void initNetwork() {
    // The result is dropped; the call only forces DoubleCheck to build the holder now, and
    // getApiServiceHolder later returns that same object.
    apiServiceHolderProvider.get();
  }

  /**
   * No analytics code is in the app: nothing to start.
   */
  @Override public void initAnalytics() {
  }

  /**
   * Members injection for objects made outside the graph: each call sets the fields again, here
   * with a new ResourcesService instance each time.
   */
  @Override public void inject(BillingPurchaseService instance) {
    PurchaseServiceInjector.injectResourcesService(instance, resourcesServiceProvider.get());
  }

  /**
   * Five shared singletons are set, so calling this twice sets the same instances again.
   */
  @Override public void inject(CheatsHandler instance) {
    CheatsHandlerInjector.injectServerAddressHandler(instance, serverAddressHandlerProvider.get());
    CheatsHandlerInjector.injectLevelManager(instance, levelManagerProvider.get());
    CheatsHandlerInjector.injectPackProgressHandler(instance, packProgressHandlerProvider.get());
    CheatsHandlerInjector.injectResultHandler(instance, resultHandlerProvider.get());
    // The LevelProgressManager binding is handed over under the unlocker name.
    CheatsHandlerInjector.injectUnlocker(instance, levelProgressManagerProvider.get());
  }

  @Override public void inject(DonateDialogViewModel instance) {
    // ResourcesService is new for each call, while ProductManager is the shared one.
    DonateDialogViewModelInjector.injectResourcesService(instance, resourcesServiceProvider.get());
    DonateDialogViewModelInjector.injectProductManager(instance, productManagerProvider.get());
  }

  /**
   * The six singletons set here include the navigator, level manager, pack and result handlers and
   * last-level store that PacksActivityViewModel also receives, so both hold the same objects.
   */
  @Override public void inject(GameViewModel instance) {
    GameViewModelInjector.injectLevelNavigator(instance, levelNavigatorProvider.get());
    GameViewModelInjector.injectLevelManager(instance, levelManagerProvider.get());
    GameViewModelInjector.injectPackProgressHandler(instance, packProgressHandlerProvider.get());
    GameViewModelInjector.injectStatisticsManager(instance, statisticsManagerProvider.get());
    GameViewModelInjector.injectResultHandler(instance, resultHandlerProvider.get());
    GameViewModelInjector.injectLastLevelStore(instance, lastLevelStoreProvider.get());
  }

  @Override public void inject(LevelNavigationButtonViewModel instance) {
    LevelNavigationButtonViewModel_MembersInjector.injectLevelManager(instance, levelManagerProvider.get());
    LevelNavigationButtonViewModel_MembersInjector.injectPackProgressHandler(instance, packProgressHandlerProvider.get());
    LevelNavigationButtonViewModel_MembersInjector.injectResultHandler(instance, resultHandlerProvider.get());
    LevelNavigationButtonViewModel_MembersInjector.injectLevelNavigator(instance, levelNavigatorProvider.get());
  }

  /**
   * LevelSkipper is the only target here that receives UserRepository directly, alongside
   * LevelProgressManager as its unlocker.
   */
  @Override public void inject(LevelSkipper instance) {
    LevelSkipper_MembersInjector.injectLevelManager(instance, levelManagerProvider.get());
    LevelSkipper_MembersInjector.injectUnlocker(instance, levelProgressManagerProvider.get());
    LevelSkipper_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
  }

  @Override public void inject(MainActivityViewModel instance) {
    MainActivityViewModel_MembersInjector.injectLevelNavigator(instance, levelNavigatorProvider.get());
    // LastLevelStore goes in under the lastPlayedHandler name.
    MainActivityViewModel_MembersInjector.injectLastPlayedHandler(instance, lastLevelStoreProvider.get());
  }

  @Override public void inject(PacksActivityViewModel instance) {
    PacksActivityViewModel_MembersInjector.injectLevelManager(instance, levelManagerProvider.get());
    PacksActivityViewModel_MembersInjector.injectLevelNavigator(instance, levelNavigatorProvider.get());
    PacksActivityViewModel_MembersInjector.injectPackProgressHandler(instance, packProgressHandlerProvider.get());
    PacksActivityViewModel_MembersInjector.injectResultHandler(instance, resultHandlerProvider.get());
    PacksActivityViewModel_MembersInjector.injectLastPlayedHandler(instance, lastLevelStoreProvider.get());
  }

  @Override public void inject(ContactViewModel instance) {
    // The support link action fills the uri service slot, and the app name action fills the email
    // service slot.
    ContactViewModelInjector.injectUriService(instance, actionButtonListenerProvider.get());
    ContactViewModelInjector.injectEmailService(instance, feedbackClickListenerProvider.get());
  }

  @Override public void inject(InformationListViewModel instance) {
    // The same GlossaryManager that getGlossaryManager returns.
    InformationListViewModelInjector.injectGlossaryManager(instance, glossaryManagerProvider.get());
  }

  @Override public void inject(LanguageViewModel instance) {
    LanguageViewModelInjector.injectLevelManager(instance, levelManagerProvider.get());
  }

  @Override public void inject(SettingsViewModel instance) {
    // ProductManager is shared; the two actions come from fresh factory calls, separate from the
    // ones made for ContactViewModel.
    SettingsViewModelInjector.injectProductManager(instance, productManagerProvider.get());
    SettingsViewModelInjector.injectUriService(instance, actionButtonListenerProvider.get());
    SettingsViewModelInjector.injectEmailService(instance, feedbackClickListenerProvider.get());
  }

  @Override public void inject(StatisticsViewModel instance) {
    StatisticsViewModelInjector.injectStatisticsManager(instance, statisticsManagerProvider.get());
  }

  @Override public void inject(ResetProgressDialog instance) {
    // The dialog gets the same ResetProgressHandler that LevelProgressManager,
    // PackProgressHandler, LevelNavigator and StatisticsManager were built with.
    ResetProgressDialogInjector.injectResetProgressHandler(instance, resetProgressHandlerProvider.get());
  }

  /**
   * Each build() call makes a separate graph with its own singletons.
   */
  public static final class Builder {
    private ContextModule contextModule;

    private Builder() {
    }

    public Builder contextModule(ContextModule contextModule) {
      // Calling it again replaces the earlier module.
      this.contextModule = contextModule;
      return this;
    }

    public AppComponent build() {
      // The constructor reads contextModule as it stands at this moment.
      return new DaggerAppComponent(this);
    }
  }
}
