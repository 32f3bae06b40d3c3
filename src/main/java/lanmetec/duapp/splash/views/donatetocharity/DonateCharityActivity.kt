/*
 * Runs the charity donation flow inside a navigation host fragment and receives CharityViewModel's
 * callbacks as its CharityListener. Item clicks navigate by resource id within that host. Errors
 * hide loading and open ErrorActivity, and an OK return from the generic error screen finishes
 * this activity. A destination listener sets the donation title and is attached only between
 * onResume and onPause. The customer, account and logout callbacks only log, and logout also hides
 * loading.
 */
package lanmetec.duapp.splash.views.donatetocharity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import app.charity.CharityListener
import app.charity.CharityViewModel
import app.databinding.DonateCharityBinding
import lanmetec.duapp.datamodels.datautils.DuLogs
import lanmetec.duapp.datamodels.models.ErrorInfo
import lanmetec.duapp.datamodels.models.customer.Customer
import lanmetec.duapp.datamodels.models.customer.CustomerAccount
import lanmetec.duapp.splash.R
import lanmetec.duapp.splash.views.base.BaseActivity
import lanmetec.duapp.splash.views.errororinfo.ErrorActivity

class DonateCharityActivity: BaseActivity(), CharityListener {

    private lateinit var viewModel: CharityViewModel
    private lateinit var binding: DonateCharityBinding
    private lateinit var opNavHostFragment: NavHostFragment
    private lateinit var opController: NavController

    companion object {
        /**
         * The tag is taken from the view model's class name, not from this activity's.
         */
        val TAG = CharityViewModel::class.java.simpleName
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DonateCharityBinding.inflate(layoutInflater)
        val factory = viewModelFactory
        viewModel = ViewModelProvider(this, factory).get(CharityViewModel::class.java)
        // Passes this activity, which implements CharityListener, to the view model as the target
        // of its callbacks.
        viewModel.setView(this)
        //Set NavigationController
        opNavHostFragment =
            supportFragmentManager.findFragmentById(R.id.fragmentNavHost) as NavHostFragment
        opController = opNavHostFragment.navController
        setContentView(binding.root)
        setupBackButton()
    }

    private fun setupBackButton() {
        // The top-bar back button follows the same path as system back.
        binding.topBar.backButton.setOnClickListener { onBackPressed() }
    }

    override fun setCustomer(customer: Customer?) {
        DuLogs.v(TAG, "onLoadMainCustomer() called with: customer = $customer")
    }

    override fun showGenericError() {
        hideLoading(null)
        DuLogs.v(TAG, "showGeneralError() called")
        val errorInfo = ErrorInfo(ErrorInfo.TYPE_ERR)
        // Only the message is set here, so the code sent under ERROR_CODE_KEY is whatever the
        // ErrorInfo constructor left.
        errorInfo.message = getString(R.string.key331)
        val intent = Intent(this, ErrorActivity::class.java)
        intent.putExtra(ErrorActivity.ERROR_CODE_KEY, errorInfo.code)
        intent.putExtra(ErrorActivity.INFO_DATA_KEY, errorInfo)
        // With NO_HISTORY, the error screen is not kept in the back stack once the user leaves it.
        intent.flags = intent.flags or Intent.FLAG_ACTIVITY_NO_HISTORY
        startActivityForResult(intent, ErrorActivity.REQUEST_CODE)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)

        // Only an OK result for ErrorActivity.REQUEST_CODE finishes the donation flow, and every
        // other result is ignored here.
        if (resultCode == Activity.RESULT_OK && requestCode == ErrorActivity.REQUEST_CODE) {
            finish()
        }
    }

    override fun forceLogout(logoutRedirect: Boolean) {
        hideLoading(null)
        DuLogs.v(TAG, "gotoLogin() called with: auth = $logoutRedirect")
    }

    override fun onResultIgnored(
        code: String?,
        message: String?,
        apiEndpoint: String?
    ) {
        hideLoading(null)
        DuLogs.v(TAG, "showError() called with: code = $code, message = $message")
        val errorInfo = ErrorInfo(ErrorInfo.TYPE_ERR)
        // Unlike showGenericError, this error carries the server's message and code and the
        // endpoint that produced them.
        errorInfo.message = message
        errorInfo.code = code
        errorInfo.apiEndPoint = apiEndpoint
        startErrorActivity(errorInfo)
    }

    private val destinationListener =
        NavController.OnDestinationChangedListener { _, destination, _ ->
            showTitle()
        }

    private fun showTitle() {
        binding.topBar.title.visibility = View.VISIBLE
        binding.topBar.title.text = getString(R.string.donate_to_charity_title)
    }

    override fun onItemClick(id: Int) {
        // The id is resolved against the host's navigation graph as an action or a destination,
        // and an unknown id throws.
        Navigation.findNavController(this@DonateCharityActivity, R.id.fragmentNavHost).navigate(id)
    }

    override fun onAccountSelected2(currentCustomerAccount: CustomerAccount?) {
        DuLogs.v(TAG, "onLoadCustomerAccount() called with: currentCustomerAccount = $currentCustomerAccount")
    }

    override fun onPause() {
        super.onPause()
        // Removed here and added again in onResume, so title updates happen only while the
        // activity is in the foreground.
        opController.removeOnDestinationChangedListener(destinationListener)
    }

    override fun onResume() {
        super.onResume()
        // When added, the listener is also called for the current destination, so the title
        // appears on the first resume without any navigation.
        opController.addOnDestinationChangedListener(destinationListener)
    }
}
