package com.tm.util;

import android.util.Log;

/* Stand-in for the not-served com.tm network-monitoring SDK: its debug log. */
public final class AppLog {
    private AppLog() {
    }

    public static void log(String tag, String message) {
        Log.d(tag, message);
    }
}
