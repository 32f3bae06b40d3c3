/*
 * Forwards every text edit of an address input to the fragment's static onAddressFieldChanged,
 * ignoring what changed; the before and after hooks do nothing.
 */
package lanmetec.duapp.splash.views.homeplanupgrade.fragment

import android.text.Editable
import android.text.TextWatcher

class AddressFieldWatcher(private val fragment: UpgradeHomeAddressFragment) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        UpgradeHomeAddressFragment.onAddressFieldChanged(fragment)
    }

    override fun afterTextChanged(s: Editable?) {}
}
