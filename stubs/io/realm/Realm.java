/*
 * Stand-in for io.realm.Realm (Realm Java). The real library needs native code and a bytecode
 * transformer; this one keeps every object in memory, in one store shared by the whole process.
 */
package io.realm;

import android.content.Context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class Realm {

    /** Stored objects, by model class, in creation order. Shared by every Realm instance. */
    private static final Map<Class<?>, List<RealmObject>> STORE = new HashMap<>();

    private boolean inTransaction;
    private boolean closed;

    /**
     * Unlike the real init, this empties the store. Every Robolectric test builds a new
     * Application, whose onCreate calls Realm.init, so each test starts from an empty store.
     */
    public static void init(Context context) {
        STORE.clear();
    }

    public static Realm getDefaultInstance() {
        return new Realm();
    }

    public <E extends RealmObject> RealmQuery<E> where(Class<E> clazz) {
        checkOpen();
        return new RealmQuery<>(clazz, stored(clazz));
    }

    public void beginTransaction() {
        checkOpen();
        inTransaction = true;
    }

    /** Like the real one, a closed instance refuses queries and writes; the store stays. */
    public void close() {
        closed = true;
    }

    private void checkOpen() {
        if (closed) {
            throw new IllegalStateException("This Realm instance has already been closed.");
        }
    }

    public void commitTransaction() {
        inTransaction = false;
    }

    /**
     * Like the real one, it refuses to run outside a write transaction.
     */
    public <E extends RealmObject> E createObject(Class<E> clazz) {
        if (!inTransaction) {
            throw new IllegalStateException("Changing Realm data can only be done from inside a transaction.");
        }
        E object;
        try {
            object = clazz.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("Cannot create " + clazz.getName(), e);
        }
        stored(clazz).add(object);
        return object;
    }

    /** Removes this very object (by identity) from the store. */
    static void delete(RealmObject object) {
        Iterator<RealmObject> it = stored(object.getClass()).iterator();
        while (it.hasNext()) {
            if (it.next() == object) {
                it.remove();
                return;
            }
        }
    }

    private static List<RealmObject> stored(Class<?> clazz) {
        List<RealmObject> list = STORE.get(clazz);
        if (list == null) {
            list = new ArrayList<>();
            STORE.put(clazz, list);
        }
        return list;
    }
}
