package com.tm.work.config;

/* Stand-in for the not-served com.tm network-monitoring SDK: a configured measurement task, with the time
 * span (epoch milliseconds) in which it runs. */
public class TaskConfig {
    private final long startTime;
    private final long endTime;

    public TaskConfig(long startTime, long endTime) {
        this.startTime = startTime;
        this.endTime = endTime;
    }

    public long getStartTime() {
        return startTime;
    }

    public long getEndTime() {
        return endTime;
    }
}
