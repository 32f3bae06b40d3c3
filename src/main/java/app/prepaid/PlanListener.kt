/*
 * Declares two callbacks, a primary and a secondary action, for plan UI.
 */
package app.prepaid

interface PlanListener {
    fun onPrimaryAction()
    fun onSecondaryAction()
}
