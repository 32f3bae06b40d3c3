/*
 * Copies selected fields of Android PackageInfo, ApplicationInfo and ServiceInfo into plain Kotlin
 * objects with read-only properties, turning null strings and arrays into empty ones. A package
 * snapshot builds its nested service snapshots through extractServices and copies the requested
 * permissions into a list. The application snapshot gates minSdkVersion on the API level and reads
 * the label through the DeviceRuntime package source. A failed label lookup is reported to
 * ErrorReporter and stored as an empty string. Each snapshot holds only copied values, not the
 * Android object it came from.
 */
package com.tm.trace.pkg

import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.ServiceInfo
import com.tm.monitoring.ErrorReporter
import com.evrezo.runtime.DeviceRuntime
import com.tm.util.getIfMinSdk

/**
 * Plain-data copies of the Android [PackageInfo], [ApplicationInfo] and
 * [ServiceInfo] fields.
 */
object PackageInfos {

    /**
     * Plain-data copy of the [PackageInfo] fields.
     */
    class PackageInfoSnapshot @JvmOverloads constructor(
        val uid: Int = 0,
        val versionCode: Int = 0,
        val packageName: String = "",
        val versionName: String = "",
        val sharedUserId: String = "",
        val serviceInfos: List<ServiceInfoSnapshot> = emptyList(),
        val requestedPermissions: List<String> = emptyList(),
    ) {
        companion object {
            /**
             * Lets Java callers use PackageInfoSnapshot.fromPackageInfo directly rather than going
             * through Companion.
             */
            @JvmStatic
            fun fromPackageInfo(pi: PackageInfo): PackageInfoSnapshot = PackageInfoSnapshot(
                uid = pi.applicationInfo.uid,
                versionCode = pi.versionCode,
                packageName = pi.packageName.orEmpty(),
                versionName = pi.versionName.orEmpty(),
                sharedUserId = pi.sharedUserId.orEmpty(),
                serviceInfos = extractServices(pi),
                requestedPermissions = extractPermissions(pi.requestedPermissions),
            )

            /**
             * A null services array yields an empty list; otherwise each service becomes one
             * snapshot, in array order.
             */
            fun extractServices(pi: PackageInfo): List<ServiceInfoSnapshot> {
                val services: Array<ServiceInfo>? = pi.services

                return services?.mapNotNull { ServiceInfoSnapshot.fromServiceInfo(it) }.orEmpty()
            }

            /**
             * A null array becomes an empty list; toList copies the elements, so later changes to
             * the array do not reach the snapshot.
             */
            private fun extractPermissions(permissions: Array<String>?): List<String> = permissions?.toList().orEmpty()
        }
    }

    class ApplicationInfoSnapshot(
        val minSdkVersion: Int = 0,
        val targetSdkVersion: Int = 0,
        val uid: Int = 0,
        val applicationLabel: String = "",
        val packageName: String = "",
    ) {
        companion object {
            fun fromApplicationInfo(applicationInfo: ApplicationInfo): ApplicationInfoSnapshot = ApplicationInfoSnapshot(
                // minSdkVersion is only read from API 24 on, else -1
                minSdkVersion = getIfMinSdk(24, -1) { applicationInfo.minSdkVersion },
                targetSdkVersion = applicationInfo.targetSdkVersion,
                uid = applicationInfo.uid,
                applicationLabel = readApplicationLabel(applicationInfo),
                packageName = applicationInfo.packageName,
            )

            /**
             * Any Exception from the label lookup is reported and replaced by an empty label, so
             * building the snapshot still completes.
             */
            private fun readApplicationLabel(info: ApplicationInfo): String = try {
                DeviceRuntime.getPackageSource().getAppLabel(info)
            } catch (e: Exception) {
                ErrorReporter.report(e)
                ""
            }
        }
    }

    /**
     * Only fromServiceInfo can construct instances, so both fields have always passed through
     * orEmpty and are never null.
     */
    class ServiceInfoSnapshot private constructor(
        val permission: String,
        val name: String,
    ) {
        companion object {
            fun fromServiceInfo(serviceInfo: ServiceInfo): ServiceInfoSnapshot = ServiceInfoSnapshot(
                permission = serviceInfo.permission.orEmpty(),
                name = serviceInfo.name.orEmpty(),
            )
        }
    }
}
