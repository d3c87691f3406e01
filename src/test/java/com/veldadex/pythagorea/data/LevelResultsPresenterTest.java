/*
 * Wires the result-upload chain by hand from the DI modules, using a plain Application, and checks
 * that a registered result is posted to a local MockWebServer and what then happens to its stored
 * copy. setUp builds the database query, a fresh user, the progress repository, the result handler
 * and the network pieces in dependency order, then creates the results presenter. Each test points
 * the server address at the mock server before registering a result. awaitAnswer polls OkHttp's
 * dispatcher until the call ends and then idles the main looper so the response callback runs.
 * stored then reads the database rows for that result's solution.
 */
package com.veldadex.pythagorea.data;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Build;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.veldadex.pythagorea.di.ContextHolder;
import com.veldadex.pythagorea.di.GameModule;
import com.veldadex.pythagorea.di.NetworkModule;
import com.veldadex.pythagorea.di.PresenterModule;
import com.veldadex.pythagorea.di.ProgressModule;
import com.veldadex.pythagorea.links.ResourceStringProvider;
import com.veldadex.pythagorea.links.ResourcesService;
import com.veldadex.pythagorea.managers.DatabaseManager;
import com.veldadex.pythagorea.managers.LevelManager;
import com.veldadex.pythagorea.managers.progress.ResultHandler;
import com.veldadex.pythagorea.models.realm.LevelResultWithDeviceInfo;
import com.veldadex.pythagorea.network.RetrofitProvider;
import com.veldadex.pythagorea.network.ServerAddressHandler;
import com.veldadex.pythagorea.repositories.DatabaseQuery;
import com.veldadex.pythagorea.repositories.ProgressRepository;
import com.veldadex.pythagorea.repositories.UserRepository;
import com.veldadex.pythagorea60.R;

import java.util.List;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LevelResultsPresenterTest {
    private static final String LEVEL = "TutorialLineSegment";

    /**
     * JUnit builds a new test instance, and so a new server, for each test; tearDown shuts it
     * down.
     */
    private final MockWebServer server = new MockWebServer();
    private Application app;
    private DatabaseQuery query;
    private ServerAddressHandler serverAddress;
    private RetrofitProvider retrofitProvider;
    private ResultHandler resultHandler;

    /** The chain as the DI modules build it. */
    @Before
    public void setUp() throws Exception {
        server.start();
        app = RuntimeEnvironment.getApplication();
        ContextHolder context = new ContextHolder(app);
        ResourcesService resources = new ResourceStringProvider(context);
        query = new DatabaseQuery(new DatabaseManager());
        PresenterModule presenters = new PresenterModule();
        UserRepository users = presenters.provideUserRepository(query);
        // A random id gives each run its own user, on which the progress repository is built.
        users.setUserWithId(users.createUser(UUID.randomUUID().toString(), "Player"));
        ProgressRepository progress = presenters.provideProgressRepository(query, users);
        LevelManager levels = new GameModule().provideLevelManager(context);
        ProgressModule progressModule = new ProgressModule();
        // The unlocker needs the reset handler and the result handler needs the unlocker, so they
        // are built innermost first.
        resultHandler = progressModule.provideResultHandler(levels, progress,
                progressModule.provideUnlocker(levels, progress, progressModule.provideResetProgressHandler(progress)));
        NetworkModule network = new NetworkModule();
        serverAddress = network.provideServerAddressHandler(resources);
        retrofitProvider = network.provideRetrofitProvider(serverAddress);
        // Its return value is not kept; the tests see its work only through the requests reaching
        // the mock server and the stored results.
        presenters.provideResultsPresenter(query, network.provideApiServiceHolder(retrofitProvider), resultHandler, resources);
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /** Waits until the post has been answered, then runs its callback on the main thread. */
    private void awaitAnswer() throws InterruptedException {
        // The cast holds because the Retrofit call factory here is an OkHttpClient; its dispatcher
        // counts the calls still in flight.
        Dispatcher dispatcher = ((OkHttpClient) retrofitProvider.getRetrofit().callFactory()).dispatcher();
        // The 5 s limit means a call that never ends cannot stall the test indefinitely.
        long deadline = System.currentTimeMillis() + 5000;
        while (dispatcher.runningCallsCount() > 0 && System.currentTimeMillis() < deadline) {
            Thread.sleep(10);
        }
        // Runs whatever the response posted to the main looper before the database is checked.
        shadowOf(getMainLooper()).idle();
    }

    private List<LevelResultWithDeviceInfo> stored(String solution) {
        // Matches on the gmt column, which holds registerNewResult's second argument, as the
        // posted body shows.
        return query.getUnmanagedResults(realm ->
                realm.where(LevelResultWithDeviceInfo.class).equalTo("gmt", solution).findAll());
    }

    @Test
    public void registeredResultReachesTheServerWithItsFieldsAndIsDroppedOnceTaken() throws Exception {
        server.enqueue(new MockResponse());
        // The response is queued first, then the address switched, and only then is the result
        // registered.
        serverAddress.changeServer(server.url("/").toString());
        String solution = UUID.randomUUID().toString();

        resultHandler.registerNewResult(LEVEL, solution);

        // Waits up to 5 s and returns null if no request came, which assertNotNull then reports.
        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        assertNotNull(request);
        assertEquals("POST /level_results HTTP/1.1", request.getRequestLine());
        JsonObject body = JsonParser.parseString(request.getBody().readUtf8()).getAsJsonObject();
        assertEquals(LEVEL, body.get("level_id").getAsString());
        assertEquals(solution, body.get("gmt").getAsString());
        assertEquals(app.getString(R.string.project_name), body.get("app").getAsString());
        assertEquals(3, body.get("app_family").getAsInt());
        assertEquals("2.10", body.get("app_version").getAsString());
        assertEquals(String.valueOf(Build.VERSION.SDK_INT), body.get("os_version").getAsString());
        assertEquals(Build.MODEL, body.get("device").getAsString());
        assertTrue(body.has("date") && body.has("lang") && body.has("orientation"));
        // The posted body carries no id field.
        assertFalse(body.has("id"));

        awaitAnswer();
        // A default MockResponse is a 200 answer, after which no stored copy remains.
        assertTrue(stored(solution).isEmpty());
    }

    @Test
    public void refusedPostLeavesTheResultStored() throws Exception {
        // A 500 answer means the server refused the post.
        server.enqueue(new MockResponse().setResponseCode(500));
        serverAddress.changeServer(server.url("/").toString());
        String solution = UUID.randomUUID().toString();

        resultHandler.registerNewResult(LEVEL, solution);

        assertNotNull(server.takeRequest(5, TimeUnit.SECONDS));
        awaitAnswer();
        // Exactly one row shows the result was stored once and kept after the refusal.
        assertEquals(1, stored(solution).size());
    }
}
