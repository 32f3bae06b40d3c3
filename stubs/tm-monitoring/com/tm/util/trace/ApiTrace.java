package com.tm.util.trace;

import android.os.SystemClock;
import android.util.Log;

/* Stand-in for the not-served com.tm network-monitoring SDK: the trace of its API calls, written to the log. */
public final class ApiTrace {
    private static final String TAG = "RO.ApiTrace";

    private ApiTrace() {
    }

    public static long now() {
        return SystemClock.elapsedRealtime();
    }

    public static void logCall(String type, String method, long time) {
        Log.d(TAG, type + "." + method + " @" + time);
    }

    public static void logCallWithDetail(String type, String method, String detail, long time) {
        Log.d(TAG, type + "." + method + " (" + detail + ") @" + time);
    }

    public static void logDuration(String type, String method, long start, long end) {
        Log.d(TAG, type + "." + method + " took " + (end - start) + " ms");
    }
}
