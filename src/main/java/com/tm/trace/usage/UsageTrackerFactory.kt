/*
 * Chooses the usage tracker implementation by SDK level. Android N (API 24) and later get
 * UsageTrackerApi24 with the application context, and older versions get UsageTrackerLegacy.
 */
package com.tm.trace.usage

import android.os.Build
import com.tm.monitoring.ErrorReporter
import com.evrezo.runtime.DeviceRuntime
import kotlin.jvm.JvmStatic

object UsageTrackerFactory {
    @JvmStatic
    fun create(): UsageTracker {
        return if (DeviceRuntime.getSdkVersion() >= Build.VERSION_CODES.N) {
            UsageTrackerApi24(ErrorReporter.getContext())
        } else {
            UsageTrackerLegacy()
        }
    }
}
