/*
 * Gets the new user id after UserManager's successful changeUser.
 */
package com.veldadex.pythagorea.managers;

public interface UserManagerListener extends Listener {
    void onUserChanged(String userId);
}
