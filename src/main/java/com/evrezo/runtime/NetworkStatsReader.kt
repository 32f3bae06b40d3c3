/*
 * Reads per-bucket details and summaries of network usage from the system NetworkStatsManager,
 * which is looked up once on first use, after normalizing the subscriber id through
 * SubscriberIdFilter.
 */
package com.evrezo.runtime

import android.annotation.SuppressLint
import android.app.usage.NetworkStats
import android.app.usage.NetworkStatsManager
import android.content.Context
import android.os.RemoteException
import com.tm.runtime.device.NetworkStatsSettings

@Suppress("DEPRECATION")
class NetworkStatsReader(private val context: Context) : NetworkStatsSettings {

    private val statsManager: NetworkStatsManager by lazy {
        context.getSystemService(Context.NETWORK_STATS_SERVICE) as NetworkStatsManager
    }

    @SuppressLint("MissingPermission")
    @Throws(SecurityException::class, RemoteException::class)
    override fun queryDetails(networkType: Int, subscriberId: String?, startTime: Long, endTime: Long): NetworkStats? {
        // SecurityException and RemoteException from the query are not caught here; they reach the
        // caller, as the @Throws annotation declares.
        return statsManager?.queryDetails(networkType, SubscriberIdFilter.filter(subscriberId), startTime, endTime)
    }

    @SuppressLint("MissingPermission")
    @Throws(RemoteException::class, SecurityException::class)
    override fun querySummary(networkType: Int, subscriberId: String?, startTime: Long, endTime: Long): NetworkStats? {
        return statsManager?.querySummary(networkType, SubscriberIdFilter.filter(subscriberId), startTime, endTime)
    }

    /**
     * filter keeps null as null and passes any non-empty id through unchanged, so only "" is
     * altered, becoming null.
     */
    companion object SubscriberIdFilter {
        // An empty subscriber id is passed on as null.
        private fun filter(subscriberId: String?): String? =
            if (subscriberId?.isEmpty() == true) null else subscriberId
    }
}
