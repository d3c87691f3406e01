package com.veldadex.pythagorea.viewmodels;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.veldadex.coregeom.FormatType;
import com.veldadex.coregeom.GMRender;
import com.veldadex.coregeom.GeomTouchController;
import com.veldadex.coregeom.wrapper.PlayMode;
import com.veldadex.coregeom.wrapper.SolutionCount;
import com.veldadex.pythagorea.PythagoreaApplication;
import com.veldadex.pythagorea.config.CheatSettings;
import com.veldadex.pythagorea.managers.LevelManager;
import com.veldadex.pythagorea.managers.LevelNavigator;
import com.veldadex.pythagorea.managers.LevelNavigatorListener;
import com.veldadex.pythagorea.managers.StatisticsManager;
import com.veldadex.pythagorea.managers.progress.PackProgressHandler;
import com.veldadex.pythagorea.managers.progress.ResultHandler;
import com.veldadex.pythagorea.models.Level;
import com.veldadex.pythagorea.ui.MenuPage;
import com.veldadex.pythagorea.util.FigureStylesLoader;
import com.veldadex.pythagorea.util.FlingGestureListener;
import com.veldadex.pythagorea.util.LastLevelStore;
import com.veldadex.pythagorea.util.ViewContextUtilsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * View model of the game board: drives the engine through a GeomTouchController on the activity's
 * render, loads the navigator's current level, registers the result when the engine reports the
 * task solved and hands the board's buttons to the engine, the navigation buttons and the popup.
 */
public final class GameViewModel extends ViewModelWithFragment
        implements GeomTouchController.ControllerListener, LevelNavigatorListener {
    private static final String KEY_LEVEL_ID = "game_level_id";
    private static final String KEY_TASK = "game_task";

    public LevelNavigator levelNavigator;
    public LevelManager levelManager;
    public PackProgressHandler packProgressHandler;
    public StatisticsManager statisticsManager;
    public ResultHandler resultHandler;
    public LastLevelStore lastLevelStore;

    private GeomTouchController controller;
    private String levelId;
    private long resumedAt;

    private final LevelState levelState = new LevelState();
    private final LevelNavigationButtonViewModel navButtonViewModel = new LevelNavigationButtonViewModel();
    /** Whether undo and redo are possible, and whether redo and restart are slid out. */
    private final ObservableBoolean undoEnabledField = new ObservableBoolean(false);
    private final ObservableBoolean redoEnabledField = new ObservableBoolean(false);
    private final ObservableBoolean redoRestartVisibleField = new ObservableBoolean(false);
    private final ObservableBoolean levelEnabledField = new ObservableBoolean(true);
    private final ObservableBoolean iconEnabledField = new ObservableBoolean(true);
    /** A fling down on the level caption opens the level's hints, a fling up closes the popup. */
    private final FlingGestureListener flingListener = new FlingGestureListener(
            new Function0<Unit>() {
                @Override public Unit invoke() {
                    onHintsClick();
                    return Unit.INSTANCE;
                }
            },
            new Function0<Unit>() {
                @Override public Unit invoke() {
                    onClosePressed();
                    return Unit.INSTANCE;
                }
            });

    public GameViewModel() {
        PythagoreaApplication.Companion.getAppComponent().inject(this);
    }

    /**
     * Builds the controller on the activity's render (its size comes from the layout params the
     * activity has just set) and loads the navigator's current level. A saved state is applied by
     * restoreState, which the activity calls after this.
     */
    public final void init(Activity activity, Bundle savedInstanceState, GMRender render) {
        float density = activity.getResources().getDisplayMetrics().density;
        render.setDensity(density);
        PythagoreaApplication app = (PythagoreaApplication) activity.getApplication();
        // Pixels become dp by dividing by density; 900 px at density 3 gives 300 dp. The layout
        // params must hold real pixel sizes, because MATCH_PARENT and WRAP_CONTENT are negative.
        controller = new GeomTouchController(activity, render, app.getGameControl(),
                render.getLayoutParams().width / density, render.getLayoutParams().height / density);
        app.getGameControl().setStyleFile(FigureStylesLoader.loadFigureStyles(), PlayMode.GM_PLAY_MODE);
        controller.addListener(this);
        levelNavigator.addListener(this);
        // controller was set just above, so loadLevel's decodeTask cannot hit a null controller
        // here.
        loadLevel();
    }

    public final void release() {
        // Pause first, so the time up to now is counted for the level still on the board. After
        // this, controller is null and the click handlers do nothing.
        pause();
        levelNavigator.removeListener(this);
        if (controller != null) {
            controller.removeListener(this);
            controller = null;
        }
    }

    public final void resume() {
        resumedAt = System.currentTimeMillis();
    }

    /** Adds the time since resume to the statistics of the level on the board. */
    public final void pause() {
        // Nothing is added before resume or before any level is loaded. A second pause in a row
        // adds nothing, because resumedAt is 0 by then.
        if (resumedAt != 0 && levelId != null) {
            statisticsManager.addTimeInLevel(levelId, System.currentTimeMillis() - resumedAt);
        }
        resumedAt = 0;
    }

    /**
     * Nothing is saved before init or after release. restoreState then finds no task and leaves
     * the board as it is.
     */
    public final void saveState(Bundle out) {
        if (controller != null) {
            out.putString(KEY_LEVEL_ID, levelId);
            // Mode 1 keeps the player's constructions, not only the given task.
            out.putString(KEY_TASK, controller.encodeTask(1));
        }
    }

    /** Puts back the constructions of a saved board if it belongs to the level on the board. */
    public final void restoreState(Bundle in) {
        String task = in.getString(KEY_TASK);
        // equals is called on levelId, so a missing saved id (null) never matches. A board saved
        // for another level is ignored.
        if (controller != null && task != null && levelId != null && levelId.equals(in.getString(KEY_LEVEL_ID))) {
            controller.decodeTask(task, FormatType.GMMiniTaskFormat, 1);
        }
    }

    private void loadLevel() {
        Level level = levelNavigator.getCurrentLevel();
        // Note whether the clock was running, then pause, so the elapsed time is booked to the old
        // level before levelId changes. Resuming afterwards restarts the clock for the new level.
        boolean playing = resumedAt != 0;
        pause();
        levelId = level.getLevelId();
        if (playing) resume();
        levelState.setSolved(resultHandler.isLevelSolved(levelId));
        levelState.setTitle(levelManager.getLevelName(levelId));
        // For pack 3, level 7 this gives the subtitle "3.7".
        levelState.setSubtitle(levelManager.getPackNumber(level.getPackId()) + "." + levelManager.getLevelNumber(levelId));
        lastLevelStore.setLastPlayedLevelId(levelId);
        // Mode 0 loads only the level's given task, replacing whatever is on the board.
        controller.decodeTask(level.getTask(), FormatType.GMMiniTaskFormat, 0);
        navButtonViewModel.updateForNewLevel();
    }

    @Override
    public void onLevelChanged() {
        // Level changes that arrive before init or after release are dropped.
        if (controller != null) {
            loadLevel();
        }
    }

    /**
     * A solved board stores the result (a level solved before gets its solution replaced), which
     * unlocks the next level before the navigation buttons are updated.
     */
    @Override
    public void onTaskStatusChanged(GeomTouchController source) {
        // Any status other than NO_SOLUTION counts as solved.
        if (source.getTaskStatus() == SolutionCount.NO_SOLUTION) {
            return;
        }
        String solution = source.encodeTask(1);
        // The result must be stored before updateButtonsOnCompletion, because storing it unlocks
        // the next level.
        if (resultHandler.isLevelSolved(levelId)) {
            resultHandler.updateResult(levelId, solution);
        } else {
            resultHandler.registerNewResult(levelId, solution);
        }
        levelState.setSolved(true);
        navButtonViewModel.updateButtonsOnCompletion();
    }

    @Override
    public void onUndoStatusChanged(GeomTouchController source) {
        undoEnabledField.set(source.canUndo());
        // Both undo and redo callbacks recompute this from both flags, since either may arrive
        // last.
        redoRestartVisibleField.set(undoEnabledField.get() || redoEnabledField.get());
    }

    @Override
    public void onRedoStatusChanged(GeomTouchController source) {
        redoEnabledField.set(source.canRedo());
        redoRestartVisibleField.set(undoEnabledField.get() || redoEnabledField.get());
    }

    @Override public void onModeChanged(GeomTouchController source) { }
    @Override public void onMoveCountChanged(GeomTouchController source) { }
    @Override public void onPointMoved(GeomTouchController source) { }
    @Override public void onScreenTouched(GeomTouchController source, boolean onPlane) { }

    /** Leaves the board for the packs list. */
    public final void onBackClick(View view) {
        Activity activity = ViewContextUtilsKt.findActivity(view);
        if (activity != null) {
            activity.finish();
        }
    }

    /** Opens the popup on the hints page of the level on the board. */
    public final void onHintsClick() {
        Bundle bundle = new Bundle();
        bundle.putString("glossary_current_level_id", levelId);
        getFragmentCoordinator().pushWithBundle(MenuPage.INFORMATION, bundle);
        isFragmentContainerVisible().set(Boolean.TRUE);
    }

    public final void onUndoClick() {
        if (controller != null) controller.undo();
    }

    public final void onRedoClick() {
        if (controller != null) controller.redo();
    }

    public final void onRestartClick() {
        if (controller != null) controller.restart();
    }

    /** Cheat: puts the solution on the board, which solves the level. */
    public final void onShowSolutionClick() {
        if (controller != null) controller.showSolution();
    }

    /**
     * Returning false leaves the long click unconsumed.
     */
    public final boolean onLevelLongClick() {
        return false;
    }

    public final boolean isShowSolutionVisible() {
        // This is read on each call and nothing notifies the binding, so a change to the cheat
        // setting shows only when the value is read again.
        return CheatSettings.instance.isCheatsEnabled();
    }

    public final FlingGestureListener getFlingListener() {
        return flingListener;
    }

    public final ObservableBoolean getRedoRestartVisibleField() {
        return redoRestartVisibleField;
    }

    /** The popup and the shade under it. */
    public final ObservableField<Boolean> getPopupVisibleField() {
        return isFragmentContainerVisible();
    }

    public final ObservableBoolean getUndoEnabledField() {
        return undoEnabledField;
    }

    public final ObservableBoolean getLevelEnabledField() {
        return levelEnabledField;
    }

    public final LevelState getLevelState() {
        return levelState;
    }

    public final ObservableBoolean getRedoEnabledField() {
        return redoEnabledField;
    }

    public final LevelNavigationButtonViewModel getNavButtonViewModel() {
        return navButtonViewModel;
    }

    public final ObservableBoolean getIconEnabledField() {
        return iconEnabledField;
    }

    /** Title, number and solved flag of the level on the board; property ids 8, 2 and 1. */
    public static final class LevelState extends BaseObservable {
        private String title;
        private String subtitle;
        private boolean solved;

        public String getTitle() {
            return title;
        }

        public String getSubtitle() {
            return subtitle;
        }

        public boolean isSolved() {
            return solved;
        }

        void setTitle(String title) {
            this.title = title;
            // Each setter notifies right after the write, so a bound view reads the new value.
            notifyPropertyChanged(8);
        }

        void setSubtitle(String subtitle) {
            this.subtitle = subtitle;
            notifyPropertyChanged(2);
        }

        void setSolved(boolean solved) {
            this.solved = solved;
            notifyPropertyChanged(1);
        }
    }
}
