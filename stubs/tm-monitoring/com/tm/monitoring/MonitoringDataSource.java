package com.tm.monitoring;

import android.app.usage.NetworkStats;
import android.content.Context;
import android.net.ConnectivityManager;

import com.evrezo.runtime.NetworkStatsReader;
import com.tm.monitoring.calls.durations.CallDurationQuery;
import com.tm.monitoring.calls.durations.CallDurations.CallEntry;
import com.tm.time.TimeSpan;
import com.tm.trace.usage.UsageRecord;

import java.util.ArrayList;
import java.util.List;

/* Stand-in for the not-served com.tm network-monitoring SDK: the measured data it keeps. The traffic per day is read
 * from the system's network statistics; the SDK's call monitoring is not rebuilt, so no call is recorded: there are no
 * call counts and no call durations. Null before the SDK is set up. */
public final class MonitoringDataSource {
    private static MonitoringDataSource instance;
    private final NetworkStatsReader statsReader;

    private MonitoringDataSource(Context context) {
        statsReader = new NetworkStatsReader(context);
    }

    public static synchronized MonitoringDataSource getInstance() {
        if (instance == null && ErrorReporter.getContext() != null) {
            instance = new MonitoringDataSource(ErrorReporter.getContext());
        }
        return instance;
    }

    /** The calls of the span by outcome; null, as no call is recorded. */
    public int[] getCallCounts(TimeSpan span) {
        return null;
    }

    /** The call durations per day of the span; none, as no call is recorded. */
    public List<CallEntry> getCallDurations(TimeSpan span, CallDurationQuery query) {
        return new ArrayList<>();
    }

    /** The bytes sent and received per day of the span, over mobile data and Wi-Fi. */
    public List<UsageRecord> getDataUsage(TimeSpan span) throws Exception {
        List<UsageRecord> records = new ArrayList<>();
        for (Long day : span.getDays()) {
            long end = TimeSpan.dayStart(day, 1);
            records.add(new UsageRecord(day, new UsageRecord.Traffic(bytes(ConnectivityManager.TYPE_MOBILE, day, end),
                    bytes(ConnectivityManager.TYPE_WIFI, day, end))));
        }
        return records;
    }

    private long bytes(int network, long start, long end) throws Exception {
        long bytes = 0;
        NetworkStats stats = statsReader.querySummary(network, null, start, end);
        NetworkStats.Bucket bucket = new NetworkStats.Bucket();
        while (stats != null && stats.hasNextBucket()) {
            stats.getNextBucket(bucket);
            bytes += bucket.getRxBytes() + bucket.getTxBytes();
        }
        if (stats != null) {
            stats.close();
        }
        return bytes;
    }
}
