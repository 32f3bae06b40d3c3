/*
 * Groups usage buckets by the start of the day of their start time. For each day it sums received
 * and sent bytes into separate roaming and non-roaming totals.
 */
package com.tm.trace.usage

import com.tm.trace.usage.NetworkUsageSource.UsageBucket
import com.tm.time.DateUtils2
import kotlin.jvm.JvmField
import kotlin.jvm.JvmStatic

object UsageAggregator {

    @JvmStatic
    fun aggregateByDay(usageBuckets: List<UsageBucket>): Map<Long, UsageAggregate> {
        // groupBy keeps days in the order they first occur in the input.
        val groupedByDay = usageBuckets.groupBy { DateUtils2.startOfDay(it.getStartTime()) }
        val result = LinkedHashMap<Long, UsageAggregate>(groupedByDay.size)
        for ((timestamp, buckets) in groupedByDay) {
            // add mutates and returns the same aggregate, so the fold builds one object per day.
            result[timestamp] = buckets.fold(UsageAggregate()) { aggregate, bucket -> aggregate.add(bucket) }
        }
        return result
    }

    data class UsageAggregate(
        @JvmField var nonRoamingRx: Long = 0,
        @JvmField var nonRoamingTx: Long = 0,
        @JvmField var roamingRx: Long = 0,
        @JvmField var roamingTx: Long = 0
    ) {

        fun add(bucket: UsageBucket): UsageAggregate {
            // Roaming state 2 marks roaming traffic
            if (bucket.getRoaming() == 2) {
                roamingRx += bucket.getRxBytes()
                roamingTx += bucket.getTxBytes()
            } else {
                nonRoamingRx += bucket.getRxBytes()
                nonRoamingTx += bucket.getTxBytes()
            }
            return this
        }
    }
}
