package com.tm.time;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/* Stand-in for the not-served com.tm network-monitoring SDK: date formatting for its logs and texts. */
public final class DateUtils2 {
    private DateUtils2() {
    }

    public static String formatDate(Date date) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(date);
    }

    /** A time in milliseconds since the epoch as a UTC date, as the measurement messages write it. */
    public static String formatTimestamp(long timeMs) {
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMddHHmmss", Locale.US);
        format.setTimeZone(java.util.TimeZone.getTimeZone("UTC"));
        return format.format(new Date(timeMs));
    }

    public static String formatDateTime(long timeMs) {
        return formatDate(new Date(timeMs));
    }
}
