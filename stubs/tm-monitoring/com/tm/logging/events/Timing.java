package com.tm.logging.events;

import android.os.SystemClock;

import com.tm.logging.DiagnosticLog;

/* Stand-in for the not-served com.tm network-monitoring SDK: times the SDK's public calls into its diagnostic log. */
public final class Timing {
    private Timing() {
    }

    public static long now() {
        return SystemClock.elapsedRealtime();
    }

    public static void logDuration(String component, String call, long start, long end) {
        DiagnosticLog.DiagnosticLogger.log(DiagnosticLog.DiagnosticLogger.Category2.SPEEDTEST,
                component + "." + call + " took " + (end - start) + " ms");
    }

    public static void logCall(String component, String call, long at) {
        DiagnosticLog.DiagnosticLogger.log(DiagnosticLog.DiagnosticLogger.Category2.SPEEDTEST,
                component + "." + call + " at " + at);
    }
}
