/*
 * Declares the Binder callback for user info results and updates. Its Stub unpacks incoming
 * transactions and dispatches them to the two methods, which a subclass of Stub implements.
 * onTransact reads each parcel in the order the caller wrote it and chooses the method by
 * transaction code.
 */
package samsungpay;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * The interface of user info.
 *
 */
public interface UserInfoCallback extends IInterface {

    void onUserInfoResult(int resultCode, Bundle mBundle) throws RemoteException;

    void onUserInfoUpdate(Bundle mBundle) throws RemoteException;

    abstract class Stub extends Binder implements UserInfoCallback{
        public Stub() {
            // Registers this object under the ISUserInfoCallback descriptor, so an in-process
            // lookup of that descriptor returns it directly.
            this.attachInterface(this,
                    "com.samsung.android.sdk.samsungpay.v2.service.ISUserInfoCallback");
        }

        @Override
        public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
                throws RemoteException {
            Bundle bundle = null;
            switch (code) {
                case INTERFACE_TRANSACTION:
                    reply.writeString(
                            "com.samsung.android.sdk.samsungpay.v2.service.ISUserInfoCallback");
                    return true;
                case 2:
                    data.enforceInterface(
                            "com.samsung.android.sdk.samsungpay.v2.service.ISUserInfoCallback");
                    int resultCode = data.readInt();
                    // A nonzero int signals that a Bundle follows in the parcel; zero leaves
                    // bundle null, so the callbacks can receive null.
                    if (0 != data.readInt()) {
                        bundle = Bundle.CREATOR.createFromParcel(data);
                    }
                    onUserInfoResult(resultCode, bundle);
                    reply.writeNoException();
                    return true;
                case 1:
                    data.enforceInterface(
                            "com.samsung.android.sdk.samsungpay.v2.service.ISUserInfoCallback");
                    if (0 != data.readInt()) {
                        bundle = Bundle.CREATOR.createFromParcel(data);
                    }
                    onUserInfoUpdate(bundle);
                    reply.writeNoException();
                    return true;
                default:
                    break;
            }

            // Any other transaction code goes to the default Binder handling.
            return super.onTransact(code, data, reply, flags);
        }

        @Override
        public IBinder asBinder() {
            return this;
        }
    }
}
