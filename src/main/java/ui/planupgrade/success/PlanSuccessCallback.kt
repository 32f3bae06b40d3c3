/*
 * Single callback carrying an optional message that may be null.
 */
package ui.planupgrade.success

interface PlanSuccessCallback {
    fun onMessage(message: String?)
}
