/*
 * Extends FragmentCallbacks with a single onDismissed notification.
 */
package app.icp

import app.base2.FragmentCallbacks

interface IcpActionListener : FragmentCallbacks {
    fun onDismissed()
}
