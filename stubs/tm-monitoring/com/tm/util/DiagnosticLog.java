package com.tm.util;

import android.util.Log;

/* Stand-in for the not-served com.tm network-monitoring SDK: its console log. */
public final class DiagnosticLog {
    private DiagnosticLog() {
    }

    /** Nothing is buffered here, so there is nothing to write out. */
    public static void flush() {
    }

    public static final class Console {
        public enum Level { DEBUG, INFO, WARNING, ERROR }

        private Console() {
        }

        public static void print(Level level, String message) {
            Log.println(level == Level.ERROR ? Log.ERROR : level == Level.WARNING ? Log.WARN : Log.INFO, "RO.SDK", message);
        }
    }
}
