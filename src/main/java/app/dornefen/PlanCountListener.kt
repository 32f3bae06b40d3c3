/*
 * Callback for a fragment host that receives an updated count, which may be null.
 */
package app.dornefen

import app.base2.FragmentCallbacks

interface PlanCountListener: FragmentCallbacks {
    fun onCountChanged(count: Int?)
}
