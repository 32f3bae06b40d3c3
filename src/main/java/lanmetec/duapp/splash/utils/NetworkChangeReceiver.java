/*
 * On each broadcast, asks the shared NetworkHelper whether the device is connected and passes the
 * answer to the listener that NetworkHelper currently holds.
 */
package lanmetec.duapp.splash.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.util2.NetworkHelper;

public class NetworkChangeReceiver extends BroadcastReceiver {


    @Override
    public void onReceive(final Context context, final Intent intent) {
        boolean isConnected = NetworkHelper.getInstance().isConnected(context);
        // The listener is fetched anew for each broadcast, so replacing it in NetworkHelper takes
        // effect from the next broadcast.
        NetworkHelper.getInstance().getListener().onConnectivityChanged(isConnected);
    }


}
