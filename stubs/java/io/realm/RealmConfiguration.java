// Stand-in for Realm Java's io.realm.RealmConfiguration and its Builder. The in-memory store has no
// file, so the configuration only records what the app sets.
package io.realm;

public class RealmConfiguration {
    private final long schemaVersion;
    private final RealmMigration migration;

    private RealmConfiguration(long schemaVersion, RealmMigration migration) {
        this.schemaVersion = schemaVersion;
        this.migration = migration;
    }

    public static class Builder {
        private long schemaVersion;
        private RealmMigration migration;

        public Builder() {
        }

        public Builder schemaVersion(long schemaVersion) {
            this.schemaVersion = schemaVersion;
            return this;
        }

        public Builder migration(RealmMigration migration) {
            this.migration = migration;
            return this;
        }

        public RealmConfiguration build() {
            return new RealmConfiguration(schemaVersion, migration);
        }
    }
}
