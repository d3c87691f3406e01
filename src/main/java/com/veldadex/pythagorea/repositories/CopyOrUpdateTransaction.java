package com.veldadex.pythagorea.repositories;

import com.veldadex.pythagorea.models.realm.RealmObjectWithId;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import io.realm.Realm;

/**
 * Copies the given object into the realm, replacing the stored one with its id. Its only caller is
 * updateUnmanagedObject, which runs it within a transaction.
 */
final class CopyOrUpdateTransaction extends Lambda implements Function1 {
    final RealmObjectWithId realmObject;

    CopyOrUpdateTransaction(RealmObjectWithId realmObjectWithId) {
        // Arity 1: the Realm is the single argument.
        super(1);
        this.realmObject = realmObjectWithId;
    }

    @Override
    public Object invoke(Object p1) {
        execute((Realm) p1);
        return Unit.INSTANCE;
    }

    public final void execute( Realm it) {
        // Replaces the stored object with the same primary key, or inserts it if none exists.
        // Realm requires this to run inside a write transaction.
        it.copyToRealmOrUpdate(realmObject);
    }
}
