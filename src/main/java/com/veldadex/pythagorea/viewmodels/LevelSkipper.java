/*
 * Counts taps on a dim next button and unlocks the next level once enough taps arrive in quick
 * succession. Each tap raises progress by one; reaching the threshold zeroes progress, unlocks the
 * following level, runs the callback and raises the threshold, which is saved in UserRepository. A
 * timer drains progress after each tap, and progress is shared between the tap path and the timer
 * thread under this object's lock. setLevelId must be called first, since with no level id nothing
 * is unlocked.
 */
package com.veldadex.pythagorea.viewmodels;

import androidx.databinding.ObservableInt;

import com.veldadex.pythagorea.PythagoreaApplication;
import com.veldadex.pythagorea.managers.LevelManager;
import com.veldadex.pythagorea.managers.progress.LevelProgressManager;
import com.veldadex.pythagorea.repositories.UserRepository;

import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.concurrent.TimersKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;

import org.jetbrains.annotations.NotNull;

public final class LevelSkipper {

    @Inject public LevelManager levelManager;
    @Inject public LevelProgressManager unlocker;
    private final Function0<Unit> onNextLevelOpened;
    @Inject public UserRepository userRepository;
    private String levelId;

    /**
     * Starts from the stored value, or 5 when none is stored; Integer.parseInt throws
     * NumberFormatException if the stored text isn't a number.
     */
    private ObservableInt progressNeededForUnlock;
    @NotNull
    private ObservableInt progress;
    private Timer currTimer;

    static {
        new Companion(null);
    }

    public LevelSkipper(@NotNull Function0<Unit> onNextLevelOpened){
        super();
        this.onNextLevelOpened = onNextLevelOpened;
        this.progressNeededForUnlock = new ObservableInt(0);
        this.progress = new ObservableInt(0);
        PythagoreaApplication.Companion.getAppComponent().inject(this);


        this.progressNeededForUnlock.set(Integer.parseInt(userRepository.getString("progressNeededForUnlockLevel", String.valueOf(5))));
    }

    /**
     * Leaves currTimer set; Timer.cancel can be called again on a timer that already stopped
     * itself.
     */
    private void cancelTimer(){
        Timer timer = this.currTimer;
        if (this.currTimer != null){
            timer.cancel();
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }

    private void incrementProgressNeededForUnlock() {
        // Starting from 5, five unlocks give 10, 15, 20, 25, 30, after which the threshold stays
        // at 30.
        if (this.progressNeededForUnlock.get() < 30) {
            this.progressNeededForUnlock.set(this.progressNeededForUnlock.get() + 5);
                 userRepository.putString("progressNeededForUnlockLevel",
                         String.valueOf(this.progressNeededForUnlock.get()));
        }
    }

    // After a one-second pause the progress drains back towards zero.
    private void restartTimer(){
        this.cancelTimer();
        // Creates an unnamed, non-daemon java.util.Timer with its own thread.
        Timer timer = TimersKt.timer(null, false);
        timer.schedule(new TimerTask() {
            public void run() {
                // Runs on the timer thread, not the main thread; about every 16 ms it lowers
                // progress by one until zero, then stops the timer and its thread. Taps change
                // progress under the same lock.
                synchronized (LevelSkipper.this) {
                    if (LevelSkipper.this.getProgress().get() <= 0) {
                        timer.cancel();
                    } else {
                        LevelSkipper.this.getProgress().set(LevelSkipper.this.getProgress().get() - 1);
                    }
                }

            }
        }, 1000L, 16L);
        this.currTimer = timer;
    }

    private void unlockNextLevel(){
        if (this.levelId != null) {
            // A null id means no following level; the callback is skipped, though the caller still
            // raises the threshold.
            String nextLevelId = this.levelManager.getNextLevelId(this.levelId);
            if (nextLevelId != null){
                this.unlocker.unlockLevel(nextLevelId);
                this.onNextLevelOpened.invoke();
            }
        }
    }

    @NotNull
    public final ObservableInt getProgress() {
        return this.progress;
    }

    /**
     * Zeroes progress for the new level; the timer is cancelled first so it doesn't keep running
     * on the reset value.
     */
    public final void setLevelId(@NotNull String levelId) {
        this.cancelTimer();
        this.progress.set(0);
        this.levelId = levelId;
    }

    @NotNull
    public final ObservableInt getProgressNeededForUnlock() {
        return this.progressNeededForUnlock;
    }

    /**
     * Example: threshold 5, progress 4; a tap makes 5, which resets progress to 0, unlocks the
     * next level and raises the threshold to 10.
     */
    public final synchronized void incrementProgress(){
        this.restartTimer();
        this.progress.set(this.progress.get() + 1);
        if (this.progress.get() >= this.progressNeededForUnlock.get()) {
            this.progress.set(0);
            this.unlockNextLevel();
            this.incrementProgressNeededForUnlock();
        }
    }
}
