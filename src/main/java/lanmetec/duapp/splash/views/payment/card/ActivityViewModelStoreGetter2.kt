/*
 * Returns the hosting activity's ViewModelStore when invoked, so view models are scoped to the
 * activity. It throws if the fragment is detached.
 */
package lanmetec.duapp.splash.views.payment.card

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ActivityViewModelStoreGetter2(val fragment: Fragment) : Function0<ViewModelStore> {
    override fun invoke() : ViewModelStore{
        return fragment.requireActivity().viewModelStore
    }


}
