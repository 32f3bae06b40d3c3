package com.tm.telephony

import android.telephony.TelephonyCallback
import com.tm.runtime.device.TelephonyInfo

/**
 * Registers a [TelephonyCallback.DataActivityListener] to receive mobile data activity events.
 *
 * Only available on API 31+ (Android 12+).
 */
class DataActivityMonitor
    (val telephonyManager: TelephonyInfo) :
    AbstractListenerRegistry<DataActivityListener>() {
    // Built once in init and reused, so onStop unregisters the same object that onStart
    // registered.
    private val dataActivityCallback: DataActivityCallback

    /**
     * Callback that forwards data activity events to the enclosing monitor.
     */
    inner class DataActivityCallback : TelephonyCallback(), TelephonyCallback.DataActivityListener {
        override fun onDataActivity(direction: Int) {
            notifyDataActivity(direction)
        }
    }

    init {
        dataActivityCallback = DataActivityCallback()
    }

    // Called from the callback; each listener also gets the radio type current at that moment.
    fun notifyDataActivity(direction: Int) {
        for (listener in listeners) {
            listener.onDataActivity(direction, telephonyManager.getRadioType())
        }
    }

    // Registration starts delivery; nothing reaches listeners before onStart.
    override fun onStart() {
        telephonyManager.registerCallback(dataActivityCallback)
    }

    override fun onStop() {
        telephonyManager.unregisterCallback(dataActivityCallback)
    }
}
