/*
 * One callback that takes a CharityListItem, passed to each charity row.
 */
package app.listadapters

import app.offers2.CharityListItem

interface OnItemClickListener {
    fun onItemSelected(item : CharityListItem )
}
