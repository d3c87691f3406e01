package com.veldadex.pythagorea.content

/** Hint (glossary article) names by level-id prefix. */
class GlossaryXMLData(val entries: Map<String, List<String>>)
