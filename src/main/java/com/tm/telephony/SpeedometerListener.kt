/*
 * Called when the first speedometer is added and when the last is removed.
 */
package com.tm.telephony

interface SpeedometerListener {

    fun onActivated()
    fun onDeactivated()
}
