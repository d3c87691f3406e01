package com.veldadex.pythagorea;

import android.content.Context;

import com.veldadex.coregeom.wrapper.GameControl;
import com.veldadex.coregeom.wrapper.GeometryType;
import com.veldadex.pythagorea.di.ContextModule;
import com.veldadex.pythagorea.di.DaggerAppComponent;
import com.veldadex.pythagorea.di.AppComponent;
import com.veldadex.pythagorea.managers.progress.LevelProgressManager;
import com.veldadex.pythagorea.legacy.LevelResultsStorage;
import com.veldadex.pythagorea.util.LanguageManager;
import com.veldadex.pythagorea.util.NoOpRealmMigration;
import com.veldadex.pythagorea.util.TimberLogger;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.exceptions.RealmError;

@Metadata(
        d1 = {"\0\"\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0006\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0005\u0018\0 \u00112\u00020\u0001:\u0001\u0011B\u0005\u00a2\u0006\u0002\u0010\u0002J\u0012\u0010\n\u001a\u00020\u000b2\b\u0010\f\u001a\u0004\u0018\u00010\rH\u0014J\b\u0010\u000e\u001a\u00020\u000bH\u0002J\b\u0010\u000f\u001a\u00020\u000bH\u0002J\b\u0010\u0010\u001a\u00020\u000bH\u0016R$\u0010\u0005\u001a\u00020\u00042\u0006\u0010\u0003\u001a\u00020\u0004@BX\u0086.\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0006\u0010\u0007\"\u0004\b\b\u0010\t\u00a8\u0006\u0012"},
        d2 = {"Lcom/veldadex/pythagorea/PythagoreaApplication;", "Landroidx/multidex/MultiDexApplication;", "()V", "<set-?>", "Lcom/veldadex/coregeom/wrapper/GameControl;", "gameControl", "getGameControl", "()Lcom/veldadex/coregeom/wrapper/GameControl;", "setGameControl", "(Lcom/veldadex/coregeom/wrapper/GameControl;)V", "attachBaseContext", "", "base", "Landroid/content/Context;", "initRealm", "migrateFromSharedPreferencesIfNeeded", "onCreate", "Companion", "app_TG_playRelease"}, mv = {1, 1, 13})
public final class PythagoreaApplication extends androidx.multidex.MultiDexApplication {
    public static final Companion Companion = new Companion(null);

    public static AppComponent appComponent;
    private GameControl gameControl;

    public PythagoreaApplication() {
        System.loadLibrary("c++_shared");
        System.loadLibrary("coregeom");
    }

    public final GameControl getGameControl() {
        GameControl gameControl2 = this.gameControl;
        if (gameControl2 != null) {
            return gameControl2;
        }
        Intrinsics.throwUninitializedPropertyAccessException("gameControl");
        throw null;
    }

    private final void initRealm() {
        Realm.init(this);
        RealmConfiguration.Builder builder = new RealmConfiguration.Builder();
        builder.schemaVersion(0L);
        builder.migration(new NoOpRealmMigration());
        RealmConfiguration configuration = builder.build();
        Realm.setDefaultConfiguration(configuration);
        try {
            Realm.getInstance(configuration);
        } catch (RealmError e) {
            // Opening Realm failed; log the error and carry on
            timber.log.Timber.e(e);
        }
    }

    private final void migrateFromSharedPreferencesIfNeeded() {
        AppComponent screenComponent = appComponent;
        if (screenComponent == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appComponent");
            throw null;
        } else if (screenComponent.getPreferenceRepository().getString("wasMigrated") == null) {
            LevelResultsStorage.migrateLegacyResults();
            AppComponent screenComponent2 = appComponent;
            if (screenComponent2 != null) {
                screenComponent2.getPreferenceRepository().putString("wasMigrated", "true");
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("appComponent");
                throw null;
            }
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        public final AppComponent getAppComponent() {
            return PythagoreaApplication.getAppComponent();
        }
    }

    public static final AppComponent getAppComponent() {
        AppComponent appComponent2 = appComponent;
        if (appComponent2 != null) {
            return appComponent2;
        }
        Intrinsics.throwUninitializedPropertyAccessException("appComponent");
        throw null;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base != null ? LanguageManager.INSTANCE.wrapContext(base) : null);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        initRealm();
        DaggerAppComponent.Builder builder = DaggerAppComponent.builder();
        builder.contextModule(new ContextModule(this));
        AppComponent component = builder.build();
        Intrinsics.checkExpressionValueIsNotNull(component, "DaggerAppComponent\n     \u2026\n                .build()");
        appComponent = component;
        TimberLogger.INSTANCE.init();
        AppComponent screenComponent = appComponent;
        if (screenComponent == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appComponent");
            throw null;
        }
        screenComponent.getUserManager();
        AppComponent screenComponent2 = appComponent;
        if (screenComponent2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appComponent");
            throw null;
        }
        screenComponent2.getResultsPresenter();
        AppComponent screenComponent3 = appComponent;
        if (screenComponent3 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appComponent");
            throw null;
        }
        screenComponent3.initNetwork();
        AppComponent screenComponent4 = appComponent;
        if (screenComponent4 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appComponent");
            throw null;
        }
        screenComponent4.initAnalytics();
        migrateFromSharedPreferencesIfNeeded();
        AppComponent screenComponent5 = appComponent;
        if (screenComponent5 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appComponent");
            throw null;
        }
        LevelProgressManager levelProgressManager = screenComponent5.getLevelProgressManager();
        AppComponent screenComponent6 = appComponent;
        if (screenComponent6 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appComponent");
            throw null;
        }
        levelProgressManager.mergeLevelResults(screenComponent6.getProgressRepository().getProgress().getLevelResults());
        AppComponent screenComponent7 = appComponent;
        if (screenComponent7 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("appComponent");
            throw null;
        }
        screenComponent7.getLevelManager();
        GameControl gameControl2 = GameControl.create(GeometryType.PYTHAGOREA, 1.0d, 1.0d);
        Intrinsics.checkExpressionValueIsNotNull(gameControl2, "GMGameControl.create(GMA\u2026n.GMPythagorea, 1.0, 1.0)");
        this.gameControl = gameControl2;
    }
}
