package com.tm.z;

import android.util.Log;

/* Stand-in for the not-served com.tm network-monitoring SDK: its diagnostic log, by category. */
public final class DiagnosticLog {
    private DiagnosticLog() {
    }

    public static final class DiagnosticLogger {
        public enum Category2 { CONFIGURATION, PERMISSIONS }

        private DiagnosticLogger() {
        }

        public static void log(Category2 category, String message) {
            Log.i("RO.Diagnostic", category + ": " + message);
        }
    }
}
