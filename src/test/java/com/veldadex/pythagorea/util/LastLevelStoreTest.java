package com.veldadex.pythagorea.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import com.veldadex.pythagorea.managers.DatabaseManager;
import com.veldadex.pythagorea.repositories.DatabaseQuery;
import com.veldadex.pythagorea.repositories.UserRepository;

import java.util.UUID;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LastLevelStoreTest {

    private final UserRepository users = new UserRepository(new DatabaseQuery(new DatabaseManager()));

    private String newCurrentUser() {
        String userId = users.createUser(UUID.randomUUID().toString(), "Player");
        users.setUserWithId(userId);
        return userId;
    }

    @Test
    public void lastPlayedLevelIsKeptPerUser() {
        String first = newCurrentUser();
        new LastLevelStore(users).setLastPlayedLevelId("TutorialLineSegment");
        assertEquals("TutorialLineSegment", new LastLevelStore(users).getLastLevel().getValue());

        newCurrentUser();
        assertNull(new LastLevelStore(users).getLastPlayedLevelId());

        users.setUserWithId(first);
        new LastLevelStore(users).setLastPlayedLevelId(null);
        assertNull(new LastLevelStore(users).getLastPlayedLevelId());
    }
}
