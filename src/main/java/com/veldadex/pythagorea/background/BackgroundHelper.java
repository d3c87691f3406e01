/*
 * Resizes the textured background for the two screens that have one. The activity's concrete type
 * selects which binding supplies the TextureBgView, and any other activity is left unchanged.
 */
package com.veldadex.pythagorea.background;

import androidx.appcompat.app.AppCompatActivity;

import com.veldadex.pythagorea.activities.MainActivity;
import com.veldadex.pythagorea.activities.PacksActivity;
import com.veldadex.pythagorea.uiElements.TextureBgView;

import kotlin.jvm.internal.Intrinsics;

public final class BackgroundHelper {
    public final void applyBackground(AppCompatActivity activity) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        TextureBgView view;
        if (activity instanceof MainActivity) {
            view = ((MainActivity) activity).getBinding().textureBgView;
        } else {
            // Activities other than MainActivity and PacksActivity return early, with no
            // background change.
            if (!(activity instanceof PacksActivity)) {
                return;
            }
            view = ((PacksActivity) activity).getBinding().textureBgView;
        }

        // The view is given the activity itself, so it can size its texture for that activity.
        view.resizeBgTexture(activity);
    }
}
