/*
 * Opens the main menu, clicks its settings button, and drives each settings entry as a user would,
 * checking the page it shows, the intents it starts or the dialog it opens. openSettings runs
 * before each test with the choreographer paused, and every click is followed by settle before its
 * effects are read. shown checks a page both on the view model's fragment stack and as the
 * fragment in the main container, and the helpers read views through data binding. The language
 * test changes the language and the holder's context, which are shared by the whole process, and
 * restores both in finally.
 */
package com.veldadex.pythagorea.fragments;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.veldadex.pythagorea.PythagoreaApplication;
import com.veldadex.pythagorea.activities.MainActivity;
import com.veldadex.pythagorea.binding.AboutFragmentBindingBase;
import com.veldadex.pythagorea.binding.SettingsPopupBindingBase;
import com.veldadex.pythagorea.binding.LanguageItemBindingBase;
import com.veldadex.pythagorea.binding.SettingsBindingBase;
import com.veldadex.pythagorea.binding.TutorialsItemBinding;
import com.veldadex.pythagorea.di.ContextHolder;
import com.veldadex.pythagorea.models.realm.LevelResult;
import com.veldadex.pythagorea.repositories.ProgressRepository;
import com.veldadex.pythagorea.ui.MenuPage;
import com.veldadex.pythagorea.util.LanguageManager;
import com.veldadex.pythagorea60.R;

import java.time.Duration;
import java.util.Date;
import java.util.UUID;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

/** The settings page in the main screen's popup, each entry clicked the way a user does. */
@RunWith(RobolectricTestRunner.class)
public class SettingsFragmentTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private MainActivity activity;

    /**
     * Every test starts on the settings page, opened from a fresh main menu.
     */
    @Before
    public void openSettings() {
        // the background's cross-fade never ends: frames run only as the test advances the clock
        ShadowChoreographer.setPaused(true);
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        activity = Robolectric.buildActivity(MainActivity.class, launcher).setup().get();
        settle();
        activity.getBinding().mainSettingsButton.performClick();
        settle();
    }

    @Test
    public void howToPlayPagesThroughTheRulesAndBackReturnsToSettings() {
        settings().howToPlayButton.performClick();
        settle();
        RecyclerView pager = ((TutorialFragment) shown(MenuPage.HOW_TO_PLAY, TutorialFragment.class)).getBinding().pager;
        // The pager holds five rule pages and opens on the first.
        assertEquals(5, pager.getAdapter().getItemCount());
        assertEquals(app.getString(R.string.rulesText1), pageText(pager));

        // Position 3 is the fourth page, so rulesText4 is expected.
        pager.scrollToPosition(3);
        settle();
        // The second settle gives another 500 ms; pageText reads child 0, which must be the new
        // page by then.
        settle();
        assertEquals(app.getString(R.string.rulesText4), pageText(pager));

        SettingsPopupBindingBase popup = DataBindingUtil.getBinding(
                activity.getSupportFragmentManager().findFragmentById(R.id.main_fragment_wrapper).getView());
        // The back button belongs to the popup frame in main_fragment_wrapper, not to the page,
        // and returns to settings.
        popup.backButton.performClick();
        settle();
        shown(MenuPage.SETTINGS, SettingsFragment.class);
    }

    @Test
    public void aLanguagePickedFromTheListIsAppliedAndTheMenuRestarts() {
        // Saved so finally can put the app context back for the tests that follow.
        ContextHolder holder = PythagoreaApplication.Companion.getAppComponent().getContextHolder();
        Context appContext = holder.getContext();
        // The language in use before the test, reapplied in finally.
        String before = LanguageManager.INSTANCE.getCurrentLanguage(app);
        try {
            settings().languageButton.performClick();
            settle();
            LanguageFragment page = (LanguageFragment) shown(MenuPage.LANGUAGE, LanguageFragment.class);
            RecyclerView list = page.binding.languageList;
            // The list offers 14 languages.
            assertEquals(14, list.getAdapter().getItemCount());
            // each row's name in its own language leaves the app's configuration in English
            assertEquals("en", appContext.getResources().getConfiguration().getLocales().get(0).getLanguage());
            // the language in use is checked; a tap on French moves the check there
            assertEquals(View.VISIBLE, row(list, 0).icon.getVisibility());
            // Child 2 is French, the row whose check is asserted below.
            list.getChildAt(2).performClick();
            settle();
            // Picking a row only moves the check; the language changes when apply is clicked.
            assertEquals(View.GONE, row(list, 0).icon.getVisibility());
            assertEquals(View.VISIBLE, row(list, 2).icon.getVisibility());

            page.binding.applyButton.performClick();

            // Applying stores French and restarts MainActivity; FLAG_ACTIVITY_CLEAR_TOP drops any
            // screens above an existing instance.
            assertEquals("fr", LanguageManager.INSTANCE.getCurrentLanguage(app));
            Intent restart = shadowOf(activity).getNextStartedActivity();
            assertEquals(MainActivity.class.getName(), restart.getComponent().getClassName());
            assertTrue((restart.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
            // the menu it restarts runs in French
            MainActivity again = Robolectric.buildActivity(MainActivity.class, restart).setup().get();
            assertEquals("fr", again.getResources().getConfiguration().getLocales().get(0).getLanguage());
        } finally {
            LanguageManager.INSTANCE.applyLanguage(before, app);
            holder.setContext(appContext);
        }
    }

    @Test
    public void resetProgressAsksFirstAndThenClearsTheSolvedLevels() {
        ProgressRepository progress = PythagoreaApplication.Companion.getAppComponent().getProgressRepository();
        // A solved tutorial level is stored first, so the reset has something to clear.
        progress.addLevelResult(new LevelResult(UUID.randomUUID().toString(), "TutorialLineSegment", "", new Date()));

        // The same button reopens the dialog each time, and openDialog picks up the newest one.
        Dialog dialog = openDialog(settings().resetProgressButton);
        assertEquals(app.getString(R.string.reset_answer), text(dialog, R.id.tDialogText));
        dialog.findViewById(R.id.tDialogButtonOne).performClick(); // "No"
        assertFalse(dialog.isShowing());
        // Declining leaves the solved level in place.
        assertTrue(progress.isLevelSolved("TutorialLineSegment"));

        dialog = openDialog(settings().resetProgressButton);
        assertEquals(app.getString(R.string.reset_yes_button), text(dialog, R.id.tDialogButtonTwo));
        // Button two confirms, as its text checked above shows.
        dialog.findViewById(R.id.tDialogButtonTwo).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(progress.isLevelSolved("TutorialLineSegment"));
    }

    @Test
    public void feedbackWritesAnEmailAndTheLinksOpenTheirPages() {
        SettingsBindingBase settings = settings();
        settings.feedbackButton.performClick();
        assertEmail(shadowOf(activity).getNextStartedActivity());

        // Each link button lines up by index with the string its intent must open.
        View[] links = {settings.storeButton, settings.websiteButton, settings.translationsButton, settings.supportButton};
        int[] urls = {R.string.hil_market_urlandroid, R.string.website_url, R.string.translations_url, R.string.support_page_url};
        for (int i = 0; i < links.length; i++) {
            links[i].performClick();
            assertViewed(urls[i], shadowOf(activity).getNextStartedActivity());
        }
        // The links start outside pages without leaving the settings page.
        assertEquals(MenuPage.SETTINGS, activity.getViewModel().getFragmentStack().get().peek());
    }

    @Test
    public void aboutUsOpensItsPageWithTheSupportLinkAndTheEmail() {
        settings().aboutUsButton.performClick();
        settle();
        AboutFragmentBindingBase about = DataBindingUtil.getBinding(shown(MenuPage.ABOUT_US, AboutUsFragment.class).getView());
        // The popup title follows the page shown.
        assertEquals(app.getString(R.string.about_us_title), activity.getViewModel().getFragmentTitle().get());

        about.supportLinkView.performClick();
        assertViewed(R.string.app_support_urltri_geom_android, shadowOf(activity).getNextStartedActivity());
        about.sendEmailView.performClick();
        assertEmail(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void theInfoDialogShowsAndClosesAndTheVersionIsShown() {
        // The version text shown on the settings page must read 2.10.
        assertEquals("2.10", settings().versionText.getText().toString());

        Dialog dialog = openDialog(settings().infoButton);
        assertEquals(app.getString(R.string.info_dialog_text), text(dialog, R.id.tDialogText));
        dialog.findViewById(R.id.tDialogButtonOne).performClick();
        assertFalse(dialog.isShowing());
    }

    private SettingsBindingBase settings() {
        return DataBindingUtil.getBinding(shown(MenuPage.SETTINGS, SettingsFragment.class).getView());
    }

    private Fragment shown(MenuPage page, Class<? extends Fragment> type) {
        assertEquals(page, activity.getViewModel().getFragmentStack().get().peek());
        Fragment shown = activity.getSupportFragmentManager().findFragmentById(R.id.main_container);
        assertEquals(type, shown.getClass());
        assertTrue(shown.getView().isShown());
        return shown;
    }

    private Dialog openDialog(View button) {
        button.performClick();
        settle();
        // The most recently shown dialog, which is the one the click just opened.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog;
    }

    private void assertEmail(Intent mail) {
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        // The support address must be the only recipient.
        assertArrayEquals(new String[]{app.getString(R.string.app_support_email)}, mail.getStringArrayExtra(Intent.EXTRA_EMAIL));
    }

    private void assertViewed(int url, Intent view) {
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals(app.getString(url), view.getDataString());
    }

    private static String pageText(RecyclerView pager) {
        // Only the first laid-out child is read; the tests rely on it being the page on screen.
        TutorialsItemBinding page = DataBindingUtil.getBinding(pager.getChildAt(0));
        return page.tutorialText.getText().toString();
    }

    private static LanguageItemBindingBase row(RecyclerView list, int position) {
        // Looks up by adapter position rather than child index, so the row must be bound for the
        // view holder to exist.
        return DataBindingUtil.getBinding(list.findViewHolderForAdapterPosition(position).itemView);
    }

    private static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    // lets the bindings rebind and the fades end: half a second, a frame at each step of the clock
    private static void settle() {
        // 25 steps of 20 ms make 500 ms.
        for (int i = 0; i < 25; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
        }
    }
}
