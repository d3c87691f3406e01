/*
 * Constructs the data-layer objects, namely a level-results presenter and preference, progress,
 * stats and user repositories, each over the DatabaseQuery passed in; the progress and stats
 * repositories also take a UserRepository. Each method checks its arguments with the Kotlin
 * intrinsic, which throws before anything is constructed, and returns a new instance per call, so
 * any sharing of these objects is decided by the code that calls the module.
 */
package com.veldadex.pythagorea.di;

import com.veldadex.pythagorea.data.LevelResultsPresenter;
import com.veldadex.pythagorea.repositories.PreferenceRepository;
import com.veldadex.pythagorea.repositories.ProgressRepository;
import com.veldadex.pythagorea.repositories.DatabaseQuery;
import com.veldadex.pythagorea.repositories.StatsRepository;
import com.veldadex.pythagorea.repositories.UserRepository;
import com.veldadex.pythagorea.managers.progress.ResultHandler;
import com.veldadex.pythagorea.network.ApiServiceHolder;
import com.veldadex.pythagorea.links.ResourcesService;

import kotlin.jvm.internal.Intrinsics;

public final class PresenterModule {
    public final LevelResultsPresenter provideResultsPresenter(DatabaseQuery query, ApiServiceHolder apiServiceHolder, ResultHandler resultHandler, ResourcesService resourcesService) {
        Intrinsics.checkParameterIsNotNull(query, "query");
        Intrinsics.checkParameterIsNotNull(apiServiceHolder, "levelResultsWithDeviceInfoNetServiceProvider");
        Intrinsics.checkParameterIsNotNull(resultHandler, "resultHandler");
        Intrinsics.checkParameterIsNotNull(resourcesService, "resourcesService");
        // Arguments go in the presenter constructor's order, which puts resourcesService before
        // resultHandler, unlike this method's own parameter list.
        return new LevelResultsPresenter(query, apiServiceHolder, resourcesService, resultHandler);
    }

    public final PreferenceRepository providePreferenceRepository(DatabaseQuery query) {
        Intrinsics.checkParameterIsNotNull(query, "query");
        return new PreferenceRepository(query);
    }

    /**
     * Builds a ProgressRepository over the same query.
     */
    public final ProgressRepository provideProgressRepository(DatabaseQuery query, UserRepository userRepository) {
        Intrinsics.checkParameterIsNotNull(query, "query");
        Intrinsics.checkParameterIsNotNull(userRepository, "userRepository");
        return new ProgressRepository(query, userRepository);
    }

    /**
     * Takes the same two inputs as provideProgressRepository; both methods need a UserRepository
     * built beforehand.
     */
    public final StatsRepository provideStatsRepository(DatabaseQuery query, UserRepository userRepository) {
        Intrinsics.checkParameterIsNotNull(query, "query");
        Intrinsics.checkParameterIsNotNull(userRepository, "userRepository");
        return new StatsRepository(query, userRepository);
    }

    /**
     * Needs only the query, so it can be built first and then passed to the progress and stats
     * repository methods above.
     */
    public final UserRepository provideUserRepository(DatabaseQuery query) {
        Intrinsics.checkParameterIsNotNull(query, "query");
        return new UserRepository(query);
    }
}
