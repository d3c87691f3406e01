// Stand-in for Realm Java's io.realm.RealmResults: the result of RealmQuery.findAll, and the type of the
// models' backlink fields. Here it is a snapshot list taken when the query runs, not a live view.
package io.realm;

import java.util.AbstractList;
import java.util.List;

public class RealmResults<E> extends AbstractList<E> {
    private final List<E> items;

    RealmResults(List<E> items) {
        this.items = items;
    }

    @Override
    public E get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }
}
