package com.tm.util;

import com.tm.monitoring.ErrorReporter;

/* Stand-in for the not-served com.tm network-monitoring SDK: whether it is set up and started. */
public final class SdkStatus {
    private SdkStatus() {
    }

    public static boolean isReady() {
        return ErrorReporter.getInstance() != null && ErrorReporter.getStateManager().isStarted();
    }
}
