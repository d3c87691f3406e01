package com.veldadex.pythagorea.util;

import android.app.Activity;
import android.graphics.Point;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.veldadex.pythagorea60.R;

import kotlin.jvm.internal.Intrinsics;

/**
 * Utilities for work with [Activity.window].
 */
public final class WindowUtils {

    public static final WindowUtils INSTANCE = new WindowUtils();

    /**
     * Flags for sticky immersive mode: layout behind the system bars, navigation and status bars hidden.
     */
    private final int getImmersiveUiFlags() {
        // STABLE keeps layout insets fixed while bars hide; STICKY lets bars reappear briefly on
        // swipe and hide again.
        return View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                       | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                       | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                       | View.SYSTEM_UI_FLAG_FULLSCREEN | View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY;
    }

    /**
     * This method allows to get offset from top to center header.
     *
     * @param activity Activity screen size of which will be used.
     * @param headerHeightResId dimension resource of the header height.
     */
    public final int getCenteredTopOffset(Activity activity, int headerHeightResId) {
        // The full physical height is used, including system bars, to match immersive mode.
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        Point point = new Point();
        WindowManager windowManager = activity.getWindowManager();
        Intrinsics.checkExpressionValueIsNotNull(windowManager, "activity.windowManager");
        Display display = windowManager.getDefaultDisplay();
        display.getRealSize(point);
        int screenHeight = point.y;
        int headerHeightPx = activity.getResources().getDimensionPixelSize(headerHeightResId);
        int emptySpaceSize = activity.getResources().getDimensionPixelSize(R.dimen.back_width);

        // Example: screen 1920, header 400, back width 60 gives (1920-400)/2-60 = 700; it can be
        // negative on short screens.
        return (screenHeight - headerHeightPx) / 2 - emptySpaceSize;
    }

    /**
     * Applies [.getImmersiveUiFlags] to window decor view.
     */
    public final void applyImmersiveMode(Window window) {
        Intrinsics.checkParameterIsNotNull(window, "window");
        View decorView = window.getDecorView();
        Intrinsics.checkExpressionValueIsNotNull(decorView, "window.decorView");
        decorView.setSystemUiVisibility(getImmersiveUiFlags());
    }

    /**
     * This method allows to scroll [LinearLayoutManager] to given offset. If the index is -1,
     * returns false, otherwise true.
     *
     * @param manager {@link LinearLayoutManager}
     * @param index level index to scroll to.
     * @param offset offset from top
     */
    public final boolean scrollToOffset(LinearLayoutManager manager, int index, int offset) {
        Intrinsics.checkParameterIsNotNull(manager, "manager");
        // -1 means no target, so no scroll is made.
        if (index == -1) return false;
        manager.scrollToPositionWithOffset(index, offset);
        return true;
    }
    private WindowUtils() {}

}
