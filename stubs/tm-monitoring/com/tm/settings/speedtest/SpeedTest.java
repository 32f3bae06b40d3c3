package com.tm.settings.speedtest;

import com.tm.location.Clock;

/* Stand-in for the not-served com.tm network-monitoring SDK: one stored speed test, stamped with the time it was
 * made on the SDK's clock. */
public class SpeedTest {
    private final long timestamp;
    private int sampleCount;
    private int networkType;
    private double speed;
    private int duration;

    public SpeedTest(Clock clock) {
        this.timestamp = Clock.getTimestamp();
    }

    public long getTimestamp() {
        return timestamp;
    }

    public int getSampleCount() {
        return sampleCount;
    }

    /** 0 mobile, 1 Wi-Fi. */
    public int getNetworkType() {
        return networkType;
    }

    public double getSpeed() {
        return speed;
    }

    public int getDuration() {
        return duration;
    }
}
