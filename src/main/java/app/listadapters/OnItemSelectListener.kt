/*
 * One callback that takes an AmountsAvailableItem, passed to each selectable row.
 */
package app.listadapters

import app.offers2.AmountsAvailableItem

interface OnItemSelectListener {
    fun onItemSelected(item : AmountsAvailableItem )
}
