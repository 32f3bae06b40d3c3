/*
 * Hosts a subscription deactivation flow and acts as the DeactivationView for
 * DeactivationViewModel. onCreate gets the view model, registers itself as its view, passes in the
 * Contract from the intent extras and shows ServicesListFragment as the root screen. After that
 * the view model drives the screen through callbacks. A confirmation pushes SendSmsFragment, and a
 * generic error opens ErrorActivity. The account, customer, ignored-result and logout callbacks
 * only log, and the last two also hide loading.
 */
package lanmetec.duapp.splash.views.recharge.deactivate_subcription

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import app.databinding.DeactivateServiceBinding
import app.vas.deactivation.DeactivationView
import app.vas.deactivation.DeactivationViewModel
import deactivation.ui.SendSmsFragment
import deactivation.ui.ServicesListFragment
import lanmetec.duapp.datamodels.datautils.DuLogs
import lanmetec.duapp.datamodels.models.ErrorInfo
import lanmetec.duapp.datamodels.models.customer.Contract
import lanmetec.duapp.datamodels.models.customer.Customer
import lanmetec.duapp.datamodels.models.customer.CustomerAccount
import lanmetec.duapp.splash.R
import lanmetec.duapp.splash.views.base.BaseActivity
import lanmetec.duapp.splash.views.errororinfo.ErrorActivity
import app.vas.ManageVasFragment

class DeactivateSubscriptionActivity : BaseActivity(), DeactivationView{

    private lateinit var viewModel: DeactivationViewModel;

    private lateinit var binding: DeactivateServiceBinding

    override fun onAccountSelected2(currentCustomerAccount: CustomerAccount?) {
        DuLogs.v(TAG, "onLoadCustomerAccount() called with: currentCustomerAccount = $currentCustomerAccount")

    }

    override fun setCustomer(customer : Customer?) {
        DuLogs.v(TAG, "onLoadMainCustomer() called with: customer = " + customer)
    }

    override fun onResultIgnored(code: String?, message: String?, apiEndPoint: String?) {
        hideLoading(null)
        DuLogs.v(TAG, "showError() called with: code = $code, message = $message")

    }

    override fun forceLogout(auth: Boolean) {
        hideLoading(null)
        DuLogs.v(TAG, "gotoLogin() called with: auth = $auth")

    }

    override fun showGenericError() {
        hideLoading(null)
        DuLogs.v(TAG, "showGeneralError() called")
        // The message is the localized generic text, and the error code is sent as a separate
        // extra beside the whole info object.
        val info = ErrorInfo(ErrorInfo.TYPE_ERR)
        info.message = getString(R.string.key331)
        val intent = Intent(this, ErrorActivity::class.java)
        intent.putExtra(ErrorActivity.ERROR_CODE_KEY, info.code)
        intent.putExtra(ErrorActivity.INFO_DATA_KEY, info)
        // With no-history set, the error screen is dropped from the task once the user leaves it.
        intent.flags = (intent.flags or Intent.FLAG_ACTIVITY_NO_HISTORY)
        startActivityForResult(intent, ErrorActivity.REQUEST_CODE)
    }

    override fun onDeactivateConfirmed() {
        // The SMS step is added over the services list with the same add-to-stack flag as other
        // pushed screens.
        addFragment(SendSmsFragment(), true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DeactivateServiceBinding.inflate(layoutInflater)

        // Scoping to this activity's store keeps the same view model across configuration changes.
        viewModel = ViewModelProvider(viewModelStore,viewModelFactory).get(DeactivationViewModel::class.java);
        viewModel.setView(this)

        // The contract is null when there are no extras or no entry under the shared key.
        viewModel.contract = intent.extras?.getParcelable<Contract>(ManageVasFragment.contractDataKey)

        setContentView(binding.root)

        // The root fragment is set only after the content view is in place.
        setRootFragment(ServicesListFragment())

    }

    companion object {
        val TAG = DeactivateSubscriptionActivity::class.java.simpleName
    }
}
