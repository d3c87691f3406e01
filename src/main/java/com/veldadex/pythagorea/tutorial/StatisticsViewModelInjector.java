/*
 * Dagger members injector that writes StatisticsViewModel's public statisticsManager field from a
 * provider. create wraps the provider, and injectMembers asks it for a value on each call.
 */
package com.veldadex.pythagorea.tutorial;

import com.veldadex.pythagorea.managers.StatisticsManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.jetbrains.annotations.NotNull;

public final class StatisticsViewModelInjector implements MembersInjector<StatisticsViewModel> {
    @Override
    public void injectMembers(StatisticsViewModel instance) {
        injectStatisticsManager(instance, statisticsManagerProvider.get());
    }

    public static MembersInjector<StatisticsViewModel> create(Provider<StatisticsManager> statisticsManagerProvider) {
        return new StatisticsViewModelInjector(statisticsManagerProvider);
    }

    /**
     * A plain field assignment with no check. updateStats throws if this never ran, and a second
     * call replaces the manager.
     */
    public static void injectStatisticsManager(@NotNull StatisticsViewModel instance, @NotNull StatisticsManager statisticsManager) {
        instance.statisticsManager = statisticsManager;
    }

    private final Provider<StatisticsManager> statisticsManagerProvider;

    private StatisticsViewModelInjector(Provider<StatisticsManager> statisticsManagerProvider) {
        this.statisticsManagerProvider = statisticsManagerProvider;
    }
}
