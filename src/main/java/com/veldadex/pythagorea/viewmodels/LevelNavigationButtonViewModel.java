/*
 * View model behind the next and previous level buttons: it exposes three observable flags for
 * binding and decides what a tap does. updateForNewLevel runs when a level is shown and
 * updateButtonsOnCompletion runs when it is solved; both read the navigator, level manager and
 * pack progress and set the flags. onClickNextLevel tests its cases in a fixed order: close the
 * activity, open the completed screen, navigate, or count one skip tap. The owned LevelSkipper
 * counts those taps and, once it unlocks the next level, calls back here to brighten the button so
 * the next tap navigates.
 */
package com.veldadex.pythagorea.viewmodels;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.databinding.ObservableBoolean;

import com.veldadex.pythagorea.PythagoreaApplication;
import com.veldadex.pythagorea.activities.GameCompletedActivity;
import com.veldadex.pythagorea.managers.LevelManager;
import com.veldadex.pythagorea.managers.LevelNavigator;
import com.veldadex.pythagorea.managers.progress.PackProgressHandler;
import com.veldadex.pythagorea.managers.progress.ResultHandler;
import com.veldadex.pythagorea.util.ViewContextUtilsKt;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public final class LevelNavigationButtonViewModel {

    @Inject public LevelManager levelManager;
    @Inject public PackProgressHandler packProgressHandler;
    @Inject public ResultHandler resultHandler;
    @Inject public LevelNavigator levelNavigator;

    /**
     * Reset to false by updateForNewLevel and set to true by updateButtonsOnCompletion; nothing
     * else in this class changes it.
     */
    private ObservableBoolean nextLevelAvailable = new ObservableBoolean(false);
    private ObservableBoolean nextLevelButtonBright = new ObservableBoolean(false);
    private ObservableBoolean previousLevelAvailable = new ObservableBoolean(false);
    /**
     * The callback runs only after the skipper has unlocked the next level, so the next tap on the
     * button navigates instead of counting another skip step.
     */
    private final LevelSkipper levelSkipper = new LevelSkipper(
            new Function0<Unit>() {
                @Override @NotNull
                public Unit invoke() {
                    setButtonBright();
                    return Unit.INSTANCE;
                }
                void setButtonBright() {
                    getNextLevelButtonBright().set(true);
                }
    });

    /**
     * Recomputed from scratch on every updateForNewLevel call and read on each next tap.
     */
    private boolean shouldShowCompletedActivity;
    private boolean shouldPopOff;

    /**
     * Fills the injected fields from the application component, so they are set before any click
     * or update can reach them; the skipper injects its own fields in its own constructor.
     */
    public LevelNavigationButtonViewModel() {
        PythagoreaApplication.Companion.getAppComponent().inject(this);
    }

    /**
     * Returns true when it started the completed screen, telling the caller the tap is used up.
     */
    private boolean openGameCompletedActivity(View view){
        if (shouldShowCompletedActivity) {
            view.getContext().startActivity(
                    new Intent(view.getContext(), GameCompletedActivity.class));
            return true;
        }
        return false;
    }

    /**
     * Returns true whenever the flag is set, even if no hosting activity is found, so the tap
     * never falls through to navigation.
     */
    private boolean popOffIfNeeded(View view) {
        if (shouldPopOff) {
            Activity activity = ViewContextUtilsKt.findActivity(view);
            if (activity != null) {
                activity.finish();
            }
            return true;
        }
        return false;
    }

    @NotNull
    public final LevelSkipper getLevelSkipper() {
        return this.levelSkipper;
    }


    /**
     * The order decides ties: if both flags are set, closing the activity wins over opening the
     * completed screen.
     */
    public final void onClickNextLevel(@NotNull View view){
        if (popOffIfNeeded(view)) {
            return;
        }

        if(openGameCompletedActivity(view))
            return;

        // A dim button does not navigate; each tap instead adds one step of skip progress, except
        // on the last level.
        if (nextLevelButtonBright.get()) {
            levelNavigator.switchToNextLevel();
        }
        else {
            // Kotlin's last throws NoSuchElementException on an empty list, so at least one level
            // id must exist here.
            String levelId = kotlin.collections.CollectionsKt.last(levelManager.getLevelIds());

            // On the last level there is no next level to unlock, so a dim tap there does nothing.
            if (!Intrinsics.areEqual(levelId, levelNavigator.getCurrentLevel().getLevelId())) {
                levelSkipper.incrementProgress();
            }
        }
    }


    @NotNull
    public final ObservableBoolean getNextLevelButtonBright() {
        return this.nextLevelButtonBright;
    }

    /**
     * Unlike the next button, this one never opens the completed screen.
     */
    public final void onClickPrevLevel(@NotNull View view) {
        if (popOffIfNeeded(view)) {
            return;
        }
        levelNavigator.switchToPreviousLevel();
    }

    @NotNull
    public final ObservableBoolean getNextLevelAvailable() {
        return this.nextLevelAvailable;
    }

    @NotNull
    public final ObservableBoolean getPreviousLevelAvailable() {
        return this.previousLevelAvailable;
    }


    /**
     * Marks the next button visible; it is bright only if the navigator reports a next level, or
     * for the last pack once the completed count equals the number of levels.
     */
    public final void updateButtonsOnCompletion() {
        nextLevelAvailable.set(true);
        nextLevelButtonBright.set(levelNavigator.isNextLevelAvailable());
        // Looks up the pack that holds the current level and asks whether that pack has just been
        // completed.
        if (packProgressHandler.isPackNewlyCompleted(levelManager.getPackForLevel(levelNavigator.getCurrentLevel().getLevelId()).getPackId())) {
            String packId = kotlin.collections.CollectionsKt.last(levelManager.getPackIds());
            // Example: in the last pack with 40 level ids and 40 levels completed, the button
            // turns bright even though the navigator has no next level.
            if (Intrinsics.areEqual(packId, levelManager.getPackForLevel(levelNavigator.getCurrentLevel().getLevelId()).getPackId()) && packProgressHandler.getCompletedLevelCount() == levelManager.getLevelIds().size())
                nextLevelButtonBright.set(true);
            // Set only while the current level's pack is newly completed; from then on both
            // buttons close the hosting activity instead of navigating.
            shouldPopOff = true;
        }
    }

    /**
     * Called for each shown level; setLevelId cancels the skip drain timer and zeroes progress so
     * taps from the previous level don't carry over.
     */
    public final void updateForNewLevel(){
        nextLevelButtonBright.set(levelNavigator.isNextLevelAvailable());
        previousLevelAvailable.set(levelNavigator.isPreviousLevelAvailable());
        nextLevelAvailable.set(false);

        levelSkipper.setLevelId(levelNavigator.getCurrentLevel().getLevelId());
        shouldShowCompletedActivity = false;
        // With every level completed, on the last level the next tap opens the completed screen.
        if (packProgressHandler.getCompletedLevelCount() == levelManager.getLevelIds().size()) {
            // Example: 40 level ids, 40 completed, and the current id is the 40th; the flag is set
            // and the button brightens.
            String levelId = kotlin.collections.CollectionsKt.last(levelManager.getLevelIds());
            if (Intrinsics.areEqual(levelId, levelNavigator.getCurrentLevel().getLevelId())) {
                shouldShowCompletedActivity = true;
                nextLevelButtonBright.set(true);
            }
        }
    }
}
