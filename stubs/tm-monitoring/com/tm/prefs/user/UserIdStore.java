package com.tm.prefs.user;

import com.tm.monitoring.ErrorReporter;

/* Stand-in for the not-served com.tm network-monitoring SDK: the user id the measurements are personalised with. */
public final class UserIdStore {
    private UserIdStore() {
    }

    public static String getUserId() {
        ErrorReporter reporter = ErrorReporter.getInstance();
        return reporter == null ? null : reporter.getUserConfigManager().getUserConfig().userId;
    }
}
