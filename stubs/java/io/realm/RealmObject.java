// Stand-in for Realm Java's io.realm.RealmObject: the base class the models extend (no members are called on it).
package io.realm;

public abstract class RealmObject implements RealmModel {
}
