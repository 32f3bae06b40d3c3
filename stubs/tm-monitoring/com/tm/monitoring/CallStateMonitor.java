package com.tm.monitoring;

import android.annotation.SuppressLint;
import android.content.Context;
import android.telephony.ServiceState;
import android.telephony.TelephonyManager;

import com.tm.network.ServiceStateInfo;

/* Stand-in for the not-served com.tm network-monitoring SDK: the phone's call and service state. */
public class CallStateMonitor {
    private final Context context;

    public CallStateMonitor(Context context) {
        this.context = context;
    }

    /** Null when the phone gives no service state (no permission or no radio). */
    @SuppressLint("MissingPermission")
    public ServiceStateInfo getServiceState() {
        try {
            TelephonyManager telephony = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            ServiceState state = telephony.getServiceState();
            return state != null ? new ServiceStateInfo(state.getState()) : null;
        } catch (SecurityException e) {
            return null;
        }
    }
}
