package com.veldadex.pythagorea.ui;

import android.view.View;

/**
 * Shows or hides the game board's controls: a hidden one keeps its place but is transparent and
 * takes no clicks. A toggle pair stands in one place, one of the two shown at a time.
 */
public final class ViewStateUtils {
    public static void applyState(View view, boolean shown) {
        view.setAlpha(shown ? 1.0F : 0.0F);
        view.setEnabled(shown);
    }

    public static void applyToggleState(View view, boolean pairedShown) {
        applyState(view, !pairedShown);
    }

    public static void applyPairedToggleState(View view, boolean shown) {
        applyState(view, shown);
    }
}
