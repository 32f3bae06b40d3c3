/*
 * Notifies an owner whenever the set of chosen appointment slots changes.
 */
package app.ixnotec.slots2

interface AppointmentSlotListener {
    fun onSelectionChanged()
}
