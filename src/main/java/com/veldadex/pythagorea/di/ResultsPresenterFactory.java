/*
 * Wraps PresenterModule.provideResultsPresenter as a Dagger Factory. It holds the module plus
 * providers for the query, API service holder, result handler and resources service; get() goes
 * through the static provideResultsPresenter, which resolves all four providers, and then through
 * proxyProvideResultsPresenter, which calls the module and rejects a null presenter.
 */
package com.veldadex.pythagorea.di;

import com.veldadex.pythagorea.data.LevelResultsPresenter;
import com.veldadex.pythagorea.repositories.DatabaseQuery;
import com.veldadex.pythagorea.managers.progress.ResultHandler;
import com.veldadex.pythagorea.network.ApiServiceHolder;
import com.veldadex.pythagorea.links.ResourcesService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Each call to get() asks every provider again and builds a new presenter, so no result is cached
 * here.
 */
public final class ResultsPresenterFactory implements Factory<LevelResultsPresenter> {
    private final PresenterModule module;
    private final Provider<ApiServiceHolder> apiServiceHolderProvider;
    private final Provider<ResultHandler> resultHandlerProvider;
    private final Provider<ResourcesService> resourcesServiceProvider;
    private final Provider<DatabaseQuery> queryProvider;

    /**
     * Parameter order (query, API holder, result handler, resources service) must match create and
     * both static helpers; the module itself reorders resourcesService and resultHandler for the
     * presenter constructor, so this order should not be changed to match that one.
     */
    public ResultsPresenterFactory(PresenterModule module, Provider<DatabaseQuery> queryProvider, Provider<ApiServiceHolder> apiServiceHolderProvider, Provider<ResultHandler> resultHandlerProvider, Provider<ResourcesService> resourcesServiceProvider) {
        this.module = module;
        this.queryProvider = queryProvider;
        this.apiServiceHolderProvider = apiServiceHolderProvider;
        this.resultHandlerProvider = resultHandlerProvider;
        this.resourcesServiceProvider = resourcesServiceProvider;
    }

    @Override
    public LevelResultsPresenter get() {
        return provideResultsPresenter(module, queryProvider, apiServiceHolderProvider, resultHandlerProvider, resourcesServiceProvider);
    }

    public static ResultsPresenterFactory create(PresenterModule module, Provider<DatabaseQuery> queryProvider, Provider<ApiServiceHolder> apiServiceHolderProvider, Provider<ResultHandler> resultHandlerProvider, Provider<ResourcesService> resourcesServiceProvider) {
        return new ResultsPresenterFactory(module, queryProvider, apiServiceHolderProvider, resultHandlerProvider, resourcesServiceProvider);
    }

    /**
     * Takes values that are already resolved, so code holding concrete instances can build a
     * presenter without providers while still getting the null check.
     */
    public static LevelResultsPresenter proxyProvideResultsPresenter(PresenterModule instance, DatabaseQuery query, ApiServiceHolder apiServiceHolder, ResultHandler resultHandler, ResourcesService resourcesService) {
        LevelResultsPresenter presenter = instance.provideResultsPresenter(query, apiServiceHolder, resultHandler, resourcesService);
        // Throws with this message if the module returns null, so get() never hands back null.
        Preconditions.checkNotNull(presenter, "Cannot return null from a non-@Nullable @Provides method");
        return presenter;
    }

    public static LevelResultsPresenter provideResultsPresenter(PresenterModule instance, Provider<DatabaseQuery> queryProvider, Provider<ApiServiceHolder> apiServiceHolderProvider, Provider<ResultHandler> resultHandlerProvider, Provider<ResourcesService> resourcesServiceProvider) {
        // The providers are asked left to right: query, API holder, result handler, resources
        // service; an exception from one skips the later ones and the module call.
        return proxyProvideResultsPresenter(instance, queryProvider.get(), apiServiceHolderProvider.get(), resultHandlerProvider.get(), resourcesServiceProvider.get());
    }
}
