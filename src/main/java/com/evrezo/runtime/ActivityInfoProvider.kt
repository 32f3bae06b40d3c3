/*
 * Adapts the Android ActivityManager to the ActivityManagerAccess interface, fetching the system
 * service lazily on first use. Each query that needs the manager instance goes through the
 * nullable activityManager property. When it is null, the Elvis operator returns false, an empty
 * list or an empty array instead. The test-harness and monkey checks call static ActivityManager
 * methods, so they never touch the service.
 */
package com.evrezo.runtime

import android.app.ActivityManager
import android.content.Context
import android.os.Debug
import com.tm.runtime.device.ActivityManagerAccess

class ActivityInfoProvider(private val context: Context): ActivityManagerAccess {

    //<editor-fold desc="Provide activity manager instance">
    private val activityManagerLazy: Lazy<ActivityManager?> = lazy {
        // Runs once, on the first read of activityManager. Kotlin's default synchronized lazy mode
        // makes concurrent first reads share one instance.
        context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
    }

    private val activityManager: ActivityManager?
        get() {
            return activityManagerLazy.value
        }
    //</editor-fold>

    //<editor-fold desc="[ActivityManagerAccess]">
    override val isLowRamDevice: Boolean
        get() = activityManager?.isLowRamDevice ?: false

    /**
     * Static call, so it works before or without the service lookup.
     */
    override val isTestHarness: Boolean
        get() = ActivityManager.isRunningInTestHarness()

    override val isMonkey: Boolean
        get() = ActivityManager.isUserAMonkey()

    override fun getRunningServices(maxNum: Int): List<ActivityManager.RunningServiceInfo> =
            activityManager?.getRunningServices(maxNum) ?: emptyList()

    /**
     * Each Debug.MemoryInfo in the result corresponds to a pid in processIds.
     */
    override fun getProcessMemoryInfo(processIds: IntArray): Array<out Debug.MemoryInfo> =
            activityManager?.getProcessMemoryInfo(processIds) ?: emptyArray()

    override fun getRunningAppProcesses(): List<ActivityManager.RunningAppProcessInfo> =
            activityManager?.runningAppProcesses ?: emptyList()

    override fun getRecentTasks(maxNum: Int, flags: Int): List<ActivityManager.RecentTaskInfo> =
            activityManager?.getRecentTasks(maxNum, flags) ?: emptyList()

    //</editor-fold>
}
