/*
 * Supplies the host activity's default ViewModelProvider factory. requireActivity throws when the
 * fragment is detached.
 */
package lanmetec.duapp.splash.views.payment.walletwebview.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ViewModelFactoryProducer(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return fragment.requireActivity().defaultViewModelProviderFactory
    }
}
