/*
 * Adds the data-activity event to the inherited listen mask on start and removes it on stop. Each
 * reported direction goes to every listener with the current radio type.
 */
package com.tm.telephony

import android.telephony.PhoneStateListener
import com.tm.runtime.device.TelephonyInfo

/**
 * Reports mobile data activity events to registered listeners.
 */
@Suppress("DEPRECATION")
class DataActivityReporter
internal constructor(telephonyManager: TelephonyInfo) :
    TelephonyStateListener<DataActivityListener>(telephonyManager) {

    override fun onDataActivity2(direction: Int) {
        // The base handler runs before the listeners are notified.
        super.onDataActivity2(direction)

        dispatchDataActivity(direction)
    }

    override fun onStart() {
        addEvent(PhoneStateListener.LISTEN_DATA_ACTIVITY)
    }

    override fun onStop() {
        removeEvent(PhoneStateListener.LISTEN_DATA_ACTIVITY)
    }

    private fun dispatchDataActivity(direction: Int) {
        for (listener in listeners) {
            listener.onDataActivity(direction, telephonyManager.getRadioType())
        }
    }
}
