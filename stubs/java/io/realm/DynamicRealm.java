// Stand-in for Realm Java's io.realm.DynamicRealm: only the parameter type of RealmMigration.migrate.
package io.realm;

public class DynamicRealm {
    private DynamicRealm() {
    }
}
