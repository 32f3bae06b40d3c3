package com.tm.network;

import android.telephony.ServiceState;

/* Stand-in for the not-served com.tm network-monitoring SDK: a service state (ServiceState.STATE_*). */
public class ServiceStateInfo {
    private final int state;

    public ServiceStateInfo(int state) {
        this.state = state;
    }

    public ServiceStateInfo(ServiceState serviceState) {
        this(serviceState.getState());
    }

    public int getState() {
        return state;
    }
}
