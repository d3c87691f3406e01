/*
 * Listens to ResultHandler from construction on. Each result is wrapped with the screen
 * orientation and the resources service, handed to the database, then posted with Retrofit's
 * asynchronous enqueue. Only a successful response deletes the stored copy by id.
 */
package com.veldadex.pythagorea.data;

import android.content.res.Resources;

import com.veldadex.pythagorea.links.ResourcesService;
import com.veldadex.pythagorea.managers.progress.LevelResultListener;
import com.veldadex.pythagorea.managers.progress.ResultHandler;
import com.veldadex.pythagorea.models.realm.LevelResult;
import com.veldadex.pythagorea.models.realm.LevelResultWithDeviceInfo;
import com.veldadex.pythagorea.network.ApiServiceHolder;
import com.veldadex.pythagorea.repositories.DatabaseQuery;

import kotlin.Unit;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import timber.log.Timber;

/**
 * Sends each new level result, with the device's information, to the results server. The result
 * is stored until the server has taken it; a refused or failed post leaves it stored.
 */
public final class LevelResultsPresenter implements LevelResultListener {
    private final DatabaseQuery query;
    private final ApiServiceHolder apiServiceHolder;
    private final ResourcesService resourcesService;

    public LevelResultsPresenter(DatabaseQuery query, ApiServiceHolder apiServiceHolder,
                                 ResourcesService resourcesService, ResultHandler resultHandler) {
        this.query = query;
        this.apiServiceHolder = apiServiceHolder;
        this.resourcesService = resourcesService;
        // Registering in the constructor means the presenter hears results from the moment it is
        // built; nothing here unregisters it.
        resultHandler.addListener(this);
    }

    @Override
    public void onLevelResult(LevelResult result) {
        // Taken from the system Resources, so it reflects the device configuration rather than
        // that of a particular activity.
        int orientation = Resources.getSystem().getConfiguration().orientation;
        LevelResultWithDeviceInfo resultWithDeviceInfo =
                new LevelResultWithDeviceInfo(result, orientation, resourcesService);
        // Done before the post is enqueued, so the record that the success callback deletes has
        // already been handed to the database.
        query.updateUnmanagedObject(resultWithDeviceInfo);
        upload(resultWithDeviceInfo);
    }

    private void upload(LevelResultWithDeviceInfo resultWithDeviceInfo) {
        // Only the id is captured for the callback, which runs after this method has returned.
        final String id = resultWithDeviceInfo.getId();
        apiServiceHolder.getLevelResultsService().postLevelResult(resultWithDeviceInfo)
                .enqueue(new Callback<Void>() {
                    @Override
                    public void onResponse(Call<Void> call, Response<Void> response) {
                        // isSuccessful means a 200–299 code: a 204 deletes the record, while a 500
                        // logs its code and leaves the record in place.
                        if (response.isSuccessful()) {
                            delete(id);
                        } else {
                            Timber.w("Level result not taken by the server: %d", response.code());
                        }
                    }

                    @Override
                    public void onFailure(Call<Void> call, Throwable t) {
                        // Network and conversion errors arrive here instead of in onResponse.
                        Timber.w(t);
                    }
                });
    }

    private void delete(String id) {
        query.performWithinTransaction(realm -> {
            query.getObj(realm, LevelResultWithDeviceInfo.class, id).deleteFromRealm();
            // The Kotlin lambda type expects a Unit result, so the Java code returns
            // Unit.INSTANCE.
            return Unit.INSTANCE;
        });
    }
}
