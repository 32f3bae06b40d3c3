package com.tm.telephony;

/* Stand-in for the not-served com.tm network-monitoring SDK: receives mobile data connection states
 * (TelephonyManager.DATA_*) with the network type and the radio type read when it is sent. */
public interface DataConnectionListener {
    void onDataConnectionState(int state, int networkType, int radioType);
}
