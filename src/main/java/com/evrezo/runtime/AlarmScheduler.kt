/*
 * Schedules wake-up alarms through AlarmManager, picking the most precise scheduling call the
 * device's API level allows. The manager is obtained lazily on first access. scheduleAlarm first
 * cancels the given intent, then tries an exact call. It drops back to a plain inexact set when
 * the API level is below 19 or the exact call throws. cancelAlarm and setAlarm pass straight
 * through to the manager.
 */
package com.evrezo.runtime

import android.annotation.SuppressLint
import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import com.tm.location.Clock
import com.tm.runtime.device.AlarmManagerAccess

/**
 * Handles alarms
 */
class AlarmScheduler(private val context: Context): AlarmManagerAccess {

    //<editor-fold desc="Provide alarm manager instance">
    private val alarmManagerLazy: Lazy<AlarmManager?> = lazy {
        context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
    }

    private val alarmManager: AlarmManager?
        get() {
            return alarmManagerLazy.value
        }
    //</editor-fold>

    //<editor-fold desc="Scheduling alarms">
    /**
     * **Not** threadsafe. Caller needs to ensure that this
     * instance calls it in only one thread.
     */
    override fun scheduleAlarm(intent: PendingIntent?, delay: Long) {
        if (intent != null) {
            // Removes any alarm already registered for this intent, so only the newly computed
            // trigger time remains.
            alarmManager?.cancel(intent)
        }

        var handlingOS = true

        try {
            // For example, API 21 uses setExact, API 30 uses setExactAndAllowWhileIdle, and API 18
            // leaves handlingOS false.
            when (DeviceRuntime.getAPILevel()) {
                in 19..22 -> setExactAlarm(intent, delay)
                in 23..Int.MAX_VALUE -> setExactAllowWhileIdle(intent, delay)
                else -> handlingOS = false
            }
        } catch (e: Exception) {
            // Any failure in the exact calls leads to the inexact set below, so an alarm is still
            // requested.
            handlingOS = false
        }

        if (!handlingOS) {
            // Trigger time is Clock.now() + delay, so a delay of 60000 requests firing one minute
            // after that reading.
            alarmManager?.set(AlarmManager.RTC_WAKEUP, Clock.now() + delay, intent)
        }
    }

    /**
     * Lint is suppressed because this is only reached from the API 19 to 22 branch above.
     */
    @SuppressLint("NewApi")
    private fun setExactAlarm(intent: PendingIntent?, delay: Long) {
        alarmManager?.setExact(AlarmManager.RTC_WAKEUP, Clock.now() + delay, intent)
    }

    @SuppressLint("NewApi")
    private fun setExactAllowWhileIdle(intent: PendingIntent?, delay: Long) {
        alarmManager?.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, Clock.now() + delay, intent)
    }
    //</editor-fold>

    //<editor-fold desc="[AlarmManagerAccess]">
    override fun cancelAlarm(pendingIntent: PendingIntent) {
        alarmManager?.cancel(pendingIntent)
    }

    override fun setAlarm(type: Int, triggerAtMilis: Long, pendingIntent: PendingIntent) {
        alarmManager?.set(type, triggerAtMilis, pendingIntent)
    }

    //</editor-fold>
}
