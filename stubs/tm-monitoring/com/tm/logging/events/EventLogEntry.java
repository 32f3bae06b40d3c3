package com.tm.logging.events;

/* Stand-in for the not-served com.tm network-monitoring SDK: one recorded event, its time, name and details. */
public class EventLogEntry {
    public final long timestamp;
    public final String name;
    public final String details;

    public EventLogEntry(long timestamp, String name, String details) {
        this.timestamp = timestamp;
        this.name = name;
        this.details = details;
    }

    @Override
    public String toString() {
        return timestamp + " " + name + " " + details;
    }
}
