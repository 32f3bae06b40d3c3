package com.tm.runtime.device

import android.app.usage.UsageStats
import com.tm.trace.usage.UsageEvent

/**
 * Abstraction over usage statistics access.
 */
public interface UsageStatsSource {

    /**
     * Queries aggregated usage statistics for the specified time window.
     *
     * @param interval aggregation interval
     * @param begin window start time
     * @param end window end time
     * @return list of usage statistics entries
     */
    public fun queryUsageStats(
        interval: Int,
        begin: Long,
        end: Long
    ): List<UsageStats>

    /**
     * Queries application usage events within the given window.
     *
     * @param start start time
     * @param end end time
     * @return list of usage events
     */
    public fun queryEvents(start: Long, end: Long): List<UsageEvent>

}
