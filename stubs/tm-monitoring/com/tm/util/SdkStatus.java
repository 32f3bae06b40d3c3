package com.tm.util;

import com.tm.monitoring.ErrorReporter;
import com.tm.state.StateManager;

/* Stand-in for the not-served com.tm network-monitoring SDK: whether it has been started. */
public final class SdkStatus {
    private SdkStatus() {
    }

    public static boolean isReady() {
        return ErrorReporter.getInstance() != null && ErrorReporter.getStateManager().isStarted();
    }
}
