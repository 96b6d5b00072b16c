// Stand-in for io.realm.RealmAsyncTask (Realm Java): what executeTransactionAsync returns.
package io.realm;

public interface RealmAsyncTask {
    void cancel();

    boolean isCancelled();
}
