/*
 * Runs a wrapped query that returns RealmResults and stores a detached copyFromRealm list of them
 * in the holder, for DatabaseQuery.getUnmanagedResults.
 */
package com.veldadex.pythagorea.repositories;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import io.realm.Realm;
import io.realm.RealmResults;

final class FindResultsTransaction extends Lambda implements Function1 {
    final Function1 transaction;
    final Ref.ObjectRef result;

    FindResultsTransaction(Function1 transaction, Ref.ObjectRef result) {
        super(1);
        this.transaction = transaction;
        this.result = result;
    }

    @Override
    public Object invoke(Object p1) {
        execute((Realm) p1);
        return Unit.INSTANCE;
    }

    public final void execute( Realm it) {
        RealmResults results = (RealmResults) transaction.invoke(it);
        // Replaces the holder value every time, so an empty result gives an empty copied list.
        result.element = it.copyFromRealm(results);
    }
}
