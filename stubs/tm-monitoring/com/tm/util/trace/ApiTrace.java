package com.tm.util.trace;

import android.util.Log;

/* Stand-in for the not-served com.tm network-monitoring SDK: traces the calls of its public API (to the verbose log). */
public final class ApiTrace {
    private static final String TAG = "RO.ApiTrace";

    private ApiTrace() {
    }

    public static long now() {
        return System.currentTimeMillis();
    }

    public static void logCall(String className, String method, long timestamp) {
        Log.v(TAG, className + "." + method + " at " + timestamp);
    }

    public static void logCallWithDetail(String className, String method, String detail, long timestamp) {
        Log.v(TAG, className + "." + method + " (" + detail + ") at " + timestamp);
    }

    public static void logDuration(String className, String method, long start, long end) {
        Log.v(TAG, className + "." + method + " took " + (end - start) + " ms");
    }
}
