/*
 * Clears the stored level results, then notifies its registered listeners through onProgressReset;
 * this order lets a listener rebuild its state from results that are already empty.
 */
package com.veldadex.pythagorea.managers.progress;

import com.veldadex.pythagorea.managers.ManagerObservable;
import com.veldadex.pythagorea.repositories.ProgressRepository;

import kotlin.Unit;

public final class ResetProgressHandler extends ManagerObservable<ResetProgressHandlerListener> {

    private final ProgressRepository progressRepository;

    public ResetProgressHandler(ProgressRepository progressRepository) {
        this.progressRepository = progressRepository;
    }

    public void resetProgress() {
        progressRepository.clearLevelResults();
        notifyListeners(listener -> {
            listener.onProgressReset();
            return Unit.INSTANCE;
        });
    }
}
