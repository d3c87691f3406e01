package com.veldadex.pythagorea.content

import android.content.res.Resources
import com.veldadex.pythagorea60.R
import org.xmlpull.v1.XmlPullParser

/**
 * Reads res/xml/glossary.xml: <entry key> elements, key being a level-id prefix, each holding the
 * <hint name> elements of its level in order.
 */
object GlossaryParser {
    @JvmStatic
    fun parse(resources: Resources): GlossaryXMLData {
        // A HashMap keeps no entry order; the hint lists themselves keep document order.
        val entries = HashMap<String, MutableList<String>>()
        var hints = ArrayList<String>()
        // use closes the XML parser even if parsing throws.
        resources.getXml(R.xml.glossary).use { parser ->
            while (parser.next() != XmlPullParser.END_DOCUMENT) {
                if (parser.eventType != XmlPullParser.START_TAG) continue
                when (parser.name) {
                    "entry" -> { hints = ArrayList(); entries[parser.getAttributeValue(null, "key")] = hints }
                    "hint" -> hints.add(parser.getAttributeValue(null, "name"))
                }
            }
        }
        return GlossaryXMLData(entries)
    }
}
