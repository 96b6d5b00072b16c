// Stand-in for io.realm.internal.RealmObjectProxy (Realm Java). The in-memory Realm stand-in makes no proxy
// subclasses, so no model object is ever one.
package io.realm.internal;

public interface RealmObjectProxy {
    void realm$injectObjectContext();
}
