package com.tm.util.perf;

import android.os.SystemClock;
import android.util.Log;

/* Stand-in for the not-served com.tm network-monitoring SDK: logs how long its public calls take. */
public final class PerfLog {
    private PerfLog() {
    }

    public static long now() {
        return SystemClock.elapsedRealtime();
    }

    public static void log(String owner, String call, long start, long end) {
        Log.d("RO.PerfLog", owner + "." + call + ": " + (end - start) + " ms");
    }
}
