package com.veldadex.pythagorea.repositories;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import io.realm.Realm;
import io.realm.RealmObject;

/**
 * Stores an unmanaged copy (copyFromRealm) of the object the wrapped function returns. A null
 * object leaves the holder null.
 */
final class FindObjectTransaction extends Lambda implements Function1 {
    final Function1 transaction;
    final Ref.ObjectRef result;

    FindObjectTransaction(Function1 transaction, Ref.ObjectRef result) {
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
        RealmObject object = (RealmObject) transaction.invoke(it);
        if (object != null) {
            result.element = it.copyFromRealm(object);
        }
    }
}
