/*
 * Defines a Binder interface through which a caller asks a carrier provisioning service for an
 * eSIM activation code. The caller passes a GetActivationCodeCallback, which the service uses to
 * send the result back. Stub.asInterface returns the local object when service and caller share a
 * process, and a Proxy otherwise. The Proxy writes the interface descriptor, the arguments and the
 * callback's binder into a Parcel, using code 1 for requestDefaultActivationCode and code 2 for
 * getActivationCode. It sends each call one-way with no reply. On the service side,
 * Stub.onTransact checks the descriptor, reads the arguments in the same order and calls the
 * implementing method.
 */
package euicc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public interface CarrierEuiccProvisioningService extends IInterface {
    void getActivationCode(String str, GetActivationCodeCallback getActivationCodeCallback) throws RemoteException;

    void requestDefaultActivationCode(GetActivationCodeCallback getActivationCodeCallback) throws RemoteException;

    public static abstract class Stub extends Binder implements CarrierEuiccProvisioningService {

        public static class Proxy implements CarrierEuiccProvisioningService {
            /**
             * Static fallback shared by all proxies; it is null unless assigned, and it is only
             * used when transact returns false.
             */
            public static CarrierEuiccProvisioningService sDefaultImpl;
            /**
             * The remote Binder that every call is sent through; asBinder hands back this same
             * object.
             */
            public IBinder remote;

            public Proxy(IBinder remote) {
                this.remote = remote;
            }

            public IBinder asBinder() {
                return this.remote;
            }

            public void requestDefaultActivationCode(GetActivationCodeCallback callback) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    // The token must match the descriptor that Stub.onTransact passes to
                    // enforceInterface, or the receiving side rejects the call.
                    data.writeInterfaceToken("android.service.euicc.ICarrierEuiccProvisioningService");
                    IBinder iBinder = null;
                    if (callback != null) {
                        iBinder = callback.asBinder();
                    }
                    // A null callback is written as a null binder, and on the receiving side
                    // GetActivationCodeCallback.Stub.asInterface turns it back into null.
                    data.writeStrongBinder(iBinder);
                    // A one-way call: no reply parcel is used and the call does
                    // not wait. If transact returns false and a default implementation is set, the
                    // call runs on that instead.
                    if (!this.remote.transact(1, data, null, IBinder.FLAG_ONEWAY) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().requestDefaultActivationCode(callback);
                    }
                } finally {
                    // Runs even when transact throws, so the parcel always goes back to the pool.
                    data.recycle();
                }
            }

            public void getActivationCode(String accountId, GetActivationCodeCallback callback) throws RemoteException {
                Parcel data = Parcel.obtain();
                try {
                    data.writeInterfaceToken("android.service.euicc.ICarrierEuiccProvisioningService");
                    // The string is written before the binder, matching the order in which
                    // onTransact reads them for code 2.
                    data.writeString(accountId);
                    IBinder iBinder = null;
                    if (callback != null) {
                        iBinder = callback.asBinder();
                    }
                    data.writeStrongBinder(iBinder);
                    // Sent one-way like code 1, so the activation code can only come back through
                    // the callback.
                    if (!this.remote.transact(2, data, null, IBinder.FLAG_ONEWAY) && Stub.getDefaultImpl() != null) {
                        Stub.getDefaultImpl().getActivationCode(accountId, callback);
                    }
                } finally {
                    data.recycle();
                }
            }
        }

        public static CarrierEuiccProvisioningService getDefaultImpl() {
            return Proxy.sDefaultImpl;
        }

        public Stub() {
            // Registers this object under the descriptor, so that queryLocalInterface finds it
            // when the caller is in the same process.
            attachInterface(this, "android.service.euicc.ICarrierEuiccProvisioningService");
        }

        /**
         * Returns null for a null binder, the local object when the descriptor matches an instance
         * of this interface, and a new Proxy in every other case.
         */
        public static CarrierEuiccProvisioningService asInterface(IBinder obj) {
            if (obj == null) {
                return null;
            }
            IInterface iin = obj.queryLocalInterface("android.service.euicc.ICarrierEuiccProvisioningService");
            if (iin == null || !(iin instanceof CarrierEuiccProvisioningService)) {
                return new Proxy(obj);
            }
            return (CarrierEuiccProvisioningService) iin;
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
                        reply.writeString("android.service.euicc.ICarrierEuiccProvisioningService");
                        return true;
                    }
                } else {
                    // enforceInterface throws a SecurityException when the token in the parcel
                    // does not match this descriptor.
                    data.enforceInterface("android.service.euicc.ICarrierEuiccProvisioningService");
                    // Reads the string first and then the binder, the order in which
                    // Proxy.getActivationCode wrote them.
                    getActivationCode(data.readString(), GetActivationCodeCallback.Stub.asInterface(data.readStrongBinder()));
                    return true;
                }
            } else {
                data.enforceInterface("android.service.euicc.ICarrierEuiccProvisioningService");
                requestDefaultActivationCode(GetActivationCodeCallback.Stub.asInterface(data.readStrongBinder()));
                return true;
            }
            return super.onTransact(code, data, reply, flags);
        }
    }
}
