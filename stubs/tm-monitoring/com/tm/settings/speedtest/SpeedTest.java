package com.tm.settings.speedtest;

import com.tm.location.Clock;

/* Stand-in for the not-served com.tm network-monitoring SDK: one stored speed test, stamped with the time it was
 * made on the SDK's clock: its network, download (sample count) and upload (duration) in kbit/s, its ping (speed) in ms,
 * as the speed check's previous result reads them. */
public class SpeedTest {
    private final long timestamp;
    private int sampleCount;
    private int networkType;
    private double speed;
    private int duration;

    public SpeedTest(Clock clock) {
        this.timestamp = Clock.getTimestamp();
    }

    public SpeedTest(int networkType, int downloadKbps, int uploadKbps, double pingMs) {
        this(Clock.getInstance());
        this.networkType = networkType;
        this.sampleCount = downloadKbps;
        this.duration = uploadKbps;
        this.speed = pingMs;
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
