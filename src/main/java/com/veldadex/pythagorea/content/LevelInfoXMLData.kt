package com.veldadex.pythagorea.content

/** Localized level and pack names by id. */
class LevelInfoXMLData(val levelNames: Map<String, String>, val packNames: Map<String, String>)
