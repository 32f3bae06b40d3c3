package lanmetec.duapp.splash.views.notification.manage

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.base2.BaseFragment2
import app.databinding.RecyclerListBinding3
import app.notification.adapter.SwitchListAdapter
import app.util2.ViewModelFactory
import consent.ConsentView
import consent.MarketingConsentPresenter
import lanmetec.duapp.datamodels.models.ErrorInfo
import lanmetec.duapp.datamodels.models.customer.CustomerAccount
import lanmetec.duapp.splash.R

class ManageNotificationFragment : BaseFragment2(), ConsentView {
    private lateinit var mViewModel: MarketingConsentPresenter
    private lateinit var mBinding: RecyclerListBinding3
    private var adapter: SwitchListAdapter? = null

    override fun getLayoutId(): Int = R.layout.fragment_manage_notification

    override fun getBindingVariableId(): Int = 0

    companion object {
        @JvmStatic
        fun newInstance(bundle: Bundle?): ManageNotificationFragment {
            val fragment = ManageNotificationFragment()
            // A null bundle leaves arguments null, so createViewModel sets no journey parameters.
            fragment.arguments = bundle
            return fragment
        }
    }

    /**
     * Configures the RecyclerView with a LinearLayoutManager and its adapter.
     */
    fun setupRecyclerView() {
        adapter = SwitchListAdapter(
            // Re-evaluate the save button whenever a switch changes
            switchCallback = { updateSaveButtonState() }
        )
        mBinding.list.layoutManager = LinearLayoutManager(context)
        mBinding.list.adapter = adapter
    }

    /**
     * Sets up observers for the LiveData from the ViewModel.
     */
    fun setupObservers() {
        viewModelObserve()

        mBinding.actionButton.setOnClickListener { view -> onSaveClick(view) }
    }

    private fun viewModelObserve() {
        // This is tied to the view lifecycle, so updates stop once the fragment's view is
        // destroyed.
        mViewModel.consentListLiveData.observe(viewLifecycleOwner) { items ->
            resetProgress(null)
            adapter?.updateItems(items)
        }
    }

    /**
     * Handles the save button click event.
     */
    private fun onSaveClick(view: View) {
        // Without an adapter there is nothing to submit, so the click is ignored and the session
        // is not refreshed.
        val currentItems = adapter?.items ?: return

        // Account-level journeys submit profile consent, others submit marketing senders
        if (mViewModel.journeyName == "bundle_account_level_journey") {
            mViewModel.submitProfileConsent(currentItems)
        } else {
            mViewModel.submitMarketingSenders(currentItems)
        }

        refreshSession()
    }

    /**
     * Handles the back button click event.
     */
    private fun onBackClick(view: View) {
        hostActivity?.onBackPressed()
    }

    override fun createViewModel(): MarketingConsentPresenter {
        val factory: ViewModelFactory = component
        mViewModel = ViewModelProvider(viewModelStore, factory).get(MarketingConsentPresenter::class.java)

        // Set up ViewModel parameters from arguments.
        arguments?.let {
            // Missing keys fall back to the Bundle defaults: null journey name and contract, and
            // contract type 0.
            mViewModel.journeyName = it.getString("bundle_journey")
            mViewModel.contract = it.getParcelable("bundle_contract")
            mViewModel.journeyType = it.getInt("bundle_contract_type")
        }
        // The view is attached only after the journey parameters are set.
        mViewModel.setView(this)
        return mViewModel
    }

    fun bindHeader() {
        // Set up header listeners and text.
        mBinding.loader.backButton.setOnClickListener { view -> onBackClick(view) }
        mBinding.loader.titleText.visibility = View.VISIBLE
        mBinding.loader.subtitleText.visibility = View.VISIBLE

        // Set subtitle based on journey type
        if (mViewModel.journeyName == "bundle_account_level_journey") {
            mBinding.loader.titleText.text = getString(R.string.manage_promotion)
            // Without a selected account or customer code, the subtitle is formatted with an empty
            // string.
            val customerCode = mViewModel.customerAccount?.customerCode ?: ""

            mBinding.loader.subtitleText.text = getString(R.string.account, customerCode)
        } else {
            mBinding.loader.titleText.text = getString(R.string.manage_promotion)
            // The same empty-string fallback applies when no contract or MSISDN is set.
            val msisdn = mViewModel.contract?.msisdn ?: ""
            mBinding.loader.subtitleText.text = getString(R.string.order_summary_title_mobile, msisdn)
        }
    }

    // --- ConsentView Implementation ---

    override fun onResultIgnored(
        statusCode: String?, errorMessage: String?, remoteApiName: String
    ) {
        resetProgress(null)
        val errorInfo = ErrorInfo(ErrorInfo.TYPE_ERR)
        errorInfo.code = statusCode
        errorInfo.message = errorMessage
        errorInfo.apiEndPoint = remoteApiName
        showError2(errorInfo)
    }

    /**
     * Enables the save button only when some switch differs from its default value.
     */
    private fun updateSaveButtonState() {
        // Check if any single item has a defValue that is different from the newValue
        val hasChanges = adapter?.items?.any { it.defValue != it.newValue } ?: false

        // Enable the button if there are changes, disable if there are none
        mBinding.actionButton.isEnabled = hasChanges
    }

    override fun onConsentRequired() {
        resetProgress(null)
        val errorInfo = ErrorInfo(ErrorInfo.TYPE_ERR).apply {
            message = getString(R.string.notification_pref_error_msg)
            action = getString(R.string.notification_go_to_setting)
            code = "-123"
            isHideFeedBackButton = true
        }
        showError2(errorInfo)
    }

    override fun onSuccess() {
        resetProgress(null)
        val infoObj = ErrorInfo(ErrorInfo.TYPE_INFO)
        infoObj.title = getString(R.string.notification_pref_success_msg)
        infoObj.action = getString(R.string.key332)
        infoObj.message = " "
        showInfo(infoObj)
    }

    // --- Lifecycle & Setup ---

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mBinding = getBinding() as RecyclerListBinding3
        // Listeners and the consent observer are attached before fetchAccounts runs, so its
        // results reach this view.
        setupObservers()
        mBinding.titleText.text = getString(R.string.manage_notification_header)
        // Only account-level journeys set and show the sub-header.
        if (mViewModel.journeyName == "bundle_account_level_journey") {
            mBinding.subtitleText.text = getString(R.string.manage_notification_sub_header)
            mBinding.subtitleText.visibility = View.VISIBLE
        }

        mViewModel.fetchAccounts()
    }

    /**
     * Called when a customer account is selected; updates the ViewModel and UI state.
     */
    override fun onAccountSelected2(currentCustomerAccount: CustomerAccount) {
        super.onAccountSelected2(currentCustomerAccount)

        // Update ViewModel with new customer data
        mViewModel.customerAccount = currentCustomerAccount
        // A new adapter is created on every account selection, which discards earlier switch
        // states. Until the first selection the adapter is null, so consent items reaching the
        // observer are dropped.
        setupRecyclerView()
        bindHeader()

        // The user id is read from the session before clearSession runs.
        mViewModel.fetchCustomerInfo(repository.getCurrentUserId())
        clearSession()
    }
}
