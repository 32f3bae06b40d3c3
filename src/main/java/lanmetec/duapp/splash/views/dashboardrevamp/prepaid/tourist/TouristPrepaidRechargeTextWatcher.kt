/*
 * Rechecks the recharge input after every edit by passing the text and the view model's contract
 * type to the fragment's alert-dialog logic. The before and during callbacks do nothing.
 */
package lanmetec.duapp.splash.views.dashboardrevamp.prepaid.tourist

import android.text.Editable
import android.text.TextWatcher

class TouristPrepaidRechargeTextWatcher(private val fragment: TouristPrepaidRechargeFragment) :
    TextWatcher {
    override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(editable: Editable) {
        val contractType = fragment.viewModelOf.contractType
        fragment.showAlertDialog(editable, contractType)
    }
}
