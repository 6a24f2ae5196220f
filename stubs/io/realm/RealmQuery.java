/*
 * Stand-in for io.realm.RealmQuery (Realm Java). Conditions read the named field of the model
 * class by reflection and compare by value; results are the stored objects themselves.
 */
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public class RealmQuery<E extends RealmObject> {

    private final Class<E> clazz;
    private final List<RealmObject> stored;
    private final List<Field> fields = new ArrayList<>();
    private final List<Object> values = new ArrayList<>();
    /** true for equalTo, false for notEqualTo, one per condition. */
    private final List<Boolean> wanted = new ArrayList<>();

    RealmQuery(Class<E> clazz, List<RealmObject> stored) {
        this.clazz = clazz;
        this.stored = stored;
    }

    public RealmQuery<E> equalTo(String fieldName, long value) {
        return add(fieldName, value, true);
    }

    public RealmQuery<E> equalTo(String fieldName, boolean value) {
        return add(fieldName, value, true);
    }

    public RealmQuery<E> notEqualTo(String fieldName, long value) {
        return add(fieldName, value, false);
    }

    public RealmQuery<E> notEqualTo(String fieldName, boolean value) {
        return add(fieldName, value, false);
    }

    public RealmResults<E> findAll() {
        List<E> matches = new ArrayList<>();
        for (RealmObject object : stored) {
            if (matches(object)) {
                matches.add(clazz.cast(object));
            }
        }
        return new RealmResults<>(matches);
    }

    /** The first stored match in creation order, or null when none matches. */
    public E findFirst() {
        for (RealmObject object : stored) {
            if (matches(object)) {
                return clazz.cast(object);
            }
        }
        return null;
    }

    private RealmQuery<E> add(String fieldName, Object value, boolean equal) {
        Field field;
        try {
            field = clazz.getDeclaredField(fieldName);
        } catch (NoSuchFieldException e) {
            throw new IllegalArgumentException("Invalid field name: '" + fieldName + "'", e);
        }
        field.setAccessible(true);
        fields.add(field);
        values.add(value);
        wanted.add(equal);
        return this;
    }

    private boolean matches(RealmObject object) {
        for (int i = 0; i < fields.size(); i++) {
            Object actual;
            try {
                actual = fields.get(i).get(object);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
            if (same(actual, values.get(i)) != wanted.get(i)) {
                return false;
            }
        }
        return true;
    }

    /** Numbers are equal when their values are, so a long field matches an int argument. */
    private static boolean same(Object actual, Object expected) {
        if (actual instanceof Number && expected instanceof Number) {
            return ((Number) actual).longValue() == ((Number) expected).longValue();
        }
        return actual == null ? expected == null : actual.equals(expected);
    }
}
