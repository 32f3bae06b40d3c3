package com.tm.autotest;

/* Stand-in for the not-served com.tm network-monitoring SDK: listener of a task's course. The task's workers call it
 * through onStarted, onUpdated, onCompleted and onFailed, which hand on to the onTask* events. */
public interface CallTaskListener {
    void onTaskStarted(AutoTestTask task);

    void onTaskFinished(AutoTestTask task);

    void onTaskAborted(AutoTestTask task);

    void onTaskProgress(AutoTestTask task);

    default void onStarted(AutoTestTask task) {
        onTaskStarted(task);
    }

    default void onUpdated(AutoTestTask task) {
        onTaskProgress(task);
    }

    default void onCompleted(AutoTestTask task) {
        onTaskFinished(task);
    }

    default void onFailed(AutoTestTask task) {
        onTaskAborted(task);
    }
}
