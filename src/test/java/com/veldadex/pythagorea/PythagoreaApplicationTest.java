/*
 * Runs the real application under Robolectric and checks its startup: the engine, the dependency
 * graph with its context and level catalogue, and the planted log trees. It also checks that every
 * listed shared binding is one instance, which is also the one injected into a view model. The
 * last test writes legacy preferences, deletes the store's migration flag and calls onCreate
 * again, so results and unlocked levels are imported once and are not imported again after they
 * are cleared.
 */
package com.veldadex.pythagorea;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.veldadex.pythagorea.di.AppComponent;
import com.veldadex.pythagorea.legacy.LegacyLevelResult;
import com.veldadex.pythagorea.legacy.SerializationUtilsTest;
import com.veldadex.pythagorea.models.realm.UserDefaults;
import com.veldadex.pythagorea.repositories.ProgressRepository;
import com.veldadex.pythagorea.tutorial.InformationListViewModel;

import io.realm.Realm;

import java.lang.reflect.Field;
import java.util.Arrays;
import java.util.function.Function;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PythagoreaApplicationTest {
    /**
     * Level ids for the two legacy results; the test reads results back by these ids.
     */
    private static final String[] LEVELS = {"TutorialLineSegment", "TutorialMidpoint"};

    @Test
    public void theApplicationStartsWithItsGraphCatalogueAndEngine() {
        // Robolectric builds the manifest's application class and runs onCreate before the test,
        // so the cast and the graph are both ready.
        PythagoreaApplication app = (PythagoreaApplication) RuntimeEnvironment.getApplication();
        AppComponent graph = PythagoreaApplication.Companion.getAppComponent();

        assertNotNull(app.getGameControl());
        // The context holder returns a context whose application context is this same application
        // object.
        assertSame(app, graph.getContextHolder().getContext().getApplicationContext());
        assertEquals("TutorialLineSegment", graph.getLevelManager().getLevelIds().get(0));
        assertTrue(timber.log.Timber.treeCount() > 0);
    }

    @Test
    public void theGraphHandsOutOneInstanceOfEachSharedBinding() {
        AppComponent graph = PythagoreaApplication.Companion.getAppComponent();
        // Each binding is requested twice; assertSame passes only when the graph reuses one
        // instance instead of building a new one on each call.
        for (Function<AppComponent, Object> binding : Arrays.<Function<AppComponent, Object>>asList(
                AppComponent::getContextHolder, AppComponent::getLastLevelStore,
                AppComponent::getApiServiceHolder, AppComponent::getLevelProgressManager,
                AppComponent::getGlossaryManager, AppComponent::getPreferenceRepository,
                AppComponent::getPackProgressHandler, AppComponent::getProductManager,
                AppComponent::getResultsPresenter, AppComponent::getRetrofitProvider,
                AppComponent::getUserManager, AppComponent::getProgressRepository,
                AppComponent::getLevelManager)) {
            assertSame(binding.apply(graph), binding.apply(graph));
        }
        // what the graph injects is the instance it hands out
        assertSame(graph.getGlossaryManager(), new InformationListViewModel().glossaryManager);
    }

    @Test
    public void aLegacyPlistIsMigratedOnce() throws Exception {
        PythagoreaApplication app = (PythagoreaApplication) RuntimeEnvironment.getApplication();
        // The legacy file holds a map of serialized keys to serialized results; keys "a" and "b"
        // map to results for LEVELS, and "c" maps to a plain string.
        app.getSharedPreferences("LevelsResults.plist", Context.MODE_PRIVATE).edit()
                .putString("levelResults", "{\"map\":{\"" + SerializationUtilsTest.serialized("a") + "\":\""
                        + SerializationUtilsTest.serialized(legacyResult(LEVELS[0])) + "\",\""
                        + SerializationUtilsTest.serialized("b") + "\":\""
                        + SerializationUtilsTest.serialized(legacyResult(LEVELS[1])) + "\",\""
                        // an entry that does not read back as a result is skipped
                        + SerializationUtilsTest.serialized("c") + "\":\"" + SerializationUtilsTest.serialized("c") + "\"}}")
                .putString("unlockedLevels", "{\"collection\":{\"0\":\"" + SerializationUtilsTest.serialized("SquareOnSide") + "\"}}")
                .commit();
        forgetMigration();

        app.onCreate();
        ProgressRepository progress = PythagoreaApplication.Companion.getAppComponent().getProgressRepository();
        // Only the two real results are imported, so the entry under "c" was skipped.
        assertEquals(2, progress.getLevelResults(LEVELS).size());
        assertTrue(progress.getProgress().getUnlockedLevels().contains("SquareOnSide"));

        progress.clearLevelResults();
        // The legacy file is still there, but the flag written by the first migration stops a
        // second import, so the cleared results stay empty.
        app.onCreate();
        assertEquals(0, PythagoreaApplication.Companion.getAppComponent().getProgressRepository().getLevelResults(LEVELS).size());
    }

    private static LegacyLevelResult legacyResult(String levelId) throws Exception {
        LegacyLevelResult result = new LegacyLevelResult();
        // levelId is set by reflection because the test has no other way to set it.
        Field field = LegacyLevelResult.class.getDeclaredField("levelId");
        field.setAccessible(true);
        field.set(result, levelId);
        return result;
    }

    // as on the first start after an update: the old file is there, the new store has no flag
    private static void forgetMigration() {
        Realm realm = Realm.getDefaultInstance();
        realm.beginTransaction();
        // The flag may not exist in a fresh store, so the delete is guarded by a null check; the
        // surrounding transaction is needed for any write to Realm.
        UserDefaults flag = realm.where(UserDefaults.class).equalTo("key", "wasMigrated").findFirst();
        if (flag != null) {
            flag.deleteFromRealm();
        }
        realm.commitTransaction();
        realm.close();
    }
}
