/*
 * Copies the edited text into the fourth text slot of the fragment's view model UiState through
 * copyWith, passing null for the other slots. A compare-and-set loop rereads the state and retries
 * until its swap succeeds.
 */
package lanmetec.duapp.splash.views.ramadan.wishes

import android.text.Editable
import android.text.TextWatcher
import common.WishesViewModel

class FourthStateFieldWatcher(private val fragment: RamadanWishesFragment) : TextWatcher {

    override fun beforeTextChanged(charSequence: CharSequence?, i: Int, i2: Int, i3: Int) {
    }

    override fun onTextChanged(charSequence: CharSequence?, i: Int, i2: Int, i3: Int) {
    }

    override fun afterTextChanged(editable: Editable?) {
        val viewModel = fragment.viewModel
        // A null Editable becomes the text "null" through Kotlin's nullable toString rather than
        // throwing.
        val valueOf = editable.toString()
        val uiState = viewModel.uiState
        while (true) {
            val current = uiState.value
            if (uiState.compareAndSet(current, WishesViewModel.UiState.copyWith(current as WishesViewModel.UiState, null, null, null, valueOf, null, null, 55))) {
                return
            }
        }
    }
}
