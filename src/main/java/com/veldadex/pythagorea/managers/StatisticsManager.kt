/*
 * Computes the figures of the statistics page from the level list, the stored progress, the pack
 * progress and the stored statistics, and adds play time per level. It registers itself with
 * ResetProgressHandler at construction, so a progress reset clears the stored statistics.
 */
package com.veldadex.pythagorea.managers

import android.text.format.DateUtils
import com.veldadex.pythagorea.di.ContextHolder
import com.veldadex.pythagorea.managers.progress.PackProgressHandler
import com.veldadex.pythagorea.managers.progress.ResetProgressHandler
import com.veldadex.pythagorea.managers.progress.ResetProgressHandlerListener
import com.veldadex.pythagorea.repositories.ProgressRepository
import com.veldadex.pythagorea.repositories.StatsRepository
import com.veldadex.pythagorea60.R

/**
 * The figures of the statistics page. The time in levels (StatsTimeInLevel.time, milliseconds) is
 * cleared with the progress.
 */
class StatisticsManager(
    private val levelManager: LevelManager,
    private val statsRepository: StatsRepository,
    private val progressRepository: ProgressRepository,
    private val packProgressHandler: PackProgressHandler,
    resetProgressHandler: ResetProgressHandler,
    private val contextProvider: ContextHolder
) : ResetProgressHandlerListener {

    init {
        resetProgressHandler.addListener(this)
    }

    fun getCompletedLevelCount(): Int =
        progressRepository.getSolvedLevelIds(levelManager.getLevelIds().toTypedArray()).toSet().size

    fun getTotalLevelCount(): Int = levelManager.getLevelIds().size

    /**
     * A pack counts only when PackProgressHandler gives its progress as exactly 1.
     */
    fun getCompletedPackCount(): Int = levelManager.packIds.count { packProgressHandler.isPackCompleted(it) }

    fun getTotalPackCount(): Int = levelManager.packIds.size

    fun getTotalTimeString(): String {
        // The integer division drops partial minutes: a sum of 5,430,000 ms gives 90 minutes.
        val minutes = statsRepository.stats.timeInLevels.sumOf { it.time } / DateUtils.MINUTE_IN_MILLIS
        // Formatted as hours and remaining minutes: 90 minutes gives 1 and 30.
        return contextProvider.getContext().getString(R.string.statistics_time, minutes / 60, minutes % 60)
    }

    /** Adds play time (milliseconds) to the level's total; the game board reports it. */
    fun addTimeInLevel(levelId: String, time: Long) {
        val timeInLevel = statsRepository.getOrCreateStatsTimeInLevel(levelId)
        // The time is added to the stored total, so repeated reports for one level accumulate.
        timeInLevel.time += time
        statsRepository.updateStatsTimeInLevel(timeInLevel)
    }

    override fun onProgressReset() = statsRepository.clearStats()
}
