/*
 * Parses the glossary from the app resources once, when it is constructed, and looks up a level's
 * hint list by a key taken from its level id.
 */
package com.veldadex.pythagorea.managers;

import android.content.res.Resources;

import com.veldadex.pythagorea.content.GlossaryParser;

public final class GlossaryManager {
    private final java.util.Map<java.lang.String, java.util.List<java.lang.String>> hintsByLevel;
    
    public final java.util.List<java.lang.String> getHints(java.lang.String levelId) {
        // the key is the part of the level id cut off at "-"
        String key = kotlin.text.StringsKt.substringBefore(levelId, "-", levelId);
        // Gives null when no glossary entry has that key.
        return hintsByLevel.get(key);
    }
    
    public GlossaryManager(com.veldadex.pythagorea.di.ContextHolder contextProvider) {
        super();
        Resources resources = contextProvider.getContext().getResources();
        hintsByLevel = GlossaryParser.parse(resources).getEntries();
    }
}
