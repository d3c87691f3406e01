package com.veldadex.pythagorea.repositories

import com.veldadex.pythagorea.models.realm.UserDefaults
import com.veldadex.pythagorea.util.RealmLogKt.logObjectCreated

import io.realm.Realm

/**
 * Settings of the app rather than of a user (such as the current user's id), kept as UserDefaults
 * outside any user's list, so they can be read before any user exists.
 */
class PreferenceRepository(private val query: DatabaseQuery) {

    private fun find(realm: Realm, key: String): UserDefaults? {
        return realm.where(UserDefaults::class.java).equalTo("key", key).findFirst()
    }

    fun getString(key: String): String? {
        var value: String? = null
        // The lambda writes the captured variable, which is read after the call. It stays null
        // when no entry has this key.
        query.performWithinTransaction { realm: Realm -> value = find(realm, key)?.value }
        return value
    }

    fun putString(key: String, value: String) {
        query.performWithinTransaction { realm: Realm ->
            var preference = find(realm, key)
            // The entry is created on the first write, so each key gets one UserDefaults object as
            // long as writes go through here.
            if (preference == null) {
                preference = realm.createObject(UserDefaults::class.java)
                preference.key = key
                logObjectCreated(preference)
            }
            // Set for new and existing entries alike, overwriting any earlier value.
            preference.value = value
        }
    }
}
