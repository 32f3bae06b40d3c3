/*
 * Text watcher that, like the other address watchers, reports each edit of an address field to the
 * fragment and discards the details of the edit.
 */
package lanmetec.duapp.splash.views.homeplanupgrade.fragment

import android.text.Editable
import android.text.TextWatcher

class AddressFieldLambdaWatcher(private val fragment: UpgradeHomeAddressFragment) : TextWatcher {

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        UpgradeHomeAddressFragment.onAddressFieldChanged(fragment)
    }

    override fun afterTextChanged(s: Editable?) {}
}
