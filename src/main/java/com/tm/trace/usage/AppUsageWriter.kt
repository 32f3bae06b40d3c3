/*
 * Builds the version-2 "AppUsage" message from one mobile and one Wi-Fi usage window. Callers set
 * the windows through the chaining setters, then call toJson, which emits a mobile query (type 0,
 * with subscriptionId) followed by a Wi-Fi query (type 1). For each query, usage buckets are
 * grouped by uid and matched to installed packages with those uids, plus three fixed entries. Each
 * app becomes an entry with uid, label, package and its buckets. Labels come from the package
 * manager and fall back to an empty string.
 */
package com.tm.trace.usage

import android.content.pm.PackageManager
import com.tm.message.MessageBuilder
import com.tm.monitoring.ErrorReporter
import com.evrezo.runtime.DeviceRuntime
import com.tm.trace.pkg.PackageInfos.PackageInfoSnapshot
import com.tm.trace.usage.NetworkUsageSource.UsageBucket
import com.tm.util.AppLog

internal class AppUsageWriter {

    /**
     * Until the setters run, toJson still emits both queries with zero timestamps and no buckets.
     */
    private var wifiStartTs = 0L
    private var wifiEndTs = 0L
    private var mobileStartTs = 0L
    private var mobileEndTs = 0L
    private var subscriberId: String? = null
    private var wifiUsageDetails: List<UsageBucket> = emptyList()
    private var mobileUsageDetails: List<UsageBucket> = emptyList()

    /**
     * Returns this so it can be chained with setWifiUsage and toJson.
     */
    fun setMobileUsage(
        startTs: Long,
        endTs: Long,
        subscriberId: String,
        mobileUsageDetails: List<UsageBucket>
    ): AppUsageWriter {
        mobileStartTs = startTs
        mobileEndTs = endTs
        this.subscriberId = subscriberId
        this.mobileUsageDetails = mobileUsageDetails
        return this
    }

    fun setWifiUsage(
        startTs: Long,
        endTs: Long,
        wifiUsageDetails: List<UsageBucket>
    ): AppUsageWriter {
        wifiStartTs = startTs
        wifiEndTs = endTs
        this.wifiUsageDetails = wifiUsageDetails
        return this
    }

    private fun buildWifiQuery(startTs: Long, endTs: Long, usageDetails: List<UsageBucket>) =
        MessageBuilder()
            .put("type", 1)
            .putTimestamp("startTs", startTs)
            .putTimestamp("endTs", endTs)
            .put("apps", buildAppsJson(usageDetails))

    private fun buildMobileQuery(
        startTs: Long,
        endTs: Long,
        subscriptionId: String?,
        usageDetails: List<UsageBucket>
    ) =
        MessageBuilder()
            .put("type", 0)
            .put("subscriptionId", subscriptionId)
            .putTimestamp("startTs", startTs)
            .putTimestamp("endTs", endTs)
            .put("apps", buildAppsJson(usageDetails))

    /**
     * Both queries are put under the same "query" key, mobile first and then Wi-Fi.
     */
    fun toJson(): MessageBuilder {
        return MessageBuilder()
            .put("AppUsage", MessageBuilder()
                .put("version", 2)
                .put(
                    "queries", MessageBuilder()
                        .put("query", buildMobileQuery(mobileStartTs, mobileEndTs, subscriberId, mobileUsageDetails))
                        .put("query", buildWifiQuery(wifiStartTs, wifiEndTs, wifiUsageDetails))
                )
            )
    }

    /**
     * uid 1 stands for total traffic. The names for -4 and -5 come from getNameForUid. These
     * entries are emitted even when no bucket uses their uids.
     */
    private fun getKnownApps(): Map<Int, AppUsageEntry> {
        val packageManager = DeviceRuntime.getPackageManager()
        return mapOf(
            1 to AppUsageEntry(1, "Total Traffic", "Total Traffic"),
            -4 to AppUsageEntry(-4, packageManager.getNameForUid(-4), packageManager.getNameForUid(-4)),
            -5 to AppUsageEntry(-5, packageManager.getNameForUid(-5), packageManager.getNameForUid(-5))
        )
    }

    private fun buildAppsJson(usageDetails: List<UsageBucket>): MessageBuilder {
        val apps = MessageBuilder()
        //Aggregate buckets by uid
        val usagesByUid = LinkedHashMap<Int, MutableList<UsageBucket>>()
        for (usageBucket in usageDetails) {
            usagesByUid.getOrPut(usageBucket.getUid()) {
                ArrayList()
            }.add(usageBucket)
        }

        // With Map plus, the right side wins, so a fixed entry replaces an installed app that
        // shares its uid.
        val appsByUid = queryInstalledApps(usagesByUid.keys) + getKnownApps()
        for ((uid, app) in appsByUid) {
            // Bucket uids with no installed package and no fixed entry are dropped. Apps without
            // buckets get null usages.
            apps.put("app", buildAppEntry(app, usagesByUid[uid]))
        }

        return apps
    }

    private fun buildAppEntry(app: AppUsageEntry, usages: List<UsageBucket>?): MessageBuilder {
        return MessageBuilder().apply {
            put("uid", app.uid)
            put("name", app.name)
            put("package", app.packageName)
            putList("buckets", "bucket", usages)
        }
    }

    private fun queryInstalledApps(uids: Set<Int>): Map<Int, AppUsageEntry> {
        // associateBy keeps the last package when several share one uid.
        return ErrorReporter.getInstance().installedPackages
            .filter { it.uid in uids }
            .map { AppUsageEntry.create(it) }
            .associateBy { it.uid }
    }

    internal class AppUsageEntry
    internal constructor(val uid: Int, val name: String, val packageName: String) {
        internal companion object {
            fun create(packageInfo: PackageInfoSnapshot): AppUsageEntry {
                return AppUsageEntry(
                    packageInfo.uid,
                    labelOf(packageInfo),
                    packageInfo.packageName
                )
            }
        }
    }

    internal companion object LabelResolver {
        /**
         * Returns an empty string for a null snapshot or when the package lookup throws.
         */
        private fun labelOf(packageInfo: PackageInfoSnapshot?): String {
            var packageName = ""
            if (packageInfo == null) {
                return packageName
            } else {
                try {
                    packageName = DeviceRuntime.getPackageManager()
                        .getPackageRecord(packageInfo.packageName, PackageManager.GET_META_DATA)
                        .getLabel()
                } catch (e: Exception) {
                    // The failure is logged and the empty label is kept.
                    AppLog.logException("AppDataWriter", e)
                }
                return packageName
            }
        }
    }
}
