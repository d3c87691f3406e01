/*
 * Checks the end-of-game screen's two buttons in Robolectric: the rate click must start a view
 * intent for the app's store page, and the close click must finish the activity. The screen is
 * built with setup(), and the main looper is advanced 100 ms with the choreographer paused. The
 * button helper finds each control by its text or content description.
 */
package com.veldadex.pythagorea.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import com.veldadex.pythagorea60.R;

import java.time.Duration;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

@RunWith(RobolectricTestRunner.class)
public class GameCompletedActivityTest {

    @Test
    public void rateOpensTheStorePageAndCloseLeaves() {
        // Paused before the activity is built, so its animations draw frames only during the
        // idleFor below.
        ShadowChoreographer.setPaused(true);
        // as the packs list starts it once the last pack is done
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), GameCompletedActivity.class);
        GameCompletedActivity activity = Robolectric.buildActivity(GameCompletedActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));

        button(activity, R.string.game_completed_rate).performClick();
        // The shadow records started intents, so this read must come after the click.
        Intent rate = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, rate.getAction());
        assertEquals("market://details?id=com.veldadex.pythagorea60", rate.getDataString());

        button(activity, R.string.popup_close).performClick();
        assertTrue(activity.isFinishing());
    }

    // the button showing this text or described by it
    private static View button(GameCompletedActivity activity, int text) {
        ArrayList<View> found = new ArrayList<>();
        activity.getWindow().getDecorView().findViewsWithText(found, activity.getString(text),
                View.FIND_VIEWS_WITH_TEXT | View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        // Exactly one match is required, so a string shown on two views fails here instead of
        // clicking the wrong one.
        assertEquals(1, found.size());
        return found.get(0);
    }
}
