/*
 * Abstract Binder base for the partner-app death-detector interface. The constructor registers
 * this object under that descriptor, so local interface lookups find it. onTransact replies with
 * the descriptor itself and passes every other code to Binder.
 */
package app.samsungpay;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public abstract class DeathDetectorStub extends Binder implements IInterface
{
  public DeathDetectorStub()
  {
    attachInterface(this, "com.samsung.android.sdk.samsungpay.v2.ISPartnerAppDeathDetector");
  }

  public IBinder asBinder()
  {
    return this;
  }

  @Override
  public boolean onTransact(int code, Parcel data, Parcel reply, int flags)
          throws RemoteException
  {
    switch (code)
    {
      default:
        return super.onTransact(code, data, reply, flags);
      // INTERFACE_TRANSACTION: answer with the interface descriptor
      case 1598968902:
        reply.writeString("com.samsung.android.sdk.samsungpay.v2.ISPartnerAppDeathDetector");
        return true;
    }
  }
}
