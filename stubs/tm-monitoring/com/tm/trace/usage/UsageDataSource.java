package com.tm.trace.usage;

import android.app.usage.NetworkStats;
import android.content.Context;
import android.net.ConnectivityManager;

import com.evrezo.runtime.NetworkStatsReader;
import com.tm.monitoring.ErrorReporter;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/* Stand-in for the not-served com.tm network-monitoring SDK: each app's traffic, read from the system's network
 * statistics (the app needs the usage access the user grants in the settings). Null before the SDK is set up. */
public final class UsageDataSource {
    private static UsageDataSource instance;
    private final NetworkStatsReader statsReader;

    private UsageDataSource(Context context) {
        statsReader = new NetworkStatsReader(context);
    }

    public static synchronized UsageDataSource getInstance() {
        if (instance == null && ErrorReporter.getContext() != null) {
            instance = new UsageDataSource(ErrorReporter.getContext());
        }
        return instance;
    }

    /** Each uid's bytes between start and end, and under uid 1 the total of all. */
    public List<AppUsageRecord> getAppUsage(long start, long end) throws Exception {
        Map<Integer, long[]> bytesByUid = new LinkedHashMap<>();
        long[] total = new long[2];
        int[] networks = {ConnectivityManager.TYPE_MOBILE, ConnectivityManager.TYPE_WIFI};
        for (int i = 0; i < networks.length; i++) {
            NetworkStats stats = statsReader.querySummary(networks[i], null, start, end);
            NetworkStats.Bucket bucket = new NetworkStats.Bucket();
            while (stats != null && stats.hasNextBucket()) {
                stats.getNextBucket(bucket);
                long bytes = bucket.getRxBytes() + bucket.getTxBytes();
                long[] sums = bytesByUid.get(bucket.getUid());
                if (sums == null) {
                    sums = new long[2];
                    bytesByUid.put(bucket.getUid(), sums);
                }
                sums[i] += bytes;
                total[i] += bytes;
            }
            if (stats != null) {
                stats.close();
            }
        }
        List<AppUsageRecord> records = new ArrayList<>();
        for (Map.Entry<Integer, long[]> entry : bytesByUid.entrySet()) {
            records.add(new AppUsageRecord(entry.getKey(), entry.getValue()[0], entry.getValue()[1]));
        }
        records.add(new AppUsageRecord(1, total[0], total[1]));
        return records;
    }
}
