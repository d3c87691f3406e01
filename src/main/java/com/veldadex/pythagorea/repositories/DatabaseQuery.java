/*
 * Runs Realm work inside a write transaction on a realm opened from the DatabaseManager and gets
 * results out of it. Each read method wraps a caller's query function in a transaction object that
 * writes into a Ref.ObjectRef holder. performWithinTransaction runs that object, and the method
 * then returns the holder's value, so a holder left untouched yields its preset default. Objects
 * and lists come back as copyFromRealm copies, which are detached from the realm and stay usable
 * after it is closed.
 */
package com.veldadex.pythagorea.repositories;

import com.veldadex.pythagorea.managers.DatabaseManager;
import com.veldadex.pythagorea.models.realm.RealmObjectWithId;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

import io.realm.Realm;
import io.realm.RealmModel;
import io.realm.RealmObject;
import io.realm.RealmResults;

import java.util.List;

public final class DatabaseQuery {

    private final DatabaseManager database;

    public DatabaseQuery(DatabaseManager database) {
        this.database = database;
    }

    public final String getObjectId( Function1<? super Realm, ? extends RealmObjectWithId> transaction) {
        Ref.ObjectRef result = new Ref.ObjectRef<>();
        // Preset to "" so a query that finds nothing returns an empty string, which
        // getDefaultUserOrCreate tests for with length 0.
        result.element = "";
        performWithinTransaction(new FindIdTransaction(transaction, result));
        return (String) result.element;
    }

    /**
     * The object of the class with the given id in this realm, or null (logged) when there is none.
     */
    public final <T extends RealmModel> T getObj(Realm realm, Class<T> clazz, String id) {
        T found = realm.where(clazz).equalTo("id", id).findFirst();
        if (found == null) {
            timber.log.Timber.w("Cannot find object of type " + clazz + " with id: " + id);
        }
        return found;
    }

    public final void updateUnmanagedObject( RealmObjectWithId realmObject) {
        performWithinTransaction((new CopyOrUpdateTransaction(realmObject)));
    }

    public final RealmObject getUnmanagedObject(Function1<? super Realm, ? extends RealmObject> transaction) {
        Ref.ObjectRef result = new Ref.ObjectRef<>();
        result.element = null;
        performWithinTransaction(new FindObjectTransaction(transaction, result));
        return (RealmObject) result.element;
    }

    public final <T extends RealmObject> List<T> getUnmanagedResults(Function1<? super Realm, ? extends RealmResults<T>> transaction) {
        Ref.ObjectRef result = new Ref.ObjectRef<>();
        // FindResultsTransaction always replaces this empty list with its own copy.
        result.element = CollectionsKt.emptyList();
        performWithinTransaction(new FindResultsTransaction(transaction, result));
        return (List) result.element;
    }

    /**
     * A call made while a transaction is already open joins it: the function runs without
     * beginning or committing a second transaction.
     */
    public final void performWithinTransaction(Function1<? super Realm, Unit> transaction) {
        Realm realm = database.openRealm();
        // Only begins and commits a transaction when none is already running.
        boolean active = realm.isInTransaction();
        if (!active) {
            realm.beginTransaction();
        }
        transaction.invoke(realm);
        if (!active) {
            realm.commitTransaction();
        }
        database.closeRealm();
    }
}
