package com.tm.network;

/* Stand-in for the not-served com.tm network-monitoring SDK: a radio network type (TelephonyManager.NETWORK_TYPE_*). */
public class NetworkTypeState {
    private final int networkType;

    public NetworkTypeState(int networkType) {
        this.networkType = networkType;
    }

    public int getNetworkType() {
        return networkType;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof NetworkTypeState && ((NetworkTypeState) o).networkType == networkType;
    }

    @Override
    public int hashCode() {
        return networkType;
    }

    @Override
    public String toString() {
        return String.valueOf(networkType);
    }
}
