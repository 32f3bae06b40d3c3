/*
 * Callback that receives a converted SignalStrength2 reading together with a radio type value.
 */
package com.tm.telephony

import com.tm.cell.signal.SignalStrength2

fun interface SignalStrengthListener {
    fun onSignalStrengthChanged(signalStrength: SignalStrength2, radioType: Int)
}
