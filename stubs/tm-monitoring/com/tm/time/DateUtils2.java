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

    public static String formatDateTime(long timeMs) {
        return formatDate(new Date(timeMs));
    }
}
