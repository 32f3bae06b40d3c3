/*
 * Pushes each state emitted by the fragment's view model into its adapter as the dialog, then
 * redraws every item with a form-update payload.
 */
package lanmetec.duapp.splash.views.ramadan.wishes

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

internal suspend fun observeWishes(fragment: RamadanWishesFragment) {
    // Collection is cancelled when the fragment drops below STARTED and restarts when it returns.
    fragment.lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
        fragment.viewModel.states.collect { alertDialog ->
            fragment.adapter?.also {
                it.alertDialog = alertDialog
                it.notifyItemRangeChanged(
                    0,
                    it.items.size,
                    "PAYLOAD_FORM_UPDATE"
                )
            }
        }
    }
}
