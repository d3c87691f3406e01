/*
 * Finds the User whose id is "UnauthorizedId", the id that createDefaultUser assigns, or returns
 * null when there is none. It keeps no state, so one shared INSTANCE serves
 * getDefaultUserOrCreate.
 */
package com.veldadex.pythagorea.repositories;

import com.veldadex.pythagorea.models.realm.User;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import io.realm.Realm;
import io.realm.RealmQuery;

final class UnauthorizedUserQuery extends Lambda<User> implements Function1<Realm, User> {
    public static final UnauthorizedUserQuery INSTANCE = new UnauthorizedUserQuery();

    UnauthorizedUserQuery() {
        super(1);
    }

    @Override
    public final User invoke(Realm it) {
        RealmQuery query = it.where(User.class);
        query.equalTo("id", "UnauthorizedId");
        return (User) query.findFirst();
    }
}
