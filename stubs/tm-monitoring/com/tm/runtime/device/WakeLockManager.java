package com.tm.runtime.device;

import android.content.Context;
import android.os.PowerManager;

/* Stand-in for the not-served com.tm network-monitoring SDK: wake locks from the power service. */
public class WakeLockManager {
    private final Context context;

    public WakeLockManager(Context context) {
        this.context = context;
    }

    public PowerManager.WakeLock newWakeLock(int levelAndFlags, String tag) {
        return ((PowerManager) context.getSystemService(Context.POWER_SERVICE)).newWakeLock(levelAndFlags, tag);
    }
}
