package com.veldadex.pythagorea.managers.progress;

import com.veldadex.pythagorea.managers.LevelManager;
import com.veldadex.pythagorea.models.realm.LevelResult;
import com.veldadex.pythagorea.repositories.ProgressRepository;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * This class is used to manage progress in the game and is responsible for interacting with the users
 * persisted results to determine whether or not a certain level is locked or not.
 */
public final class LevelProgressManager implements ResetProgressHandlerListener {

    private LevelManager levelManager;
    private ProgressRepository progressRepository;
    private ResetProgressHandler resetProgressHandler;

    public LevelProgressManager(
        LevelManager levelManager,
        ProgressRepository progressRepository,
        ResetProgressHandler resetProgressHandler
    ) {
        this.levelManager = levelManager;
        this.progressRepository = progressRepository;
        this.resetProgressHandler = resetProgressHandler;

        // Registers itself so a cleared result set triggers recomputing unlocked levels.
        this.resetProgressHandler.addListener(this);
    }

    /**
     * Returns the id that follows the given level, or null when there is none.
     */
    private String getNextLevelId(String levelId) {
        return levelManager.getNextLevelId(levelId);
    }

    private List<String> getFirstLevelIds() {
        Iterable<String> packIds = levelManager.getPackIds();
        // Presizes the list to the pack count when it is known, else to 10.
        List<String> firstLevelIds = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(packIds, 10));
        for (String id : packIds) {
            // Assumes every pack has at least one level; an empty pack throws here.
            firstLevelIds.add(levelManager.getPack(id).getLevelIds().get(0));
        }
        return firstLevelIds;
    }

    private void applyStoredResults() {
        mergeLevelResults(progressRepository.getProgress().getLevelResults());
    }

    // Methods from ResetProgressHandlerListener

    @Override
    public void onProgressReset() {
        // Results were just cleared, so only the first level of each pack stays unlocked.
        resetAll();
    }

    /**
     * Method to merge level results and unlock the new levels.
     */
    public void mergeLevelResults(List<? extends LevelResult> levelResults) {

        // A set drops duplicates, e.g. a result for a first level that is also added below.
        Set<String> levelsToUnlock = new LinkedHashSet<>(); // Keep order

        // Ensure first levels are unlocked
        levelsToUnlock.addAll(getFirstLevelIds());

        // Calculate the levels to unlock
        for(LevelResult levelResult : levelResults) {

            String levelId = levelResult.getLevelId();
            levelsToUnlock.add(levelId);

            // Also unlock the next level
            String nextLevelId = getNextLevelId(levelId);

            if(nextLevelId != null) {
                levelsToUnlock.add(nextLevelId);
            }
        }

        // Filter only the levels that are not yet unlocked
        Collection<String> newlyUnlockedLevels = CollectionsKt.subtract(levelsToUnlock, progressRepository.getProgress().getUnlockedLevels());

        // Skips the repository write when nothing new would be unlocked.
        if(!newlyUnlockedLevels.isEmpty()) {
            progressRepository.setUnlockedLevels(CollectionsKt.toList(newlyUnlockedLevels));
        }
    }

    /**
     * Method returns whether or not a certain level is locked based on the user's progress.
     *
     * @param levelId The id for the level the user wishes to play.
     * @return true if the level is not yet unlocked.
     */
    public boolean isLocked(String levelId) {
        return !progressRepository.getProgress().getUnlockedLevels().contains(levelId);
    }

    /**
     * Resets the locks for all levels.
     */
    public void resetAll() {
        // Clears first so only levels implied by stored results and pack starts stay unlocked.
        progressRepository.clearUnlockedLevels();
        applyStoredResults();
    }

    /**
     * Unlocks the level that follows the given level, if there is one.
     *
     * @param levelId The level id whose next level is unlocked
     */
    public void unlockNextLevel(String levelId) {
        String nextLevelId =  getNextLevelId(levelId);
        if(nextLevelId != null) {
            progressRepository.unlockLevel(nextLevelId);
        }
    }

    /**
     * Unlocks every level id provided by the level manager.
     */
    public void unlockAllLevels() {
        progressRepository.setUnlockedLevels(levelManager.getLevelIds());
    }

    /**
     * Unlock the level with the given id.
     */
    public void unlockLevel(String levelId) {
        progressRepository.unlockLevel(levelId);
    }
}
