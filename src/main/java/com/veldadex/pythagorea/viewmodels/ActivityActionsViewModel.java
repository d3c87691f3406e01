/*
 * Handles two view click actions, each working on the activity that findActivity returns for the
 * view: one opens the market page whose address comes from a string resource, the other finishes
 * that activity. If no activity is found, either action does nothing.
 */
package com.veldadex.pythagorea.viewmodels;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModel;

import com.veldadex.pythagorea.util.ViewContextUtilsKt;
import com.veldadex.pythagorea60.R;

import kotlin.Unit;

public final class ActivityActionsViewModel extends ViewModel {
    public final void onRateClick(@NonNull View view) {
        Activity activity = ViewContextUtilsKt.findActivity(view);

        if (activity != null) {
            Intent marketIntent = new Intent(Intent.ACTION_VIEW,
                    Uri.parse(activity.getResources().getString(R.string.hil_market_urlandroid)));
            // With a negative request code startActivityForResult sends back no result.
            activity.startActivityForResult(marketIntent, -1);
        }
    }

    /**
     * Returns Unit.INSTANCE after finishing the activity, or null when none was found, so a caller
     * can tell whether the close took place.
     */
    @Nullable
    public final Unit onCloseClick(@NonNull View view) {
        Unit result = null;
        Activity activity = ViewContextUtilsKt.findActivity(view);

        if (activity != null) {
            activity.finish();
            result = Unit.INSTANCE;
        }
        return result;
    }
}
