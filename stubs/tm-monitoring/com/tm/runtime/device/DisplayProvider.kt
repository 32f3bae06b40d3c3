/* Stand-in for the not-served com.tm network-monitoring SDK: gives the display the monitoring reads, or null
 * when there is none. */
package com.tm.runtime.device

import android.view.Display

interface DisplayProvider {
    val display: Display?
}
