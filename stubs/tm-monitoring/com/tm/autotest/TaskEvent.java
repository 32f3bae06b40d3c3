package com.tm.autotest;

/* Stand-in for the not-served com.tm network-monitoring SDK: the task events a controller hands to its listeners. */
public enum TaskEvent {
    TASK_STARTED,
    TASK_PROGRESS,
    TASK_ABORTED,
    TASK_FINISHED
}
