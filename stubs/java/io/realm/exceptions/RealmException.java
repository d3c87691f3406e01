// Stand-in for Realm Java's io.realm.exceptions.RealmException; the stand-in's createObject throws it
// where Realm does (no key given for a class with a primary key, or a key already taken).
package io.realm.exceptions;

public final class RealmException extends RuntimeException {
    /**
     * Only the message constructor; Realm's RealmException also has one taking a cause.
     */
    public RealmException(String detailMessage) {
        super(detailMessage);
    }
}
