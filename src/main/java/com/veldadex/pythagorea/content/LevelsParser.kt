/*
 * Builds LevelsMGData in a single pull-parse pass. Each <pack> becomes the current pack, and each
 * <level> that follows is recorded under it. Insertion-ordered maps keep document order for both
 * id lists.
 */
package com.veldadex.pythagorea.content

import android.content.res.Resources
import com.veldadex.pythagorea.models.Level
import com.veldadex.pythagorea.models.Pack
import com.veldadex.pythagorea60.R
import org.xmlpull.v1.XmlPullParser

/**
 * Reads res/xml/levels.xml: <pack id> elements in order, each holding its <level id task> elements
 * in order.
 */
object LevelsParser {
    @JvmStatic
    fun parse(resources: Resources): LevelsMGData {
        val levels = LinkedHashMap<String, Level>()
        val packLevelIds = LinkedHashMap<String, MutableList<String>>()
        var packId = ""
        resources.getXml(R.xml.levels).use { parser ->
            while (parser.next() != XmlPullParser.END_DOCUMENT) {
                if (parser.eventType != XmlPullParser.START_TAG) continue
                // Read for every start tag; tags other than pack and level ignore it.
                val id = parser.getAttributeValue(null, "id")
                when (parser.name) {
                    "pack" -> { packId = id; packLevelIds[id] = ArrayList() }
                    "level" -> {
                        levels[id] = Level(id, packId, parser.getAttributeValue(null, "task"))
                        // A level met before any pack finds no list under the current pack id, and
                        // getValue throws NoSuchElementException.
                        packLevelIds.getValue(packId).add(id)
                    }
                }
            }
        }
        val packs = LinkedHashMap<String, Pack>()
        // Example: packs p1 (levels a, b) then p2 (level c) give levelIds [a, b, c], packIds [p1,
        // p2] and Pack(p1, [a, b]).
        for ((id, levelIds) in packLevelIds) packs[id] = Pack(id, levelIds)
        return LevelsMGData(levels, levels.keys.toList(), packs, packs.keys.toList())
    }
}
