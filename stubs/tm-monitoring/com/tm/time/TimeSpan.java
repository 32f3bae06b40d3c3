package com.tm.time;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/* Stand-in for the not-served com.tm network-monitoring SDK: a span of time, from the local midnight of its first day
 * to its end, whose days are keyed by their midnight. */
public final class TimeSpan {
    private final long start;
    private final long end;

    public TimeSpan(long start, long end) {
        this.start = start;
        this.end = end;
    }

    /** The last days, today included, up to now. */
    public static TimeSpan lastDays(int days) {
        return new TimeSpan(dayStart(System.currentTimeMillis(), -(days - 1)), System.currentTimeMillis());
    }

    public static TimeSpan last30Days() {
        return lastDays(30);
    }

    public long getStart() {
        return start;
    }

    public long getEnd() {
        return end;
    }

    /** The midnight of each day in the span, oldest first. */
    public List<Long> getDays() {
        List<Long> days = new ArrayList<>();
        for (long day = dayStart(start, 0); day <= end; day = dayStart(day, 1)) {
            days.add(day);
        }
        return days;
    }

    /** The local midnight of the day the given number of days after the one of time. */
    public static long dayStart(long time, int days) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(time);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return calendar.getTimeInMillis();
    }
}
