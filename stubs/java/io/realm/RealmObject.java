// Stand-in for Realm Java's io.realm.RealmObject: the base class the models extend.
package io.realm;

public abstract class RealmObject implements RealmModel {
    /** Deletes this stored object from the store. */
    public final void deleteFromRealm() {
        // An unstored object is ignored; Realm throws IllegalArgumentException.
        ObjectStore.delete(this);
    }
}
