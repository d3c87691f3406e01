// Stand-in for the proxy interface Realm's annotation processor generates for
// com.veldadex.pythagorea.models.realm.Stats: the realmGet$/realmSet$ accessors the model overrides.
// Model lists are raw RealmList here (Realm writes RealmList<Model>) so the stubs compile without the models.
package io.realm;

public interface com_veldadex_pythagorea_models_realm_StatsRealmProxyInterface {
    String realmGet$id();

    void realmSet$id(String value);

    RealmList realmGet$timeInLevels();

    void realmSet$timeInLevels(RealmList value);
}
