/*
 * Routes the user by an integer JOURNEY fragment argument: it signs in, switches to a BAU account,
 * or loads enterprise customer data, then opens DashboardActivity or reports an error.
 * onViewCreated picks the starting path. The view model has this fragment as its navigator, so it
 * answers through the IgniteNavigationView overrides below, such as onAuthenticate,
 * onLoadMainCustomer, onBauLoginSuccess and the error handlers. Every request is put into a
 * two-slot args array, passed to ApiCall.dispatch, observed on the main thread and subscribed with
 * a view-model callback. Session storage is the shared state, written here with the device UUID,
 * the user code and the switched-account flags.
 */
package ae.du.cxapp.ignite.views

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View

import com.facebook.react.devsupport.CxxInspectorPackagerConnection
import com.google.gson.Gson

import lanmetec.duapp.datamodels.datautils.DuLogs
import lanmetec.duapp.datamodels.models.ErrorInfo
import lanmetec.duapp.datamodels.models.customer.Customer
import lanmetec.duapp.datamodels.models.postpaid.EnterprisePostPaidPlanDetails
import lanmetec.duapp.splash.R
import lanmetec.duapp.splash.data.remote.service.CustomerService
import lanmetec.duapp.splash.utils.BusinessUtil
import lanmetec.duapp.splash.views.base.BaseFragment
import lanmetec.duapp.splash.views.dashboardrevamp.DashboardActivity

import device.AccountListMapper
import device.AccountSwitchCallback
import device.ApiCall
import device.AuthUseCase
import device.BaseViewModel
import device.CiamSessionCallback
import device.CredentialsCallback
import device.CustomerRepository
import device.DeepLinks
import device.DeviceInfo
import device.FrAuthErrors
import device.GenericErrorText
import device.IgniteNavHelperBinding
import device.IgniteNavigationView
import device.IgniteNavigationViewModel
import device.LinkedAccountsCallable
import device.LinkedAccountsObserver
import device.LogTag
import device.MainThreadScheduler
import device.NegativeActionCallback
import device.SchedulerProvider
import device.SwitchToBauCallback
import device.ViewModelHost
import device.ViewModelKeys
import device.ViewModelResolver

import org.json.JSONException
import org.json.JSONObject

/**
 * Fragment arguments drive the whole flow. JOURNEY selects the branch, and USER, PASS, SESSION,
 * ACCOUNT_LIST, CUSTOMER_CODE, MSISDN, IS_BAU_LINKED_CUSTOMER and EXTERNAL_BAU_DEEP_LINK feed the
 * request that branch builds.
 */
class IgniteNavigationHelperFragment : BaseFragment(), IgniteNavigationView {
    /**
     * Assigned only in getViewModel. Because it is lateinit, reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: IgniteNavigationViewModel
    /**
     * Assigned in onViewCreated from the base class's viewDataBinding, so reading it before then
     * throws.
     */
    lateinit var binding: IgniteNavHelperBinding

    /**
     * Resolves the view model by its class and default key through the host activity and the
     * factory. It stores the result in the field and returns it, so every later use in this
     * fragment shares that one instance.
     */
    override fun getViewModel(): BaseViewModel<*> {
        val provider = ViewModelResolver(
            requireActivity() as ViewModelHost,
            viewModelFactory as ViewModelResolver.Factory,
        )
        val modelClass = IgniteNavigationViewModel::class
        viewModel = provider.impl.getViewModel(modelClass, ViewModelKeys.defaultKey(modelClass)) as IgniteNavigationViewModel
        // Registers this fragment as the navigator, so the view model's results arrive in the
        // overridden callbacks below.
        viewModel.setNavigator(this)
        return viewModel
    }

    override fun getBindingVariable() = 0

    override fun getLayoutId() = R.layout.fragment_ignite_nav_helper

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast requires the layout from getLayoutId to produce an IgniteNavHelperBinding; any
        // other binding throws ClassCastException.
        binding = viewDataBinding as IgniteNavHelperBinding
        binding.lifecycleOwner = this
        binding.executePendingBindings()

        // Store the device UUID.
        val myUniqueDeviceId = DeviceInfo.uuid(requireContext())
        // Stored before any request is dispatched, so the session already holds the UUID for
        // whichever branch runs next.
        mSessionStorage.deviceUUID = myUniqueDeviceId

        // Stays visible until a terminal callback calls hideLoading.
        showColoredLoading()

        // A missing JOURNEY reads as 0 and takes the final branch. For example, 3 takes the BAU
        // switch, 6 the enterprise load, and any other value, including 1, 2, 4 and 5, goes to
        // viewModel.start.
        if (requireArguments().getInt("JOURNEY", 0) == 3) {
            // Switch / BAU Journey
            val args = arrayOfNulls<Any>(2)
            val useCaseProvider = viewModel.useCaseProvider
            // Slot 0 holds the request and slot 1 the scheduler it runs on. Every dispatch in this
            // fragment uses this same two-slot layout.
            args[0] = AuthUseCase(useCaseProvider.dataManager).switchToBau()
            args[1] = SchedulerProvider.io()
            val dispatchKey1 = CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu()
            val dispatchKey2 = CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu()
            // Run the request and hand the result to the view model's callback
            (ApiCall.dispatch(
                CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu(),
                -1812906119, args, dispatchKey2, dispatchKey1,
                CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu(), 1812906120
            ) as ApiCall<*>)
                .observeOn(MainThreadScheduler.get())
                .subscribe(viewModel.getResponseWrapperCustomError(NegativeActionCallback(viewModel)))
        } else if (requireArguments().getInt("JOURNEY", 0) == 6) {
            // Enterprise BAU Flow
            viewModel.loadMainCustomer()
        } else {
            // Passes the stored firstLoad flag straight from session storage.
            viewModel.start(mSessionStorage.firstLoad)
        }
    }

    override fun onLoadMainCustomer(customer: Customer) {
        // Defaults to an empty string when ACCOUNT_LIST is absent, unlike onAuthenticate, where
        // every branch requires it.
        val accountList = requireArguments().getString("ACCOUNT_LIST", "")
        DuLogs.v(LogTag.forObject(viewModel), "Account List Received: $accountList")
        DuLogs.v(LogTag.forObject(viewModel), "Linked Accounts Before: ${customer.linkedAccounts.size}")
        // Replaces the customer's linked accounts with the merged list, so the callable below
        // receives the merged customer. The log lines on either side record the count before and
        // after.
        customer.linkedAccounts = AccountListMapper.mergeLinkedAccounts(
            AccountListMapper.parse(accountList).accountList,
            customer
        )
        DuLogs.v(LogTag.forObject(viewModel), "Linked Accounts After: ${customer.linkedAccounts.size}")
        val args = arrayOfNulls<Any>(2)
        val useCaseProvider = viewModel.useCaseProvider
        val repository = CustomerRepository(useCaseProvider.dataManager)
        // Wraps the repository work in a callable and runs it on the background scheduler rather
        // than io. LinkedAccountsObserver then reports back to the view model on the main thread.
        args[0] = ApiCall.fromCallable(LinkedAccountsCallable(repository, customer))
        args[1] = SchedulerProvider.background()
        val dispatchKey1 = CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu()
        val dispatchKey2 = CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu()
        (ApiCall.dispatch(
            CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu(),
            -1812906119, args, dispatchKey2, dispatchKey1,
            CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu(), 1812906120
        ) as ApiCall<*>)
            .observeOn(MainThreadScheduler.get())
            .subscribe(LinkedAccountsObserver(viewModel))
    }

    override fun onLoadEnterprisePlanDetails() {
        // Plan details are read from the bundled asset ypyg_ent.json rather than fetched. They are
        // saved against this device's id.
        val entPostPaidPlanDetails = Gson().fromJson(DeviceInfo.readAsset(mActivity, "ypyg_ent.json"), EnterprisePostPaidPlanDetails::class.java)
        viewModel.saveEnterprisePlan(DeviceInfo.deviceId(mActivity), entPostPaidPlanDetails)
    }

    override fun onAuthenticate() {
        // No default is given here, so a missing JOURNEY reads as 0 and lands in the else branch,
        // which only logs.
        when (requireArguments().getInt("JOURNEY")) {
            1 -> {
                // Each !! in these branches makes its argument mandatory: a missing key throws
                // NullPointerException before any request is built.
                val userName = requireArguments().getString("USER")!!
                val password = requireArguments().getString("PASS")!!
                val ciamSessionToken = requireArguments().getString("SESSION")!!
                val accountList = requireArguments().getString("ACCOUNT_LIST")!!
                // The password and session token are masked in the log; only the user name is
                // written out.
                DuLogs.v(
                    LogTag.forObject(viewModel),
                    "Authenticate using Credentials - User: $userName, Pass: ****, CIAM Session: ****"
                )
                val args = arrayOfNulls<Any>(2)
                val useCaseProvider = viewModel.useCaseProvider
                // The result goes through getResponseWrapperCustomError into a
                // CredentialsCallback, which also receives the raw ACCOUNT_LIST string.
                args[0] = AuthUseCase(useCaseProvider.dataManager).authenticate(userName, password, ciamSessionToken)
                args[1] = SchedulerProvider.io()
                val dispatchKey1 = CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu()
                val dispatchKey2 = CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu()
                (ApiCall.dispatch(
                    CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu(),
                    -1812906119, args, dispatchKey2, dispatchKey1,
                    CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu(), 1812906120
                ) as ApiCall<*>)
                    .observeOn(MainThreadScheduler.get())
                    .subscribe(viewModel.getResponseWrapperCustomError(CredentialsCallback(viewModel, accountList)))
            }
            2 -> {
                val ciamSessionToken = requireArguments().getString("SESSION")!!
                val accountList = requireArguments().getString("ACCOUNT_LIST")!!
                DuLogs.v(LogTag.forObject(viewModel), "Authenticate using CIAM Session: ****")
                // Session-only sign-in calls the same authenticate method as journey 1, with the
                // literal string dummy as both user name and password. It subscribes through
                // getResponseWrapper rather than the custom-error wrapper.
                val args = arrayOfNulls<Any>(2)
                val useCaseProvider = viewModel.useCaseProvider
                args[0] = AuthUseCase(useCaseProvider.dataManager).authenticate("dummy", "dummy", ciamSessionToken)
                args[1] = SchedulerProvider.io()
                val dispatchKey1 = CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu()
                val dispatchKey2 = CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu()
                (ApiCall.dispatch(
                    CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu(),
                    -1812906119, args, dispatchKey2, dispatchKey1,
                    CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu(), 1812906120
                ) as ApiCall<*>)
                    .observeOn(MainThreadScheduler.get())
                    .subscribe(viewModel.getResponseWrapper(CiamSessionCallback(accountList, viewModel, ciamSessionToken)))
            }
            4 -> {
                val customerCode = requireArguments().getString("CUSTOMER_CODE")!!
                val accountList = requireArguments().getString("ACCOUNT_LIST")!!
                val msisdn = requireArguments().getString("MSISDN")!!
                // Written to session storage before the request is built, so the stored user code
                // already equals customerCode when the call runs.
                viewModel.useCaseProvider.dataManager.sessionStorage.currentUserCode = customerCode
                val args = arrayOfNulls<Any>(2)
                val params: MutableMap<String, String> = HashMap()
                params["customerCode"] = customerCode
                // Both query values are strings, so fullInfo is sent as the text true.
                params["fullInfo"] = "true"
                val useCaseProvider = viewModel.useCaseProvider
                // Builds the Retrofit CustomerService proxy from the repository's data manager.
                // The contracts request runs on the background scheduler, and
                // AccountSwitchCallback gets the account list and MSISDN.
                args[0] = CustomerRepository(useCaseProvider.dataManager).dataManager
                    .retrofit.create(CustomerService::class.java).getCustomerContractsInfo(params, true, true)
                args[1] = SchedulerProvider.background()
                val dispatchKey1 = CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu()
                val dispatchKey2 = CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu()
                (ApiCall.dispatch(
                    CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu(),
                    -1812906119, args, dispatchKey2, dispatchKey1,
                    CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu(), 1812906120
                ) as ApiCall<*>)
                    .observeOn(MainThreadScheduler.get())
                    .subscribe(viewModel.getResponseWrapper(AccountSwitchCallback(accountList, msisdn, viewModel)))
            }
            5 -> {
                val customerCode = requireArguments().getString("CUSTOMER_CODE")!!
                val ciamSessionToken = requireArguments().getString("SESSION")!!
                val accountList = requireArguments().getString("ACCOUNT_LIST")!!
                // Defaults to true when the key is absent, while the string arguments around it
                // are mandatory.
                val isBauLinkedCustomer = requireArguments().getBoolean("IS_BAU_LINKED_CUSTOMER", true)
                val changeMsisdn = requireArguments().getString("MSISDN")!!
                DuLogs.v(
                    LogTag.forObject(viewModel),
                    "Switch to Bau Account - customerCode: $customerCode, CIAM Session: ****"
                )
                val args = arrayOfNulls<Any>(2)
                val useCaseProvider = viewModel.useCaseProvider
                // SwitchToBauCallback receives every argument read above except the session token,
                // which only goes into this request.
                args[0] = AuthUseCase(useCaseProvider.dataManager)
                    .switchToBauAccount(customerCode, ciamSessionToken, isBauLinkedCustomer, null, null, null)
                args[1] = SchedulerProvider.io()
                val dispatchKey1 = CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu()
                val dispatchKey2 = CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu()
                (ApiCall.dispatch(
                    CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu(),
                    -1812906119, args, dispatchKey2, dispatchKey1,
                    CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu(), 1812906120
                ) as ApiCall<*>)
                    .observeOn(MainThreadScheduler.get())
                    .subscribe(
                        viewModel.getResponseWrapperCustomError(
                            SwitchToBauCallback(viewModel, customerCode, isBauLinkedCustomer, changeMsisdn, accountList)
                        )
                    )
            }
            else -> DuLogs.v(LogTag.forObject(this), "No Journey Recognized")
        }
    }

    override fun onShowOutage() {
        DuLogs.v(LogTag.forObject(this), "Show Outage")
    }

    override fun onRefreshLinkedAccountsCompleted() {
        DuLogs.v(LogTag.forObject(this), "refreshedLinkedAccountList operation completed")
        hideLoading(null)
        val intent = Intent(requireContext(), DashboardActivity::class.java)
        // NEW_TASK with CLEAR_TASK starts the dashboard in a fresh task and removes the existing
        // activities from it. The host activity is also finished explicitly.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(intent)
        mActivity.finish()
    }

    override fun onLoginError(errorCode: String, errorMessage: String, api: String) {
        hideLoading(null)
        // Combines code, message and API name into one line, for example "Login Error ->
        // ErrorCode: E1, ErrorMessage: Bad, API: login". Unlike the fetch error below, the host
        // activity stays open.
        val message = "Login Error -> ErrorCode: $errorCode, ErrorMessage: $errorMessage, API: $api"
        FrAuthErrors.showLoginError(message, GenericErrorText.get(requireContext()))
    }

    override fun onSwitchToBauError(errorCode: String, errorMessage: String, api: String) {
        hideLoading(null)
        DuLogs.v(
            LogTag.forObject(this),
            "switchToBauAccountError - ErrorCode: $errorCode, ErrorMessage: $errorMessage, Api: $api"
        )
        val message = "Switch to BAU Error -> ErrorCode: $errorCode, ErrorMessage: $errorMessage, API: $api"
        FrAuthErrors.showSwitchBauError(message, GenericErrorText.get(requireContext()))
    }

    override fun onFetchCustomerAccountError(errorCode: String, errorMessage: String, api: String) {
        hideLoading(null)
        DuLogs.v(
            LogTag.forObject(this),
            "fetchCustomerAccountError - ErrorCode: $errorCode, ErrorMessage: $errorMessage, Api: $api"
        )
        // Delegates to the three-string showError, which hides the loading indicator again, shows
        // an ErrorInfo dialog and finishes the host.
        showError(errorCode, errorMessage, api)
        mActivity.finish()
    }

    override fun onAccountNotSupported() {
        DuLogs.v(LogTag.forObject(this), "Account Not Supported")
    }

    override fun onBauLoginSuccess(customerProfile: Customer) {
        var secondaryUrl: String? = null
        hideLoading(null)
        DuLogs.v(LogTag.forObject(this), "Login Success from BAU. Update Ignite using bauHasSwitchedAccount()")

        // A detached fragment has no context, and starting an activity from it would throw
        // IllegalStateException. Returning here also skips the session updates below.
        if (context == null) {
            DuLogs.v(LogTag.forObject(this), "Context is null, could not start DashboardActivity")
            return
        }
        // Records the BAU username and marks the session as switched before the dashboard intent
        // is built.
        mSessionStorage.mainUsername = customerProfile.username
        mSessionStorage.hasSwitchedAccount = true

        val intent = Intent(context, DashboardActivity::class.java)
        // Deep-link extras are added only when EXTERNAL_BAU_DEEP_LINK, CUSTOMER_CODE and MSISDN
        // are all present and non-empty. Otherwise the dashboard opens with no extras.
        if (requireArguments().containsKey("EXTERNAL_BAU_DEEP_LINK")
            && requireArguments().getString("EXTERNAL_BAU_DEEP_LINK") != null
            && !requireArguments().getString("EXTERNAL_BAU_DEEP_LINK").isNullOrEmpty()
            && requireArguments().containsKey("CUSTOMER_CODE")
            && requireArguments().getString("CUSTOMER_CODE") != null
            && !requireArguments().getString("CUSTOMER_CODE").isNullOrEmpty()
            && requireArguments().containsKey("MSISDN")
            && requireArguments().getString("MSISDN") != null
            && !requireArguments().getString("MSISDN").isNullOrEmpty()
        ) {
            // Forward the external deep link to the dashboard
            val externalRedirectionUrl = requireArguments().getString("EXTERNAL_BAU_DEEP_LINK")!!
            // A link whose action cannot be parsed adds no extras at all, even though the guard
            // above passed.
            val action = parseDeepLinkAction(externalRedirectionUrl)
            if (action != null) {
                DuLogs.v(
                    "IgniteNavigationHelperFragment",
                    "Deeplink action: $action"
                )
                val fullUrl = requireArguments().getString("EXTERNAL_BAU_DEEP_LINK")
                // Takes the first component of the accounts list parsed from session storage. That
                // list is used to check whether the MSISDN is linked.
                val (accounts) = AccountListMapper.parse(mSessionStorage.igniteAccountsList)
                val url = BusinessUtil.extractUrl(fullUrl)
                val msisdn = requireArguments().getString("MSISDN")
                if (msisdn != null) {
                    val isLinked = AccountListMapper.isLinked(accounts, msisdn)
                    // The action extra carries resolveAction's output for the raw action and the
                    // MSISDN's linked state, not the raw action itself.
                    secondaryUrl = AccountListMapper.resolveAction(action, isLinked)
                }
                intent.putExtra("action", secondaryUrl)
                // The url extra is BusinessUtil.extractUrl applied to the full deep-link string.
                intent.putExtra("url", url)
                intent.putExtra("msisdn", requireArguments().getString("MSISDN"))
                intent.putExtra("customer_code", requireArguments().getString("CUSTOMER_CODE"))
            }
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(intent)
    }

    override fun onSessionExpired() {
        hideLoading(null)
        // Logs out through FrAuthErrors with the generic error text, then closes the host.
        FrAuthErrors.logout(GenericErrorText.get(requireContext()))
        mActivity.finish()
    }

    /**
     * The parameters are code, message and remote API name, in that order, which matches how the
     * error callbacks above call it.
     */
    override fun showError(errorCode: String?, errorMessage: String?, remoteApiName: String?) {
        hideLoading(null)
        DuLogs.v(LogTag.forObject(this), "Code: $errorCode, Message: $errorMessage, RemoteApiName: $remoteApiName")
        val errorInfo = ErrorInfo(1).apply {
            code = errorCode
            message = errorMessage
            apiEndPoint = remoteApiName
            // The dialog built from this ErrorInfo hides its feedback button.
            isHideFeedBackButton = true
        }

        // Resolves to the inherited ErrorInfo overload, not back to this method.
        showError(errorInfo)

        // Every error shown through this method ends the host activity.
        mActivity.finish()
    }

    /**
     * Extracts the deep-link action from either a URL or a JSON payload. It returns null when
     * neither form yields an action or when the JSON cannot be parsed.
     */
    private fun parseDeepLinkAction(url: String?): String? {
        // Links that pass either check return the action query parameter directly, for example
        // ...?action=bill gives bill, or null when the parameter is absent. Everything else is
        // treated as JSON.
        if (!(DeepLinks.isHttp(url) || DeepLinks.isCustomScheme(url))) {
            try {
                val deeplinkJson = JSONObject(url)
                // Only data.action is read. For example, {"data":{"action":"pay"}} returns pay,
                // while {"data":{}} returns null.
                return if (deeplinkJson.has("data") && deeplinkJson.getJSONObject("data") != null
                    && deeplinkJson.getJSONObject("data").has("action")
                    && deeplinkJson.getJSONObject("data").getString("action") != null
                ) {
                    deeplinkJson.getJSONObject("data").getString("action")
                } else null
            } catch (e: JSONException) {
                // Catches text that is not JSON and a data value that is not an object. In both
                // cases the method falls through to return null.
                DuLogs.v("IgniteNavigationHelperFragment", "Exception in Ignite Notification Parsing", e)
            }
        } else return Uri.parse(url).getQueryParameter("action")
        return null
    }

    companion object {
        /**
         * The bundle becomes the fragment's arguments. If it is null, requireArguments in
         * onViewCreated throws IllegalStateException.
         */
        @JvmStatic
        fun newInstance(navArgs: Bundle?): IgniteNavigationHelperFragment {
            val fragment = IgniteNavigationHelperFragment()
            fragment.setArguments(navArgs)
            return fragment
        }
    }
}
