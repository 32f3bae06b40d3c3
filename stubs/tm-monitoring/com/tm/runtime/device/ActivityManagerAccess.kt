/* Stand-in for the not-served com.tm network-monitoring SDK: the ActivityManager queries the monitoring reads
 * (device class, test runs, running services, processes and recent tasks). */
package com.tm.runtime.device

import android.app.ActivityManager
import android.os.Debug

interface ActivityManagerAccess {
    val isLowRamDevice: Boolean
    val isTestHarness: Boolean
    val isMonkey: Boolean

    fun getRunningServices(maxNum: Int): List<ActivityManager.RunningServiceInfo>

    fun getProcessMemoryInfo(processIds: IntArray): Array<out Debug.MemoryInfo>

    fun getRunningAppProcesses(): List<ActivityManager.RunningAppProcessInfo>

    fun getRecentTasks(maxNum: Int, flags: Int): List<ActivityManager.RecentTaskInfo>
}
