/*
 * Keeps the id of the last played level both in a LiveData and in the user repository, under the
 * key LAST_PLAYED_LEVEL. The constructor seeds the LiveData from the repository. The setter
 * updates the LiveData and then the repository, so observers and the stored value agree.
 */
package com.veldadex.pythagorea.util;

import com.veldadex.pythagorea.repositories.UserRepository;

import kotlin.jvm.internal.Intrinsics;

/**
 * This class is used to save and restore last played level.
 */
public final class LastLevelStore {

    private final UserRepository userRepository;

    private androidx.lifecycle.MutableLiveData<String> lastLevel;

    public LastLevelStore(UserRepository userRepository) {
        super();
        Intrinsics.checkParameterIsNotNull(userRepository, "userRepository");
        this.userRepository = userRepository;
        this.lastLevel = new androidx.lifecycle.MutableLiveData<>();
        this.lastLevel.setValue(getLastPlayedLevelId());
    }

    public final androidx.lifecycle.MutableLiveData<String> getLastLevel() {
        return lastLevel;
    }

    public final String getLastPlayedLevelId() {
        return userRepository.getString("LAST_PLAYED_LEVEL");
    }

    public final void setLastPlayedLevelId(String level) {
        // MutableLiveData.setValue must be called on the main thread, so this setter and the
        // constructor carry the same requirement.
        lastLevel.setValue(level);
        userRepository.putString("LAST_PLAYED_LEVEL", level);
    }

}
