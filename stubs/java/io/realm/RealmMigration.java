// Stand-in for Realm Java's io.realm.RealmMigration. The in-memory store starts empty on every
// process start, so there is never an older schema and migrate is never run.
package io.realm;

public interface RealmMigration {
    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}
