package com.veldadex.pythagorea.ui;

import android.view.View;

/**
 * Enables or disables a control of the game board; a disabled one is dimmed.
 */
public final class ViewStateUtils {
    public static void applyState(View view, boolean enabled) {
        view.setEnabled(enabled);
        // An alpha of 0.3 marks a disabled control; enabling restores full opacity.
        view.setAlpha(enabled ? 1.0F : 0.3F);
    }
}
