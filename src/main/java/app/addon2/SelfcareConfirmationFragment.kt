/*
 * Confirmation screen for unsubscribing from an add-on bundle. newInstance stores the bundle in
 * arguments, createViewModel copies it into the AddOnPresenter, and onViewCreated binds the layout
 * and starts loading accounts. Once an account is selected, the views are filled according to the
 * bundle type and the buttons are wired. Submit calls the presenter, and results come back through
 * onDataReady, which forwards a message to the host listener, or through onResultIgnored, which
 * shows an error.
 */
package app.addon2

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.addon.AddOnBundleMapper
import app.analytics.AnalyticsLabels
import app.base2.BaseFragment2
import app.base2.BaseViewModel
import lanmetec.duapp.datamodels.models.ErrorInfo
import lanmetec.duapp.datamodels.models.customer.CustomerAccount
import lanmetec.duapp.datamodels.models.selfcare.BririTraBundle
import lanmetec.duapp.splash.R
import lanmetec.duapp.splash.databinding.SelfcareConfrmationFragmentBinding

class SelfcareConfirmationFragment : BaseFragment2(), ConfirmationView {
    /**
     * Set in onAttach from the host context. onDataReady checks that it is initialized before
     * using it.
     */
    lateinit var listener: SelfcareConfirmationListener
    /**
     * Assigned only in createViewModel; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mViewModel: AddOnPresenter
    /**
     * Assigned in onViewCreated. setupViews, bindBundle and onResultIgnored all read it, so they
     * work only after the view exists.
     */
    lateinit var viewBinding: SelfcareConfrmationFragmentBinding
    override fun getLayoutId() = R.layout.selfcare_confrmation_fragment
    override fun getBindingVariableId() = 0
    override fun getScreenName() = "ICPAddOnUnsubscription"
    override fun createViewModel(): BaseViewModel<*>? {
        mViewModel = ViewModelProvider(viewModelStore, viewModelFactory).get(AddOnPresenter::class.java).also {
            it.view = this@SelfcareConfirmationFragment
        }

        arguments?.let {
            val bundle = it.getParcelable<BririTraBundle>(bundleKey)
            bundle?.let { it1 -> mViewModel.addOnItem = it1 }
        }
        return mViewModel
    }

    fun bindBundle(bundle: BririTraBundle) {
        // Each known type sets the footer and title text and shows the title and container. ICP
        // adds a subtitle, WCP adds a subtitle and a label, and FIVE_G uses its own footer text.
        // Any other type leaves the layout as inflated.
        when (bundle.bundleType) {
            BririTraBundle.BundleType.OTHER -> {
                viewBinding.footerView.text = getString(R.string.key460)
                viewBinding.titleView.text = getString(R.string.unsubs_bundle)
                viewBinding.titleView.visibility = View.VISIBLE
                viewBinding.containerLayout.visibility = View.VISIBLE
                viewBinding.submitButton.text = getString(R.string.key27)
            }
            BririTraBundle.BundleType.ICP -> {
                viewBinding.footerView.text = getString(R.string.key460)
                viewBinding.titleView.text = getString(R.string.icp_unsubs_point_1)
                viewBinding.subtitleView.text = getString(R.string.icp_unsubs_point_2)
                viewBinding.titleView.visibility = View.VISIBLE
                viewBinding.subtitleView.visibility = View.VISIBLE
                viewBinding.containerLayout.visibility = View.VISIBLE
                viewBinding.submitButton.text = getString(R.string.key27)
            }
            BririTraBundle.BundleType.FIVE_G -> {
                viewBinding.footerView.text = getString(R.string.five_g_de_activation_alert_title)
                viewBinding.titleView.text = getString(R.string.five_g_de_activation_alert_sub_title)
                viewBinding.titleView.visibility = View.VISIBLE
                viewBinding.containerLayout.visibility = View.VISIBLE
                viewBinding.submitButton.text = getString(R.string.key27)
            }
            BririTraBundle.BundleType.WCP -> {
                viewBinding.footerView.text = getString(R.string.key460)
                viewBinding.titleView.text = getString(R.string.wcp_unsubs_point_1)
                viewBinding.subtitleView.text = getString(R.string.wcp_unsubs_point_2)
                viewBinding.labelView.text = getString(R.string.wcp_unsubs_point_3)
                viewBinding.titleView.visibility = View.VISIBLE
                viewBinding.subtitleView.visibility = View.VISIBLE
                viewBinding.labelView.visibility = View.VISIBLE
                viewBinding.containerLayout.visibility = View.VISIBLE
                viewBinding.submitButton.text = getString(R.string.key27)
            }
            else -> {}
        }

    }

    fun setupViews() {
        // setOnClickListener replaces any earlier listener, so repeated setupViews calls do not
        // stack handlers.
        viewBinding.submitButton.setOnClickListener {
            onUnsubscribeClicked(it)
        }
        viewBinding.closeButton.setOnClickListener {
            onBackClicked(it)
        }
        bindBundle(mViewModel.addOnItem)
        // Screen views are logged only for OTHER and ICP; FIVE_G and WCP open without this log.
        if(mViewModel.addOnItem.bundleType== BririTraBundle.BundleType.OTHER ||
            mViewModel.addOnItem.bundleType== BririTraBundle.BundleType.ICP) {
            logScreenView("ICPAddOnUnsubscription")
        }
        // Opened with the ICP flag: confirm the unsubscription right away
        if(arguments?.getBoolean("key_icp") == true) {
            runWhenReadyClearingSession()
            // The click goes through the listener wired above, so this must come after the
            // listeners are set. It runs onUnsubscribeClicked with no user tap.
            viewBinding.submitButton.performClick()
        }
    }

    private fun onBackClicked(view: View?) {
        activity?.onBackPressed()
    }

    private fun onUnsubscribeClicked(view: View?) {
        viewBinding.submitButton.setLoading(true)
        mViewModel.submitAddOn()
        // Analytics depend on the type: OTHER sends the manage add-ons label, ICP sends a label
        // built from the contract subtype, and other types send nothing.
        if(mViewModel.addOnItem.bundleType== BririTraBundle.BundleType.OTHER) {
            sendRequest(
                AnalyticsLabels.manageAddOns,
                "Add-On New UnSubscription",
                "Unsubscription Confirm"
            )
        }
        if (mViewModel.addOnItem.bundleType== BririTraBundle.BundleType.ICP) {
            submitRequest(
                "Manage_AddOns_${mapContractSubType(mViewModel.addOnItem.contract.contractSubType?:"")}",
                "Add-On_UnsubConfirmation", "Unsubscription_Confirm")
        }
    }

    /**
     * Only two subtypes are mapped. Anything else, including a null subtype passed in as an empty
     * string, yields empty text, so the label becomes Manage_AddOns_ with no suffix.
     */
    fun mapContractSubType(contractSubtype: String): String {
        return when (contractSubtype) {
            "prepaid" -> "Prepaid"
            "fixlineBroadband" -> "Fixed"
            else -> ""
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that does not implement the listener fails here with a ClassCastException naming
        // the required interface, instead of at first use.
        listener = try {
            context as SelfcareConfirmationListener
        } catch (e: ClassCastException) {
            throw ClassCastException("Activity should implement SelfcareConfirmationListener listener")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The base binding must be this generated type, or the cast throws.
        viewBinding = binding as SelfcareConfrmationFragmentBinding
        viewBinding.setModel(mViewModel)
        viewBinding.lifecycleOwner = this
        viewBinding.executePendingBindings()
        // Account loading starts here; setupViews runs only once onAccountSelected2 delivers an
        // account.
        mViewModel.fetchAccounts()
        runWhenReadyClearingSession()
    }

    override fun onAccountSelected2(currentCustomerAccount: CustomerAccount) {
        super.onAccountSelected2(currentCustomerAccount)
        mViewModel.customerAccount = currentCustomerAccount
        setupViews()
        resetProgress(null)
    }

    override fun onDataReady() {
        resetProgress(null)
        // Guards against a call that arrives before onAttach has set the listener; in that case
        // the result message is dropped.
        if (::listener.isInitialized) {
            listener.onConfirmationResult(
                AddOnBundleMapper.getUnsubscribeMessage(
                    requireContext(),
                    mViewModel.addOnItem
                )
            )
        }
    }

    override fun onResultIgnored(code: String, errorMessage: String?, api: String?) {
        if(mViewModel.addOnItem.bundleType== BririTraBundle.BundleType.ICP) {
            // A null errorMessage is written out as text by the template, giving Error_null here
            // and Error - null for OTHER.
            submitRequest(
                "Manage_AddOns_${mapContractSubType(mViewModel.addOnItem.contract.contractSubType?:"")}",
                "Add-On_UnsubConfirmation", "Error_$errorMessage")
        }
        if (mViewModel.addOnItem.bundleType== BririTraBundle.BundleType.OTHER) {
            sendRequest(
                AnalyticsLabels.manageAddOns,
                "Add-On New UnSubscription",
                "Error - $errorMessage"
            )
        }
        viewBinding.submitButton.setLoading(false)
        val errorInfo = ErrorInfo(ErrorInfo.TYPE_ERR)
        errorInfo.message = errorMessage
        errorInfo.apiEndPoint = api
        errorInfo.isHideFeedBackButton = true
        showError2(errorInfo)
    }

    companion object {
        /**
         * Shared key: newInstance stores the bundle under it and createViewModel reads it back.
         */
        var bundleKey = "BUNDLE_MANAGE_ADD_ON"
        /**
         * The bundle is passed as a Parcelable in arguments, so it is restored with the fragment
         * when Android recreates it.
         */
        fun newInstance(addOnAdapterItem: BririTraBundle): SelfcareConfirmationFragment {
            val fragment = SelfcareConfirmationFragment()
            val bundle = Bundle()
            bundle.putParcelable(bundleKey, addOnAdapterItem)
            fragment.arguments = bundle
            return fragment
        }
    }
}
