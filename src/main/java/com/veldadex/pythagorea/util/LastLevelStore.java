package com.veldadex.pythagorea.util;

import com.veldadex.pythagorea.repositories.UserRepository;

import kotlin.jvm.internal.Intrinsics;

/**
 * This class is used to save and restore last played level.
 */
public final class LastLevelStore {

    private final UserRepository userRepository;

    private androidx.lifecycle.o<String> lastLevel;

    public LastLevelStore(UserRepository userRepository) {
        super();
        Intrinsics.checkParameterIsNotNull(userRepository, "userRepository");
        this.userRepository = userRepository;
        // The observable starts with the persisted value, so observers see the last level straight
        // away.
        this.lastLevel = new androidx.lifecycle.o<>();
        this.lastLevel.a(loadLastPlayedLevel());
    }

    public final androidx.lifecycle.o<String> getLastLevel() {
        return lastLevel;
    }

    public final String loadLastPlayedLevel() {
        return userRepository.getString("LAST_PLAYED_LEVEL");
    }

    public final void saveLastPlayedLevel(String level) {
        // Updates observers first, then persists under the same key that is read at startup.
        lastLevel.a(level);
        userRepository.putString("LAST_PLAYED_LEVEL", level);
    }

}
