/*
 * Turns text changes on an address field into a call to the fragment's onAddressFieldChanged.
 */
package lanmetec.duapp.splash.views.homeplanupgrade.fragment

import android.text.Editable
import android.text.TextWatcher

class ShowAddressFieldWatcher(private val fragment: UpgradeHomeAddressFragment) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // The fragment passed in at construction is the one notified; the CharSequence is unused.
        UpgradeHomeAddressFragment.onAddressFieldChanged(fragment)
    }

    override fun afterTextChanged(s: Editable?) {}
}
