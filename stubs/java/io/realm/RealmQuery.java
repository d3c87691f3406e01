// Stand-in for Realm Java's io.realm.RealmQuery: filters the stored objects of one class (or the items
// of a RealmList) by field values; a dotted path such as "user.id" follows a link, list or backlink.
package io.realm;

import java.util.ArrayList;
import java.util.List;

public class RealmQuery<E> {
    private final Class<E> clazz;
    private final List<E> list;
    private final List<String[]> conditions = new ArrayList<>();

    /** A query over every stored object of the class. */
    RealmQuery(Class<E> clazz) {
        this.clazz = clazz;
        this.list = null;
    }

    /** A query over the items of a list. */
    RealmQuery(List<E> list) {
        this.clazz = null;
        this.list = list;
    }

    public RealmQuery<E> equalTo(String fieldName, String value) {
        conditions.add(new String[] {fieldName, value});
        return this;
    }

    public E findFirst() {
        List<E> found = find();
        return found.isEmpty() ? null : found.get(0);
    }

    public RealmResults<E> findAll() {
        return new RealmResults<>(find());
    }

    @SuppressWarnings("unchecked")
    private List<E> find() {
        List<E> candidates = list != null ? new ArrayList<>(list) : (List<E>) ObjectStore.all(clazz);
        List<E> found = new ArrayList<>();
        for (E candidate : candidates) {
            boolean match = true;
            for (String[] condition : conditions) {
                match &= ObjectStore.matches(candidate, condition[0], condition[1]);
            }
            if (match) found.add(candidate);
        }
        return found;
    }
}
