/*
 * A Dagger MembersInjector for LevelSkipper, holding one provider for each of its three injected
 * fields. injectMembers gets one object from each provider and writes it to the matching public
 * field through a static setter. create is the only way to build an instance, since the
 * constructor is private.
 */
package com.veldadex.pythagorea.viewmodels;

import com.veldadex.pythagorea.managers.LevelManager;
import com.veldadex.pythagorea.managers.progress.LevelProgressManager;
import com.veldadex.pythagorea.repositories.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LevelSkipper_MembersInjector implements MembersInjector<LevelSkipper> {
  @Override
  public void injectMembers(LevelSkipper instance) {
    // The order is levelManager, unlocker, userRepository; the skipper's constructor reads
    // userRepository only after this has run.
    injectLevelManager(instance, levelManagerProvider.get());
    injectUnlocker(instance, unlockerProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
  }

  /**
   * Stores the providers without calling any of them.
   */
  public static MembersInjector<LevelSkipper> create(Provider<LevelManager> levelManagerProvider,
      Provider<LevelProgressManager> unlockerProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new LevelSkipper_MembersInjector(levelManagerProvider, unlockerProvider, userRepositoryProvider);
  }

  /**
   * Plain field writes with no checks, usable one at a time.
   */
  public static void injectLevelManager(LevelSkipper instance, LevelManager levelManager) {
    instance.levelManager = levelManager;
  }

  public static void injectUnlocker(LevelSkipper instance,
      LevelProgressManager unlocker) {
    instance.unlocker = unlocker;
  }

  public static void injectUserRepository(LevelSkipper instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  /**
   * Queried afresh on each injectMembers call.
   */
  private final Provider<LevelManager> levelManagerProvider;

  private final Provider<LevelProgressManager> unlockerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private LevelSkipper_MembersInjector(Provider<LevelManager> levelManagerProvider,
      Provider<LevelProgressManager> unlockerProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.levelManagerProvider = levelManagerProvider;
    this.unlockerProvider = unlockerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }
}
