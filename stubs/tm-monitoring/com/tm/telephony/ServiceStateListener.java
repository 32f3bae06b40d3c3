package com.tm.telephony;

import com.tm.network.ServiceStateInfo;

/* Stand-in for the not-served com.tm network-monitoring SDK: receives service states with the radio type read when it is sent. */
public interface ServiceStateListener {
    void onServiceStateChanged(ServiceStateInfo serviceState, int radioType);
}
