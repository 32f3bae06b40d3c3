/*
 * Looks up Display objects by id through a lazily fetched DisplayManager, yielding null when no
 * display matches.
 */
package com.evrezo.runtime

import android.content.Context
import android.hardware.display.DisplayManager
import android.view.Display
import com.tm.runtime.device.DisplayDataSource

class DisplayProvider(private val context: Context) : DisplayDataSource {
    /**
     * Obtained once, on the first getDisplay call.
     */
    private val displayManager: DisplayManager? by lazy {
        context.getSystemService(Context.DISPLAY_SERVICE) as DisplayManager
    }
    override fun getDisplay(displayId: Int): Display? {
        return displayManager?.getDisplay(displayId)
    }
}
