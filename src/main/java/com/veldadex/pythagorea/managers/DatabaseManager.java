package com.veldadex.pythagorea.managers;

import android.util.LongSparseArray;

import com.veldadex.pythagorea.util.TimberLogger;

import io.realm.Realm;

/**
 * Keeps one Realm instance per thread: it opens an instance for the current thread on demand,
 * reuses it for nested requests from the same thread and forgets it once it is closed.
 */
public final class DatabaseManager {
    /**
     * Map that connects threadId to its own Realm instance.
     */
    private final android.util.LongSparseArray<io.realm.Realm> threadRealms = new LongSparseArray<>();

    static {
        new Companion();
    }
    
    /**
     * @return Realm instance of the current thread, opened if there is none yet.
     */
    public final io.realm.Realm openRealm() {
        logIfEnabled("openRealm: thread.id " + Thread.currentThread().getId());
        // Instances are keyed by thread id, so a Realm opened on one thread is never returned to
        // another. A nested request takes one more reference to the thread's instance, which its
        // own closeRealm gives back.
        Realm realm = threadRealms.get(Thread.currentThread().getId());
        return realm == null ? openRealmForCurrentThread() : Realm.getDefaultInstance();
    }
    
    /**
     * Close Realm instance created by calling [openRealm].
     */
    public final void closeRealm() {
        closeRealmForCurrentThread();
    }
    
    /**
     * Closes the Realm instance of the current thread and removes it from the map
     * once the instance reports that it is closed.
     */
    private final void closeRealmForCurrentThread() {
        // Does nothing when this thread has no instance in the map, so an extra close is ignored.
        Realm realm = threadRealms.get(Thread.currentThread().getId());
        if (realm != null) {
            logIfEnabled("closeRealm: tread.id " + Thread.currentThread().getId());
            realm.close();
            // The entry is removed only when the instance reports itself closed, so a nested open
            // from the same thread keeps its mapping after an inner close.
            if (realm.isClosed()) {
                threadRealms.remove(Thread.currentThread().getId());
                logIfEnabled("closeRealm: Remove realm thread from threadRealms map: tread.id " + Thread.currentThread().getId());
            }
        }
    }
    
    private final io.realm.Realm openRealmForCurrentThread() {
        // The new instance is stored before returning so later calls on this thread reuse it
        // rather than opening another.
        Realm realm = Realm.getDefaultInstance();
        threadRealms.put(Thread.currentThread().getId(), realm);
        return realm;
    }
    
    private final void logIfEnabled(java.lang.String message) {
        TimberLogger.INSTANCE.logIfEnabled("realm_logger", message);
    }
    
    public DatabaseManager() {
        super();
    }
    
    public static final class Companion {
        
        private Companion() {
            super();
        }
    }
}
