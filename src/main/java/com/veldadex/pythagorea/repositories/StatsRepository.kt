/*
 * Keeps an unmanaged copy of the current user's Stats in memory, loaded from Realm through
 * DatabaseQuery. The copy is reloaded whenever the user LiveData emits a non-null user, and a
 * Stats object is created and linked to that user if none exists. Writes run in transactions
 * against the managed object found by the copy's id, and the copy is then reloaded so that later
 * reads see them. Per-level StatsTimeInLevel entries are searched in the copy and created on
 * demand.
 */
package com.veldadex.pythagorea.repositories

import androidx.lifecycle.Observer

import com.veldadex.pythagorea.models.realm.Stats
import com.veldadex.pythagorea.models.realm.StatsTimeInLevel
import com.veldadex.pythagorea.models.realm.User
import com.veldadex.pythagorea.util.RealmLogKt.generateUuid
import com.veldadex.pythagorea.util.RealmLogKt.logObjectCreated

import io.realm.Realm
import io.realm.RealmQuery

import timber.log.Timber

class StatsRepository(
    private val query: DatabaseQuery,
    private val userRepository: UserRepository
) {
    /**
     * Set only by loadUnmanagedStats and updateStatsFromDatabase, so reading it before the first
     * non-null user arrives throws UninitializedPropertyAccessException.
     */
    lateinit var stats: Stats
        private set

    init {
        // observeForever ties the observer to no lifecycle, so every non-null user emission
        // reloads stats for as long as the LiveData exists.
        userRepository.user.observeForever(Observer { user: User? ->
            if (user != null) loadUnmanagedStats()
        })
    }

    private fun getManagedStats(realm: Realm): Stats {
        return query.getObj(realm, Stats::class.java, stats.id)
    }

    private fun createStatsTimeInLevel(statsId: String, levelId: String): String {
        // Filled inside the transaction lambda and read only after performWithinTransaction
        // returns.
        var statsTimeInLevelId = ""
        query.performWithinTransaction { realm: Realm ->
            val stats = query.getObj(realm, Stats::class.java, statsId)
            val statsTimeInLevel = realm.createObject(StatsTimeInLevel::class.java, generateUuid())
            statsTimeInLevel.levelId = levelId
            stats.timeInLevels.add(statsTimeInLevel)
            statsTimeInLevelId = statsTimeInLevel.id
            logObjectCreated(statsTimeInLevel)
        }
        // Reloading puts the new entry into the cached copy, where getOrCreateStatsTimeInLevel
        // looks for it next.
        loadUnmanagedStats()
        return statsTimeInLevelId
    }

    private fun createStatsForUser(userId: String): String {
        var statsId = query.getObjectId { realm: Realm ->
            val userStats: RealmQuery<Stats> = realm.where(Stats::class.java)
            userStats.equalTo("user.id", userId)
            userStats.findFirst()
        }
        // A non-empty id means this user already has Stats, so no second one is created.
        if (statsId.isNotEmpty()) {
            Timber.w("Stats already created for user:$userId")
        } else {
            query.performWithinTransaction { realm: Realm ->
                val user = query.getObj(realm, User::class.java, userId)
                user.stats = realm.createObject(Stats::class.java, generateUuid())
                statsId = user.stats!!.id
                logObjectCreated(user.stats!!)
            }
        }
        return statsId
    }

    private fun findStatsTimeInLevelByLevelId(levelId: String): StatsTimeInLevel? {
        for (statsTimeInLevel in stats.timeInLevels)
            if (statsTimeInLevel.levelId == levelId) return statsTimeInLevel
        return null
    }

    private fun loadUnmanagedStats() {
        // Reads the user again rather than taking the observed value, and throws if it is null at
        // this point.
        val user = userRepository.user.value!!
        val userId = user.id
        var unmanagedStats = findStatsByUserId(userId)
        if (unmanagedStats == null) {
            createStatsForUser(userId)
            unmanagedStats = findStatsByUserId(userId)
        }
        // Throws if no Stats could be found for the user even after creating them.
        stats = unmanagedStats as Stats
    }

    private fun findStatsByUserId(userId: String): Stats? {
        return query.getUnmanagedObject { realm: Realm ->
            val statsQuery: RealmQuery<Stats> = realm.where(Stats::class.java)
            statsQuery.equalTo("user.id", userId)
            statsQuery.findFirst()
        } as Stats?
    }

    private fun updateStatsFromDatabase() {
        // Looks the object up again by the cached copy's id, so stats must already be set.
        stats = query.getUnmanagedObject { realm: Realm ->
            getManagedStats(
                realm
            )
        } as Stats
    }

    fun getOrCreateStatsTimeInLevel(levelId: String): StatsTimeInLevel {
        var statsTimeInLevel = findStatsTimeInLevelByLevelId(levelId)
        if (statsTimeInLevel == null) {
            createStatsTimeInLevel(stats.id, levelId)
            statsTimeInLevel = findStatsTimeInLevelByLevelId(levelId)
        }
        // Throws if the entry is still missing from the copy after creating and reloading it.
        return statsTimeInLevel!!
    }

    fun clearStats() {
        query.performWithinTransaction { realm: Realm ->
            getManagedStats(
                realm
            ).timeInLevels.deleteAllFromRealm()
        }
        // Refreshes the copy, which would otherwise still list the deleted entries.
        updateStatsFromDatabase()
    }

    fun updateStatsTimeInLevel(unmanagedStatsTimeInLevel: StatsTimeInLevel) {
        // Writes the caller's edited copy back, then reloads so that stats reflects the change.
        query.updateUnmanagedObject(unmanagedStatsTimeInLevel)
        loadUnmanagedStats()
    }
}
