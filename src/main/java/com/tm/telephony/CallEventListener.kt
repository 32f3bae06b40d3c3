/*
 * Callback contract for signal-strength and cell-location updates, each tagged with a radio tech.
 */
package com.tm.telephony

import com.tm.cell.CellLocation2
import com.tm.cell.signal.SignalStrength2

interface CallEventListener {

    fun onDataEvent(s: SignalStrength2, radioTech: Int)
    fun onCellEvent(c: CellLocation2, radioTech: Int)

}
