package com.veldadex.pythagorea.util;

import com.veldadex.pythagorea.managers.LevelManager;
import com.veldadex.pythagorea.managers.progress.LevelProgressManager;
import com.veldadex.pythagorea.managers.progress.PackProgressHandler;
import com.veldadex.pythagorea.managers.progress.ResultHandler;
import com.veldadex.pythagorea.network.ServerAddressHandler;

/**
 * Static setters that fill the injectable fields of a CheatsHandler; each one only assigns, with
 * no null check.
 */
public final class ComponentFieldInjector implements dagger.MembersInjector<CheatsHandler> {

  public static void injectServerAddress(
      CheatsHandler instance, ServerAddressHandler serverAddressHandler) {
    instance.serverAddressHandler = serverAddressHandler;
  }

  /**
   * Despite the name, this sets the level manager field.
   */
  public static void injectSettings(CheatsHandler instance,
      LevelManager levelProvider) {
    instance.levelManager = levelProvider;
  }

  public static void injectPackProgressHandler(
      CheatsHandler instance, PackProgressHandler packProgressHandler) {
    instance.packProgressHandler = packProgressHandler;
  }

  /**
   * Despite the name, this sets the result handler field.
   */
  public static void injectScoreStore(CheatsHandler instance, ResultHandler resultHandler) {
    instance.resultHandler = resultHandler;
  }

  /**
   * Sets the level progress manager used for unlocking.
   */
  public static void injectUnlocker(CheatsHandler instance,
      LevelProgressManager unlocker) {
    instance.unlocker = unlocker;
  }
}
