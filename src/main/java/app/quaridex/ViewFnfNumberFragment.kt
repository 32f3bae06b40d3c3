/*
 * Screen that looks up an add-on code for the first contract in its arguments, shows it with an
 * optional matching contact, and reports the result to the hosting activity. Once an account is
 * selected, the fragment fills the toolbar and asks its view model to fetch add-ons, and the view
 * model calls back onAddOnsLoaded. A found code triggers a contacts permission request, and the
 * permission callback loads the contact's name and photo. A missing code reports failure straight
 * to the listener, while the confirm button reports success with the code.
 */
package app.quaridex

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.base2.BaseFragment2
import app.listeners.ListResultCallback
import app.permissions.PermissionConfig
import app.util2.AppUtils2
import permissions2.PermissionManager
import lanmetec.duapp.datamodels.models.ErrorInfo
import lanmetec.duapp.datamodels.models.customer.CustomerAccount
import lanmetec.duapp.datamodels.models.selfcare.newmodels.BririTraDashboardDataModels
import lanmetec.duapp.splash.R
import app.databinding.AvatarBinding as FragmentViewFnfNumberBinding

class ViewFnfNumberFragment : BaseFragment2(), ListResultCallback, ViewFnfNumberView {
    /**
     * Created and assigned in createViewModel; every other method relies on it being set first.
     */
    lateinit var mViewModel: ViewFnfNumberViewModel
    /**
     * Assigned in onViewCreated from the base class binding; touching views before that throws on
     * lateinit access.
     */
    lateinit var mBinding: FragmentViewFnfNumberBinding
    /**
     * Set in onAttach from the host context; both success and failure results go through it.
     */
    var listener: AddOnSelectionListener? = null

    /**
     * Reports success only when the first contract yields a bundle and a listener is attached; the
     * number passed is whatever code the view model holds, which may be null.
     */
    private fun onConfirmClick(view: View) {
        val bundle = this.mViewModel.addOnBundle
        if (bundle != null) {
            val l = this.listener
            if (l != null) {
                l.onAddOnSelected(bundle, this.mViewModel.addOnCode, true)
            }
        }
    }

    /**
     * Delegates back navigation to the host activity and does nothing when no host activity is
     * available.
     */
    private fun onBackClick(view: View) {
        val activity = this.hostActivity
        if (activity != null) {
            activity.onBackPressed()
        }
    }

    /**
     * Contacts read access is the only mandatory permission; this fragment receives the outcome
     * callbacks, and no rationale dialog is shown before asking.
     */
    fun buildContactsPermissionRequest(): PermissionConfig {
        val ctx = this.requireContext()
        val builder = PermissionConfig.create(ctx)
        val builder1 = builder.setMandatoryPermissionsList("android.permission.READ_CONTACTS")
        val builder2 = builder1.setPermissionManagerListener(this)
        val builder3 = builder2.setShouldShowRationaleDialog(false)
        return builder3.build()
    }

    /**
     * Obtains the view model from this fragment's own store through the injected factory, then
     * fills in the data it needs before handing it back.
     */
    override fun createViewModel(): ViewFnfNumberViewModel {
        val factory = this.viewModelFactory
        val provider = ViewModelProvider(this.viewModelStore, factory)
        val viewModel = provider.get(ViewFnfNumberViewModel::class.java)
        this.mViewModel = viewModel
        
        val args = this.getArguments()
        val dashboardData = args?.getParcelable<BririTraDashboardDataModels>("manage_contract_model")
        // The dashboard model under "manage_contract_model" is required: a missing argument bundle
        // or key makes the non-null assertion throw, and fetchAddOns and addOnBundle read it
        // later.
        this.mViewModel.bririTraDashboardDataModels = dashboardData!!

        // Registers the fragment so the view model can call onAddOnsLoaded on it.
        viewModel.setView(this)
        return viewModel
    }

    fun initViews() {}

    fun initButtons() {
        val button = this.mBinding.button
        button.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                this@ViewFnfNumberFragment.onConfirmClick(v)
            }
        })
    }

    /**
     * Requires mViewModel.customerAccount to be set, which onAccountSelected2 does just before
     * calling this.
     */
    fun updateHeader() {
        val toolbar = this.mBinding.toolbar
        val backBtn = toolbar.backButton
        backBtn.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                this@ViewFnfNumberFragment.onBackClick(v)
            }
        })

        val title = this.mBinding.toolbar.title
        title.setVisibility(View.VISIBLE)

        val subtitle = this.mBinding.toolbar.subtitle
        subtitle.setVisibility(View.VISIBLE)

        val titleText = this.getString(R.string.friends_family_title)
        this.mBinding.toolbar.title.setText(titleText as CharSequence)

        // A null contact number is shown as an empty string inside the formatted subtitle.
        val contact = this.mViewModel.customerAccount.contactNumber ?: ""
        val subText = this.getString(R.string.order_summary_title_mobile, contact)
        this.mBinding.toolbar.subtitle.setText(subText as CharSequence)
    }

    /**
     * Looks up a device contact matching the add-on code; the title falls back to the code itself
     * when there is no result or no name, and the avatar is replaced only when a photo exists.
     */
    fun loadContactInfo() {
        val ctx = this.requireContext()
        val result = AppUtils2.getContactNameAndPhoto(ctx, this.mViewModel.addOnCode)
        
        val titleText = result?.first ?: this.mViewModel.addOnCode
        this.mBinding.title.setText(titleText)

        if (result?.second != null) {
            this.mBinding.avatar.setImageBitmap(result.second)
        }
    }

    /**
     * Clears the progress indicator and shows a typed error carrying the code, message and
     * endpoint of the failed request.
     */
    override fun onResultIgnored(errorCode: String?, message: String?, endpoint: String?) {
        this.resetProgress(null)
        val info = ErrorInfo(ErrorInfo.TYPE_ERR)
        info.setCode(errorCode)
        info.setMessage(message)
        info.setApiEndPoint(endpoint)
        this.showError2(info)
    }

    /**
     * Called by the view model after a successful add-on response, once addOnCode has had its
     * chance to be set from that response.
     */
    override fun onAddOnsLoaded() {
        this.resetProgress(null)

        val addOnCode = this.mViewModel.addOnCode
        // A non-empty code is shown and triggers the contacts request; otherwise failure is
        // reported with a null number, provided the first contract gives a bundle.
        if (addOnCode != null && addOnCode.length > 0) {
            val optionName = this.mViewModel.addOnCode
            this.mBinding.title.setText(optionName)
            this.mBinding.container.setVisibility(View.VISIBLE)

            // The permission request is skipped when watcher is not a PermissionManager, leaving
            // the title showing the raw code.
            val pm = this.watcher as? PermissionManager
            if (pm != null) {
                val config = this.buildContactsPermissionRequest()
                pm.requestPermissions(config)
            }
        } else {
            val bundle = this.mViewModel.addOnBundle
            if (bundle != null) {
                val l = this.listener
                if (l != null) {
                    l.onAddOnSelected(bundle, null, false)
                }
            }
        }
    }

    /**
     * Throws a ClassCastException when the host context does not implement AddOnSelectionListener,
     * so any context that passes leaves listener non-null.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            this.listener = context as AddOnSelectionListener
        } catch (e: ClassCastException) {
            throw ClassCastException("Activity should implement ViewFnFNumberFragListener interface")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val binding = this.getBinding() as FragmentViewFnfNumberBinding
        this.mBinding = binding

        // The permission manager is kept in watcher, which onAddOnsLoaded later casts back to
        // request contacts access.
        val factory = PermissionManager.PermissionManagerFactory
        val pm = factory.newInstanceForFragment(this)
        this.watcher = pm

        // Starts account loading before the session step; add-ons are fetched only from
        // onAccountSelected2, after an account is stored.
        this.mViewModel.fetchAccounts()
        this.runWhenReadyClearingSession()
    }

    /**
     * This permission callback loads the contact name and photo for the displayed code.
     */
    override fun onItemsFailed(grantedPermissionsList: List<String>) {
        this.loadContactInfo()
    }

    /**
     * Stores the account before updateHeader reads it, then wires the toolbar and confirm button
     * and requests add-ons for the first contract.
     */
    override fun onAccountSelected2(currentCustomerAccount: CustomerAccount) {
        super.onAccountSelected2(currentCustomerAccount)
        this.mViewModel.customerAccount = currentCustomerAccount

        this.initViews()
        this.updateHeader()
        this.initButtons()

        this.mViewModel.fetchAddOns()
    }

    override fun onItemsLoaded(grantedOptionalPermissionsList: List<String>) {
    }

    override fun onItemsUpdated(deniedPermissionsList: List<String>) {
    }

    override fun getBindingVariableId(): Int = 0

    override fun getLayoutId(): Int = R.layout.fragment_view_fnf_number

    companion object {
        /**
         * Callers must supply arguments holding the "manage_contract_model" parcelable, since
         * createViewModel asserts it is present.
         */
        @JvmStatic
        fun newInstance(args: Bundle?): ViewFnfNumberFragment {
            val fragment = ViewFnfNumberFragment()
            fragment.setArguments(args)
            return fragment
        }
    }
}
