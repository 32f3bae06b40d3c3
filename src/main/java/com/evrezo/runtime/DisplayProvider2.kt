package com.evrezo.runtime

import android.content.Context
import android.view.Display
import android.view.WindowManager
import com.tm.runtime.device.DisplayProvider

/**
 * Default system backed display provider.
 */
public class DisplayProvider2(private val context: Context) : DisplayProvider {

    /**
     * Lazily resolved window manager reference.
     *
     * This delays service lookup until display access is required.
     */
    private val windowManagerLazy = lazy {
        // Runs once, on the first display read. Kotlin's default lazy is synchronized, so
        // concurrent first reads share a single service lookup.
        context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
    }

    /**
     * Window manager instance used for display access.
     */
    private val windowManager: WindowManager? by windowManagerLazy

    /**
     * Returns the default display instance when available.
     *
     * @return Default display instance or null if unavailable
     */
    override val display: Display?
        get() = windowManager?.defaultDisplay
}
