/*
 * Returns the hosting activity's default ViewModelProvider.Factory on each call, so
 * activity-scoped view models use the activity's factory. The fragment must be attached.
 */
package lanmetec.duapp.splash.views.payment.card

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityViewModelFactoryGetter(val fragment: Fragment) : Function0<ViewModelProvider.Factory> {
    override fun invoke() : ViewModelProvider.Factory{
        return fragment.requireActivity().defaultViewModelProviderFactory
    }


}
