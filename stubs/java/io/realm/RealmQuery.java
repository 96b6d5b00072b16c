// Stand-in for io.realm.RealmQuery (Realm Java): filters and sorts the objects of one class in the in-memory Realm
// stand-in, reading the named fields by reflection.
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.function.Predicate;

public class RealmQuery<E> {
    private final Realm realm;
    private final Class<E> clazz;
    /** Objects a query made from results starts from; null for the whole table. */
    private final List<E> base;
    private final List<Predicate<Object>> conditions = new ArrayList<>();
    private Comparator<Object> order;

    RealmQuery(Realm realm, Class<E> clazz, List<E> base) {
        this.realm = realm;
        this.clazz = clazz;
        this.base = base;
    }

    /**
     * Here, as in equalToNumber, a field of another type just matches nothing, where Realm rejects
     * the query with IllegalArgumentException.
     */
    public RealmQuery<E> equalTo(String fieldName, String value) {
        return add(fieldName, v -> v == null ? value == null : v.equals(value));
    }

    public RealmQuery<E> equalTo(String fieldName, Integer value) {
        return equalToNumber(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Long value) {
        return equalToNumber(fieldName, value);
    }

    public RealmQuery<E> equalTo(String fieldName, Double value) {
        return equalToNumber(fieldName, value);
    }

    private RealmQuery<E> equalToNumber(String fieldName, Number value) {
        return add(fieldName, v -> v == null ? value == null
                : value != null && v instanceof Number && compareNumbers((Number) v, value) == 0);
    }

    private RealmQuery<E> add(String fieldName, Predicate<Object> test) {
        final Field field = MemoryStore.field(clazz, fieldName);
        conditions.add(o -> test.test(MemoryStore.read(field, o)));
        return this;
    }

    public RealmQuery<E> sort(String fieldName, Sort sortOrder) {
        final Field field = MemoryStore.field(clazz, fieldName);
        Comparator<Object> byField = (a, b) -> compareValues(MemoryStore.read(field, a), MemoryStore.read(field, b));
        order = sortOrder == Sort.DESCENDING ? byField.reversed() : byField;
        return this;
    }

    @SuppressWarnings("unchecked")
    public RealmResults<E> findAll() {
        List<Object> rows = base != null ? new ArrayList<>(base) : realm.store.all(clazz);
        List<E> found = new ArrayList<>();
        for (Object row : rows) {
            if (!MemoryStore.isDeleted(row) && matches(row)) {
                found.add((E) row);
            }
        }
        if (order != null) {
            Collections.sort(found, (Comparator<? super E>) order);
        }
        return new RealmResults<>(realm, clazz, found);
    }

    public E findFirst() {
        RealmResults<E> found = findAll();
        return found.isEmpty() ? null : found.get(0);
    }

    private boolean matches(Object row) {
        for (Predicate<Object> condition : conditions) {
            if (!condition.test(row)) {
                return false;
            }
        }
        return true;
    }

    private static int compareNumbers(Number a, Number b) {
        boolean integral = !(a instanceof Double || a instanceof Float || b instanceof Double || b instanceof Float);
        return integral ? Long.compare(a.longValue(), b.longValue()) : Double.compare(a.doubleValue(), b.doubleValue());
    }

    /** Nulls sort first in ascending order, as in Realm. */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static int compareValues(Object a, Object b) {
        if (a == null || b == null) {
            return a == null ? (b == null ? 0 : -1) : 1;
        }
        if (a instanceof Number && b instanceof Number) {
            return compareNumbers((Number) a, (Number) b);
        }
        return ((Comparable) a).compareTo(b);
    }
}
