// Stand-in for io.realm.RealmList (Realm Java): a plain list of values or model objects in the in-memory Realm
// stand-in.
package io.realm;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Always a plain list, so changing one held by a stored object needs no write transaction, unlike
 * Realm's managed lists.
 */
public class RealmList<E> extends AbstractList<E> {
    private final List<E> items;

    public RealmList() {
        items = new ArrayList<>();
    }

    @SafeVarargs
    public RealmList(E... objects) {
        if (objects == null) {
            throw new IllegalArgumentException("The objects argument cannot be null");
        }
        items = new ArrayList<>(Arrays.asList(objects));
    }

    @Override
    public E get(int location) {
        return items.get(location);
    }

    @Override
    public int size() {
        return items.size();
    }

    @Override
    public E set(int location, E object) {
        return items.set(location, object);
    }

    @Override
    public void add(int location, E object) {
        items.add(location, object);
    }

    @Override
    public E remove(int location) {
        return items.remove(location);
    }
}
