// Stand-in for the proxy interface Realm's annotation processor generates for
// com.veldadex.pythagorea.models.realm.LevelResult: the realmGet$/realmSet$ accessors the model overrides.
package io.realm;

import java.util.Date;

public interface com_veldadex_pythagorea_models_realm_LevelResultRealmProxyInterface {
    String realmGet$id();

    void realmSet$id(String value);

    String realmGet$levelId();

    void realmSet$levelId(String value);

    String realmGet$encodedSolution();

    void realmSet$encodedSolution(String value);

    Date realmGet$date();

    void realmSet$date(Date value);
}
