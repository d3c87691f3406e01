/*
 * Receives onProgressReset after a progress reset has cleared the level results.
 */
package com.veldadex.pythagorea.managers.progress;

import com.veldadex.pythagorea.managers.Listener;

public interface ResetProgressHandlerListener extends Listener {
    void onProgressReset();
}
