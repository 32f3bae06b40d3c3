package com.tm.location;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.telephony.TelephonyManager;

import com.tm.monitoring.ErrorReporter;
import com.tm.network.NetworkTypeState;

/* Stand-in for the not-served com.tm network-monitoring SDK: the network type the phone reports now, and whether
 * it is online and over Wi-Fi. */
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

    /** Whether the phone has a network that reaches the internet now. */
    public static boolean hasDataCoverage() {
        return isConnected();
    }

    /** Whether the phone has a network connection now (false without a context). */
    public static boolean isConnected() {
        NetworkCapabilities capabilities = capabilities();
        return capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }

    /** Whether that connection is over Wi-Fi. */
    public static boolean isWifiConnected() {
        NetworkCapabilities capabilities = capabilities();
        return capabilities != null && capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI);
    }

    private static NetworkCapabilities capabilities() {
        Context context = ErrorReporter.getContext();
        if (context == null) {
            return null;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        return manager.getNetworkCapabilities(manager.getActiveNetwork());
    }
}
