package com.veldadex.pythagorea.models.realm

import io.realm.RealmObject

/**
 * One stored setting: a key and its value.
 */
open class UserDefaults(
    var key: String = "",
    var value: String? = null
) : RealmObject()
