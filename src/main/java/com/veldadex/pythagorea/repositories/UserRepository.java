/*
 * Tracks the current user and stores per-user string settings as UserDefaults entries in Realm,
 * running every read and write through DatabaseQuery.performWithinTransaction. setUserWithId puts
 * a detached copy of a User into the LiveData. getString and putString need that value to be set,
 * because they take its id and look the same user up again in the transaction's realm before
 * touching its defaults list. getDefaultUserOrCreate reuses the user with id "UnauthorizedId" and
 * creates it only when it is missing.
 */
package com.veldadex.pythagorea.repositories;

import androidx.lifecycle.MutableLiveData;

import com.veldadex.pythagorea.models.realm.RealmObjectWithId;
import com.veldadex.pythagorea.models.realm.User;
import com.veldadex.pythagorea.models.realm.UserDefaults;
import com.veldadex.pythagorea.util.RealmLogKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

import io.realm.Realm;
import io.realm.RealmQuery;

public final class UserRepository {

    private final DatabaseQuery query;
    /**
     * Holds the current user as a detached copy, so edits to it are not written to Realm. It stays
     * empty until setUserWithId finds a user.
     */
    private final MutableLiveData<User> user;

    static {
        new Companion();
    }

    public UserRepository( DatabaseQuery query) {
        this.query = query;
        this.user = new MutableLiveData<>();
    }

    public final String getDefaultUserOrCreate() {
        String id = query.getObjectId(UnauthorizedUserQuery.INSTANCE);
        // An empty id is the not-found value from getObjectId, so the first call creates the
        // default user and later calls return its id.
        if (id.length() == 0) return this.createDefaultUser();
        else return id;
    }

    public final String getString( String key) {
        Ref.ObjectRef result = new Ref.ObjectRef<>();
        result.element = null;
        // Reads the value for key from the current user's defaults inside a transaction and passes
        // it out through the holder.
        final class ReadDefaultTransaction extends Lambda implements Function1 {
            ReadDefaultTransaction() {
                super(1);
            }

            @Override
            public Object invoke(Object p1) {
                this.execute((Realm) p1);
                return Unit.INSTANCE;
            }

            public final void execute( Realm it) {
                User current = UserRepository.this.getUser().getValue();
                // getString fails with a NullPointerException unless setUserWithId has set a user
                // first.
                if (current == null) {
                    Intrinsics.throwNpe();
                }
                String id = current.getId();
                // Look the current user up again inside this realm instance.
                RealmQuery userQuery = it.where(User.class);
                userQuery.equalTo("id", id);
                RealmObjectWithId found = (RealmObjectWithId) userQuery.findFirst();
                if (found == null) {
                    timber.log.Timber.w("Cannot find object of type " + String.valueOf(User.class) + " with id: " + id);
                }
                User user = (User) found;
                if (user != null) {
                    // Searches only this user's defaults list, so the same key can hold different
                    // values for different users.
                    RealmQuery<UserDefaults> defaultsQuery = user.getUserDefaults().where();
                    defaultsQuery.equalTo("key", key);
                    UserDefaults settings = defaultsQuery.findFirst();
                    // A missing user or key leaves the holder null, and getString returns that
                    // null.
                    result.element = settings != null ? settings.getValue() : null;
                }
            }
        }

        query.performWithinTransaction(new ReadDefaultTransaction());
        return (String) result.element;
    }

    public final String createUser( String userId, String name) {
        Ref.ObjectRef result = new Ref.ObjectRef<>();
        result.element = "";
        query.performWithinTransaction(new CreateUserTransaction(userId, name, result));
        return (String) result.element;
    }

    public final MutableLiveData<User> getUser() {
        return this.user;
    }

    public final String getString( String key,  String defaultValue) {
        String value = this.getString(key);
        // Only null falls back to the default. For example, a missing key returns defaultValue,
        // but a stored "" is returned as "".
        return (value != null)?value: defaultValue;
    }


    /**
     * Returns true and publishes the detached user when the id exists. Returns false and leaves
     * the current user unchanged otherwise. LiveData.setValue has to run on the main thread.
     */
    public final boolean setUserWithId( String userId) {
        User unmanaged = (User)query.getUnmanagedObject(new UserByIdQuery(userId));
        boolean found = false;
        if (unmanaged != null) {
            this.user.setValue(unmanaged);
            found = true;
        }
        return found;
    }

    public final void putString( String key, final  String value) {
        // Writes or removes the setting for key on the current user's defaults list, and like the
        // read it needs a current user to be set.
        final class WriteDefaultTransaction extends Lambda implements Function1 {
            WriteDefaultTransaction() {
                super(1);
            }

            @Override
            public Object invoke(Object p1) {
                execute( ((Realm) p1));
                return Unit.INSTANCE;
            }

            public final void execute( Realm it) {
                User current = UserRepository.this.getUser().getValue();
                if (current == null) {
                    Intrinsics.throwNpe();
                }
                String id = current.getId();
                // Look the current user up again inside this realm instance.
                RealmQuery userQuery = it.where(User.class);
                userQuery.equalTo("id", id);
                RealmObjectWithId found = (RealmObjectWithId) userQuery.findFirst();
                if (found == null) {
                    timber.log.Timber.w("Cannot find object of type " + String.valueOf(User.class) + " with id: " + id);
                }
                User user = (User) found;
                if (user != null) {
                    // A null value removes the entry for key instead of storing null.
                    if (value == null) {
                        RealmQuery<UserDefaults> defaultsQuery = user.getUserDefaults().where();
                        defaultsQuery.equalTo("key", key);
                        UserDefaults obj = defaultsQuery.findFirst();
                        user.getUserDefaults().remove(obj);

                        return;
                    }
                    RealmQuery<UserDefaults> defaultsQuery = user.getUserDefaults().where();
                    defaultsQuery.equalTo("key", key);
                    UserDefaults obj = defaultsQuery.findFirst();
                    // Adds a new entry when the key is new and updates the existing entry
                    // otherwise, so a key set through this method appears once per user.
                    if (obj == null) {
                        obj = new UserDefaults(key, value);
                        user.getUserDefaults().add(obj);
                        RealmLogKt.logObjectCreated(obj);
                    } else {
                        obj.setValue(value);
                    }
                }
            }
        }

        this.query.performWithinTransaction(new WriteDefaultTransaction());
    }

    private String createDefaultUser() {
        // Uses the id that UnauthorizedUserQuery looks for, so later getDefaultUserOrCreate calls
        // find this user instead of creating another.
        return this.createUser("UnauthorizedId", "Unauthorized");
    }

    public static final class Companion {
        private Companion() {
        }
    }
}
