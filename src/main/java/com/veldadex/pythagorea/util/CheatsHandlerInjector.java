/*
 * Dagger members injector that fills five fields of a CheatsHandler. create stores one Provider
 * per field, and injectMembers calls get on each provider and hands the result to the matching
 * static inject method, which assigns the field directly. The static inject methods can also be
 * called on their own to set a single field without a Provider. The LevelProgressManager provider
 * goes into the field named unlocker.
 */
package com.veldadex.pythagorea.util;

import com.veldadex.pythagorea.managers.LevelManager;
import com.veldadex.pythagorea.managers.progress.LevelProgressManager;
import com.veldadex.pythagorea.managers.progress.PackProgressHandler;
import com.veldadex.pythagorea.managers.progress.ResultHandler;
import com.veldadex.pythagorea.network.ServerAddressHandler;

import javax.inject.Provider;

public final class CheatsHandlerInjector implements dagger.MembersInjector<CheatsHandler> {
  @Override
  public void injectMembers(CheatsHandler instance) {
    // Fields are filled in a fixed order: server address handler, level manager, pack progress
    // handler, result handler, unlocker. Each provider's get is called once per injectMembers
    // call, and whatever it returns at that moment is what the instance keeps.
    injectServerAddressHandler(instance, serverAddressHandlerProvider.get());
    injectLevelManager(instance, levelManagerProvider.get());
    injectPackProgressHandler(instance, packProgressHandlerProvider.get());
    injectResultHandler(instance, resultHandlerProvider.get());
    injectUnlocker(instance, unlockerProvider.get());
  }

  /**
   * This is the only way to build an injector, since the constructor is private. The providers are
   * stored as given and are not called until injectMembers runs.
   */
  public static dagger.MembersInjector<CheatsHandler> create(
      Provider<ServerAddressHandler> serverAddressHandlerProvider,
      Provider<LevelManager> levelManagerProvider,
      Provider<PackProgressHandler> packProgressHandlerProvider,
      Provider<ResultHandler> resultHandlerProvider,
      Provider<LevelProgressManager> unlockerProvider) {
    return new CheatsHandlerInjector(serverAddressHandlerProvider, levelManagerProvider,
        packProgressHandlerProvider, resultHandlerProvider, unlockerProvider);
  }

  public static void injectServerAddressHandler(
      CheatsHandler instance, ServerAddressHandler serverAddressHandler) {
    // Direct field assignment, so the CheatsHandler fields must be visible to this package; no
    // value is checked for null.
    instance.serverAddressHandler = serverAddressHandler;
  }

  public static void injectLevelManager(CheatsHandler instance,
      LevelManager levelManager) {
    instance.levelManager = levelManager;
  }

  public static void injectPackProgressHandler(
      CheatsHandler instance, PackProgressHandler packProgressHandler) {
    instance.packProgressHandler = packProgressHandler;
  }

  public static void injectResultHandler(CheatsHandler instance, ResultHandler resultHandler) {
    instance.resultHandler = resultHandler;
  }

  public static void injectUnlocker(CheatsHandler instance,
      LevelProgressManager unlocker) {
    instance.unlocker = unlocker;
  }

  private final Provider<ServerAddressHandler> serverAddressHandlerProvider;

  private final Provider<LevelManager> levelManagerProvider;

  private final Provider<PackProgressHandler> packProgressHandlerProvider;

  private final Provider<ResultHandler> resultHandlerProvider;

  private final Provider<LevelProgressManager> unlockerProvider;

  private CheatsHandlerInjector(Provider<ServerAddressHandler> serverAddressHandlerProvider,
      Provider<LevelManager> levelManagerProvider,
      Provider<PackProgressHandler> packProgressHandlerProvider,
      Provider<ResultHandler> resultHandlerProvider,
      Provider<LevelProgressManager> unlockerProvider) {
    this.serverAddressHandlerProvider = serverAddressHandlerProvider;
    this.levelManagerProvider = levelManagerProvider;
    this.packProgressHandlerProvider = packProgressHandlerProvider;
    this.resultHandlerProvider = resultHandlerProvider;
    this.unlockerProvider = unlockerProvider;
  }
}
