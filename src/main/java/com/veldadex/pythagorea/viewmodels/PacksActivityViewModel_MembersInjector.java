/*
 * Fills the five dependencies of the pack list view model from providers held since creation. The
 * view model's constructor calls inject on the application component and then subscribes through
 * lastPlayedHandler. The pack list loader and the click handlers later read the other four fields.
 * Each getter or handler throws the uninitialized-property exception if its field was left unset.
 */
package com.veldadex.pythagorea.viewmodels;

import com.veldadex.pythagorea.managers.LevelManager;
import com.veldadex.pythagorea.managers.LevelNavigator;
import com.veldadex.pythagorea.managers.progress.PackProgressHandler;
import com.veldadex.pythagorea.managers.progress.ResultHandler;
import com.veldadex.pythagorea.util.LastLevelStore;

import javax.inject.Provider;

/**
 * Pairs each provider with one public field of the view model. The static inject methods let a
 * caller set a single field without a provider.
 */
public final class PacksActivityViewModel_MembersInjector implements dagger.MembersInjector<PacksActivityViewModel> {
   private final Provider<LevelManager> levelManagerProvider;

   private final Provider<LevelNavigator> levelNavigatorProvider;

   private final Provider<PackProgressHandler> packProgressHandlerProvider;

   private final Provider<ResultHandler> resultHandlerProvider;

   private final Provider<LastLevelStore> lastPlayedHandlerProvider;

   /**
    * Private, so instances come only from create.
    */
   private PacksActivityViewModel_MembersInjector(Provider<LevelManager> levelManagerProvider,
         Provider<LevelNavigator> levelNavigatorProvider, Provider<PackProgressHandler> packProgressHandlerProvider,
         Provider<ResultHandler> resultHandlerProvider, Provider<LastLevelStore> lastPlayedHandlerProvider) {
      this.levelManagerProvider = levelManagerProvider;
      this.levelNavigatorProvider = levelNavigatorProvider;
      this.packProgressHandlerProvider = packProgressHandlerProvider;
      this.resultHandlerProvider = resultHandlerProvider;
      this.lastPlayedHandlerProvider = lastPlayedHandlerProvider;
   }

   public static dagger.MembersInjector<PacksActivityViewModel> create(Provider<LevelManager> levelManagerProvider,
         Provider<LevelNavigator> levelNavigatorProvider, Provider<PackProgressHandler> packProgressHandlerProvider,
         Provider<ResultHandler> resultHandlerProvider, Provider<LastLevelStore> lastPlayedHandlerProvider) {
      return new PacksActivityViewModel_MembersInjector(levelManagerProvider, levelNavigatorProvider,
            packProgressHandlerProvider, resultHandlerProvider, lastPlayedHandlerProvider);
   }

   @Override
   public void injectMembers(PacksActivityViewModel instance) {
      // lastPlayedHandler is read right after injection, and the pack list later; all are set here.
      injectLevelManager(instance, levelManagerProvider.get());
      // levelNavigator is read only by onClickPack, when a pack is tapped.
      injectLevelNavigator(instance, levelNavigatorProvider.get());
      // packProgressHandler is read by the lazily built pack list and by updatePackProgress. It
      // must therefore be set before the list is first requested.
      injectPackProgressHandler(instance, packProgressHandlerProvider.get());
      // resultHandler is read only by onLongClickPack.
      injectResultHandler(instance, resultHandlerProvider.get());
      // Set last here, but still before the constructor reads it, because inject returns before
      // the subscription call.
      injectLastPlayedHandler(instance, lastPlayedHandlerProvider.get());
   }

   public static void injectLevelManager(PacksActivityViewModel instance, LevelManager levelManager) {
      instance.levelManager = levelManager;
   }

   public static void injectLevelNavigator(PacksActivityViewModel instance, LevelNavigator levelNavigator) {
      instance.levelNavigator = levelNavigator;
   }

   public static void injectPackProgressHandler(PacksActivityViewModel instance, PackProgressHandler packProgressHandler) {
      instance.packProgressHandler = packProgressHandler;
   }

   public static void injectResultHandler(PacksActivityViewModel instance, ResultHandler resultHandler) {
      instance.resultHandler = resultHandler;
   }

   public static void injectLastPlayedHandler(PacksActivityViewModel instance, LastLevelStore lastPlayedHandler) {
      instance.lastPlayedHandler = lastPlayedHandler;
   }
}
