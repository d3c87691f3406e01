/*
 * Records level solutions and answers questions about solved levels. Each new result gets a fresh
 * UUID and the current date and is stored through ProgressRepository. Registering a result also
 * unlocks the next level through LevelProgressManager and then notifies the LevelResultListener
 * observers. The two bulk-completion methods mark earlier levels as solved by calling
 * registerNewResult in a loop, with that loop placed between disableNotifications and
 * enableNotifications.
 */
package com.veldadex.pythagorea.managers.progress

import com.veldadex.pythagorea.config.CheatSettings
import com.veldadex.pythagorea.managers.LevelManager
import com.veldadex.pythagorea.managers.ManagerObservable
import com.veldadex.pythagorea.models.realm.LevelResult
import com.veldadex.pythagorea.repositories.ProgressRepository
import com.veldadex.pythagorea.util.RealmLogKt.generateUuid
import java.util.Date

class ResultHandler(
    private var levelManager: LevelManager,
    private var progressRepository: ProgressRepository,
    private var unlocker: LevelProgressManager
    ) :
    ManagerObservable<LevelResultListener>() {

    private fun createLevelResult(levelId: String, encodedSolution: String): LevelResult {
        val id = generateUuid()
        return LevelResult(id, levelId, encodedSolution, Date())
    }

    fun registerNewResult(levelId: String, encodedSolution: String) {
        val result = createLevelResult(levelId, encodedSolution)
        progressRepository.addLevelResult(result)
        // The result is stored and the next level unlocked before listeners are told, so listeners
        // run after both.
        unlocker.unlockNextLevel(result.levelId)
        notifyListeners { it.onLevelResult(result) }
    }

    // Marks every level of the pack except the last one as solved
    fun completeAlmostAllLevelsInPack(packId: String) {
        // Without cheats enabled the method returns at once and changes nothing.
        if (!CheatSettings.instance.isCheatsEnabled)
            return

        // The per-level registerNewResult calls in the loop below all run between this call and
        // enableNotifications.
        disableNotifications()

        val pack = levelManager.getPack(packId)
        // last() throws NoSuchElementException on a pack with no levels. The loop stops on
        // reaching this id, so the final level stays unsolved.
        val lastLevelId = pack.levelIds.last()
        for (levelId in pack.levelIds) {
            if (levelId == lastLevelId)
                break

            if (!isLevelSolved(levelId))
                // Levels solved in bulk are stored with an empty encoded solution.
                registerNewResult(levelId, "")
        }

        enableNotifications()
    }

    fun updateResult(levelId: String, encodedSolution: String) {
        val result = createLevelResult(levelId, encodedSolution)
        // Unlike registerNewResult, this neither unlocks a level nor notifies listeners.
        progressRepository.updateLevelResult(result)
    }

    fun getEncodedSolution(levelId: String): String? {
        val levelResults = progressRepository.getLevelResults(arrayOf(levelId))
        // Only the first returned result counts, and null means the level has no stored result.
        return if (levelResults.isNotEmpty()) levelResults.first().encodedSolution else null
    }

    /**
     * Returns the first level in pack order that is not solved, or the first level if all are
     * solved. For example, with levels [a, b, c] and a solved the result is b, and with all three
     * solved it is a.
     */
    fun getLevelIdForPack(packId: String): String {
        val levelPack = levelManager.getPack(packId)
        val levelArray = levelPack.levelIds.toTypedArray()
        val levelResults = progressRepository.getSolvedLevelIds(levelArray)
        levelPack.levelIds.apply {
            for (i in iterator()) {
                if (!levelResults.contains(i))
                    return i
            }
        }
        return levelPack.levelIds.first()
    }

    fun isLevelSolved(levelId: String): Boolean {
        return progressRepository.isLevelSolved(levelId)
    }

    // Marks every level of the game except the last one as solved
    fun completeAlmostAllLevels() {
        disableNotifications()

        // The level list is fetched twice, once here for its last id and once for the loop.
        val lastLevelId = levelManager.getLevelIds().last()
        for (levelId in levelManager.getLevelIds()) {
            if (levelId == lastLevelId)
                break

            if (!isLevelSolved(levelId))
                registerNewResult(levelId, "")
        }

        enableNotifications()
    }
}
