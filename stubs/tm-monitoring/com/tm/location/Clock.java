package com.tm.location;

import android.app.PendingIntent;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.SystemClock;

import com.evrezo.runtime.DeviceRuntime;
import com.tm.monitoring.ErrorReporter;

/* Stand-in for the not-served com.tm network-monitoring SDK: the SDK's time source, alarms and permission checks. */
public final class Clock {
    private static final Clock INSTANCE = new Clock();

    private Clock() {
    }

    public static Clock getInstance() {
        return INSTANCE;
    }

    public static long getTimestamp() {
        return System.currentTimeMillis();
    }

    public static long currentTimeMillis() {
        return System.currentTimeMillis();
    }

    public static long getTimeMillis() {
        return System.currentTimeMillis();
    }

    public static long currentTime() {
        return System.currentTimeMillis();
    }

    public static long timestamp() {
        return System.currentTimeMillis();
    }

    public static long now() {
        return System.currentTimeMillis();
    }

    public static long elapsedRealtime() {
        return SystemClock.elapsedRealtime();
    }

    public static void setAlarm(PendingIntent intent, long delayMs) {
        scheduleAlarm(intent, delayMs);
    }

    public static void scheduleAlarm(PendingIntent intent, long delayMs) {
        DeviceRuntime.getAlarmScheduler().scheduleAlarm(intent, delayMs);
    }

    public static boolean hasPermission(String permission) {
        return ErrorReporter.getContext() != null
                && ErrorReporter.getContext().checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

    /** Whether the app is a debuggable (pre-production) build. */
    public static boolean isEnabled(Context context) {
        return (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}
