// Stand-in for Realm Java's io.realm.exceptions.RealmError (an unrecoverable storage error).
// The in-memory store never throws it; the app only names it in a catch clause.
package io.realm.exceptions;

public final class RealmError extends Error {
    public RealmError(String detailMessage) {
        super(detailMessage);
    }
}
