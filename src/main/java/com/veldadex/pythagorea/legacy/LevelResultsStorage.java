/*
 * Moves level progress saved in the old format into the current progress repository.
 * migrateLegacyResults opens the private shared preferences file "LevelsResults.plist" and decodes
 * the stored result map and unlocked-level list through SharedPreferencesHelper. It turns each
 * readable legacy result into a LevelResult that carries its level id and encoded solution. It
 * then gives the results and unlocked levels to the ProgressRepository and passes the last played
 * level id, which may be null, to the last-level store.
 */
package com.veldadex.pythagorea.legacy;

import android.content.Context;
import android.content.SharedPreferences;

import com.veldadex.pythagorea.PythagoreaApplication;
import com.veldadex.pythagorea.models.realm.LevelResult;
import com.veldadex.pythagorea.repositories.ProgressRepository;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public final class LevelResultsStorage {

    /**
     * Null when the key was never written, and that null is passed on to the last-level store
     * unchanged.
     */
    private static final String getLastPlayedLevel(SharedPreferences sharedPreferences) {
        return sharedPreferences.getString("lastPlayedLevel", null);
    }

    public static final void migrateLegacyResults() {
        final SharedPreferences sharedPreference = PythagoreaApplication.Companion.getAppComponent().getContextHolder().getContext().getSharedPreferences("LevelsResults.plist", Context.MODE_PRIVATE);
        final List<String> unlockedLevels = readUnlockedLevels(sharedPreference);

        final Map<String, LegacyLevelResult> levelResultsMap = readLevelResults(sharedPreference);

        // Sized to the map, though skipped null entries can leave it shorter.
        final List<LevelResult> levelResults = new ArrayList<>(levelResultsMap.size());

        for (Map.Entry<String, LegacyLevelResult> it : levelResultsMap.entrySet()) {
            // An entry that could not be read back is null and is skipped.
            if (it.getValue() == null) continue;
            final String levelId = it.getValue().getLevelId();
            final String encodedSolution = it.getValue().getEncodedSolution();

            LevelResult levelResult = new LevelResult(null, levelId, encodedSolution, null, 9, null); // id and date take their defaults
            levelResults.add(levelResult);
        }

        final ProgressRepository progressRepository = PythagoreaApplication.Companion.getAppComponent().getProgressRepository();

        // Results replace the repository contents; unlocked levels are added to those already there.
        progressRepository.setLevelResults(levelResults);
        progressRepository.setUnlockedLevels(unlockedLevels);

        final String lastPlayedLevel = getLastPlayedLevel(sharedPreference);

        PythagoreaApplication.Companion.getAppComponent().getLastLevelStore().setLastPlayedLevelId(lastPlayedLevel);
    }

    private static final Map<String, LegacyLevelResult> readLevelResults(SharedPreferences sharedPreference) {
        // Keys and values are each Base64-encoded serialized objects; a missing or blank entry
        // gives an empty map, so the loop below does nothing.
        return SharedPreferencesHelper.getMap(sharedPreference, "levelResults", String.class, LegacyLevelResult.class);
    }

    private static final List<String> readUnlockedLevels(SharedPreferences sharedPreference) {
        return SharedPreferencesHelper.getList(sharedPreference, "unlockedLevels", String.class);
    }
}
