/*
 * Assigns each of six GameViewModel fields from its own Provider when injectMembers runs:
 * navigator, level manager, pack progress handler, statistics manager, result handler and last
 * level store. The constructor only stores the providers, and none of them is asked for a value
 * until injectMembers.
 */
package com.veldadex.pythagorea.viewmodels;

import com.veldadex.pythagorea.managers.LevelManager;
import com.veldadex.pythagorea.managers.LevelNavigator;
import com.veldadex.pythagorea.managers.StatisticsManager;
import com.veldadex.pythagorea.managers.progress.PackProgressHandler;
import com.veldadex.pythagorea.managers.progress.ResultHandler;
import com.veldadex.pythagorea.util.LastLevelStore;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Member injector for GameViewModel: writes its six injected fields.
 */
public final class GameViewModelInjector implements MembersInjector<GameViewModel> {
    /**
     * Each get call resolves a value through the provider's binding; whether repeated calls return
     * the same object depends on how that binding is scoped in the Dagger graph.
     */
    private final Provider<LevelNavigator> levelNavigatorProvider;
    private final Provider<LevelManager> levelManagerProvider;
    private final Provider<PackProgressHandler> packProgressHandlerProvider;
    private final Provider<StatisticsManager> statisticsManagerProvider;
    private final Provider<ResultHandler> resultHandlerProvider;
    private final Provider<LastLevelStore> lastLevelStoreProvider;

    /**
     * Every parameter has a distinct Provider type argument, so passing two providers in swapped
     * positions fails to compile instead of crossing fields.
     */
    public GameViewModelInjector(Provider<LevelNavigator> levelNavigatorProvider,
                                Provider<LevelManager> levelManagerProvider,
                                Provider<PackProgressHandler> packProgressHandlerProvider,
                                Provider<StatisticsManager> statisticsManagerProvider,
                                Provider<ResultHandler> resultHandlerProvider,
                                Provider<LastLevelStore> lastLevelStoreProvider) {
        this.levelNavigatorProvider = levelNavigatorProvider;
        this.levelManagerProvider = levelManagerProvider;
        this.packProgressHandlerProvider = packProgressHandlerProvider;
        this.statisticsManagerProvider = statisticsManagerProvider;
        this.resultHandlerProvider = resultHandlerProvider;
        this.lastLevelStoreProvider = lastLevelStoreProvider;
    }

    /**
     * Fields are assigned in the order shown; if a provider throws, the fields after it keep their
     * earlier values.
     */
    @Override public void injectMembers(GameViewModel instance) {
        injectLevelNavigator(instance, levelNavigatorProvider.get());
        injectLevelManager(instance, levelManagerProvider.get());
        injectPackProgressHandler(instance, packProgressHandlerProvider.get());
        injectStatisticsManager(instance, statisticsManagerProvider.get());
        injectResultHandler(instance, resultHandlerProvider.get());
        injectLastLevelStore(instance, lastLevelStoreProvider.get());
    }

    /**
     * These static setters write the fields directly, so those fields must stay non-private and
     * visible from this package for this class to compile.
     */
    public static void injectLevelNavigator(GameViewModel instance, LevelNavigator levelNavigator) {
        instance.levelNavigator = levelNavigator;
    }

    public static void injectLevelManager(GameViewModel instance, LevelManager levelManager) {
        instance.levelManager = levelManager;
    }

    public static void injectPackProgressHandler(GameViewModel instance, PackProgressHandler packProgressHandler) {
        instance.packProgressHandler = packProgressHandler;
    }

    public static void injectStatisticsManager(GameViewModel instance, StatisticsManager statisticsManager) {
        instance.statisticsManager = statisticsManager;
    }

    public static void injectResultHandler(GameViewModel instance, ResultHandler resultHandler) {
        instance.resultHandler = resultHandler;
    }

    public static void injectLastLevelStore(GameViewModel instance, LastLevelStore lastLevelStore) {
        instance.lastLevelStore = lastLevelStore;
    }
}
