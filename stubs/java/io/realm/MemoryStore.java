// Part of the in-memory stand-in for Realm Java (io.realm:realm-android-library), whose native core does not run on
// the JVM. One store per RealmConfiguration name, kept for the life of the process: what a run writes is there for the
// next query. Managed objects are the stored instances themselves; fields are read and written by reflection and the
// primary key is the field marked @PrimaryKey.
package io.realm;

import io.realm.annotations.PrimaryKey;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.locks.ReentrantLock;

/**
 * Keeps per-class tables behind one global lock, with a per-store write lock for transactions, and
 * cancel replays recorded undo steps in reverse. Only copyIn and the deletes record undo steps. A
 * field assigned on a stored object changes it at once, needs no transaction, and is not undone by
 * cancel. Realm instead throws on such a write outside a transaction and rolls it back on cancel.
 */
final class MemoryStore {
    static final Object LOCK = new Object();
    private static final Map<String, MemoryStore> STORES = new HashMap<>();
    /** Managed object -> its store; a deleted object stays as a key with a null store. */
    private static final Map<Object, MemoryStore> OWNERS = new IdentityHashMap<>();
    private static final Map<Class<?>, List<Field>> FIELDS = new HashMap<>();

    private final Map<Class<?>, List<Object>> tables = new LinkedHashMap<>();
    private final ReentrantLock writeLock = new ReentrantLock();
    private List<Runnable> undo;

    static MemoryStore forName(String name) {
        synchronized (LOCK) {
            MemoryStore store = STORES.get(name);
            if (store == null) {
                store = new MemoryStore();
                STORES.put(name, store);
            }
            return store;
        }
    }

    static MemoryStore ownerOf(Object object) {
        synchronized (LOCK) {
            return OWNERS.get(object);
        }
    }

    static boolean isDeleted(Object object) {
        synchronized (LOCK) {
            return OWNERS.containsKey(object) && OWNERS.get(object) == null;
        }
    }

    // ---- transactions

    void begin() {
        if (writeLock.isHeldByCurrentThread()) {
            throw new IllegalStateException("The Realm is already in a write transaction");
        }
        writeLock.lock();
        undo = new ArrayList<>();
    }

    void commit() {
        checkInTransaction();
        undo = null;
        writeLock.unlock();
    }

    void cancel() {
        checkInTransaction();
        synchronized (LOCK) {
            for (int i = undo.size() - 1; i >= 0; i--) {
                undo.get(i).run();
            }
        }
        undo = null;
        writeLock.unlock();
    }

    boolean inTransaction() {
        return writeLock.isHeldByCurrentThread();
    }

    private void checkInTransaction() {
        if (!writeLock.isHeldByCurrentThread()) {
            throw new IllegalStateException("Cannot modify managed objects outside of a write transaction.");
        }
    }

    // ---- reads

    List<Object> all(Class<?> type) {
        synchronized (LOCK) {
            List<Object> table = tables.get(type);
            return table == null ? new ArrayList<>() : new ArrayList<>(table);
        }
    }

    // ---- writes

    Object copyIn(Object object, boolean update) {
        checkInTransaction();
        synchronized (LOCK) {
            return manage(object, update, new IdentityHashMap<>());
        }
    }

    void delete(Object object) {
        checkInTransaction();
        synchronized (LOCK) {
            remove(object);
        }
    }

    void deleteAll(Class<?> type) {
        checkInTransaction();
        synchronized (LOCK) {
            for (Object o : all(type)) {
                remove(o);
            }
        }
    }

    void deleteAll() {
        checkInTransaction();
        synchronized (LOCK) {
            for (Class<?> type : new ArrayList<>(tables.keySet())) {
                for (Object o : all(type)) {
                    remove(o);
                }
            }
        }
    }

    /**
     * A deleted object keeps its field values and can still be read, unlike a deleted Realm
     * object, whose fields then throw IllegalStateException.
     */
    private void remove(Object object) {
        if (OWNERS.get(object) != this) {
            return;
        }
        final List<Object> table = tables.get(object.getClass());
        final int index = indexOf(table, object);
        table.remove(index);
        OWNERS.put(object, null);
        undo.add(() -> {
            table.add(index, object);
            OWNERS.put(object, this);
        });
    }

    private Object manage(Object object, boolean update, Map<Object, Object> done) {
        if (OWNERS.get(object) == this) {
            return object;
        }
        if (OWNERS.containsKey(object) && OWNERS.get(object) == null) {
            throw new IllegalArgumentException("Only valid managed objects can be copied into Realm.");
        }
        Object target = done.get(object);
        if (target != null) {
            return target;
        }
        final Class<?> type = object.getClass();
        Field key = primaryKey(type);
        if (key != null) {
            target = findByKey(type, key, read(key, object));
            if (target != null && !update) {
                throw new IllegalArgumentException("Primary key value already exists: " + read(key, object));
            }
        }
        if (target != null) {
            final Object existing = target;
            final Object[] before = values(existing);
            undo.add(() -> restore(existing, before));
        } else {
            target = newInstance(type);
            final Object added = target;
            final List<Object> table = table(type);
            table.add(added);
            OWNERS.put(added, this);
            undo.add(() -> {
                table.remove(indexOf(table, added));
                OWNERS.remove(added);
            });
        }
        done.put(object, target);
        for (Field f : fields(type)) {
            write(f, target, manageValue(read(f, object), update, done));
        }
        return target;
    }

    @SuppressWarnings("unchecked")
    private Object manageValue(Object value, boolean update, Map<Object, Object> done) {
        if (value instanceof RealmModel) {
            return manage(value, update, done);
        }
        if (value instanceof RealmList) {
            RealmList<Object> copy = new RealmList<>();
            for (Object e : (RealmList<Object>) value) {
                copy.add(manageValue(e, update, done));
            }
            return copy;
        }
        return copyPlain(value);
    }

    private List<Object> table(Class<?> type) {
        List<Object> table = tables.get(type);
        if (table == null) {
            table = new ArrayList<>();
            tables.put(type, table);
        }
        return table;
    }

    private Object findByKey(Class<?> type, Field key, Object value) {
        List<Object> table = tables.get(type);
        if (table != null) {
            for (Object o : table) {
                Object v = read(key, o);
                if (v == null ? value == null : v.equals(value)) {
                    return o;
                }
            }
        }
        return null;
    }

    private static int indexOf(List<Object> table, Object object) {
        for (int i = 0; i < table.size(); i++) {
            if (table.get(i) == object) {
                return i;
            }
        }
        return -1;
    }

    private static Object[] values(Object object) {
        List<Field> fields = fields(object.getClass());
        Object[] values = new Object[fields.size()];
        for (int i = 0; i < values.length; i++) {
            values[i] = read(fields.get(i), object);
        }
        return values;
    }

    private static void restore(Object object, Object[] values) {
        List<Field> fields = fields(object.getClass());
        for (int i = 0; i < values.length; i++) {
            write(fields.get(i), object, values[i]);
        }
    }

    // ---- detached copies (copyFromRealm)

    static Object copyOut(Object object, Map<Object, Object> done) {
        if (object == null) {
            return null;
        }
        Object copy = done.get(object);
        if (copy != null) {
            return copy;
        }
        copy = newInstance(object.getClass());
        done.put(object, copy);
        for (Field f : fields(object.getClass())) {
            write(f, copy, copyOutValue(read(f, object), done));
        }
        return copy;
    }

    @SuppressWarnings("unchecked")
    private static Object copyOutValue(Object value, Map<Object, Object> done) {
        if (value instanceof RealmModel) {
            return copyOut(value, done);
        }
        if (value instanceof RealmList) {
            RealmList<Object> copy = new RealmList<>();
            for (Object e : (RealmList<Object>) value) {
                copy.add(copyOutValue(e, done));
            }
            return copy;
        }
        return copyPlain(value);
    }

    private static Object copyPlain(Object value) {
        if (value instanceof Date) {
            return new Date(((Date) value).getTime());
        }
        if (value instanceof byte[]) {
            return ((byte[]) value).clone();
        }
        return value;
    }

    // ---- reflection

    static List<Field> fields(Class<?> type) {
        synchronized (LOCK) {
            List<Field> fields = FIELDS.get(type);
            if (fields == null) {
                fields = new ArrayList<>();
                for (Class<?> c = type; c != null && c != RealmObject.class && c != Object.class; c = c.getSuperclass()) {
                    for (Field f : c.getDeclaredFields()) {
                        if (!Modifier.isStatic(f.getModifiers()) && !f.isSynthetic()) {
                            f.setAccessible(true);
                            fields.add(f);
                        }
                    }
                }
                FIELDS.put(type, fields);
            }
            return fields;
        }
    }

    static Field field(Class<?> type, String name) {
        for (Field f : fields(type)) {
            if (f.getName().equals(name)) {
                return f;
            }
        }
        throw new IllegalArgumentException("Invalid query: field '" + name + "' not found in class '" + type.getSimpleName() + "'.");
    }

    static Field primaryKey(Class<?> type) {
        for (Field f : fields(type)) {
            if (f.isAnnotationPresent(PrimaryKey.class)) {
                return f;
            }
        }
        return null;
    }

    static Object read(Field f, Object object) {
        try {
            return f.get(object);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void write(Field f, Object object, Object value) {
        try {
            f.set(object, value);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Object newInstance(Class<?> type) {
        try {
            Constructor<?> constructor = type.getDeclaredConstructor();
            constructor.setAccessible(true);
            return constructor.newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("A RealmObject needs a no-argument constructor: " + type.getName(), e);
        }
    }
}
