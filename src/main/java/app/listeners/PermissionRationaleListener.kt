package app.listeners

/**
 * Told which button of the permission rationale dialog was pressed.
 */
interface PermissionRationaleListener {
    fun onPositiveClick()
    fun onNegativeClick()
}
