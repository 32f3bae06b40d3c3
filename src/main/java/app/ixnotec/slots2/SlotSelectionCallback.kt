/*
 * Reports a single time slot being picked or released.
 */
package app.ixnotec.slots2

import lanmetec.duapp.datamodels.models.ixnotec.slots.SelectedSlot

interface SlotSelectionCallback {
    fun onSlotDeselected(slot: SelectedSlot)
    fun onSlotSelected(slot: SelectedSlot)
}
