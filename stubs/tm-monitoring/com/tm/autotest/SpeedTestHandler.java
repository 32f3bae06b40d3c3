package com.tm.autotest;

import android.os.Handler;
import android.os.Looper;

/* Stand-in for the not-served com.tm network-monitoring SDK: the automatic speed test of a task. The SDK's speed test
 * engine is not part of this build, so the task starts and is aborted as not run. */
public class SpeedTestHandler extends Handler implements CallLifecycle {
    private final CallTaskListener listener;
    private final AutoTestTask task;

    public SpeedTestHandler(CallTaskListener listener, AutoTestTask task, Looper looper) {
        super(looper);
        this.listener = listener;
        this.task = task;
    }

    @Override
    public void start() {
        post(() -> {
            listener.onStarted(task);
            task.status = TaskStatus.State.RUN_CONDITION_FAILED;
            listener.onFailed(task);
            getLooper().quitSafely();
        });
    }

    @Override
    public void stop() {
        removeCallbacksAndMessages(null);
    }

    @Override
    public void terminate() {
        removeCallbacksAndMessages(null);
        getLooper().quitSafely();
    }
}
