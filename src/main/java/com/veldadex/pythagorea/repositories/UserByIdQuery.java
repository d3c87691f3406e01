/*
 * Finds the User whose id equals the id captured at construction, or returns null when none
 * matches. setUserWithId passes it to getUnmanagedObject to get a detached copy.
 */
package com.veldadex.pythagorea.repositories;

import com.veldadex.pythagorea.models.realm.User;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import io.realm.Realm;
import io.realm.RealmQuery;

final class UserByIdQuery extends Lambda<User> implements Function1<Realm, User> {
    final String userId;

    UserByIdQuery(String userId) {
        super(1);
        this.userId = userId;
    }

    @Override
    public final User invoke(Realm it) {
        RealmQuery query = it.where(User.class);
        query.equalTo("id", userId);
        return (User) query.findFirst();
    }
}
