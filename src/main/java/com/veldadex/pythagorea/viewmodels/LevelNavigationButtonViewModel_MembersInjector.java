/*
 * A Dagger MembersInjector for LevelNavigationButtonViewModel: it holds one provider for each of
 * the four injected fields and assigns them straight to the view model's public fields.
 * injectMembers calls get() on every provider once per call and hands the results to the static
 * setters in a fixed order. Whether each call yields a new or a shared object depends on how the
 * providers are bound.
 */
package com.veldadex.pythagorea.viewmodels;

import com.veldadex.pythagorea.managers.LevelManager;
import com.veldadex.pythagorea.managers.LevelNavigator;
import com.veldadex.pythagorea.managers.progress.PackProgressHandler;
import com.veldadex.pythagorea.managers.progress.ResultHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LevelNavigationButtonViewModel_MembersInjector implements MembersInjector<LevelNavigationButtonViewModel> {
  @Override
  public void injectMembers(LevelNavigationButtonViewModel instance) {
    // The order is levelManager, packProgressHandler, resultHandler, levelNavigator; none of the
    // setters reads another field.
    injectLevelManager(instance, levelManagerProvider.get());
    injectPackProgressHandler(instance, packProgressHandlerProvider.get());
    injectResultHandler(instance, resultHandlerProvider.get());
    injectLevelNavigator(instance, levelNavigatorProvider.get());
  }

  /**
   * Only stores the providers; no instance is fetched until injectMembers runs.
   */
  public static MembersInjector<LevelNavigationButtonViewModel> create(
      Provider<LevelManager> levelManagerProvider,
      Provider<PackProgressHandler> packProgressHandlerProvider,
      Provider<ResultHandler> resultHandlerProvider,
      Provider<LevelNavigator> levelNavigatorProvider) {
    return new LevelNavigationButtonViewModel_MembersInjector(levelManagerProvider, packProgressHandlerProvider, resultHandlerProvider, levelNavigatorProvider);
  }

  /**
   * Each static setter writes one public field directly, so it can also be called on its own.
   */
  public static void injectLevelManager(LevelNavigationButtonViewModel instance,
      LevelManager levelManager) {
    instance.levelManager = levelManager;
  }

  public static void injectPackProgressHandler(LevelNavigationButtonViewModel instance,
      PackProgressHandler packProgressHandler) {
    instance.packProgressHandler = packProgressHandler;
  }

  public static void injectResultHandler(LevelNavigationButtonViewModel instance,
      ResultHandler resultHandler) {
    instance.resultHandler = resultHandler;
  }

  public static void injectLevelNavigator(LevelNavigationButtonViewModel instance,
      LevelNavigator levelNavigator) {
    instance.levelNavigator = levelNavigator;
  }

  /**
   * Kept for the injector's lifetime and queried again on every injectMembers call.
   */
  private final Provider<LevelManager> levelManagerProvider;

  private final Provider<PackProgressHandler> packProgressHandlerProvider;

  private final Provider<ResultHandler> resultHandlerProvider;

  private final Provider<LevelNavigator> levelNavigatorProvider;

  /**
   * Private, so instances come only from create.
   */
  private LevelNavigationButtonViewModel_MembersInjector(
      Provider<LevelManager> levelManagerProvider,
      Provider<PackProgressHandler> packProgressHandlerProvider,
      Provider<ResultHandler> resultHandlerProvider,
      Provider<LevelNavigator> levelNavigatorProvider) {
    this.levelManagerProvider = levelManagerProvider;
    this.packProgressHandlerProvider = packProgressHandlerProvider;
    this.resultHandlerProvider = resultHandlerProvider;
    this.levelNavigatorProvider = levelNavigatorProvider;
  }
}
