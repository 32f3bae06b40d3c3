/*
 * Provides CreationExtras for view model creation, preferring the caller's producer.
 */
package lanmetec.duapp.splash.views.payment.walletwebview.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class CreationExtrasProducer(private val extrasProducer: (() -> CreationExtras)?, private val fragment: Fragment) : () -> CreationExtras {
    override fun invoke(): CreationExtras {
        // With a null producer, or one returning null, this falls back to the activity's default
        // extras.
        return extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras
    }
}
