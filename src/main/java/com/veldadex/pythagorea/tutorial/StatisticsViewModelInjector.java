package com.veldadex.pythagorea.tutorial;

import com.veldadex.pythagorea.managers.ISettingsStore;

import dagger.MembersInjector;

import org.jetbrains.annotations.NotNull;

/**
 * Supplies the store that updateStats reads from.
 */
public final class StatisticsViewModelInjector implements MembersInjector<StatisticsViewModel> {
    public static void injectStatisticsManager(@NotNull StatisticsViewModel instance, @NotNull ISettingsStore statisticsManager) {
        instance.statisticsManager = statisticsManager;
    }
}
