package com.veldadex.pythagorea.content

import com.veldadex.pythagorea.models.Level
import com.veldadex.pythagorea.models.Pack

/** Levels and packs by id, and both id lists in play order. */
class LevelsMGData(
    val levels: Map<String, Level>,
    val levelIds: List<String>,
    val packs: Map<String, Pack>,
    val packIds: List<String>
)
