// Stand-in for the proxy interface Realm's annotation processor generates for
// com.veldadex.pythagorea.models.realm.StatsTimeInLevel: the realmGet$/realmSet$ accessors the model overrides.
package io.realm;

public interface com_veldadex_pythagorea_models_realm_StatsTimeInLevelRealmProxyInterface {
    String realmGet$id();

    void realmSet$id(String value);

    String realmGet$levelId();

    void realmSet$levelId(String value);

    long realmGet$time();

    void realmSet$time(long value);
}
