package com.veldadex.pythagorea.repositories

import com.veldadex.pythagorea.models.realm.LevelResult
import com.veldadex.pythagorea.models.realm.Progress
import com.veldadex.pythagorea.models.realm.User
import com.veldadex.pythagorea.util.RealmLogKt.generateUuid
import com.veldadex.pythagorea.util.RealmLogKt.logObjectCreated

import io.realm.Realm

/**
 * The current user's progress: level results and unlocked level ids. Reads return an unmanaged
 * copy; the user's Progress is created the first time it is needed.
 */
class ProgressRepository(
    private val query: DatabaseQuery,
    private val userRepository: UserRepository
) {
    private fun getManagedProgress(realm: Realm): Progress {
        // Throws when no current user is loaded, because user.value is asserted non-null.
        val user = query.getObj(realm, User::class.java, userRepository.user.value!!.id)
        // Creating the Progress here means a read through getProgress can also write, for a user
        // who has none yet.
        if (user.progress == null) {
            user.progress = realm.createObject(Progress::class.java, generateUuid())
            logObjectCreated(user.progress!!)
        }
        return user.progress!!
    }

    private fun update(change: (Progress) -> Unit) {
        query.performWithinTransaction { realm: Realm -> change(getManagedProgress(realm)) }
    }

    fun getProgress(): Progress {
        return query.getUnmanagedObject { realm: Realm -> getManagedProgress(realm) } as Progress
    }

    fun getLevelResults(levelIds: Array<String>): List<LevelResult> {
        // The whole progress is loaded and then filtered in memory. The result keeps the stored
        // order.
        return getProgress().levelResults.filter { it.levelId in levelIds }
    }

    fun getSolvedLevelIds(levelIds: Array<String>): Collection<String> {
        // A level with several stored results appears once for each of them.
        return getLevelResults(levelIds).map { it.levelId }
    }

    fun isLevelSolved(levelId: String): Boolean {
        return getLevelResults(arrayOf(levelId)).isNotEmpty()
    }

    /**
     * Appends without checking for an existing result of the same level; updateLevelResult covers
     * that case.
     */
    fun addLevelResult(levelResult: LevelResult) = update { it.levelResults.add(levelResult) }

    /**
     * The stored result of the same level takes the new solution and date; the result's own id is
     * not looked at.
     */
    fun updateLevelResult(levelResult: LevelResult) = update { progress ->
        progress.levelResults.firstOrNull { it.levelId == levelResult.levelId }?.let {
            it.encodedSolution = levelResult.encodedSolution
            it.date = levelResult.date
        }
    }

    /**
     * Replaces the stored results.
     */
    fun setLevelResults(levelResults: List<LevelResult>) = update {
        // deleteAllFromRealm removes the old result objects from the realm, not just from the
        // list, so none are left behind unreferenced.
        it.levelResults.deleteAllFromRealm()
        it.levelResults.addAll(levelResults)
    }

    fun clearLevelResults() = update { it.levelResults.deleteAllFromRealm() }

    /**
     * Adds the ids that are not unlocked yet; the levels unlocked before stay unlocked.
     */
    fun setUnlockedLevels(levelIds: List<String>) = update { progress ->
        for (levelId in levelIds) {
            // The check keeps the list free of duplicates, including duplicates within levelIds
            // itself.
            if (levelId !in progress.unlockedLevels) progress.unlockedLevels.add(levelId)
        }
    }

    fun unlockLevel(levelId: String) = setUnlockedLevels(listOf(levelId))

    /**
     * Only the list of ids is emptied; the levels themselves are untouched.
     */
    fun clearUnlockedLevels() = update { it.unlockedLevels.clear() }
}
