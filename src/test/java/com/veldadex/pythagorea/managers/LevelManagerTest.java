/*
 * Checks the level catalogue that GameModule builds: two packs, Tutorial and Squares, with their
 * level order, one-based numbers and names. It also checks next and previous links across the pack
 * border, errors on unknown ids, and that each hint name of every level maps to a string resource.
 * The plain Application in @Config keeps the app's own Application class from starting under
 * Robolectric.
 */
package com.veldadex.pythagorea.managers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;

import com.veldadex.pythagorea.di.ContextHolder;
import com.veldadex.pythagorea.di.GameModule;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LevelManagerTest {

    private final Context context = RuntimeEnvironment.getApplication();
    private final LevelManager levels = new GameModule().provideLevelManager(new ContextHolder(context));

    @Test
    public void catalogueHoldsPacksLevelsAndNames() {
        assertEquals(Arrays.asList("Tutorial", "Squares"), levels.getPackIds());
        assertEquals("TutorialLineSegment", levels.getLevelIds().get(0));
        assertEquals(Arrays.asList("SquareOnSide", "SquareCentre"), levels.getPack("Squares").getLevelIds());
        assertEquals("Squares", levels.getPackForLevel("SquareCentre").getPackId());
        assertTrue(levels.getLevel("TutorialLineSegment").getTask().startsWith("grid 5;"));
        // Numbers are one-based: SquareCentre is second in its pack, and Squares is the second
        // pack.
        assertEquals(2, levels.getLevelNumber("SquareCentre"));
        assertEquals(2, levels.getPackNumber("Squares"));
        assertEquals("Line segment", levels.getLevelName("TutorialLineSegment"));
        assertEquals("Squares", levels.getPackName("Squares"));
    }

    @Test
    public void nextAndPreviousLevelCrossThePackEnd() {
        // Next and previous step across the pack border and give null past either end of the
        // catalogue.
        assertEquals("SquareOnSide", levels.getNextLevelId("TutorialMidpoint"));
        assertEquals("TutorialMidpoint", levels.getPreviousLevelId("SquareOnSide"));
        assertNull(levels.getPreviousLevelId("TutorialLineSegment"));
        assertNull(levels.getNextLevelId("SquareCentre"));
    }

    @Test
    public void unknownIdIsAnError() {
        // Unknown ids throw instead of giving null.
        assertThrows(RuntimeException.class, () -> levels.getLevel("NoSuchLevel"));
        assertThrows(RuntimeException.class, () -> levels.getPack("NoSuchPack"));
    }

    @Test
    public void everyLevelHasHintsWithAStringEach() {
        GlossaryManager glossary = new GlossaryManager(new ContextHolder(context));
        for (String levelId : levels.getLevelIds()) {
            List<String> hints = glossary.getHints(levelId);
            // Every level needs at least one hint; the level id is the failure message.
            assertTrue(levelId, hints != null && !hints.isEmpty());
            for (String hint : hints) {
                // HintListAdapter's lookup: camelCase hint name -> snake_case string resource
                String name = hint.replaceAll("([a-z])([A-Z]+)", "$1_$2").toLowerCase(Locale.ENGLISH);
                // For example, "pointOnABC" becomes "point_on_abc", a run of capitals staying one
                // word; getIdentifier gives 0 when no such string exists.
                assertNotEquals(hint, 0, context.getResources().getIdentifier(name, "string", context.getPackageName()));
            }
        }
    }
}
