/*
 * Small static helpers. generateUuid returns a random UUID in string form. logObjectCreated and
 * logRealmMessage send the message, followed by the object's string form, to TimberLogger under
 * the realm_logger tag. onActivityCreated only checks its argument.
 */
package com.veldadex.pythagorea.util;

import android.app.Activity;

import io.realm.RealmModel;

import java.util.UUID;

import kotlin.jvm.internal.Intrinsics;

/**
 * Helpers for logging Realm objects and generating UUIDs.
 */
public final class RealmLogKt {
    public static final String generateUuid() {
        String uuid = UUID.randomUUID().toString();
        Intrinsics.checkExpressionValueIsNotNull(uuid, "UUID.randomUUID().toString()");
        return uuid;
    }

    public static final void logObjectCreated(RealmModel realmObject) {
        logRealmMessage(realmObject, "Object created: ");
    }

    public static final void logRealmMessage(RealmModel realmObject, String message) {
        Intrinsics.checkParameterIsNotNull(message, "message");
        // With the enabled tags shown in TimberLogger (pack_progress and purchase_logger),
        // realm_logger is not enabled, so this call logs nothing.
        TimberLogger.INSTANCE.logIfEnabled("realm_logger",
                                           message + realmObject);
    }

    public static final void onActivityCreated(Activity activity) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");
    }
}
