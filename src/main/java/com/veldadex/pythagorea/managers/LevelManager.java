/*
 * Parses level and pack data from the app resources in the constructor and answers lookups by id.
 * Levels keep one global order in levelIds, which drives next and previous navigation. A level's
 * number, however, is its 1-based position within its own pack. Localized names live in separate
 * maps that loadLocalizedNames fills and can reload from another Context. Lookups that return
 * Level or Pack objects throw on an unknown id, while name lookups just return null.
 */
package com.veldadex.pythagorea.managers;

import android.content.res.Resources;

import com.veldadex.pythagorea.content.LevelInfoParser;
import com.veldadex.pythagorea.content.LevelInfoXMLData;
import com.veldadex.pythagorea.content.LevelsMGData;
import com.veldadex.pythagorea.content.LevelsParser;
import com.veldadex.pythagorea.models.Level;
import com.veldadex.pythagorea.models.Pack;

import kotlin.collections.MapsKt;

public final class LevelManager {
    private java.util.Map<java.lang.String, com.veldadex.pythagorea.models.Level> levels;
    private java.util.List<java.lang.String> levelIds;
    private java.util.Map<java.lang.String, com.veldadex.pythagorea.models.Pack> packs;
    private java.util.List<java.lang.String> packIds;
    private java.util.Map<java.lang.String, java.lang.String> levelNames;
    private java.util.Map<java.lang.String, java.lang.String> packNames;
    
    public final com.veldadex.pythagorea.models.Level getLevel(java.lang.String levelId) {
        Level level = levels.get(levelId);
        if (level == null) {
            // An unknown id fails loudly instead of returning null, and getPackForLevel and
            // getLevelNumber inherit this behavior.
            throw new RuntimeException("Wrong level id: " + levelId + ".");
        }
        return level;
    }
    
    public final java.util.List<java.lang.String> getLevelIds() {
        return levelIds;
    }
    
    public final void loadLocalizedNames(android.content.Context ctx) {
        Resources resources = ctx.getResources();
        LevelInfoXMLData names = LevelInfoParser.parse(resources);
        levelNames = names.getLevelNames();
        packNames = names.getPackNames();
    }
    
    public final java.lang.String getLevelName(java.lang.String levelId) {
        return levelNames.get(levelId);
    }
    
    public final java.util.List<java.lang.String> getPackIds() {
        return packIds;
    }
    
    public final int getLevelNumber(java.lang.String levelId) {
        // Counts within the level's pack, not the global list. For a pack listing [a, b, c], level
        // c gives indexOf 2 plus 1, which is 3. If the pack does not list the level, indexOf is -1
        // and the result is 0.
        return getPackForLevel(levelId).getLevelIds().indexOf(levelId) + 1;
    }
    
    public final java.lang.String getNextLevelId(java.lang.String levelId) {
        int index = levelIds.indexOf(levelId);
        // Null for the last level and for unknown ids. With five ids, index 4 gives null and index
        // 2 gives the id at index 3.
        if (index != levelIds.size() - 1 && index != -1) {
            return levelIds.get(index + 1);
        }
        return null;
    }
    
    public final com.veldadex.pythagorea.models.Pack getPack(java.lang.String packId) {
        Pack pack = packs.get(packId);
        if (pack == null) {
            throw new RuntimeException("Wrong pack id: " + packId + ".");
        }
        return pack;
    }
    
    public final int getPackNumber(java.lang.String packId) {
        // 1-based, and an unknown pack id yields 0 rather than an error.
        return packIds.indexOf(packId) + 1;
    }
    
    public final java.lang.String getPackName(java.lang.String packId) {
        return packNames.get(packId);
    }
    
    public final com.veldadex.pythagorea.models.Pack getPackForLevel(java.lang.String levelId) {
        return getPack(getLevel(levelId).getPackId());
    }
    
    public final java.lang.String getPreviousLevelId(java.lang.String levelId) {
        int index = levelIds.indexOf(levelId);
        // Null for the first level (index 0) and for unknown ids (index -1).
        if (index != 0 && index != -1) {
            return levelIds.get(index - 1);
        }
        return null;
    }
    
    public LevelManager(com.veldadex.pythagorea.di.ContextHolder contextProvider) {
        super();
        levelIds = kotlin.collections.CollectionsKt.emptyList();
        levels = MapsKt.emptyMap();
        packIds = kotlin.collections.CollectionsKt.emptyList();
        packs = MapsKt.emptyMap();
        levelNames = MapsKt.emptyMap();
        packNames = MapsKt.emptyMap();
        Resources resources = contextProvider.getContext().getResources();
        LevelsMGData data = LevelsParser.parse(resources);
        levels = data.getLevels();
        levelIds = data.getLevelIds();
        packs = data.getPacks();
        packIds = data.getPackIds();
        // Names are loaded last, from the same context, so a new manager can already answer
        // getLevelName and getPackName.
        loadLocalizedNames(contextProvider.getContext());
    }
}
