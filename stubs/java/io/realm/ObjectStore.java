// Part of the Realm stand-in (no Realm class of this name): the in-memory tables behind io.realm.Realm,
// one list of stored objects per model class, kept for the life of the process.
package io.realm;

import io.realm.exceptions.RealmException;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * A stored object is "managed": the instance in the table is the row, so setters on it write the
 * row. Unmanaged objects (built with new, or returned by copyFromRealm) are copied in and out.
 * The primary key is the field named "id" (the models carry no @PrimaryKey in these sources).
 * RealmResults fields are Realm backlinks (@LinkingObjects): they are not stored, and a query path
 * through one is answered by looking for the objects that link here.
 */
final class ObjectStore {
    private static final Map<Class<?>, List<Object>> TABLES = new HashMap<>();

    private ObjectStore() {
    }

    private static List<Object> table(Class<?> clazz) {
        List<Object> table = TABLES.get(clazz);
        if (table == null) {
            table = new ArrayList<>();
            TABLES.put(clazz, table);
        }
        return table;
    }

    static synchronized List<Object> all(Class<?> clazz) {
        return new ArrayList<>(table(clazz));
    }

    static synchronized boolean isStored(Object object) {
        for (Object row : table(object.getClass())) {
            if (row == object) return true;
        }
        return false;
    }

    /** Realm.createObject: a new row with the model's default values and the given key. */
    static synchronized <E> E create(Class<E> clazz, boolean keyGiven, Object key) {
        Field pk = primaryKey(clazz);
        if (pk != null && !keyGiven) {
            throw new RealmException("'" + clazz.getSimpleName() + "' has a primary key, use 'createObject(Class<E>, Object)' instead.");
        }
        if (pk != null && findByKey(clazz, key) != null) {
            throw new RealmException("Primary key value already exists: " + key);
        }
        E object = newInstance(clazz);
        if (pk != null) set(object, pk, key);
        Map<Object, Object> seen = new IdentityHashMap<>();
        for (Field f : fields(clazz)) {
            if (f.getType() == RealmResults.class) continue;
            Object value = get(object, f);
            if (value instanceof RealmList) {
                fillManaged(object, f, (RealmList<?>) value, seen);
            } else if (f.getType() == RealmList.class) {
                fillManaged(object, f, null, seen);
            } else if (value instanceof RealmModel) {
                set(object, f, upsert(value, seen));
            }
        }
        table(clazz).add(object);
        return object;
    }

    /** Realm.copyToRealmOrUpdate: the row with the same key takes the object's values, or a new row is added. */
    static synchronized <E> E upsert(E object, Map<Object, Object> seen) {
        // Null gives null here; Realm's copyToRealmOrUpdate throws IllegalArgumentException for
        // it.
        if (object == null || isStored(object)) return object;
        if (seen.containsKey(object)) return cast(seen.get(object));
        Class<?> clazz = object.getClass();
        Field pk = primaryKey(clazz);
        // A class without a key always gets a new row here; Realm throws for such an object passed
        // in directly.
        Object target = pk == null ? null : findByKey(clazz, get(object, pk));
        boolean isNew = target == null;
        if (isNew) target = newInstance(clazz);
        seen.put(object, target);
        for (Field f : fields(clazz)) {
            if (f.getType() == RealmResults.class) continue;
            Object value = get(object, f);
            if (f.getType() == RealmList.class) {
                fillManaged(target, f, (RealmList<?>) value, seen);
            } else if (value instanceof RealmModel) {
                set(target, f, upsert(value, seen));
            } else {
                set(target, f, value);
            }
        }
        if (isNew) table(clazz).add(target);
        return cast(target);
    }

    /** Realm.copyFromRealm: a detached deep copy; backlink fields stay null as on Realm's copies. */
    static synchronized <E> E detach(E object, Map<Object, Object> seen) {
        // Null gives null, and an unstored object is copied too; Realm's copyFromRealm throws
        // IllegalArgumentException for both.
        if (object == null) return null;
        if (seen.containsKey(object)) return cast(seen.get(object));
        E copy = cast(newInstance(object.getClass()));
        seen.put(object, copy);
        for (Field f : fields(object.getClass())) {
            Object value = get(object, f);
            if (f.getType() == RealmResults.class) {
                set(copy, f, null);
            } else if (value instanceof RealmList) {
                RealmList<Object> list = new RealmList<>();
                for (Object item : (RealmList<?>) value) {
                    list.items.add(item instanceof RealmModel ? detach(item, seen) : item);
                }
                set(copy, f, list);
            } else if (value instanceof RealmModel) {
                set(copy, f, detach(value, seen));
            } else {
                set(copy, f, value);
            }
        }
        return copy;
    }

    /**
     * Other rows keep their links to the deleted object here; Realm takes it out of lists and
     * nulls fields pointing to it.
     */
    static synchronized void delete(Object object) {
        List<Object> table = table(object.getClass());
        for (int i = 0; i < table.size(); i++) {
            if (table.get(i) == object) {
                table.remove(i);
                return;
            }
        }
    }

    /** RealmQuery.equalTo: compares a field, or follows "link.field" through a link, list or backlink. */
    static synchronized boolean matches(Object object, String path, Object value) {
        int dot = path.indexOf('.');
        // A field of another type never equals the string here; Realm throws for the type
        // mismatch.
        if (dot < 0) return Objects.equals(get(object, field(object.getClass(), path)), value);
        Field link = field(object.getClass(), path.substring(0, dot));
        String rest = path.substring(dot + 1);
        for (Object linked : linked(object, link)) {
            if (linked != null && matches(linked, rest, value)) return true;
        }
        return false;
    }

    private static List<?> linked(Object object, Field link) {
        if (link.getType() == RealmResults.class) {
            Class<?> source = (Class<?>) ((ParameterizedType) link.getGenericType()).getActualTypeArguments()[0];
            List<Object> sources = new ArrayList<>();
            for (Object row : table(source)) {
                if (linksTo(row, object)) sources.add(row);
            }
            return sources;
        }
        Object value = get(object, link);
        if (value instanceof RealmList) return (RealmList<?>) value;
        return Collections.singletonList(value);
    }

    private static boolean linksTo(Object row, Object target) {
        for (Field f : fields(row.getClass())) {
            Object value = get(row, f);
            if (value == target) return true;
            if (value instanceof RealmList) {
                for (Object item : (RealmList<?>) value) {
                    if (item == target) return true;
                }
            }
        }
        return false;
    }

    /** Gives the row's list field a managed list holding the managed forms of the given items. */
    private static void fillManaged(Object row, Field f, RealmList<?> items, Map<Object, Object> seen) {
        List<Object> managed = new ArrayList<>();
        if (items != null) {
            for (Object item : items) {
                managed.add(item instanceof RealmModel ? upsert(item, seen) : item);
            }
        }
        RealmList<Object> list = cast(get(row, f));
        if (list == null) {
            list = new RealmList<>();
            set(row, f, list);
        }
        list.managed = true;
        list.items.clear();
        list.items.addAll(managed);
    }

    private static Object findByKey(Class<?> clazz, Object key) {
        Field pk = primaryKey(clazz);
        for (Object row : table(clazz)) {
            if (Objects.equals(get(row, pk), key)) return row;
        }
        return null;
    }

    private static Field primaryKey(Class<?> clazz) {
        for (Field f : fields(clazz)) {
            if (f.getName().equals("id")) return f;
        }
        return null;
    }

    private static Field field(Class<?> clazz, String name) {
        for (Field f : fields(clazz)) {
            if (f.getName().equals(name)) return f;
        }
        throw new IllegalArgumentException("Invalid field name: '" + name + "' in " + clazz.getSimpleName());
    }

    /** The persisted fields: every non-static field of the model class and its model superclasses. */
    private static List<Field> fields(Class<?> clazz) {
        List<Field> fields = new ArrayList<>();
        for (Class<?> c = clazz; c != null && c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
            for (Field f : c.getDeclaredFields()) {
                if (Modifier.isStatic(f.getModifiers())) continue;
                f.setAccessible(true);
                fields.add(f);
            }
        }
        return fields;
    }

    private static Object get(Object object, Field f) {
        try {
            return f.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void set(Object object, Field f, Object value) {
        try {
            f.set(object, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static <E> E newInstance(Class<E> clazz) {
        try {
            Constructor<E> constructor = clazz.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("A model needs a no-argument constructor: " + clazz.getName(), e);
        }
    }

    @SuppressWarnings("unchecked")
    private static <T> T cast(Object object) {
        return (T) object;
    }
}
