package com.veldadex.pythagorea.managers.progress

import com.veldadex.pythagorea.managers.LevelManager
import com.veldadex.pythagorea.models.realm.LevelResult
import com.veldadex.pythagorea.repositories.ProgressRepository

/**
 * Each pack's progress, the share of its levels solved (0 to 1), recomputed on every new result
 * and on a progress reset. The previous progress is the one last saved, for the pack list to
 * animate from; it starts equal to the progress.
 */
class PackProgressHandler(
    private val progressRepository: ProgressRepository,
    private val levelManager: LevelManager,
    resetProgressHandler: ResetProgressHandler,
    resultHandler: ResultHandler
) : LevelResultListener, ResetProgressHandlerListener {

    private var progress = mapOf<String, Float>()
    private var previousProgress = mapOf<String, Float>()
    var completedLevelCount = 0
        private set

    init {
        // updateProgress runs before save so the previous progress starts equal to the current
        // one. Listeners are added after both, so no callback finds empty maps.
        updateProgress()
        save()
        resetProgressHandler.addListener(this)
        resultHandler.addListener(this)
    }

    fun updateProgress() {
        val solved = progressRepository.getSolvedLevelIds(levelManager.getLevelIds().toTypedArray()).toSet()
        completedLevelCount = solved.size
        progress = levelManager.packIds.associateWith { packId ->
            val levelIds = levelManager.getPack(packId).levelIds
            // For example, 3 of 4 levels solved gives 0.75. A pack with no levels gives 0/0, which
            // is NaN and never equals 1f.
            levelIds.count { it in solved }.toFloat() / levelIds.size
        }
    }

    fun save() {
        previousProgress = progress
    }

    fun getProgress(packId: String): Float = progress[packId] ?: 0f

    fun getPreviousProgress(packId: String): Float = previousProgress[packId] ?: 0f

    /** The pack's level count: the progress bar spends the same time on each level. */
    fun getDurationFactor(packId: String): Float = levelManager.getPack(packId).levelIds.size.toFloat()

    /**
     * The exact compare holds, because count/size is exactly 1f when every level is solved.
     */
    fun isPackCompleted(packId: String): Boolean = getProgress(packId) == 1f

    /** True when the pack has been completed since the progress was last saved. */
    fun isPackNewlyCompleted(packId: String): Boolean = isPackCompleted(packId) && getPreviousProgress(packId) < 1f

    /** Takes in the results the cheat registered without notifying, as already seen. */
    fun completeAlmostAllPacks() {
        updateProgress()
        save()
    }

    /**
     * No save here, so the previous progress stays at the last save, and isPackNewlyCompleted
     * compares against it.
     */
    override fun onLevelResult(result: LevelResult) = updateProgress()

    /** The old progress is dropped as well: nothing is left to animate from. */
    override fun onProgressReset() {
        updateProgress()
        save()
    }
}
