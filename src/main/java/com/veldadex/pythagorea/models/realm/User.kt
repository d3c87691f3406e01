package com.veldadex.pythagorea.models.realm

import io.realm.RealmList
import io.realm.RealmObject

/**
 * A player, keyed by id: the player's settings (user defaults), statistics and progress.
 */
open class User(
    override var id: String = "",
    var name: String = "",
    var userDefaults: RealmList<UserDefaults> = RealmList(),
    var stats: Stats? = null,
    var progress: Progress? = null
) : RealmObject(), RealmObjectWithId
