/*
 * Reads a preference string and decodes it with SerializationUtils as a list or a map. When the
 * key is missing or blank it returns a new empty collection, so callers never get null.
 */
package com.veldadex.pythagorea.legacy;

import android.content.SharedPreferences;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;

public final class SharedPreferencesHelper {

    public static String getStringOrEmpty(SharedPreferences sp, String key) {
        // A missing key gives the empty string, which the blank check in the readers treats as no
        // data.
        return sp.getString(key, StringUtils.emptyString());
    }

    public static <T extends Serializable> ArrayList<T> getList(SharedPreferences sp, String key, Class<T> cls) {
        String json = getStringOrEmpty(sp, key);

        if(StringUtils.isNullOrBlank(json)) {
            return new ArrayList<>();
        }

        return SerializationUtils.deserializeList(json, cls);
    }

    public static <K extends Serializable, T extends Serializable> HashMap<K, T> getMap(SharedPreferences sp, String key, Class<K> keyType, Class<T> valueType) {
        String json = getStringOrEmpty(sp,key);

        if(StringUtils.isNullOrBlank(json)) {
            return new HashMap<>();
        }

        return SerializationUtils.deserializeMap(json, keyType, valueType);
    }
}
