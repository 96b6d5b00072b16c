/*
 * Wraps an IResultReceiver binder so it can travel inside a Parcel, and forwards incoming results
 * to onReceiveResult, which subclasses override. Writing the object lazily creates a ReceiverStub
 * and sends its binder. Reading one back yields an instance whose receiver is either that local
 * stub or a Proxy for it.
 */
package app.ipc;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Base class for receiving the result of an asynchronous operation.
 * The algorithm with this class is that the receiver will implement
 * the {@link #onReceiveResult} and inside of that get and process the
 * result.
 */
@SuppressLint("BanParcelableUsage")
public class ResultReceiver implements Parcelable {

    /**
     * The only constructor sets local to false and handler to null, so every instance delivers
     * results directly on the thread that runs onResult.
     */
    public final boolean local;
    public final Handler handler;

    public IResultReceiver receiver;

    public class ReceiverStub extends IResultReceiver.Stub {

        @Override
        public void onResult(int resultCode, Bundle data) {
            if (handler != null) {
                // Posting moves the callback onto the handler's thread. Without a handler it runs
                // on the calling thread, which for remote calls is a Binder thread.
                handler.post(new ResultRunnable(resultCode, data));
            } else {
                ResultReceiver.this.onReceiveResult(resultCode, data);
            }
        }
    }

    public class ResultRunnable implements Runnable {
        public final int resultCode;
        public final Bundle resultData;

        public ResultRunnable(int resultCode, Bundle resultData) {
            this.resultCode = resultCode;
            this.resultData = resultData;
        }

        @Override
        public void run() {
            onReceiveResult(resultCode, resultData);
        }
    }

    /**
     * Called when a result is delivered to this receiver; does nothing by default.
     *
     * @param resultCode The result of the delivery.
     * @param resultData Additional data provided by the delivery.
     */
    public void onReceiveResult(int resultCode, Bundle resultData) {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The lock makes concurrent writes create only one stub, so every Parcel carries the same
        // binder; an instance that was read from a Parcel re-sends the binder it received.
        synchronized (this) {
            if (receiver == null) {
                receiver = new ReceiverStub();
            }
            out.writeStrongBinder(receiver.asBinder());
        }
    }

    public static final Creator<ResultReceiver> CREATOR = new Creator<ResultReceiver>() {
        @Override
        public ResultReceiver createFromParcel(Parcel in) {
            return new ResultReceiver(in);
        }

        @Override
        public ResultReceiver[] newArray(int size) {
            return new ResultReceiver[size];
        }
    };

    public ResultReceiver(Parcel in) {
        local = false;
        handler = null;
        receiver = IResultReceiver.Stub.asInterface(in.readStrongBinder());
    }
}
