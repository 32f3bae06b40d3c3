package com.tm.monitoring.calls.durations;

/* Stand-in for the not-served com.tm network-monitoring SDK: call durations per day. */
public final class CallDurations {
    private CallDurations() {
    }

    /** One day's calls, the day keyed by its midnight. */
    public static class CallEntry {
        private final long day;
        private final Total incoming;
        private final Total outgoing;

        public CallEntry(long day, Total incoming, Total outgoing) {
            this.day = day;
            this.incoming = incoming;
            this.outgoing = outgoing;
        }

        public long getDay() {
            return day;
        }

        public Total getIncoming() {
            return incoming;
        }

        public Total getOutgoing() {
            return outgoing;
        }
    }

    /** The summed duration of calls, in seconds. */
    public static class Total {
        private final long duration;

        public Total(long duration) {
            this.duration = duration;
        }

        public long getDuration() {
            return duration;
        }
    }
}
