/*
 * Fragment that inflates the unknown contract layout and binds it to an UnknownContractViewModel
 * obtained through the hosting activity. getViewModel fills the lateinit view model field and
 * onViewCreated fills the binding field. Reading either field before those calls throws.
 */
package lanmetec.duapp.splash.views.dashboardrevamp

import android.os.Bundle
import android.view.View

import app.base2.BaseViewModel
import device.LogTags
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import device.UnknownContractBinding
import device.UnknownContractViewModel

import lanmetec.duapp.datamodels.datautils.DuLogs
import lanmetec.duapp.splash.R
import lanmetec.duapp.splash.views.base.BaseFragment

class DashboardUnknownContractFragment : BaseFragment() {

    private lateinit var unknownContractViewModel: UnknownContractViewModel
    private lateinit var unknownContractBinding: UnknownContractBinding

    // Data binding variable id of the view model
    override fun getBindingVariable(): Int = 21

    override fun getLayoutId(): Int = R.layout.dashboard_unknown_contract_view

    override fun getViewModel(): BaseViewModel<*> {
        // Uses the hosting activity as the store owner, and the cast throws ClassCastException if
        // that activity does not implement ViewModelStoreOwner.
        unknownContractViewModel = ViewModelProvider(requireActivity() as ViewModelStoreOwner, viewModelFactory).get(UnknownContractViewModel::class.java)
        return unknownContractViewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The unchecked cast throws ClassCastException if viewDataBinding holds a different
        // binding type.
        unknownContractBinding = viewDataBinding as UnknownContractBinding
        DuLogs.v(LogTags.tagFor(this), "Show home fixed contract details")
    }

    companion object {
        fun newInstance() = DashboardUnknownContractFragment()
    }
}
