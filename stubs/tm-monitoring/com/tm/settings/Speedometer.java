package com.tm.settings;

/* Stand-in for the not-served com.tm network-monitoring SDK: a request for speed sampling that lasts its timeout,
 * in seconds, from when it is registered. */
public class Speedometer {
    private final long timeoutSeconds;

    public Speedometer(long timeoutSeconds) {
        this.timeoutSeconds = timeoutSeconds;
    }

    public long getTimeoutSeconds() {
        return timeoutSeconds;
    }
}
