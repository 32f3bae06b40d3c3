/*
 * Callback that receives converted physical channel configs together with a radio type value.
 */
package com.tm.telephony

import com.tm.cell2.PhysicalChannelConfigInfo

fun interface PhysicalChannelListener {
    fun onChannelConfigsChanged(configs: List<PhysicalChannelConfigInfo>, type: Int)
}
