package com.veldadex.pythagorea.content

import android.content.res.Resources
import com.veldadex.pythagorea60.R
import org.xmlpull.v1.XmlPullParser

/**
 * Reads the names in res/xml/level_info.xml (<level id name> and <pack id name> elements) for the
 * locale of the given resources.
 */
object LevelInfoParser {
    @JvmStatic
    fun parse(resources: Resources): LevelInfoXMLData {
        val levelNames = HashMap<String, String>()
        val packNames = HashMap<String, String>()
        // use closes the XML parser even if parsing throws.
        resources.getXml(R.xml.level_info).use { parser ->
            while (parser.next() != XmlPullParser.END_DOCUMENT) {
                if (parser.eventType != XmlPullParser.START_TAG) continue
                // Any other start tag is skipped by the continue.
                val names = if (parser.name == "pack") packNames else if (parser.name == "level") levelNames else continue
                // A missing attribute gives a null key or name; a repeated id keeps the last name.
                names[parser.getAttributeValue(null, "id")] = parser.getAttributeValue(null, "name")
            }
        }
        return LevelInfoXMLData(levelNames, packNames)
    }
}
