package com.tm.logging.events;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/* Stand-in for the not-served com.tm network-monitoring SDK: the events one run has collected, in order. */
public class EventLog {
    private final List<EventLogEntry> entries = Collections.synchronizedList(new ArrayList<>());

    public void add(EventLogEntry entry) {
        entries.add(entry);
    }
}
