/*
 * Binder contract with a single call that carries a command name, a parameter string and a
 * CallbackToWebviewInterface for the answer. The receiving side subclasses WebviewToModuleStub.
 * The sending side calls through asInterface, which gives the stub itself in-process and otherwise
 * a Proxy. The Proxy marshals the arguments and waits on transact until the receiver's
 * handleWebCommand returns. The callback travels as a binder reference, so the receiver can call
 * back into the sender after this call has returned.
 */
package com.synonor.webview;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Binder interface through which the web process hands a command it cannot run to the main process.
 */
public interface WebviewToModuleInterface extends IInterface {

    String DESCRIPTOR = "com.synonor.webview.WebviewToModuleInterface";

    void handleWebCommand(String commandName, String param, CallbackToWebviewInterface callback) throws RemoteException;

    abstract class WebviewToModuleStub extends Binder implements WebviewToModuleInterface {
        /**
         * The only code; both processes must share it and DESCRIPTOR.
         */
        static final int TRANSACTION_handleWebCommand = IBinder.FIRST_CALL_TRANSACTION;

        public WebviewToModuleStub() {
            attachInterface(this, DESCRIPTOR);
        }

        public static WebviewToModuleInterface asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface local = obj.queryLocalInterface(DESCRIPTOR);
            if (local instanceof WebviewToModuleInterface) {
                return (WebviewToModuleInterface) local;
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
                case INTERFACE_TRANSACTION:
                    reply.writeString(DESCRIPTOR);
                    return true;
                case TRANSACTION_handleWebCommand:
                    // A Parcel whose token is not DESCRIPTOR is rejected with SecurityException.
                    data.enforceInterface(DESCRIPTOR);
                    String commandName = data.readString();
                    String param = data.readString();
                    // CallbackStub.asInterface turns the binder back into a callback: the stub
                    // itself if it lives in this process, a Proxy otherwise, or null when none was
                    // sent.
                    CallbackToWebviewInterface callback =
                            CallbackToWebviewInterface.CallbackStub.asInterface(data.readStrongBinder());
                    handleWebCommand(commandName, param, callback);
                    reply.writeNoException();
                    return true;
                default:
                    return super.onTransact(code, data, reply, flags);
            }
        }

        private static class Proxy implements WebviewToModuleInterface {
            private final IBinder remote;

            Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }

            @Override
            public void handleWebCommand(String commandName, String param, CallbackToWebviewInterface callback)
                    throws RemoteException {
                Parcel data = Parcel.obtain();
                Parcel reply = Parcel.obtain();
                try {
                    data.writeInterfaceToken(DESCRIPTOR);
                    data.writeString(commandName);
                    data.writeString(param);
                    // A null callback is sent as a null binder, which the stub reads back as a
                    // null callback.
                    data.writeStrongBinder(callback != null ? callback.asBinder() : null);
                    // Flags 0 makes the call synchronous, so this thread waits while
                    // handleWebCommand runs on the other side.
                    remote.transact(TRANSACTION_handleWebCommand, data, reply, 0);
                    reply.readException();
                } finally {
                    reply.recycle();
                    data.recycle();
                }
            }
        }
    }
}
