// Stand-in for io.realm.Realm (Realm Java, io.realm:realm-android-library), whose native core does not run on the JVM.
// Keeps objects in memory, one store per RealmConfiguration name, for the life of the process.
// executeTransactionAsync runs the transaction at once on the calling thread and posts its callbacks to that thread's
// Looper, as Realm delivers them.
package io.realm;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;

public class Realm {
    private static RealmConfiguration defaultConfiguration;

    private final RealmConfiguration configuration;
    final MemoryStore store;
    private boolean closed;

    private Realm(RealmConfiguration configuration) {
        this.configuration = configuration;
        this.store = MemoryStore.forName(configuration.getRealmFileName());
    }

    public static synchronized void init(Context context) {
        if (defaultConfiguration == null) {
            defaultConfiguration = new RealmConfiguration.Builder().build();
        }
    }

    public static synchronized void setDefaultConfiguration(RealmConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("A non-null RealmConfiguration must be provided");
        }
        defaultConfiguration = configuration;
    }

    /**
     * Each call makes a new instance over the same store, unlike Realm, which counts and reuses
     * one instance per thread.
     */
    public static Realm getDefaultInstance() {
        RealmConfiguration configuration;
        synchronized (Realm.class) {
            configuration = defaultConfiguration;
        }
        if (configuration == null) {
            throw new IllegalStateException("Call `Realm.init(Context)` before calling this method.");
        }
        return new Realm(configuration);
    }

    public static Object getDefaultModule() {
        return new Object();
    }

    public <E extends RealmModel> RealmQuery<E> where(Class<E> clazz) {
        return new RealmQuery<>(this, clazz, null);
    }

    public void executeTransaction(Transaction transaction) {
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        store.begin();
        try {
            transaction.execute(this);
        } catch (Throwable e) {
            if (store.inTransaction()) {
                store.cancel();
            }
            throw e;
        }
        store.commit();
    }

    public RealmAsyncTask executeTransactionAsync(Transaction transaction, final Transaction.OnSuccess onSuccess,
                                                  final Transaction.OnError onError) {
        if (transaction == null) {
            throw new IllegalArgumentException("Transaction should not be null");
        }
        Throwable failure = null;
        Realm background = new Realm(configuration);
        try {
            background.executeTransaction(transaction);
        } catch (Throwable e) {
            failure = e;
        } finally {
            background.close();
        }
        final Throwable error = failure;
        Looper looper = Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper();
        new Handler(looper).post(() -> {
            if (error == null) {
                if (onSuccess != null) {
                    onSuccess.onSuccess();
                }
            } else if (onError != null) {
                onError.onError(error);
            } else {
                throw new RuntimeException("Async transaction failed", error);
            }
        });
        return new RealmAsyncTask() {
            // cancel does nothing and isCancelled stays false because the transaction has already
            // run; in Realm, cancel can stop a transaction that is still pending.
            @Override
            public void cancel() {
            }

            @Override
            public boolean isCancelled() {
                return false;
            }
        };
    }

    /**
     * A class without a primary key just gets a new stored object here, while Realm's
     * copyToRealmOrUpdate throws IllegalArgumentException for it.
     */
    public <E extends RealmModel> E copyToRealmOrUpdate(E object) {
        return copyIn(object, true);
    }

    public <E extends RealmModel> List<E> copyToRealmOrUpdate(Iterable<E> objects) {
        List<E> managed = new ArrayList<>();
        for (E object : objects) {
            managed.add(copyIn(object, true));
        }
        return managed;
    }

    public void insert(RealmModel object) {
        copyIn(object, false);
    }

    public void insertOrUpdate(RealmModel object) {
        copyIn(object, true);
    }

    @SuppressWarnings("unchecked")
    private <E extends RealmModel> E copyIn(E object, boolean update) {
        if (object == null) {
            throw new IllegalArgumentException("Null objects cannot be copied into Realm.");
        }
        return (E) store.copyIn(object, update);
    }

    public <E extends RealmModel> E copyFromRealm(E object) {
        checkCopyable(object);
        return copyOut(object, new IdentityHashMap<>());
    }

    public <E extends RealmModel> List<E> copyFromRealm(Iterable<E> objects) {
        if (objects == null) {
            return new ArrayList<>(0);
        }
        List<E> copies = new ArrayList<>();
        Map<Object, Object> done = new IdentityHashMap<>();
        for (E object : objects) {
            checkCopyable(object);
            copies.add(copyOut(object, done));
        }
        return copies;
    }

    @SuppressWarnings("unchecked")
    private static <E> E copyOut(E object, Map<Object, Object> done) {
        return (E) MemoryStore.copyOut(object, done);
    }

    private static void checkCopyable(RealmModel object) {
        if (object == null || MemoryStore.ownerOf(object) == null) {
            throw new IllegalArgumentException("Only valid managed objects can be copied from Realm.");
        }
    }

    public void delete(Class<? extends RealmModel> clazz) {
        store.deleteAll(clazz);
    }

    public void deleteAll() {
        store.deleteAll();
    }

    /** Nothing to release: the store outlives its instances. */
    public void close() {
        // A closed instance still reads and writes here, unlike Realm, which throws
        // IllegalStateException on use after close.
        closed = true;
    }

    public boolean isClosed() {
        return closed;
    }

    public interface Transaction {
        void execute(Realm realm);

        interface OnSuccess {
            void onSuccess();
        }

        interface OnError {
            void onError(Throwable error);
        }
    }
}
