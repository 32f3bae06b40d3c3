package com.tm.autotest.events;

import com.tm.autotest.AutoTestEvent;

import java.util.ArrayList;
import java.util.List;

/* Stand-in for the not-served com.tm network-monitoring SDK: the auto test result log; events are kept while logging is on, and dispatched call events always. */
public class CallEventDispatcher {
    private final List<AutoTestEvent> events = new ArrayList<>();
    private boolean loggingEnabled;

    public synchronized void setLoggingEnabled(boolean enabled) {
        loggingEnabled = enabled;
    }

    public synchronized void log(AutoTestEvent event) {
        if (loggingEnabled) {
            events.add(event);
        }
    }

    public synchronized void dispatch(AutoTestEvent event) {
        events.add(event);
    }
}
