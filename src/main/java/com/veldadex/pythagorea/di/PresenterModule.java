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

/**
 * Every method builds a new instance per call, so any sharing or scoping must come from the
 * component that calls them.
 */
public final class PresenterModule {
    public final LevelResultsPresenter provideResultsPresenter(DatabaseQuery prefQuery, ApiServiceHolder resultsService, ResultHandler resultHandler, ResourcesService resourcesService) {
        Intrinsics.checkParameterIsNotNull(prefQuery, "query");
        Intrinsics.checkParameterIsNotNull(resultsService, "levelResultsWithDeviceInfoNetServiceProvider");
        Intrinsics.checkParameterIsNotNull(resultHandler, "resultHandler");
        Intrinsics.checkParameterIsNotNull(resourcesService, "resourcesService");
        // The constructor's argument order differs from this method's, with resourcesService
        // placed before resultHandler, so keep the two in sync when editing.
        return new LevelResultsPresenter(prefQuery, resultsService, resourcesService, resultHandler);
    }

    /**
     * Despite the method name, this returns a PreferenceRepository.
     */
    public final PreferenceRepository provideQueryPresenter(DatabaseQuery prefQuery) {
        Intrinsics.checkParameterIsNotNull(prefQuery, "query");
        return new PreferenceRepository(prefQuery);
    }

    /**
     * Despite the method name, this returns a ProgressRepository built over the same query.
     */
    public final ProgressRepository provideUserPresenter(DatabaseQuery prefQuery, UserRepository userRepository) {
        Intrinsics.checkParameterIsNotNull(prefQuery, "query");
        Intrinsics.checkParameterIsNotNull(userRepository, "userRepository");
        return new ProgressRepository(prefQuery, userRepository);
    }

    public final StatsRepository provideRepoPresenter(DatabaseQuery prefQuery, UserRepository userRepository) {
        Intrinsics.checkParameterIsNotNull(prefQuery, "query");
        Intrinsics.checkParameterIsNotNull(userRepository, "userRepository");
        return new StatsRepository(prefQuery, userRepository);
    }

    /**
     * A UserRepository built here is separate from the one passed into the other methods unless
     * the component reuses it.
     */
    public final UserRepository provideUserRepository(DatabaseQuery prefQuery) {
        Intrinsics.checkParameterIsNotNull(prefQuery, "query");
        return new UserRepository(prefQuery);
    }
}
