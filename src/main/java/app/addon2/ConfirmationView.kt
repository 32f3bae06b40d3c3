/*
 * Adds onDataReady to FragmentCallbacks; the confirmation fragment handles it by passing an
 * unsubscribe message on.
 */
package app.addon2

import app.base2.FragmentCallbacks

interface ConfirmationView : FragmentCallbacks {
    fun onDataReady()
}
