// Stand-in for io.realm.RealmObject (Realm Java): base of the models the in-memory Realm stand-in stores.
package io.realm;

public abstract class RealmObject implements RealmModel {

    public final void deleteFromRealm() {
        MemoryStore store = MemoryStore.ownerOf(this);
        if (store == null) {
            throw new IllegalStateException("Object not managed by Realm, or already removed.");
        }
        store.delete(this);
    }
}
