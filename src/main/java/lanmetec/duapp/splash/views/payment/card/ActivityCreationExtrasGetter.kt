/*
 * Supplies CreationExtras for activity-scoped view models. The caller's producer is used when it
 * exists and returns non-null, and otherwise the activity's defaults are used.
 */
package lanmetec.duapp.splash.views.payment.card

import androidx.fragment.app.Fragment
import androidx.lifecycle.viewmodel.CreationExtras

class ActivityCreationExtrasGetter(val extrasProducer: (() -> CreationExtras?)?, val fragment: Fragment) : Function0<CreationExtras> {
    override fun invoke() : CreationExtras{
        return extrasProducer?.invoke() ?: fragment.requireActivity().defaultViewModelCreationExtras

    }

}
