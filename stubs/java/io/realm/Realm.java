// Stand-in for Realm Java's io.realm.Realm: an in-memory object store kept for the life of the process
// (see ObjectStore). Instances are cached per thread and configuration and counted, as Realm does.
package io.realm;

import android.content.Context;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

public class Realm implements Closeable {
    private static RealmConfiguration defaultConfiguration;
    private static final ThreadLocal<Map<RealmConfiguration, Realm>> OPEN = ThreadLocal.withInitial(HashMap::new);

    private final RealmConfiguration configuration;
    private int references;
    private boolean inTransaction;

    private Realm(RealmConfiguration configuration) {
        this.configuration = configuration;
    }

    /** Nothing to set up: there is no file. */
    public static synchronized void init(Context context) {
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        defaultConfiguration = configuration;
    }

    public static Realm getDefaultInstance() {
        return getInstance(defaultConfiguration);
    }

    /** The thread's open instance for this configuration (one more reference), or a new one. */
    public static Realm getInstance(RealmConfiguration configuration) {
        Map<RealmConfiguration, Realm> open = OPEN.get();
        Realm realm = open.get(configuration);
        if (realm == null) {
            realm = new Realm(configuration);
            open.put(configuration, realm);
        }
        realm.references++;
        return realm;
    }

    /** Drops one reference; the instance is closed when none are left. */
    @Override
    public void close() {
        if (references > 0 && --references == 0) {
            OPEN.get().remove(configuration);
        }
    }

    public boolean isClosed() {
        return references == 0;
    }

    /** Writes go straight to the store; the transaction is only a flag (no rollback is ever asked for). */
    public void beginTransaction() {
        inTransaction = true;
    }

    public void commitTransaction() {
        inTransaction = false;
    }

    public boolean isInTransaction() {
        return inTransaction;
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(clazz);
    }

    /** Only for a class without a primary key; Realm throws for a class with one. */
    public <E extends RealmModel> E createObject(Class<E> clazz) {
        // Accepted here outside a transaction and on a closed instance; Realm throws
        // IllegalStateException for both.
        return ObjectStore.create(clazz, false, null);
    }

    public <E extends RealmModel> E createObject(Class<E> clazz, Object primaryKeyValue) {
        return ObjectStore.create(clazz, true, primaryKeyValue);
    }

    /** Stores the object (and the objects it links to): the row with the same primary key is updated. */
    public <E extends RealmModel> E copyToRealmOrUpdate(E object) {
        return ObjectStore.upsert(object, new IdentityHashMap<Object, Object>());
    }

    /** A detached deep copy. */
    public <E extends RealmModel> E copyFromRealm(E realmObject) {
        return ObjectStore.detach(realmObject, new IdentityHashMap<Object, Object>());
    }

    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> realmObjects) {
        Map<Object, Object> seen = new IdentityHashMap<>();
        List<E> copies = new ArrayList<>();
        for (E object : realmObjects) {
            copies.add(ObjectStore.detach(object, seen));
        }
        return copies;
    }
}
