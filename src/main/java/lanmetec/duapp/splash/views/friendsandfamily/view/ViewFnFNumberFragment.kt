/*
 * Shows the friends-and-family number for a contract. On creation, the fragment gets its view
 * model, gives it the dashboard data from the arguments and asks it to load the current customer
 * while a loading indicator shows. When the account arrives, the fragment fills the header and
 * requests the add-ons of the first contract. The response is delivered on the UI scheduler to the
 * view model's add-ons callback, which leads to onNumberReady. That method either shows the number
 * and asks for contacts permission, or passes the bundle straight to the host activity.
 */
package lanmetec.duapp.splash.views.friendsandfamily.view

import android.Manifest
import android.content.Context
import android.graphics.Bitmap
import android.os.Bundle
import android.util.Pair
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.facebook.react.devsupport.CxxInspectorPackagerConnection
import device.AsyncRequest
import device.BaseViewModel
import device.FragmentViewFnfNumberBinding
import device.PermissionListener
import device.PermissionManager
import device.PermissionRequest
import device.UiScheduler
import device.ViewFnFNumberFragListener
import device.ViewFnFNumberNavigator
import device.ViewFnFNumberViewModel
import device.WorkScheduler
import lanmetec.duapp.datamodels.models.ErrorInfo
import lanmetec.duapp.datamodels.models.customer.CustomerAccount
import lanmetec.duapp.datamodels.models.ixralor.IxraLorAddOnBundle
import lanmetec.duapp.datamodels.models.selfcare.newmodels.BririTraContractModel
import lanmetec.duapp.datamodels.models.selfcare.newmodels.BririTraDashboardDataModels
import lanmetec.duapp.splash.R
import lanmetec.duapp.splash.data.remote.service.BundleServices
import lanmetec.duapp.splash.utils.BusinessUtil
import lanmetec.duapp.splash.views.base.BaseFragment

class ViewFnFNumberFragment :
    BaseFragment(),
    ViewFnFNumberNavigator, PermissionListener {

    /**
     * Host activity, set in onAttach and used to open the manage add-on screen.
     */
    private var listener: ViewFnFNumberFragListener? = null

    override fun getViewModel(): BaseViewModel {
        // This also assigns the lateinit fnfViewModel, so the base class must call it before
        // onViewCreated or onLoadCustomerAccount touch the field.
        fnfViewModel = ViewModelProvider(
            viewModelStore, viewModelFactory!!
        )[ViewFnFNumberViewModel::class.java]
        // The arguments must carry a "manage_contract_model" parcelable. Missing arguments or a
        // missing key throw a NullPointerException here.
        fnfViewModel.dashboardData =
            arguments?.getParcelable<BririTraDashboardDataModels>("manage_contract_model")!!
        fnfViewModel.setNavigator(this)
        return fnfViewModel
    }

    private lateinit var binding: FragmentViewFnfNumberBinding
    private lateinit var fnfViewModel: ViewFnFNumberViewModel

    override fun getBindingVariable(): Int {
        return 0
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_view_fnf_number
    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Rethrowing with a message makes a host that lacks the interface fail at attach time
        // instead of when a callback is needed.
        listener = try {
            context as ViewFnFNumberFragListener
        } catch (e: ClassCastException) {
            throw ClassCastException("Activity should implement ViewFnFNumberFragListener interface")
        }

    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = viewDataBinding as FragmentViewFnfNumberBinding
        permissionManager = PermissionManager.from(this)
        // The loading indicator shown next stays up until onNumberReady or showError hides it.
        fnfViewModel.loadCurrentCustomer()
        showColoredLoading()
    }

    override fun onLoadCustomerAccount(customerAccount: CustomerAccount) {
        super.onLoadCustomerAccount(customerAccount)
        fnfViewModel.customerAccount = customerAccount
        // The back and add buttons get their listeners only after the account has loaded.
        binding.header.backButton.setOnClickListener { goBack(this) }
        binding.header.titleText.visibility = View.VISIBLE
        binding.header.subtitleText.visibility = View.VISIBLE
        binding.header.titleText.text = getString(R.string.friends_family_title)
        // An empty string replaces a null contact number so the formatted subtitle never shows
        // "null".
        binding.header.subtitleText.text = getString(
            R.string.order_summary_title_mobile,
            fnfViewModel.customerAccount.contactNumber ?: ""
        )
        binding.addButton.setOnClickListener { openAddons(this) }

        // Load the add-ons of the first contract
        val useCase = fnfViewModel.useCaseProvider.bundleUseCase()
        // getOrNull(0) gives null for a null or empty contract list. In that case params stays
        // empty, but the request is still sent.
        val contract: BririTraContractModel? =
            fnfViewModel.dashboardData.contractDetails?.getOrNull(0)
        val params = HashMap<String, Any?>()
        if (contract != null) {
            params["customerCode"] = contract.customerCode
            if (contract.msisdn.isNotEmpty()) {
                params["msisdn"] = contract.msisdn
            }
            if (contract.msisdn.isNotEmpty()) {
                params["msisdn"] = contract.msisdn
            }
            params["contractCode"] = contract.contractCode
            // Any sub-market containing "ISDN" is sent as plain "ISDN". For example, "ISDN30"
            // becomes "ISDN", while other values pass through unchanged.
            params["contractMarket"] =
                if (!contract.subMarket.contains("ISDN")) contract.subMarket else "ISDN"
            params["contractRateplan"] = contract.ratePlan
            params["contractType"] = contract.contractType
            params["customerType"] = contract.customerType
            params["customerId"] = contract.customerId
            params["contractId"] = contract.contractId
            params["contractRateSHDES"] = contract.ratePlanId
            // req1 is sent only for landline contracts.
            if (contract.isLandLine) {
                params["req1"] = contract.prodPromName
            }
        }
        // The add-ons call is paired with the worker scheduler and handed to the dispatch below.
        // Its result is observed on the UI scheduler.
        val args = arrayOf<Any?>(
            useCase.apiClient.retrofit.create(BundleServices::class.java).getAddons(params, true),
            WorkScheduler.scheduler()
        )
        val firstToken = CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu()
        val secondToken = CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu()
        (AsyncRequest.dispatch(
            CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu(),
            -1812906119, args, secondToken, firstToken,
            CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu(), 1812906120
        ) as AsyncRequest)
            .observeOn(UiScheduler.scheduler())
            .subscribe(fnfViewModel.getResponseWrapper(ViewFnFNumberViewModel.AddonsCallback(fnfViewModel)))
    }


    override fun onNumberReady() {
        hideLoading(null)
        // A non-empty display name shows the number screen. Otherwise the fragment goes straight
        // to the manage add-on screen with no name and a false flag. If addOnBundle is also null,
        // nothing further happens and the content stays hidden.
        if (!fnfViewModel.displayName.isNullOrEmpty()) {
            binding.numberText.text = fnfViewModel.displayName
            binding.contentLayout.visibility = View.VISIBLE
            (permissionManager as? PermissionManager)?.also {
                it.request(
                    PermissionRequest.from(
                        requireContext()
                    ).mandatory(Manifest.permission.READ_CONTACTS).listener(this)
                        .apply { showRationale = false }
                        .build()
                )
            }
        } else {
            val bundle: IxraLorAddOnBundle? = fnfViewModel.addOnBundle
            bundle?.let { fnfBundle ->
                listener?.showBririTraFragment(fnfBundle, null, false)
            }
        }
    }


    override fun showError(code: String?, message: String?, apiEndPoint: String?) {
        hideLoading(null)
        // This builds an ErrorInfo from the three values and passes it to the base showError
        // overload, after hiding the loader.
        val errorInfo = ErrorInfo(1)
        errorInfo.code = code
        errorInfo.message = message
        errorInfo.apiEndPoint = apiEndPoint
        this.showError(errorInfo)
    }

    /**
     * Denials change nothing, so the raw display name stays on screen.
     */
    override fun onOptionalPermissionDenied(permissions: List<String>) {
    }

    override fun onMandatoryPermissionAllowedListener(permissions: List<String>) {
        // Looks up a contact name and photo for the number. If no name is found, displayName is
        // kept, and the avatar changes only when a bitmap is returned.
        val displayInfo: Pair<String, Bitmap?>? = BusinessUtil.getDisplayInfo(
            requireContext(),
            fnfViewModel.displayName
        )
        binding.numberText.setText(displayInfo?.first ?: fnfViewModel.displayName)
        displayInfo?.second?.let {
            binding.avatarImage.setImageBitmap(it)
        }
    }

    override fun onMandatoryPermissionDeniedListener(permissions: List<String>) {
    }

    companion object {

        @JvmStatic
        fun newInstance(args: Bundle?): ViewFnFNumberFragment {
            // Arguments should include "manage_contract_model", which getViewModel requires.
            val fragment = ViewFnFNumberFragment()
            fragment.arguments = args
            return fragment
        }

        @JvmStatic
        fun openAddons(fragment: ViewFnFNumberFragment) {
            // If the add-ons have not loaded yet, the bundle is null and the add button does
            // nothing. Here the display name and a true flag are passed, unlike in onNumberReady.
            val bundle = fragment.fnfViewModel.addOnBundle
            bundle?.let { fnfBundle ->
                //pass a bundle to listener call back
                fragment.listener?.showBririTraFragment(fnfBundle, fragment.fnfViewModel.displayName, true)
            }
        }

        @JvmStatic
        fun goBack(fragment: ViewFnFNumberFragment) {
            // Back is skipped when the fragment is not attached to an activity.
            if (fragment.mActivity != null) {
                fragment.mActivity.onBackPressed()
            }
        }

    }
}
