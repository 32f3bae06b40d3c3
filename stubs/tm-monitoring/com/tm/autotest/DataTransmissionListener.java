package com.tm.autotest;

/* Stand-in for the not-served com.tm network-monitoring SDK: a data transmission task, which runs for the task's
 * duration and reports its progress like an external action. */
public class DataTransmissionListener extends CallProgressTracker {
    public DataTransmissionListener(CallTaskListener listener, AutoTestTask task) {
        super(listener, task);
    }
}
