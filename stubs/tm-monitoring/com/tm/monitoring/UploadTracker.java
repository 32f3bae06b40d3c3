package com.tm.monitoring;

import android.content.Context;
import android.content.SharedPreferences;

/* Stand-in for the not-served com.tm network-monitoring SDK: when measurement data was last uploaded. */
public class UploadTracker {
    private static final String KEY = "last_upload";
    private final SharedPreferences prefs;

    public UploadTracker(Context context) {
        prefs = context.getSharedPreferences("ro_upload", Context.MODE_PRIVATE);
    }

    /** 0 when nothing was uploaded yet. */
    public long getLastUploadTime() {
        return prefs.getLong(KEY, 0L);
    }
}
