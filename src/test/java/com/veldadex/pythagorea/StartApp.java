package com.veldadex.pythagorea;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;

/**
 * The start command (see README): runs the app in Robolectric from the manifest's Application and
 * MAIN/LAUNCHER activity, saves a PNG of the screen and prints the texts on it. Not a test of its
 * own (its name is outside surefire's default pattern): {@code mvn -o -B test -Dtest=StartApp}.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class StartApp {
    /**
     * Robolectric supplies the manifest's Application, so the app starts as it does on a device.
     */
    @Test
    public void start() throws Exception {
        // the background's cross-fade never ends: frames run only as the clock is advanced
        ShadowChoreographer.setPaused(true);
        Application app = RuntimeEnvironment.getApplication();
        // the launcher activity's class comes from the manifest's MAIN/LAUNCHER intent, so a
        // renamed activity needs no change here.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity activity = Robolectric.buildActivity(
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        // 50 steps of 20 ms make one second of frames, with each step running what falls due in
        // it.
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }

        View root = activity.getWindow().getDecorView();
        // the decor view only has its size after the layout in setup(), and createBitmap throws on
        // a zero width or height.
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        // the screenshot.dir property overrides the folder, and each run overwrites main.png.
        File png = new File(System.getProperty("screenshot.dir", "target/screenshots"), "main.png");
        png.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(png)) {
            // PNG is lossless, so the quality of 100 has no effect.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println(app.getClass().getName() + " started " + activity.getClass().getName()
                + "; the screen is in " + png);
        printTexts(root);
    }

    // the visible texts, and the words of the images (their content descriptions)
    private static void printTexts(View view) {
        // isShown() is false if this view or any ancestor is hidden, so a hidden group's whole
        // subtree is skipped.
        if (!view.isShown()) {
            return;
        }
        // a TextView with empty text falls through to its content description, if it has one.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("text: " + ((TextView) view).getText());
        } else if (view.getContentDescription() != null) {
            System.out.println((view.isClickable() ? "button: " : "image: ") + view.getContentDescription());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                printTexts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
