/*
 * Builds the game-side objects: level loading, navigation, statistics, user data, the last-level
 * store and the product manager. Each provide method first checks every parameter with Kotlin's
 * Intrinsics, which throws and names the parameter in its message. It then constructs a new
 * object, so nothing is cached here. The factory classes in this package call these methods and
 * wrap each result in a second null check. LevelManager, built by provideLevelManager, is also a
 * parameter of the navigator and statistics methods.
 */
package com.veldadex.pythagorea.di;

import com.veldadex.pythagorea.managers.HilProductManager;
import com.veldadex.pythagorea.managers.LevelManager;
import com.veldadex.pythagorea.managers.LevelNavigator;
import com.veldadex.pythagorea.managers.ProductManager;
import com.veldadex.pythagorea.managers.StatisticsManager;
import com.veldadex.pythagorea.managers.UserManager;
import com.veldadex.pythagorea.managers.progress.LevelProgressManager;
import com.veldadex.pythagorea.managers.progress.PackProgressHandler;
import com.veldadex.pythagorea.managers.progress.ResetProgressHandler;
import com.veldadex.pythagorea.managers.progress.ResultHandler;
import com.veldadex.pythagorea.repositories.PreferenceRepository;
import com.veldadex.pythagorea.repositories.ProgressRepository;
import com.veldadex.pythagorea.repositories.StatsRepository;
import com.veldadex.pythagorea.repositories.UserRepository;
import com.veldadex.pythagorea.util.LastLevelStore;
import kotlin.jvm.internal.Intrinsics;

public final class GameModule {

    /**
     * Builds a new LevelManager around the holder on every call; the check runs first so a missing
     * holder fails here rather than inside LevelManager.
     */
    public final LevelManager provideLevelManager(ContextHolder contextProvider) {
        Intrinsics.checkParameterIsNotNull(contextProvider, "contextProvider");
        return new LevelManager(contextProvider);
    }

    /**
     * The unlocker parameter has the LevelProgressManager type that ProgressModule.provideUnlocker
     * returns, and lastPlayedHandler has the type that provideLastLevelStore below returns.
     */
    public final LevelNavigator provideLevelNavigator(LevelManager levelManager, ResultHandler resultHandler, LastLevelStore lastPlayedHandler, ResetProgressHandler resetProgressHandler, LevelProgressManager unlocker) {
        Intrinsics.checkParameterIsNotNull(levelManager, "levelManager");
        Intrinsics.checkParameterIsNotNull(resultHandler, "resultHandler");
        Intrinsics.checkParameterIsNotNull(lastPlayedHandler, "lastPlayedHandler");
        Intrinsics.checkParameterIsNotNull(resetProgressHandler, "resetProgressHandler");
        Intrinsics.checkParameterIsNotNull(unlocker, "unlocker");
        return new LevelNavigator(levelManager, resultHandler, lastPlayedHandler, resetProgressHandler, unlocker);
    }

    /**
     * The six arguments are passed on in the order they are declared.
     */
    public final StatisticsManager provideStatisticsManager(LevelManager levelManager, StatsRepository statsRepository, ProgressRepository progressRepository, PackProgressHandler packProgressHandler, ResetProgressHandler resetProgressHandler, ContextHolder contextProvider) {
        // ContextHolder is checked last, matching its place as the sixth argument; a null among
        // any of the six stops construction before a StatisticsManager is made.
        Intrinsics.checkParameterIsNotNull(levelManager, "levelManager");
        Intrinsics.checkParameterIsNotNull(statsRepository, "statsRepository");
        Intrinsics.checkParameterIsNotNull(progressRepository, "progressRepository");
        Intrinsics.checkParameterIsNotNull(packProgressHandler, "packProgressHandler");
        Intrinsics.checkParameterIsNotNull(resetProgressHandler, "resetProgressHandler");
        Intrinsics.checkParameterIsNotNull(contextProvider, "contextProvider");
        return new StatisticsManager(levelManager, statsRepository, progressRepository, packProgressHandler, resetProgressHandler, contextProvider);
    }

    public final UserManager provideUserManager(UserRepository userRepository, PreferenceRepository preferenceRepository) {
        Intrinsics.checkParameterIsNotNull(userRepository, "userRepository");
        Intrinsics.checkParameterIsNotNull(preferenceRepository, "preferenceRepository");
        return new UserManager(userRepository, preferenceRepository);
    }

    /**
     * LastLevelStore depends only on UserRepository, so it and UserManager work on the same
     * repository whenever the graph supplies one shared instance.
     */
    public final LastLevelStore provideLastLevelStore(UserRepository userRepository) {
        Intrinsics.checkParameterIsNotNull(userRepository, "userRepository");
        return new LastLevelStore(userRepository);
    }

    /**
     * Declared as ProductManager while the body builds a HilProductManager. Callers only see
     * the interface, so the implementation can be swapped here without touching them.
     */
    public final ProductManager provideProductManager(ContextHolder contextProvider) {
        Intrinsics.checkParameterIsNotNull(contextProvider, "contextProvider");
        return new HilProductManager(contextProvider);
    }
}
