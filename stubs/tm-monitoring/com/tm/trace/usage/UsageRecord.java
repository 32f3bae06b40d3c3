package com.tm.trace.usage;

/* Stand-in for the not-served com.tm network-monitoring SDK: one day's traffic, the day keyed by its midnight. */
public class UsageRecord {
    private final long day;
    private final Traffic traffic;

    public UsageRecord(long day, Traffic traffic) {
        this.day = day;
        this.traffic = traffic;
    }

    public long getDay() {
        return day;
    }

    public Traffic getTraffic() {
        return traffic;
    }

    /** Bytes sent and received over mobile data and Wi-Fi. */
    public static class Traffic {
        private final long mobile;
        private final long wifi;

        public Traffic(long mobile, long wifi) {
            this.mobile = mobile;
            this.wifi = wifi;
        }

        public long getMobile() {
            return mobile;
        }

        public long getWifi() {
            return wifi;
        }
    }
}
