/*
 * Runs a wrapped query function against the realm and stores the id of the object it returns in a
 * shared holder, for DatabaseQuery.getObjectId.
 */
package com.veldadex.pythagorea.repositories;

import com.veldadex.pythagorea.models.realm.RealmObjectWithId;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import io.realm.Realm;

final class FindIdTransaction extends Lambda implements Function1 {
    final Function1 transaction;
    final Ref.ObjectRef result;

    FindIdTransaction(Function1 transaction, Ref.ObjectRef result) {
        super(1);
        this.transaction = transaction;
        this.result = result;
    }

    @Override
    public Object invoke(Object p1) {
        execute((Realm) p1);
        return Unit.INSTANCE;
    }

    public final void execute( Realm realm) {
        RealmObjectWithId object = (RealmObjectWithId) transaction.invoke(realm);
        // A null result leaves the holder as preset, which is "" when called from getObjectId.
        if (object != null) {
            result.element = object.getId();
        }
    }
}
