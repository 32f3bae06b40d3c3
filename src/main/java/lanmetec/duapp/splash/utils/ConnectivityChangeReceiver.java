/*
 * Logs each broadcast it receives: the action, the target component and every extra, with each
 * line tagged by a prefix. It takes no other action.
 */
package lanmetec.duapp.splash.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import lanmetec.duapp.datamodels.datautils.DuLogs;

public class ConnectivityChangeReceiver extends BroadcastReceiver {
    public static final String TAG = ConnectivityChangeReceiver.class.getSimpleName();

    /**
     * The prefix is joined without a separator, so "duapp" gives lines such as "duappaction: ...".
     */
    public final void logIntent(Intent intent, String prefix) {
        DuLogs.v(TAG, prefix + "action: " + intent.getAction());
        DuLogs.v(TAG, prefix + "component: " + intent.getComponent());
        Bundle extras = intent.getExtras();
        if (null != extras) {
            // Bundle.get is used so that extras of any type print through their toString().
            for (String key: extras.keySet()) {
                DuLogs.v(TAG, prefix + "key [" + key + "]: " + extras.get(key));
            }
        } else {
            DuLogs.v(TAG, prefix + "no extras");
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        logIntent(intent, "duapp");
    }
}
