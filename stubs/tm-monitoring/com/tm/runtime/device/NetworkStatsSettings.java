package com.tm.runtime.device;

import android.app.usage.NetworkStats;

/* Stand-in for the not-served com.tm network-monitoring SDK: access to the network usage statistics. */
public interface NetworkStatsSettings {
    NetworkStats queryDetails(int networkType, String subscriberId, long startTime, long endTime);

    NetworkStats querySummary(int networkType, String subscriberId, long startTime, long endTime);
}
