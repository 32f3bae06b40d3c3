package com.tm.monitoring.battery;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

/* Stand-in for the not-served com.tm network-monitoring SDK: the battery's level in percent and how it is plugged, from the sticky battery broadcast. */
public class BatteryInfo {
    private final int level;
    private final int pluggedState;

    public BatteryInfo(Context context) {
        Intent battery = context.registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        int raw = battery != null ? battery.getIntExtra(BatteryManager.EXTRA_LEVEL, -1) : -1;
        int scale = battery != null ? battery.getIntExtra(BatteryManager.EXTRA_SCALE, 100) : 100;
        level = raw < 0 || scale <= 0 ? -1 : raw * 100 / scale;
        pluggedState = battery != null ? battery.getIntExtra(BatteryManager.EXTRA_PLUGGED, 0) : 0;
    }

    public int getLevel() {
        return level;
    }

    public int getPluggedState() {
        return pluggedState;
    }
}
