/*
 * Reads res/raw/figure_styles.xml from the class path as text through ResourceReader; on an
 * IOException it logs the error and returns null, which callers must handle.
 */
package com.veldadex.pythagorea.util;

import android.util.Log;

import java.io.IOException;

public class FigureStylesLoader {

    private static final String TAG = "l";

    public static String loadFigureStyles() {
        try {
            return ResourceReader.readResourceText("res/raw/figure_styles.xml");
        } catch (IOException exc) {
            Log.e(TAG, exc.getMessage(), exc);
            return null;
        }
    }
}
