package com.veldadex.pythagorea.models;

/**
 * One level: its id, the id of its pack and its task in the geometry engine's task format.
 */
public final class Level {
    /**
     * All three fields are final with no setters, so a Level does not change after construction.
     */
    private final String levelId;
    private final String packId;
    private final String task;

    public Level(String levelId, String packId, String task) {
        this.levelId = levelId;
        this.packId = packId;
        this.task = task;
    }

    public final String getLevelId() {
        return levelId;
    }

    public final String getPackId() {
        return packId;
    }

    public final String getTask() {
        return task;
    }
}
