/*
 * Defines a one-way Binder callback that carries an int result code and an optional Bundle between
 * processes. A Stub subclass receives calls. asInterface returns the local object when the binder
 * lives in this process and wraps a remote binder in a Proxy otherwise. The Proxy writes the
 * interface token, the code, a presence flag and the Bundle into a Parcel, and onTransact reads
 * them back in that same order before calling onResult, so both sides must change together.
 */
package app.ipc;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * The base interface for all IPC result callback.
 */
public interface IResultReceiver extends IInterface {
    /**
     * Called when an operation has been performed.
     *
     * @param resultCode code describing the result of the operation
     * @param resultData additional data Bundle provided by the result receiver;
     *                   can be null.
     */
    public abstract void onResult(int resultCode, Bundle resultData) throws RemoteException;

    /**
     * Local-side IPC implementation stub class.
     */
    public static abstract class Stub extends Binder implements IResultReceiver {
        /**
         * The Proxy writes this string and onTransact and queryLocalInterface check it; both ends
         * must use the same value or calls are rejected and the local object is never found.
         */
        private static final String DESCRIPTOR = "android.support.v4.os.IResultReceiver";

        static final int TRANSACTION_send = (IBinder.FIRST_CALL_TRANSACTION + 0);

        /**
         * Construct the stub at attach it to the interface.
         */
        public Stub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * Cast an IBinder object into an android.support.v4.os.IResultReceiver
         * interface, generating a proxy if needed.
         */
        public static IResultReceiver asInterface(IBinder b) {
            if (b == null) {
                return null;
            }
            // A non-null local interface means the binder belongs to this process, so calls skip
            // parcelling entirely.
            IInterface iface = b.queryLocalInterface(DESCRIPTOR);
            if (iface != null && ((iface instanceof IResultReceiver))) {
                return (IResultReceiver) iface;
            }
            return new Proxy(b);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
                throws RemoteException {
            switch (code) {
                case INTERFACE_TRANSACTION: {
                    reply.writeString(DESCRIPTOR);
                    return true;
                }
                case TRANSACTION_send: {
                    // Throws SecurityException if the token written by the caller does not match
                    // DESCRIPTOR.
                    data.enforceInterface(DESCRIPTOR);
                    int _arg0 = data.readInt();
                    Bundle _arg1 = null;
                    // Flag 0 stands for a null Bundle and 1 for a Bundle that follows, mirroring
                    // Proxy.onResult.
                    if ((0 != data.readInt())) {
                        _arg1 = Bundle.CREATOR.createFromParcel(data);
                    }
                    onResult(_arg0, _arg1);
                    return true;
                }
            }
            return super.onTransact(code, data, reply, flags);
        }

        public static class Proxy implements IResultReceiver {
            public IBinder mRemote;

            public Proxy(IBinder remote) {
                mRemote = remote;
            }

            @Override
            public IBinder asBinder() {
                return mRemote;
            }

            @Override
            public void onResult(int resultCode, Bundle resultData) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeInt(resultCode);
                    if (resultData != null) {
                        data.writeInt(1);
                        resultData.writeToParcel(data, 0);
                    } else {
                        data.writeInt(0);
                    }
                    // FLAG_ONEWAY with a null reply parcel makes the call return without waiting
                    // for the receiver to run.
                    mRemote.transact(TRANSACTION_send, data, null, IBinder.FLAG_ONEWAY);
                } finally {
                    // Recycled in finally so the pooled Parcel is returned even when transact
                    // throws.
                    data.recycle();
                }
            }
        }
    }
}
