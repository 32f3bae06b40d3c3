/*
 * Defines the Binder callback through which a provisioning service returns an activation code or
 * reports a failure. Code 1 carries onSuccess with the code as a string, and code 2 carries
 * onError with no data. Both are sent one-way, so the service does not wait for the caller to
 * handle the result. Stub.asInterface gives back the local callback in the same process and a
 * Proxy across processes, and Stub.onTransact turns incoming parcels back into method calls.
 */
package euicc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface GetActivationCodeCallback extends IInterface {
    void onError() throws RemoteException;

    void onSuccess(String str) throws RemoteException;

    public static abstract class Stub extends Binder implements GetActivationCodeCallback {

        public static class Proxy implements GetActivationCodeCallback {
            /**
             * Static fallback used only when transact returns false; it is null unless assigned.
             */
            public static GetActivationCodeCallback sDefaultImpl;
            public IBinder remote;

            public Proxy(IBinder remote) {
                this.remote = remote;
            }

            public IBinder asBinder() {
                return this.remote;
            }

            public void onSuccess(String activationCode) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken("android.service.euicc.IGetActivationCodeCallback");
                    // The code string is the only data written after the token, and onTransact
                    // reads just that one string for code 1.
                    data.writeString(activationCode);
                    if (!this.remote.transact(1, data, null, IBinder.FLAG_ONEWAY) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().onSuccess(activationCode);
                    }
                } finally {
                    data.recycle();
                }
            }

            public void onError() throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    // Only the token is written, since onError carries no data.
                    data.writeInterfaceToken("android.service.euicc.IGetActivationCodeCallback");
                    if (!this.remote.transact(2, data, null, IBinder.FLAG_ONEWAY) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().onError();
                    }
                } finally {
                    data.recycle();
                }
            }
        }

        /**
         * Returns the Proxy's static fallback, which both proxy methods check before using it.
         */
        public static GetActivationCodeCallback getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }

        public Stub() {
            // Lets queryLocalInterface find this object, so a callback in the same process is
            // called directly and not through a Proxy.
            attachInterface(this, "android.service.euicc.IGetActivationCodeCallback");
        }

        public static GetActivationCodeCallback asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface("android.service.euicc.IGetActivationCodeCallback");
            // An object that is registered under the descriptor but does not implement this
            // interface is wrapped in a Proxy.
            if (iin == null || !(iin instanceof GetActivationCodeCallback)) {
                return new Proxy(obj);
            }
            return (GetActivationCodeCallback) iin;
        }

        public IBinder asBinder() {
            return this;
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
            if (code != 1) {
                if (code != 2) {
                    // Interface transaction: answer with the descriptor
                    if (code == 1598968902) {
                        reply.writeString("android.service.euicc.IGetActivationCodeCallback");
                        return true;
                    }
                } else {
                    data.enforceInterface("android.service.euicc.IGetActivationCodeCallback");
                    onError();
                    return true;
                }
            } else {
                data.enforceInterface("android.service.euicc.IGetActivationCodeCallback");
                // The string read here is the one Proxy.onSuccess wrote, and it may be null if
                // null was sent.
                onSuccess(data.readString());
                return true;
            }
            return super.onTransact(code, data, reply, flags);
        }
    }
}
