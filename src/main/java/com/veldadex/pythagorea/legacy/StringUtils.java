/*
 * Null-tolerant string checks; isNullOrBlank trims first, so text that is only whitespace counts
 * as blank.
 */
package com.veldadex.pythagorea.legacy;

public final class StringUtils {

    public static String emptyString() {
        return "";
    }

    public static boolean isNullOrEmpty(String string) {
        return string == null || string.isEmpty();
    }

    public static boolean isNullOrBlank(String string) {
        return string == null || StringUtils.isNullOrEmpty(string.trim());
    }

}
