package com.tm.settings.tasks;

/* Stand-in for the not-served com.tm network-monitoring SDK: one progress sample of a running task. Transfers
 * report the average rate so far, pings the latest round trip. */
public class TaskMeasurement {
    public long averageMeasure;
    public long instantMeasure;
}
