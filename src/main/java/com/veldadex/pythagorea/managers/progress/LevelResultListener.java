/*
 * Callback contract for a manager listener that receives LevelResult objects through
 * onLevelResult.
 */
package com.veldadex.pythagorea.managers.progress;

import com.veldadex.pythagorea.managers.Listener;
import com.veldadex.pythagorea.models.realm.LevelResult;

public interface LevelResultListener extends Listener {
    /**
     * Called with a level result.
     */
    void onLevelResult(LevelResult result);
}
