package com.veldadex.pythagorea.tutorial;

import androidx.lifecycle.ViewModel;

import com.veldadex.pythagorea.viewmodels.BaseCoordinatorHolder;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Holds the coordinator used for navigation; it is null until attach is called.
 */
public abstract class BaseViewModel extends ViewModel {
    @Nullable
    private BaseCoordinatorHolder coordinator;

    public BaseViewModel() {
    }

    protected final BaseCoordinatorHolder getCoordinator() {
        return this.coordinator;
    }

    /**
     * Only the first coordinator is kept; later calls are ignored, so re-attaching to a new holder
     * has no effect.
     */
    public void attach(@NotNull BaseCoordinatorHolder coordinator) {
        Intrinsics.checkParameterIsNotNull(coordinator, "fragmentCoordinator");
        if (this.coordinator == null) {
            this.coordinator = coordinator;
        }
    }
}
