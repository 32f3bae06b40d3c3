/*
 * Supplies the host activity's ViewModelStore, so view models created through it are shared with
 * that activity. It throws if the fragment is not attached.
 */
package lanmetec.duapp.splash.views.payment.walletwebview.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

class ViewModelStoreProducer(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
