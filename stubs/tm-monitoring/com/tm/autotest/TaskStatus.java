package com.tm.autotest;

/* Stand-in for the not-served com.tm network-monitoring SDK: how a task ended and why its run conditions failed. */
public final class TaskStatus {
    private TaskStatus() {
    }

    public enum State {
        SUCCESS,
        RUN_CONDITION_FAILED,
        INNER_EXCEPTION
    }

    public enum CallCheckResult {
        PASSED,
        FAILED_PERMISSION_REQUIRED,
        FAILED_REASON_BATTERY_LEVEL
    }
}
