/*
 * Builds the progress-tracking objects, each around a ProgressRepository. The methods form a
 * dependency chain. provideResetProgressHandler needs only the repository, provideUnlocker takes a
 * reset handler, and provideResultHandler takes the LevelProgressManager type that provideUnlocker
 * returns. providePackProgressHandler takes both a reset handler and a result handler. A reset
 * handler therefore has to exist before an unlocker, and an unlocker before a result handler. Each
 * method null-checks its parameters and returns a new object per call.
 */
package com.veldadex.pythagorea.di;

import com.veldadex.pythagorea.managers.LevelManager;
import com.veldadex.pythagorea.managers.progress.LevelProgressManager;
import com.veldadex.pythagorea.managers.progress.PackProgressHandler;
import com.veldadex.pythagorea.managers.progress.ResetProgressHandler;
import com.veldadex.pythagorea.managers.progress.ResultHandler;
import com.veldadex.pythagorea.repositories.ProgressRepository;
import kotlin.jvm.internal.Intrinsics;

public final class ProgressModule {

    public final ResetProgressHandler provideResetProgressHandler(ProgressRepository progressRepository) {
        Intrinsics.checkParameterIsNotNull(progressRepository, "progressRepository");
        return new ResetProgressHandler(progressRepository);
    }

    public final PackProgressHandler providePackProgressHandler(ProgressRepository progressRepository, LevelManager levelManager, ResetProgressHandler resetProgressHandler, ResultHandler resultHandler) {
        Intrinsics.checkParameterIsNotNull(progressRepository, "progressRepository");
        Intrinsics.checkParameterIsNotNull(levelManager, "levelManager");
        Intrinsics.checkParameterIsNotNull(resetProgressHandler, "resetProgressHandler");
        Intrinsics.checkParameterIsNotNull(resultHandler, "resultHandler");
        return new PackProgressHandler(progressRepository, levelManager, resetProgressHandler, resultHandler);
    }

    /**
     * LevelManager is a GameModule type, so this binding depends on both modules.
     */
    public final ResultHandler provideResultHandler(LevelManager levelManager, ProgressRepository progressRepository, LevelProgressManager unlocker) {
        Intrinsics.checkParameterIsNotNull(levelManager, "levelManager");
        Intrinsics.checkParameterIsNotNull(progressRepository, "progressRepository");
        Intrinsics.checkParameterIsNotNull(unlocker, "unlocker");
        return new ResultHandler(levelManager, progressRepository, unlocker);
    }

    /**
     * Returns the LevelProgressManager type under the method name provideUnlocker; other methods
     * in both modules receive it under the parameter name unlocker.
     */
    public final LevelProgressManager provideUnlocker(LevelManager levelManager, ProgressRepository progressRepository, ResetProgressHandler resetProgressHandler) {
        Intrinsics.checkParameterIsNotNull(levelManager, "levelManager");
        Intrinsics.checkParameterIsNotNull(progressRepository, "progressRepository");
        Intrinsics.checkParameterIsNotNull(resetProgressHandler, "resetProgressHandler");
        return new LevelProgressManager(levelManager, progressRepository, resetProgressHandler);
    }
}
