/*
 * Notifies the given fragment through its static onAddressFieldChanged each time the watched text
 * changes, whatever the new content is; the before and after hooks stay empty.
 */
package lanmetec.duapp.splash.views.homeplanupgrade.fragment

import android.text.Editable
import android.text.TextWatcher

class OnNegativeAddressFieldWatcher(private val fragment: UpgradeHomeAddressFragment) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        UpgradeHomeAddressFragment.onAddressFieldChanged(fragment)
    }

    override fun afterTextChanged(s: Editable?) {}
}
