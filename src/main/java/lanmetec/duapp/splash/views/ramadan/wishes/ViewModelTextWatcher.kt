/*
 * Forwards each finished edit to the fragment's view model by calling updateText with the edited
 * text; the before-change and on-change callbacks do nothing.
 */
package lanmetec.duapp.splash.views.ramadan.wishes

import android.text.Editable
import android.text.TextWatcher

class ViewModelTextWatcher(private val fragment: RamadanWishesFragment) : TextWatcher {

    override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i2: Int, i3: Int) {
    }

    override fun onTextChanged(charSequence: CharSequence?, i: Int, i2: Int, i3: Int) {
    }

    override fun afterTextChanged(editable: Editable?) {
        val viewModel = fragment.viewModel
        viewModel.updateText(editable.toString())
    }
}
