/*
 * Watcher whose only work is to notify the fragment when an address field changes.
 */
package lanmetec.duapp.splash.views.homeplanupgrade.fragment

import android.text.Editable
import android.text.TextWatcher

class PositiveAddressFieldWatcher(private val fragment: UpgradeHomeAddressFragment) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Called for every keystroke or setText, so the fragment's handler runs once per edit.
        UpgradeHomeAddressFragment.onAddressFieldChanged(fragment)
    }

    override fun afterTextChanged(s: Editable?) {}
}
