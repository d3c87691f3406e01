package com.veldadex.pythagorea.managers;

import com.veldadex.pythagorea.util.TimberLogger;
import kotlin.jvm.internal.DefaultConstructorMarker;

@kotlin.Metadata(d1 = {"\u0000*\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0002\n\u0000\n\u0002\u0010\u000e\n\u0002\b\u0002\u0018\u0000 \f2\b\u0012\u0004\u0012\u00020\u00020\u0001:\u0001\fB\u0017\b\u0007\u0012\u0006\u0010\u0003\u001a\u00020\u0004\u0012\u0006\u0010\u0005\u001a\u00020\u0006\u00a2\u0006\u0002\u0010\u0007J\u000e\u0010\b\u001a\u00020\t2\u0006\u0010\n\u001a\u00020\u000bR\u000e\u0010\u0005\u001a\u00020\u0006X\u0082\u0004\u00a2\u0006\u0002\n\u0000R\u000e\u0010\u0003\u001a\u00020\u0004X\u0082\u0004\u00a2\u0006\u0002\n\u0000\u00a8\u0006\r"}, d2 = {"Lcom/veldadex/pythagorea/managers/UserManager;", "Lcom/veldadex/pythagorea/managers/ManagerObservable;", "Lcom/veldadex/pythagorea/managers/UserManagerListener;", "userRepository", "Lcom/veldadex/pythagorea/repositories/UserRepository;", "preferenceRepository", "Lcom/veldadex/pythagorea/repositories/PreferenceRepository;", "(Lcom/veldadex/pythagorea/repositories/UserRepository;Lcom/veldadex/pythagorea/repositories/PreferenceRepository;)V", "changeUser", "", "userId", "", "Companion", "app_TG_playRelease"}, mv = {1, 1, 13})
public final class UserManager extends com.veldadex.pythagorea.managers.ManagerObservable<com.veldadex.pythagorea.managers.UserManagerListener> {
    private final com.veldadex.pythagorea.repositories.UserRepository userRepository;
    private final com.veldadex.pythagorea.repositories.PreferenceRepository preferenceRepository;
    private static final java.lang.String CURRENT_USER_ID = "CurrentUserId";

    static {
        new Companion(null);
    }
    
    public UserManager(@org.jetbrains.annotations.NotNull()
    com.veldadex.pythagorea.repositories.UserRepository userRepository, @org.jetbrains.annotations.NotNull()
    com.veldadex.pythagorea.repositories.PreferenceRepository preferenceRepository) {
        super();
        this.userRepository = userRepository;
        this.preferenceRepository = preferenceRepository;
        java.lang.String savedUserId = this.preferenceRepository.getString(CURRENT_USER_ID);
        changeUser(savedUserId == null ? this.userRepository.getDefaultUserOrCreate() : savedUserId);
    }
    
    public final void changeUser(@org.jetbrains.annotations.NotNull()
    java.lang.String userId) {
        if (this.userRepository.setUserWithId(userId)) {
            this.preferenceRepository.putString(CURRENT_USER_ID, userId);
            notifyListeners(new UserChangedBlock(userId));
        } else {
            TimberLogger.INSTANCE.logError("realm_logger", "Cannot change user to: " + userId);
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
