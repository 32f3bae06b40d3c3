/*
 * Receives the deactivation adapter's empty-list and filter-complete events, and item selections.
 */
package app.deactivation

import app.offers2.VasDeactivationCodeItem

interface AdapterCallback {

    fun onEmptyList()

    fun onItemSelected(item: VasDeactivationCodeItem)


    fun onFilterComplete()
}
