/*
 * Shows the other-reason layout only while the spinner's selection matches the localized "other"
 * string, and hides it for every other item.
 */
package lanmetec.duapp.splash.views.homeplanupgrade.fragment

import android.view.View
import android.widget.AdapterView
import lanmetec.duapp.splash.R

class OtherReasonSelectionListener internal constructor(private val fragment: UpgradeHomeAddressFragment) : AdapterView.OnItemSelectedListener {
    override fun onItemSelected(parent: AdapterView<*>, selectedView: View, position: Int, id: Long) {
        // The item's toString is compared ignoring case, so an entry reading OTHER or other both
        // reveal the layout.
        val selectedItem = parent.getItemAtPosition(position).toString()

        if (selectedItem.equals(fragment.getString(R.string.other), ignoreCase = true)) {
            // Show the other-reason layout when "Other" is selected
            fragment.binding.otherReasonLayout.visibility = View.VISIBLE
        } else {
            // Hide it for any other item
            fragment.binding.otherReasonLayout.visibility = View.GONE
        }
    }

    /**
     * Clearing the selection leaves the layout's visibility as it was.
     */
    override fun onNothingSelected(parent: AdapterView<*>?) {}
}
