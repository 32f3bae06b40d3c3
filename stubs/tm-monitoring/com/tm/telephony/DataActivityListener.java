package com.tm.telephony;

/* Stand-in for the not-served com.tm network-monitoring SDK: receives mobile data activity (TelephonyManager.DATA_ACTIVITY_*)
 * with the radio type read when it is sent. */
public interface DataActivityListener {
    void onDataActivity(int direction, int radioType);
}
