/*
 * Formats play statistics for display. updateStats reads the counts and total time from the
 * injected StatisticsManager once and stores them as strings, and the getters return those stored
 * strings. Each getter throws until updateStats has run, and the values stay the same until it
 * runs again.
 */
package com.veldadex.pythagorea.tutorial;

import com.veldadex.pythagorea.PythagoreaApplication;
import com.veldadex.pythagorea.managers.StatisticsManager;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;

public final class StatisticsViewModel extends BaseViewModel {
    @Inject
    public StatisticsManager statisticsManager;
    /**
     * Public and unset until updateStats runs; the getters treat null as uninitialized.
     */
    public String timeString;
    public String completedLevelsStatsString;
    public String completedPacksStatsString;

    public StatisticsViewModel() {
        PythagoreaApplication.Companion.getAppComponent().inject(this);
    }

    /**
     * Wraps text in HTML bold tags, so the stats strings carry HTML markup.
     */
    private final String wrapBold(String text) {
        return "<b>" + text + "</b>";
    }

    public final void updateStats() {
        StatisticsManager statisticsManager = this.statisticsManager;
        if (statisticsManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("statisticsManager");
            throw null;
        }
        // Only the completed count is bold, the total follows as plain text
        String completedLevels = wrapBold(String.valueOf(statisticsManager.getCompletedLevelCount()));
        // Example: 12 of 60 levels completed gives "<b>12</b> / 60"; packs are formatted the same
        // way.
        this.completedLevelsStatsString = completedLevels + " / " +
                String.valueOf(statisticsManager.getTotalLevelCount());

        String completedPacks = wrapBold(String.valueOf(statisticsManager.getCompletedPackCount()));
        this.completedPacksStatsString = completedPacks + " / " +
                String.valueOf(statisticsManager.getTotalPackCount());

        // The time string is taken as the manager formats it, without bold.
        this.timeString = statisticsManager.getTotalTimeString();
    }

    /**
     * Throws if read before updateStats; the other two getters behave the same.
     */
    public final String getTimeString() {
        String timeString = this.timeString;
        if (timeString == null) {
            Intrinsics.throwUninitializedPropertyAccessException("timeString");
            throw null;
        }
        return timeString;
    }

    public final String getCompletedLevelsStatsString() {
        String completedLevelsStatsString = this.completedLevelsStatsString;
        if (completedLevelsStatsString == null) {
            Intrinsics.throwUninitializedPropertyAccessException("completedLevelsStatsString");
            throw null;
        }
        return completedLevelsStatsString;
    }

    public final String getCompletedPacksStatsString() {
        String completedPacksStatsString = this.completedPacksStatsString;
        if (completedPacksStatsString == null) {
            Intrinsics.throwUninitializedPropertyAccessException("completedPacksStatsString");
            throw null;
        }
        return completedPacksStatsString;
    }
}
