/*
 * Realm migration whose migrate method only checks that realm is non-null; it changes no schema or
 * data, whatever the old and new version numbers are.
 */
package com.veldadex.pythagorea.util;

import io.realm.DynamicRealm;
import io.realm.RealmMigration;

/**
 * This is no op realm migration.
 */
public final class NoOpRealmMigration implements RealmMigration {
    @Override
    public void migrate(DynamicRealm realm, long oldVersion, long newVersion) {
        kotlin.jvm.internal.Intrinsics.checkParameterIsNotNull(realm, "realm");
    }
}
