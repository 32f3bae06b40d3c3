package com.tm.monitoring;

/* Stand-in for the not-served com.tm network-monitoring SDK: when measurements were last uploaded. */
public class UploadTracker {
    private long lastUploadTime;

    public long getLastUploadTime() {
        return lastUploadTime;
    }

    public void setLastUploadTime(long lastUploadTime) {
        this.lastUploadTime = lastUploadTime;
    }
}
