package com.veldadex.pythagorea.managers;

import kotlin.jvm.internal.DefaultConstructorMarker;

@kotlin.Metadata(d1 = {"\u0000P\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0000\n\u0002\u0010\u000b\n\u0002\b\u0002\n\u0002\u0010\u0002\n\u0002\b\n\u0018\u0000 \"2\b\u0012\u0004\u0012\u00020\u00020\u00012\u00020\u0003:\u0001\"B/\b\u0007\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u0012\u0006\u0010\u0006\u001a\u00020\u0007\u0012\u0006\u0010\b\u001a\u00020\t\u0012\u0006\u0010\n\u001a\u00020\u000b\u0012\u0006\u0010\f\u001a\u00020\r\u00a2\u0006\u0002\u0010\u000eJ\u0006\u0010\u0013\u001a\u00020\u0014J\u0006\u0010\u0015\u001a\u00020\u0016J\u0006\u0010\u0017\u001a\u00020\u0016J\b\u0010\u0018\u001a\u00020\u0019H\u0016J\u000e\u0010\u001a\u001a\u00020\u00192\u0006\u0010\u001b\u001a\u00020\u0010J\u0012\u0010\u001c\u001a\u00020\u00192\b\u0010\u001d\u001a\u0004\u0018\u00010\u0010H\u0002J\u0006\u0010\u001e\u001a\u00020\u0019J\u0006\u0010\u001f\u001a\u00020\u0019J\u0006\u0010 \u001a\u00020\u0019J\b\u0010!\u001a\u00020\u0019H\u0002R\u0010\u0010\u000f\u001a\u0004\u0018\u00010\u0010X\u0082\u000e\u00a2\u0006\u0002\n\u0000R\u000e\u0010\b\u001a\u00020\tX\u0082\u0004\u00a2\u0006\u0002\n\u0000R\u000e\u0010\u0004\u001a\u00020\u0005X\u0082\u000e\u00a2\u0006\u0002\n\u0000R\u0010\u0010\u0011\u001a\u0004\u0018\u00010\u0010X\u0082\u000e\u00a2\u0006\u0002\n\u0000R\u0010\u0010\u0012\u001a\u0004\u0018\u00010\u0010X\u0082\u000e\u00a2\u0006\u0002\n\u0000R\u000e\u0010\n\u001a\u00020\u000bX\u0082\u0004\u00a2\u0006\u0002\n\u0000R\u000e\u0010\u0006\u001a\u00020\u0007X\u0082\u0004\u00a2\u0006\u0002\n\u0000R\u000e\u0010\f\u001a\u00020\rX\u0082\u0004\u00a2\u0006\u0002\n\u0000\u00a8\u0006#"}, d2 = {"Lcom/veldadex/pythagorea/managers/LevelNavigator;", "Lcom/veldadex/pythagorea/managers/ManagerObservable;", "Lcom/veldadex/pythagorea/managers/LevelNavigatorListener;", "Lcom/veldadex/pythagorea/managers/progress/ResetProgressHandlerListener;", "levelManager", "Lcom/veldadex/pythagorea/managers/LevelManager;", "resultHandler", "Lcom/veldadex/pythagorea/managers/progress/ResultHandler;", "lastPlayedHandler", "Lcom/veldadex/pythagorea/utils/LastPlayedHandler;", "resetProgressHandler", "Lcom/veldadex/pythagorea/managers/progress/ResetProgressHandler;", "unlocker", "Lcom/veldadex/pythagorea/managers/progress/Unlocker;", "(Lcom/veldadex/pythagorea/managers/LevelManager;Lcom/veldadex/pythagorea/managers/progress/ResultHandler;Lcom/veldadex/pythagorea/utils/LastPlayedHandler;Lcom/veldadex/pythagorea/managers/progress/ResetProgressHandler;Lcom/veldadex/pythagorea/managers/progress/Unlocker;)V", "currentLevelId", "", "nextLevelId", "previousLevelId", "currentLevel", "Lcom/veldadex/pythagorea/models/Level;", "isNextLevelAvailable", "", "isPreviousLevelAvailable", "onProgressReset", "", "selectPackId", "packId", "setCurrentLevel", "levelId", "switchToLastPlayedLevel", "switchToNextLevel", "switchToPreviousLevel", "updatePrevAndNextLevelIds", "Companion", "app_TG_playRelease"}, mv = {1, 1, 13})
public final class LevelNavigator extends com.veldadex.pythagorea.managers.ManagerObservable<com.veldadex.pythagorea.managers.LevelNavigatorListener> implements com.veldadex.pythagorea.managers.progress.ResetProgressHandlerListener {
    private com.veldadex.pythagorea.managers.LevelManager levelManager;
    private final com.veldadex.pythagorea.managers.progress.ResultHandler resultHandler;
    private final com.veldadex.pythagorea.util.LastLevelStore lastPlayedHandler;
    private final com.veldadex.pythagorea.managers.progress.ResetProgressHandler resetProgressHandler;
    private final com.veldadex.pythagorea.managers.progress.LevelProgressManager unlocker;
    private java.lang.String currentLevelId;
    private java.lang.String nextLevelId;
    private java.lang.String previousLevelId;
    private static final java.lang.String TUTORIAL_FIRST_LEVEL = "TutorialLineSegment";

    static {
        new Companion(null);
    }
    
    public LevelNavigator(@org.jetbrains.annotations.NotNull()
    com.veldadex.pythagorea.managers.LevelManager levelManager, @org.jetbrains.annotations.NotNull()
    com.veldadex.pythagorea.managers.progress.ResultHandler resultHandler, @org.jetbrains.annotations.NotNull()
    com.veldadex.pythagorea.util.LastLevelStore lastPlayedHandler, @org.jetbrains.annotations.NotNull()
    com.veldadex.pythagorea.managers.progress.ResetProgressHandler resetProgressHandler, @org.jetbrains.annotations.NotNull()
    com.veldadex.pythagorea.managers.progress.LevelProgressManager unlocker) {
        super();
        this.levelManager = levelManager;
        this.resultHandler = resultHandler;
        this.lastPlayedHandler = lastPlayedHandler;
        this.resetProgressHandler = resetProgressHandler;
        this.unlocker = unlocker;
        this.resetProgressHandler.addListener(this);
    }
    
    private final void setCurrentLevel(java.lang.String levelId) {
        this.currentLevelId = levelId;
        updatePrevAndNextLevelIds();
        notifyListeners(LevelChangedBlock.INSTANCE);
    }
    
    private final void updatePrevAndNextLevelIds() {
        if (this.currentLevelId == null) {
            this.previousLevelId = null;
            this.nextLevelId = null;
        } else {
            this.previousLevelId = this.levelManager.getPreviousLevelId(this.currentLevelId);
            this.nextLevelId = this.levelManager.getNextLevelId(this.currentLevelId);
        }
    }
    
    @java.lang.Override()
    public void onProgressReset() {
        this.lastPlayedHandler.setLastPlayedLevelId(null);
        setCurrentLevel(null);
    }
    
    public final void selectPackId(@org.jetbrains.annotations.NotNull()
    java.lang.String packId) {
        setCurrentLevel(this.resultHandler.getLevelIdForPack(packId));
    }
    
    @org.jetbrains.annotations.NotNull()
    public final com.veldadex.pythagorea.models.Level getCurrentLevel() {
        // Bez wybranego poziomu wracamy do ostatnio granego lub do pierwszego poziomu samouczka.
        if (this.currentLevelId == null) {
            java.lang.String lastPlayedLevelId = this.lastPlayedHandler.getLastPlayedLevelId();
            this.currentLevelId = lastPlayedLevelId == null ? TUTORIAL_FIRST_LEVEL : lastPlayedLevelId;
            updatePrevAndNextLevelIds();
        }
        return this.levelManager.getLevel(this.currentLevelId);
    }
    
    public final boolean isNextLevelAvailable() {
        return this.nextLevelId != null && !this.unlocker.isLocked(this.nextLevelId);
    }
    
    public final boolean isPreviousLevelAvailable() {
        return this.previousLevelId != null && !this.unlocker.isLocked(this.previousLevelId);
    }
    
    public final void switchToLastPlayedLevel() {
        java.lang.String lastPlayedLevelId = this.lastPlayedHandler.getLastPlayedLevelId();
        if (lastPlayedLevelId != null) {
            setCurrentLevel(lastPlayedLevelId);
        }
    }
    
    public final void switchToNextLevel() {
        if (isNextLevelAvailable()) {
            setCurrentLevel(this.nextLevelId);
        }
    }
    
    public final void switchToPreviousLevel() {
        if (isPreviousLevelAvailable()) {
            setCurrentLevel(this.previousLevelId);
        }
    }
    
    public static final class Companion {
        
        private Companion() {
            super();
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
