/*
 * Loads a resource through this class's class loader and returns its text with every line ending
 * in a newline, read with the platform default charset. A file without a trailing newline still
 * gains one, and an empty resource gives an empty string.
 */
package com.veldadex.pythagorea.util;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class ResourceReader {
    /**
     * Reads a class path resource as text, ending every line with '\n'.
     */
    public static String readResourceText(String resourceName) throws IOException {
        ClassLoader classLoader = ResourceReader.class.getClassLoader();
        InputStream inputStream = classLoader.getResourceAsStream(resourceName);

        BufferedReader in = new BufferedReader(new InputStreamReader(inputStream));
        String line;
        StringBuilder text = new StringBuilder();
        while((line = in.readLine()) != null) {
            text.append(line).append('\n');
        }

        in.close();
        inputStream.close();
        return text.toString();
    }
}
