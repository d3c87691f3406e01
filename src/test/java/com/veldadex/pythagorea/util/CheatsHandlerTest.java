package com.veldadex.pythagorea.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.veldadex.pythagorea.PythagoreaApplication;
import com.veldadex.pythagorea.activities.MainActivity;
import com.veldadex.pythagorea.binding.SettingsBindingBase;
import com.veldadex.pythagorea.config.CheatSettings;
import com.veldadex.pythagorea.models.realm.LevelResult;
import com.veldadex.pythagorea.repositories.ProgressRepository;
import com.veldadex.pythagorea60.R;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import java.util.stream.Collectors;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowToast;

/**
 * The settings page's hidden cheat field as a player reaches it: menu, settings, a long press on
 * the version panel, a command typed in the field, Enter.
 */
@RunWith(RobolectricTestRunner.class)
public class CheatsHandlerTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /** The app graph's managers, the ones the field acts on. */
    private final CheatsHandler graph = new CheatsHandler();
    private SettingsBindingBase settings;
    private EditText field;

    @Before
    public void setUp() {
        ShadowChoreographer.setPaused(true);
    }

    @Test
    public void eachCommandTypedInTheCheatFieldDoesItsJob() throws Exception {
        ProgressRepository progress = PythagoreaApplication.Companion.getAppComponent().getProgressRepository();
        List<LevelResult> results = new ArrayList<>(progress.getProgress().getLevelResults());
        List<String> unlocked = new ArrayList<>(progress.getProgress().getUnlockedLevels());
        MockWebServer server = new MockWebServer();
        server.enqueue(new MockResponse());
        try {
            settings = openSettings();
            field = settings.cheatField;
            assertEquals(View.INVISIBLE, field.getVisibility());
            assertTrue(settings.versionPanel.performLongClick());
            settle();
            assertEquals(View.VISIBLE, field.getVisibility());
            assertTrue(field.hasFocus());
            InputMethodManager keyboard = (InputMethodManager) app.getSystemService(Context.INPUT_METHOD_SERVICE);
            assertTrue(shadowOf(keyboard).isSoftInputVisible());

            command("enable cheats", "Cheat codes enabled");
            assertTrue(CheatSettings.instance.isCheatsEnabled());
            assertFalse(field.isShown());
            assertFalse(shadowOf(keyboard).isSoftInputVisible());
            command("disable cheats", "Cheat codes disabled");
            assertFalse(CheatSettings.instance.isCheatsEnabled());

            command("set server test", "Server set to: " + app.getString(R.string.server_test_url) + ".");
            // the label alone keeps the server; text before the label is no part of the address
            command("set server", "Server set to: " + app.getString(R.string.server_test_url) + ".");
            command("please set server prod", "Server set to: " + app.getString(R.string.server_production_url) + ".");
            String url = server.url("/").toString();
            command("set server " + url, "Server set to: " + url + ".");
            String solution = UUID.randomUUID().toString();
            graph.resultHandler.registerNewResult("TutorialLineSegment", solution);
            RecordedRequest upload = server.takeRequest(5, TimeUnit.SECONDS);
            assertNotNull(upload);
            assertTrue(upload.getBody().readUtf8().contains(solution));
            command("set server prod", "Server set to: " + app.getString(R.string.server_production_url) + ".");

            progress.clearLevelResults();
            command("unlock all", "Everything unlocked successfully");
            assertEquals(Arrays.asList(), matching(graph.unlocker::isLocked));
            command("lock all", "Everything locked successfully");
            assertEquals(Arrays.asList("TutorialMidpoint", "SquareCentre"), matching(graph.unlocker::isLocked));
            command("complete game", "Game almost completed");
            assertEquals(Arrays.asList("TutorialLineSegment", "TutorialMidpoint", "SquareOnSide"),
                    matching(graph.resultHandler::isLevelSolved));
            assertEquals(1f, graph.packProgressHandler.getProgress("Tutorial"), 0f);

            int toasts = ShadowToast.shownToastCount();
            command("no such command", null);
            assertEquals(toasts, ShadowToast.shownToastCount());
        } finally {
            server.shutdown();
            graph.serverAddressHandler.changeServerToProduction();
            CheatSettings.instance.setCheatsEnabled(false);
            progress.setLevelResults(results);
            progress.clearUnlockedLevels();
            progress.setUnlockedLevels(unlocked);
            graph.packProgressHandler.onProgressReset();
        }
    }

    /** Shows the field again if a command hid it, types the command and presses Enter. */
    private void command(String command, String toast) {
        if (!field.isShown()) {
            settings.versionPanel.performLongClick();
            settle();
        }
        field.setText(command);
        // the keyboard's action key, which the field gets as Enter
        EditorInfo info = new EditorInfo();
        field.onCreateInputConnection(info).performEditorAction(info.imeOptions & EditorInfo.IME_MASK_ACTION);
        settle();
        if (toast != null) {
            assertEquals(toast, ShadowToast.getTextOfLatestToast());
        }
    }

    private List<String> matching(java.util.function.Predicate<String> test) {
        return graph.levelManager.getLevelIds().stream().filter(test).collect(Collectors.toList());
    }

    private SettingsBindingBase openSettings() {
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        settle();
        // the window has the focus, as on a device: keys from the keyboard reach the field
        MainActivity activity = controller.windowFocusChanged(true).get();
        activity.getBinding().mainSettingsButton.performClick();
        settle();
        Fragment page = activity.getSupportFragmentManager().findFragmentById(R.id.main_container);
        return DataBindingUtil.getBinding(page.getView());
    }

    private static void settle() {
        for (int i = 0; i < 25; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }
}
