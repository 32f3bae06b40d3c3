/*
 * Reports an outcome as success or failure, each with a code and a Bundle.
 */
package app.samsungpay;

import android.os.Bundle;

public abstract interface ResultCallback
{
  public abstract void onSuccess(int code, Bundle data);

  public abstract void onFailure(int code, Bundle data);
}
