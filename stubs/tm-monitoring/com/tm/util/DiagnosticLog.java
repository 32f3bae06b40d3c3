package com.tm.util;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/* Stand-in for the not-served com.tm network-monitoring SDK: its diagnostic messages for the app developer, kept until flushed to the log. */
public final class DiagnosticLog {
    private static final List<String> pending = new ArrayList<>();

    private DiagnosticLog() {
    }

    /** Writes the messages kept so far to the log and forgets them. */
    public static synchronized void flush() {
        for (String message : pending) {
            Log.i("RO.Diagnostic", message);
        }
        pending.clear();
    }

    public static final class Console {
        public enum Level { INFO, WARNING, ERROR }

        private Console() {
        }

        public static void print(Level level, String message) {
            synchronized (DiagnosticLog.class) {
                pending.add(level + ": " + message);
            }
        }
    }
}
