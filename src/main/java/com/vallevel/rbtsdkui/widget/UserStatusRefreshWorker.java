/*
 * Each doWork run creates DeviceHolder.instance if it is absent, adds a fresh RefreshListener to
 * DeviceManager, and returns success without waiting for anything.
 */
package com.vallevel.rbtsdkui.widget;

import android.content.Context;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import device.DeviceHolder;
import device.DeviceManager;

public class UserStatusRefreshWorker extends Worker {

    public UserStatusRefreshWorker(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @Override
    public Result doWork() {
        if (DeviceHolder.instance == null) {
            DeviceHolder.instance = new DeviceHolder();
        }

        // Every run adds one more listener, and none are removed here.
        DeviceManager.getInstance().addListener(new RefreshListener());

        return Result.success();
    }

    public class RefreshListener {
    }
}
