// Stand-in for Realm Java's io.realm.RealmList: a list field of a model. A list belonging to a stored
// (managed) object stores the model objects added to it, and can query and delete its items.
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;

public class RealmList<E> extends AbstractList<E> {
    final List<E> items = new ArrayList<>();
    /** Set once the owning object is stored. */
    boolean managed;

    public RealmList() {
    }

    @Override
    public E get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }

    /** On a managed list an unmanaged model object is copied into the store, as Realm does. */
    @Override
    public void add(int index, E element) {
        if (managed && element instanceof RealmModel) {
            element = ObjectStore.upsert(element, new IdentityHashMap<Object, Object>());
        }
        items.add(index, element);
        modCount++;
    }

    @Override
    public E set(int index, E element) {
        if (managed && element instanceof RealmModel) {
            element = ObjectStore.upsert(element, new IdentityHashMap<Object, Object>());
        }
        return items.set(index, element);
    }

    /** Removes the link only; the object stays in the store. */
    @Override
    public E remove(int index) {
        modCount++;
        return items.remove(index);
    }

    public RealmQuery<E> where() {
        // An unmanaged list is queried too; Realm throws UnsupportedOperationException.
        return new RealmQuery<>(this);
    }

    /** Deletes every item from the store and empties the list. */
    public boolean deleteAllFromRealm() {
        // Also runs on an unmanaged list; Realm throws UnsupportedOperationException.
        if (items.isEmpty()) return false;
        for (E item : items) {
            ObjectStore.delete(item);
        }
        items.clear();
        modCount++;
        return true;
    }
}
