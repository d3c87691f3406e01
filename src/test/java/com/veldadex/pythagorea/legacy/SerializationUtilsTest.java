/*
 * Checks that SerializationUtils.deserializeList turns the Base64 strings under a JSON
 * "collection" key into Java-deserialized values in order. An entry that fails gives null, and
 * JSON without the key gives an empty list.
 */
package com.veldadex.pythagorea.legacy;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import java.io.ByteArrayOutputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.Base64;
import org.junit.Test;

public class SerializationUtilsTest {

    /**
     * Java-serializes a value and Base64-encodes the bytes, the entry form the decoder reads.
     */
    public static String serialized(Object value) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(value);
        }
        return Base64.getEncoder().encodeToString(bytes.toByteArray());
    }

    @Test
    public void listKeepsDecodedValuesAndNullForBrokenOnes() throws Exception {
        // The second entry is no serialization stream, so it must come back null.
        String json = "{\"collection\":{\"a\":\"" + serialized("TutorialLineSegment") + "\",\"b\":\"AAAA\"}}";
        ArrayList<String> list = SerializationUtils.deserializeList(json, String.class);
        assertEquals(2, list.size());
        assertEquals("TutorialLineSegment", list.get(0));
        assertNull(list.get(1));
        assertEquals(0, SerializationUtils.deserializeList("{}", String.class).size());
    }
}
