/*
 * Each doWork run creates DeviceHolder.instance if it is absent, adds a RefreshListener to
 * DeviceManager once per process, and returns success without waiting for anything.
 */
package com.vallevel.rbtsdkui.widget;

import android.content.Context;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import device.DeviceHolder;
import device.DeviceManager;

public class UserStatusRefreshWorker extends Worker {

    private static RefreshListener sRefreshListener;

    public UserStatusRefreshWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @Override
    public Result doWork() {
        if (DeviceHolder.instance == null) {
            DeviceHolder.instance = new DeviceHolder();
        }

        // Only the first run in a process adds the listener; later runs reuse it.
        synchronized (UserStatusRefreshWorker.class) {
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
