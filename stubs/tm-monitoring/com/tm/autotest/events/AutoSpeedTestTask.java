package com.tm.autotest.events;

import com.tm.autotest.AutoTestTask;

/* Stand-in for the not-served com.tm network-monitoring SDK: the logged result of an automatic speed test task. */
public class AutoSpeedTestTask extends CallAdapter {
    public AutoSpeedTestTask(AutoTestTask task) {
        super(task);
    }
}
