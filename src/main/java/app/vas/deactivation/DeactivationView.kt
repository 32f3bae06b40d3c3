/*
 * Fragment callbacks plus a hook for a confirmed deactivation.
 */
package app.vas.deactivation

import app.base2.FragmentCallbacks

interface DeactivationView: FragmentCallbacks {
    fun onDeactivateConfirmed()
}
