/*
 * Binder contract with three calls: deliver a response string to a named page callback, close the
 * page, or reload it with a url. The receiving side subclasses CallbackStub, whose onTransact
 * unpacks each transaction code into the matching method. The calling side gets its object from
 * asInterface: the stub itself in the same process, otherwise a Proxy that writes the token and
 * string arguments into a Parcel and waits on transact. Both processes must agree on DESCRIPTOR,
 * the codes and the argument order.
 */
package com.synonor.webview;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder interface through which a command run in the main process answers the page in the web process.
 */
public interface CallbackToWebviewInterface extends IInterface {

    /**
     * Written by the proxy and checked by enforceInterface; a mismatch makes the receiving side
     * throw SecurityException.
     */
    String DESCRIPTOR = "com.synonor.webview.CallbackToWebviewInterface";

    void onResult(String callbackname, String response) throws RemoteException;

    void finishWebview() throws RemoteException;

    void refreshWebview(String url) throws RemoteException;

    abstract class CallbackStub extends Binder implements CallbackToWebviewInterface {
        /**
         * Codes are offsets from FIRST_CALL_TRANSACTION in declaration order; renumbering on one
         * side only would route calls to the wrong method.
         */
        static final int TRANSACTION_onResult = IBinder.FIRST_CALL_TRANSACTION;
        static final int TRANSACTION_finishWebview = IBinder.FIRST_CALL_TRANSACTION + 1;
        static final int TRANSACTION_refreshWebview = IBinder.FIRST_CALL_TRANSACTION + 2;

        public CallbackStub() {
            attachInterface(this, DESCRIPTOR);
        }

        /**
         * queryLocalInterface returns the stub when obj was created by attachInterface in this
         * process, so local calls skip Parcels entirely.
         */
        public static CallbackToWebviewInterface asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface local = obj.queryLocalInterface(DESCRIPTOR);
            if (local instanceof CallbackToWebviewInterface) {
                return (CallbackToWebviewInterface) local;
            }
            return new Proxy(obj);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }

        @Override
        protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            switch (code) {
                // The framework's descriptor query, answered without checking the token.
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                case TRANSACTION_onResult:
                    data.enforceInterface(DESCRIPTOR);
                    // Read in the order the proxy wrote them: callback name first, then response.
                    onResult(data.readString(), data.readString());
                    // Marks success, so the proxy's readException returns without throwing.
                    reply.writeNoException();
                    return true;
                case TRANSACTION_finishWebview:
                    data.enforceInterface(DESCRIPTOR);
                    finishWebview();
                    reply.writeNoException();
                    return true;
                case TRANSACTION_refreshWebview:
                    data.enforceInterface(DESCRIPTOR);
                    refreshWebview(data.readString());
                    reply.writeNoException();
                    return true;
                default:
                    // Codes not handled here go to Binder's own handling.
                    return super.onTransact(code, data, reply, flags);
            }
        }

        private static class Proxy implements CallbackToWebviewInterface {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            /**
             * Shared by all three calls. The varargs strings are written in order after the token.
             * Flags 0 makes transact wait for the other side, and readException rethrows an
             * exception the other side reported. Both Parcels are recycled in finally, even when
             * transact throws.
             */
            private void call(int code, String... args) throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    for (String arg : args) {
                        data.writeString(arg);
                    }
                    remote.transact(code, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }

            @Override
            public void onResult(String callbackname, String response) throws RemoteException {
                call(TRANSACTION_onResult, callbackname, response);
            }

            @Override
            public void finishWebview() throws RemoteException {
                // With no arguments the Parcel carries only the token.
                call(TRANSACTION_finishWebview);
            }

            @Override
            public void refreshWebview(String url) throws RemoteException {
                call(TRANSACTION_refreshWebview, url);
            }
        }
    }
}
