/*
 * Callback pair for the app moving to foreground or background.
 */
package com.tm.telephony

interface LifecycleListener {

    fun onForeground()
    fun onBackground()
}
