/*
 * Stand-in for io.realm.RealmResults (Realm Java). A read-only list of the stored objects that
 * matched a query, taken when findAll ran (the real one is live; the app copies it at once).
 */
package io.realm;

import java.util.AbstractList;
import java.util.List;

public class RealmResults<E extends RealmObject> extends AbstractList<E> {

    private final List<E> matches;

    RealmResults(List<E> matches) {
        this.matches = matches;
    }

    @Override
    public E get(int index) {
        return matches.get(index);
    }

    @Override
    public int size() {
        return matches.size();
    }
}
