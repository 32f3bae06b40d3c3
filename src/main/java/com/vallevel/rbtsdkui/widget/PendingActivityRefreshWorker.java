/*
 * WorkManager job that makes sure DeviceHolder.instance exists, registers one empty
 * RefreshListener per process with the DeviceManager singleton, and always reports success.
 */
package com.vallevel.rbtsdkui.widget;

import android.content.Context;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import device.DeviceHolder;
import device.DeviceManager;

public class PendingActivityRefreshWorker extends Worker {

    private static RefreshListener sRefreshListener;

    public PendingActivityRefreshWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @Override
    public Result doWork() {
        // A holder left by an earlier run in the same process is reused rather than replaced.
        if (DeviceHolder.instance == null) {
            DeviceHolder.instance = new DeviceHolder();
        }

        synchronized (PendingActivityRefreshWorker.class) {
            if (sRefreshListener == null) {
                sRefreshListener = new RefreshListener();
                DeviceManager.getInstance().addListener(sRefreshListener);
            }
        }

        return Result.success();
    }

    public class RefreshListener {
    }
}
