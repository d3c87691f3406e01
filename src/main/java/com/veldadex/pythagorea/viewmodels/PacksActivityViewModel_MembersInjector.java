package com.veldadex.pythagorea.viewmodels;

import com.veldadex.pythagorea.managers.LevelManager;
import com.veldadex.pythagorea.managers.LevelNavigator;
import com.veldadex.pythagorea.managers.progress.PackProgressHandler;
import com.veldadex.pythagorea.managers.progress.ResultHandler;
import com.veldadex.pythagorea.utils.LastPlayedHandler;

/**
 * Each method assigns one public field. PacksActivityViewModel's constructor reads
 * lastPlayedHandler immediately after injection to register its observer, and the pack list loader
 * later reads levelManager and packProgressHandler, so these must be set first.
 */
public final class PacksActivityViewModel_MembersInjector implements dagger.MembersInjector<PacksActivityViewModel> {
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

   public static void injectLastPlayedHandler(PacksActivityViewModel instance, LastPlayedHandler lastPlayedHandler) {
      instance.lastPlayedHandler = lastPlayedHandler;
   }
}
