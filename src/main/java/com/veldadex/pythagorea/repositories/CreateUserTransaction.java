/*
 * Creates a User inside a Realm transaction, sets its name and passes the new id back through a
 * shared holder, which the caller reads after the transaction returns. createUser in
 * UserRepository builds one and runs it through performWithinTransaction.
 */
package com.veldadex.pythagorea.repositories;

import com.veldadex.pythagorea.models.realm.User;
import com.veldadex.pythagorea.util.RealmLogKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import io.realm.Realm;
import io.realm.RealmModel;

final class CreateUserTransaction extends Lambda implements Function1 {
    final String name;
    final String userId;
    final Ref.ObjectRef result;

    CreateUserTransaction(String userId, String name, Ref.ObjectRef result) {
        super(1);
        this.userId = userId;
        this.name = name;
        this.result = result;
    }

    @Override
    public Object invoke(Object p1) {
        execute((Realm) p1);
        return Unit.INSTANCE;
    }

    public final void execute(Realm it) {
        String key = this.userId;
        RealmModel model;
        // A null id creates the User without a primary key value. Any other id, "UnauthorizedId"
        // included, is passed as the primary key.
        if (key == null) {
            model = it.createObject(User.class);
        } else {
            switch (key) {
                case "UnauthorizedId":
                    model = it.createObject(User.class, "UnauthorizedId");
                    break;
                default:
                    model = it.createObject(User.class, key);
                    break;
            }
        }
        User realmObject = (User) model;
        realmObject.setName(this.name);
        RealmLogKt.logObjectCreated(realmObject);
        // The holder is how createUser gets its return value, since the transaction function
        // itself returns Unit.
        this.result.element = realmObject.getId();

    }
}
