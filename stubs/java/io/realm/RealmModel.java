// Stand-in for Realm Java's io.realm.RealmModel: the marker interface of every persisted model class.
package io.realm;

public interface RealmModel {
}
