package com.tm.monitoring.calls.durations;

/* Stand-in for the not-served com.tm network-monitoring SDK: a request for the call durations per day, incoming and
 * outgoing. */
public class CallDurationQuery {
}
