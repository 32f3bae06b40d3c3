package com.tm.autotest;

import android.os.HandlerThread;

/* Stand-in for the not-served com.tm network-monitoring SDK: runs one task's work on the controller's executor. */
public class TaskRunner implements Runnable {
    private final AutoTestController controller;
    private final AutoTestTask task;
    private final CallLifecycle work;
    private final HandlerThread thread;

    public TaskRunner(AutoTestController controller, AutoTestTask task, CallLifecycle work) {
        this(controller, task, work, null);
    }

    public TaskRunner(AutoTestController controller, AutoTestTask task, CallLifecycle work, HandlerThread thread) {
        this.controller = controller;
        this.task = task;
        this.work = work;
        this.thread = thread;
    }

    @Override
    public void run() {
        try {
            work.start();
        } catch (Exception e) {
            task.status = TaskStatus.State.INNER_EXCEPTION;
            controller.onTaskAborted(task);
            if (thread != null) {
                thread.quit();
            }
        }
    }
}
