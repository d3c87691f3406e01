package com.veldadex.pythagorea.models;

import java.util.List;

/**
 * One pack: its id and the ids of its levels in play order.
 */
public final class Pack {
    private final String packId;
    private final List<String> levelIds;

    public Pack(String packId, List<String> levelIds) {
        this.packId = packId;
        // The list is kept as passed, not copied, so later changes by the caller show through
        // getLevelIds.
        this.levelIds = levelIds;
    }

    public final String getPackId() {
        return packId;
    }

    public final List<String> getLevelIds() {
        return levelIds;
    }
}
