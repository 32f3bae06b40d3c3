package com.tm.autotest;

import com.tm.util.AppLog;

import java.util.ArrayList;
import java.util.List;

/* Stand-in for the not-served com.tm network-monitoring SDK: collects the attempts and results of the tasks until stopped. */
public class TaskStatusReporter {
    public enum ReportStatus {
        ATTEMPT,
        SUCCESS,
        FAIL
    }

    private final List<String> reports = new ArrayList<>();
    private boolean stopped;

    public synchronized void report(AutoTestTask task, ReportStatus status) {
        if (!stopped) {
            reports.add(task.id + ":" + task.type + ":" + status);
            AppLog.log("RO.TaskStatusReporter", task.id + " " + status);
        }
    }

    public synchronized void stop() {
        stopped = true;
    }
}
