/*
 * Single callback that receives the new enabled state after a toggle.
 */
package notify

interface NotificationToggleListener {
    fun onToggle(isEnabled: Boolean)
}
