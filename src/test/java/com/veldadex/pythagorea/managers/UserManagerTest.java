package com.veldadex.pythagorea.managers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.app.Application;

import com.veldadex.pythagorea.repositories.DatabaseQuery;
import com.veldadex.pythagorea.repositories.PreferenceRepository;
import com.veldadex.pythagorea.repositories.UserRepository;

import java.util.UUID;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class UserManagerTest {

    private final DatabaseQuery query = new DatabaseQuery(new DatabaseManager());

    @Test
    public void startMakesAUserCurrentAndTheNextStartKeepsTheChosenOne() {
        UserRepository users = new UserRepository(query);
        UserManager userManager = new UserManager(users, new PreferenceRepository(query));
        assertNotNull(users.getUser().getValue());

        String userId = users.createUser(UUID.randomUUID().toString(), "Player");
        userManager.changeUser(userId);
        assertEquals(userId, users.getUser().getValue().getId());

        // A restart: new repositories over the same store read the saved current user id.
        UserRepository usersAfterRestart = new UserRepository(query);
        new UserManager(usersAfterRestart, new PreferenceRepository(query));
        assertEquals(userId, usersAfterRestart.getUser().getValue().getId());
    }

    @Test
    public void unknownUserLeavesTheCurrentOne() {
        UserRepository users = new UserRepository(query);
        UserManager userManager = new UserManager(users, new PreferenceRepository(query));
        String current = users.getUser().getValue().getId();

        userManager.changeUser(UUID.randomUUID().toString());

        assertEquals(current, users.getUser().getValue().getId());
        assertEquals(current, new PreferenceRepository(query).getString("CurrentUserId"));
    }
}
