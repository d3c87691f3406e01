// Stand-in for the proxy interface Realm's annotation processor generates for
// com.veldadex.pythagorea.models.realm.Timestamp: the realmGet$/realmSet$ accessors the model overrides.
package io.realm;

public interface com_veldadex_pythagorea_models_realm_TimestampRealmProxyInterface {
    String realmGet$id();

    void realmSet$id(String value);

    String realmGet$key();

    void realmSet$key(String value);

    long realmGet$value();

    void realmSet$value(long value);
}
