package com.veldadex.pythagorea.managers;

import android.content.res.Resources;

import com.veldadex.pythagorea.content.GlossaryParser;

public final class LevelPackIndex {
    private final java.util.Map<java.lang.String, java.util.List<java.lang.String>> levelsByPack;
    
    /**
     * Returns null when the prefix of the id is not a key in the glossary entries.
     */
    public final java.util.List<java.lang.String> getLevelsOfPack(java.lang.String currentLevelId) {
        // the key is the part of the level id cut off at "-"
        String packKey = kotlin.text.StringsKt.substringBefore(currentLevelId, "-", currentLevelId);
        return levelsByPack.get(packKey);
    }
    
    public LevelPackIndex(com.veldadex.pythagorea.di.ContextHolder contextProvider) {
        super();
        Resources resources = contextProvider.getContext().getResources();
        levelsByPack = GlossaryParser.parse(resources).getEntries();
    }
}
