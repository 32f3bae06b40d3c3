package com.tm.runtime.device;

import android.app.PendingIntent;

/* Stand-in for the not-served com.tm network-monitoring SDK: access to the alarm service. */
public interface AlarmManagerAccess {
    void scheduleAlarm(PendingIntent intent, long delay);

    void cancelAlarm(PendingIntent pendingIntent);

    void setAlarm(int type, long triggerAtMilis, PendingIntent pendingIntent);
}
