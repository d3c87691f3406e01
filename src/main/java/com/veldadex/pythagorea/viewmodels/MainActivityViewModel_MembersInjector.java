package com.veldadex.pythagorea.viewmodels;

import com.veldadex.pythagorea.managers.LevelNavigator;
import com.veldadex.pythagorea.utils.LastPlayedHandler;

/**
 * Writes the injected values straight into the public fields. The view model's constructor
 * requests injection and reads lastPlayedHandler right after, so that field must be set by then.
 */
public final class MainActivityViewModel_MembersInjector implements dagger.MembersInjector<MainActivityViewModel> {
   public static void injectLevelNavigator(MainActivityViewModel instance, LevelNavigator levelNavigator) {
      instance.levelNavigator = levelNavigator;
   }

   public static void injectLastPlayedHandler(MainActivityViewModel instance, LastPlayedHandler lastPlayedHandler) {
      instance.lastPlayedHandler = lastPlayedHandler;
   }
}
