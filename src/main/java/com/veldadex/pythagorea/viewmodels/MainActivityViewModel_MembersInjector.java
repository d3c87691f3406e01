/*
 * Sets the two dependencies of the main menu view model from the providers given at creation. The
 * view model's constructor asks the application component to inject it and then reads
 * lastPlayedHandler at once. So injectMembers must fill both fields before that read returns, or
 * the constructor throws the uninitialized-property exception.
 */
package com.veldadex.pythagorea.viewmodels;

import com.veldadex.pythagorea.managers.LevelNavigator;
import com.veldadex.pythagorea.util.LastLevelStore;

import javax.inject.Provider;

/**
 * Pairs each provider with one public field. The static inject methods let a caller set a field
 * directly, without a provider.
 */
public final class MainActivityViewModel_MembersInjector implements dagger.MembersInjector<MainActivityViewModel> {
   private final Provider<LevelNavigator> levelNavigatorProvider;

   private final Provider<LastLevelStore> lastPlayedHandlerProvider;

   /**
    * Private, so instances come only from create.
    */
   private MainActivityViewModel_MembersInjector(Provider<LevelNavigator> levelNavigatorProvider,
         Provider<LastLevelStore> lastPlayedHandlerProvider) {
      this.levelNavigatorProvider = levelNavigatorProvider;
      this.lastPlayedHandlerProvider = lastPlayedHandlerProvider;
   }

   public static dagger.MembersInjector<MainActivityViewModel> create(Provider<LevelNavigator> levelNavigatorProvider,
         Provider<LastLevelStore> lastPlayedHandlerProvider) {
      return new MainActivityViewModel_MembersInjector(levelNavigatorProvider, lastPlayedHandlerProvider);
   }

   /**
    * Calls get once per field for each injected instance. Whether those objects are shared is up
    * to the providers, not this class.
    */
   @Override
   public void injectMembers(MainActivityViewModel instance) {
      injectLevelNavigator(instance, levelNavigatorProvider.get());
      injectLastPlayedHandler(instance, lastPlayedHandlerProvider.get());
   }

   public static void injectLevelNavigator(MainActivityViewModel instance, LevelNavigator levelNavigator) {
      instance.levelNavigator = levelNavigator;
   }

   public static void injectLastPlayedHandler(MainActivityViewModel instance, LastLevelStore lastPlayedHandler) {
      instance.lastPlayedHandler = lastPlayedHandler;
   }
}
