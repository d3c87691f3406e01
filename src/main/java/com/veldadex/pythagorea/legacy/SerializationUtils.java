/*
 * Rebuilds Java-serialized objects stored as Base64 text, either one at a time or from a JSON
 * wrapper whose "map" or "collection" object holds the encoded entries. Each entry is
 * Base64-decoded, read through LegacyObjectInputStream, which maps the old result class names onto
 * LegacyLevelResult, and cast to the requested type. Errors are swallowed: an object that fails to
 * read becomes null, and a JSON error returns what was collected so far.
 */
package com.veldadex.pythagorea.legacy;

import android.util.Base64;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public final class SerializationUtils {

    public static <T extends Serializable> T deserializeFromBase64(String base64, int flags, Class<T> type) {
        byte[] bytes = Base64.decode(base64, flags);
        return deserializeObject(bytes, type);
    }

    public static <T extends Serializable> T deserializeFromBase64(String base64, Class<T> type) {
        // Flag 0 is Base64.DEFAULT.
        return deserializeFromBase64(base64, 0, type);
    }

    public static <T extends Serializable> T deserializeObject(byte[] bytes, Class<T> type) {

        ByteArrayInputStream bais = new ByteArrayInputStream(bytes);
        ObjectInput in = null;

        T result = null;

        try {
            in = new LegacyObjectInputStream(bais);
            // A type mismatch throws ClassCastException, which is caught below, so the caller gets
            // null.
            result = type.cast(in.readObject());
        } catch (ClassCastException | ClassNotFoundException | IOException e) {
            e.printStackTrace();
        } finally {
            // Each stream closes in its own try, so a failure on one cannot skip the other; in is
            // still null if the stream header could not be read.
            try {
                bais.close();
            } catch (IOException ignored) {
            }

            try {
                if (in != null) {
                    in.close();
                }
            } catch (IOException ignored) {
            }
        }

        return result;
    }

    public static <K extends Serializable, T extends Serializable> HashMap<K, T> deserializeMap(String json, Class<K> keyType, Class<T> valueType) {

        HashMap<K,T> result = new HashMap<>();

        try {
            JSONObject jsonObject = new JSONObject(json).getJSONObject("map");

            Iterator<String> keys = jsonObject.keys();

            while(keys.hasNext()) {
                String key = keys.next();
                String value = jsonObject.getString(key);

                // A repeated decoded key overwrites the earlier value, and a value that cannot be
                // decoded is stored as null.
                result.put(
                        SerializationUtils.deserializeFromBase64(key, keyType),
                        SerializationUtils.deserializeFromBase64(value, valueType)
                );
            }

        } catch(JSONException ignored) {
        }

        return result;
    }

    public static <T extends Serializable> ArrayList<T> deserializeList(String json, Class<T> type) {

        ArrayList<T> result = new ArrayList<>();

        try {
            JSONObject jsonObject = new JSONObject(json).getJSONObject("collection");
            Iterator<String> keys = jsonObject.keys();

            while(keys.hasNext()) {
                // Only the values are kept; the wrapper's keys are ignored.
                result.add(SerializationUtils.deserializeFromBase64(jsonObject.getString(keys.next()), type));
            }

        } catch(JSONException ignored) {
        }

        return result;
    }
}
