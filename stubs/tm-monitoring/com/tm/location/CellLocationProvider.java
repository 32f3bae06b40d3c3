package com.tm.location;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.telephony.TelephonyManager;

import com.tm.monitoring.ErrorReporter;
import com.tm.network.NetworkTypeState;

/* Stand-in for the not-served com.tm network-monitoring SDK: the network type the phone reports now. */
public final class CellLocationProvider {
    private CellLocationProvider() {
    }

    /** Unknown (0) without a context or the phone state permission. */
    @SuppressLint("MissingPermission")
    public static NetworkTypeState getNetworkTypeRO() {
        Context context = ErrorReporter.getContext();
        try {
            return new NetworkTypeState(context == null ? TelephonyManager.NETWORK_TYPE_UNKNOWN
                    : ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE)).getDataNetworkType());
        } catch (SecurityException e) {
            return new NetworkTypeState(TelephonyManager.NETWORK_TYPE_UNKNOWN);
        }
    }

    /** Whether the phone has a connected network to upload over. */
    public static boolean hasDataCoverage() {
        Context context = ErrorReporter.getContext();
        if (context == null) {
            return false;
        }
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
