// Stand-in for Realm Java's io.realm.internal.RealmObjectProxy, the interface of generated proxies.
// The stand-in generates no proxies, so the models' "instanceof RealmObjectProxy" checks are always false.
package io.realm.internal;

import io.realm.RealmModel;

public interface RealmObjectProxy extends RealmModel {
    /**
     * Realm's interface also declares realmGet$proxyState(), which this stub leaves out.
     */
    void realm$injectObjectContext();
}
