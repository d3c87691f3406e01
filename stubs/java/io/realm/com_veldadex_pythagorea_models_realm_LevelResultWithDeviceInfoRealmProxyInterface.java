// Stand-in for the proxy interface Realm's annotation processor generates for
// com.veldadex.pythagorea.models.realm.LevelResultWithDeviceInfo: the realmGet$/realmSet$ accessors the model overrides.
package io.realm;

import java.util.Date;

public interface com_veldadex_pythagorea_models_realm_LevelResultWithDeviceInfoRealmProxyInterface {
    String realmGet$id();

    void realmSet$id(String value);

    String realmGet$level_id();

    void realmSet$level_id(String value);

    Integer realmGet$orientation();

    void realmSet$orientation(Integer value);

    Date realmGet$date();

    void realmSet$date(Date value);

    String realmGet$gmt();

    void realmSet$gmt(String value);

    String realmGet$app();

    void realmSet$app(String value);

    int realmGet$app_family();

    void realmSet$app_family(int value);

    String realmGet$app_version();

    void realmSet$app_version(String value);

    String realmGet$os_version();

    void realmSet$os_version(String value);

    String realmGet$device();

    void realmSet$device(String value);

    String realmGet$lang();

    void realmSet$lang(String value);
}
