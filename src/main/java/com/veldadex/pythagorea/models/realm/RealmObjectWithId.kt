package com.veldadex.pythagorea.models.realm

import io.realm.RealmModel

/**
 * A Realm model whose primary key is its string id.
 */
interface RealmObjectWithId : RealmModel {
    /**
     * Declared var so implementers such as User can override it with a mutable property.
     */
    var id: String
}
