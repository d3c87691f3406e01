/*
 * Gets onLevelChanged after LevelNavigator sets a new current level.
 */
package com.veldadex.pythagorea.managers;

public interface LevelNavigatorListener extends Listener {
    void onLevelChanged();
}
