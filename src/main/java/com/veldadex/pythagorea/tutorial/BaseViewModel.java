/*
 * Base for the menu view models. It holds the page back stack that subclasses reach through
 * getCoordinator, and that stays null until attach is called.
 */
package com.veldadex.pythagorea.tutorial;

import androidx.lifecycle.ViewModel;

import com.veldadex.pythagorea.viewmodels.FragmentBackStack;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class BaseViewModel extends ViewModel {
    @Nullable
    private FragmentBackStack coordinator;

    public BaseViewModel() {
    }

    protected final FragmentBackStack getCoordinator() {
        return this.coordinator;
    }

    public void attach(@NotNull FragmentBackStack coordinator) {
        Intrinsics.checkParameterIsNotNull(coordinator, "fragmentCoordinator");
        // Only the first coordinator is kept, and later attach calls leave it unchanged.
        if (this.coordinator == null) {
            this.coordinator = coordinator;
        }
    }
}
