/*
 * Holds the running app's version name, version code, label and package name. fromContext fills
 * these from the runtime's package source and the Context's package manager, and falls back to the
 * defaults if any step fails.
 */
package com.tm.monitoring

import android.content.Context
import android.content.pm.PackageManager
import com.evrezo.runtime.DeviceRuntime

class AppInfo(
    val versionName: String = "unknown",
    val versionCode: Int = 0,
    val appLabel: String = "unknown",
    val packageName: String = "unknown"
) {
    companion object {
        @JvmStatic
        fun fromContext(context: Context): AppInfo {
            return try {
                val packageInfo = DeviceRuntime.getPackageSource().getPackageInfoWithFlags(
                    context.packageName, 0
                )

                // Second lookup with metadata flags; appLabel below is read from the
                // application's label.
                val appInfo = DeviceRuntime.getPackageSource().getPackageRecord(
                    context.packageName,
                    PackageManager.GET_META_DATA
                )

                AppInfo(
                    packageInfo.versionName,
                    packageInfo.versionCode,
                    context.packageManager.getApplicationLabel(context.applicationInfo).toString(),
                    packageInfo.packageName
                )
            } catch (e: Exception) {
                // Any exception from the lookups or the label call is logged here. The caller then
                // gets an AppInfo of "unknown" strings and version code 0 instead of the
                // exception.
                ErrorReporter.logError(e)
                AppInfo()
            }
        }
    }
}
