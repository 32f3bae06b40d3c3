package com.tm.logging;

import android.util.Log;

/* Stand-in for the not-served com.tm network-monitoring SDK: its diagnostic log, written to logcat under the tag
 * "RO.Diagnostic" and on while that tag is loggable at DEBUG (adb shell setprop log.tag.RO.Diagnostic DEBUG). */
public final class DiagnosticLog {
    private static final String TAG = "RO.Diagnostic";

    private DiagnosticLog() {
    }

    public static boolean isEnabled() {
        return Log.isLoggable(TAG, Log.DEBUG);
    }

    public static final class DiagnosticLogger {
        private DiagnosticLogger() {
        }

        public enum Category2 {
            SPEEDTEST
        }

        public static void log(Category2 category, String message) {
            if (isEnabled()) {
                Log.d(TAG, category + ": " + message);
            }
        }
    }
}
