// Stand-in for the proxy interface Realm's annotation processor generates for
// com.veldadex.pythagorea.models.realm.Progress: the realmGet$/realmSet$ accessors the model overrides.
// Model lists are raw RealmList here (Realm writes RealmList<Model>) so the stubs compile without the models.
package io.realm;

public interface com_veldadex_pythagorea_models_realm_ProgressRealmProxyInterface {
    String realmGet$id();

    void realmSet$id(String value);

    RealmList realmGet$levelResults();

    void realmSet$levelResults(RealmList value);

    RealmList<String> realmGet$unlockedLevels();

    void realmSet$unlockedLevels(RealmList<String> value);
}
