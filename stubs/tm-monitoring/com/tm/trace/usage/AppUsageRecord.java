package com.tm.trace.usage;

/* Stand-in for the not-served com.tm network-monitoring SDK: an app's (a uid's) bytes over mobile data and Wi-Fi; uid
 * 1 holds the total of all apps. */
public class AppUsageRecord {
    private final int uid;
    private final long mobileBytes;
    private final long wifiBytes;

    public AppUsageRecord(int uid, long mobileBytes, long wifiBytes) {
        this.uid = uid;
        this.mobileBytes = mobileBytes;
        this.wifiBytes = wifiBytes;
    }

    public int getUid() {
        return uid;
    }

    public long getMobileBytes() {
        return mobileBytes;
    }

    public long getWifiBytes() {
        return wifiBytes;
    }
}
