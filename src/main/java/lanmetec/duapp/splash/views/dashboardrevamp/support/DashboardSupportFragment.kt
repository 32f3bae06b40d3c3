/*
 * Renders a support screen as a list of items and routes each tap, by its list position, to
 * analytics plus a host callback, a new activity, a web page or the roaming self-support flow. The
 * view model holds the customer account. Logged-in sessions load it first, and an observer builds
 * the list when it arrives; signed-out sessions build the list at once. The roaming flow goes
 * through the location presenter: it gets permission, finds a location and turns it into a country
 * code. Outside "ae", it matches that code against locally stored countries and opens a roaming
 * call-back screen for a chosen contract. The host context must implement SupportActions, because
 * onAttach casts it.
 */
package lanmetec.duapp.splash.views.dashboardrevamp.support

import android.Manifest
import android.content.Context
import android.content.Intent
import android.location.Address
import android.location.Geocoder
import android.location.Location
import android.os.Bundle
import android.view.View
import lanmetec.duapp.datamodels.datautils.DuLogs
import lanmetec.duapp.datamodels.datautils.tnps.TnpsConstants
import lanmetec.duapp.datamodels.models.ErrorInfo
import lanmetec.duapp.datamodels.models.customer.Contract
import lanmetec.duapp.datamodels.models.customer.CustomerAccount
import lanmetec.duapp.splash.R
import lanmetec.duapp.splash.data.local.models.CountryModelLocal
import lanmetec.duapp.splash.utils.BusinessUtil
import lanmetec.duapp.splash.views.base.BaseFragment
import lanmetec.duapp.splash.views.donatetocharity.DonateCharityActivity
import lanmetec.duapp.splash.views.login2fa.LoginTwoFaActivity
import lanmetec.duapp.splash.views.mnmireewal.MNMIRenewalActivity
import lanmetec.duapp.splash.views.roamingcallmeback.RoamingRenmeLixActivity
import lanmetec.duapp.splash.views.roamingcallmeback.gotosettings.GoToSettingsForPermissionDialog
import lanmetec.duapp.splash.views.roamingcallmeback.picknumber.PickNumberFragment
import lanmetec.duapp.splash.views.router.RouterPlacementActivity
import java.io.IOException
import java.util.Locale
import o.BaseViewModel
import o.BottomSheetContent
import o.CountriesUseCase
import o.FrAuthHelper
import o.LocaleUtil
import o.LocationCallbacks
import o.LocationPresenter
import o.LocationPresenterImpl
import o.LoginTypeResolver
import o.PermissionRequest
import o.SupportFragmentBinding
import o.SupportItemsAdapter
import o.SupportUrls
import o.SupportView
import o.SupportViewModel
import o.TnpsUrls
import androidx.lifecycle.ViewModelProvider

/**
 * The fragment is its own SupportView navigator, adapter listener and LocationCallbacks receiver,
 * so the view model and the presenter report back through the overrides below.
 */
class DashboardSupportFragment : BaseFragment(), SupportView, SupportItemsAdapter.Listener, LocationCallbacks {

    /**
     * Assigned in onAttach from the host context; most click branches call it with a safe call,
     * while onActivityResult dereferences it.
     */
    private var supportActions: SupportActions? = null
    /**
     * Plan fields default to empty strings and are filled from the fragment arguments in
     * onViewCreated. They are then copied into every support-click analytics event.
     */
    var priceGroup = ""
    var planName = ""
    var planStatus = ""
    var planType = ""

    override fun displayNoLocationPermission() {
    }

    override fun showEnableLocationUi() {
    }

    /**
     * A true value dismisses any open settings dialog and shows loading. Loading is hidden later
     * by handleLocation, showLocationPermissionDialog or showError(Int).
     */
    override fun onLocationAvailability(isAvailable: Boolean) {
        if (isAvailable) {
            goToSettingsDialog?.dismiss()
            showColoredLoading()
        } else {
            showGoToSettingsDialog()
        }
    }

    /**
     * Assigned only inside obtainViewModel. onViewCreated reads it before its own obtainViewModel
     * call, so it relies on getViewModel having already run.
     */
    private lateinit var supportViewModel: SupportViewModel
    private lateinit var binding: SupportFragmentBinding
    private var supportAdapter: SupportItemsAdapter? = null
    private var presenter: LocationPresenter? = null
    /**
     * Holds the permissions from the latest request, so that the grant callback can tell whether
     * every one of them was allowed.
     */
    private lateinit var pendingPermissions: Array<String>
    /**
     * Created lazily on first need and then reused, so repeated failures show the same dialog
     * instance.
     */
    private var goToSettingsDialog: GoToSettingsForPermissionDialog? = null

    override fun getViewModel(): BaseViewModel {
        return obtainViewModel()
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_dashboard_support
    }

    override fun getBindingVariable(): Int {
        return 0
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = viewDataBinding as SupportFragmentBinding
        // The fragment is passed as the callbacks target, so presenter results arrive at
        // onLocationUpdate, onLocationAvailability and the permission hooks.
        presenter?.release()
        presenter = LocationPresenterImpl(this, this.mActivity)

        // The banner's visibility follows a session flag, but its click listener is attached
        // either way.
        if (mSessionStorage.showChatBotBannerOnSupportScreen) {
            binding.chatBotBanner.visibility = View.VISIBLE
        } else {
            binding.chatBotBanner.visibility = View.GONE
        }

        binding.chatBotBanner.setOnClickListener { openLiveChat() }
        // Every new account value rebuilds the adapter; onLoadCustomerAccount is what sets that
        // value.
        supportViewModel.customerAccount.observe(viewLifecycleOwner) { setupSupportItems() }

        val args = arguments
        if (args != null) {
            // Missing keys fall back to "", so analytics never receives null for these fields.
            priceGroup = args.getString("pricegroup", "")
            planName = args.getString("plan_name", "")
            planStatus = args.getString("plan_status", "")
            planType = args.getString("plan_type", "")
        }

        // Bundle for the screen-view event; customer and plan fields are added only for logged-in
        // sessions.
        val params = Bundle()
        params.putString("journey_name", "view_services")
        params.putString("sub_journey_name", "support_screen_view")
        params.putString("screen_name", "main_dashboard")

        // A logged-in session defers the list until the account loads. A signed-out session builds
        // it now, without any account.
        if (mSessionStorage.loggedIn) {
            obtainViewModel().loadCurrentCustomer()
            params.putString("customer_segment", mSessionStorage.customerType)
            params.putString("pricegroup", priceGroup)
            params.putString("plan_name", planName)
            params.putString("plan_status", planStatus)
            params.putString("login_type", LoginTypeResolver.loginType(mSessionStorage))
            params.putString("plan_type", planType)
        } else {
            setupSupportItems()
        }
        trackEvent(
            "view_services",
            "screen_view_services",
            "support_screen_view",
            params
        )
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throws ClassCastException if the host does not implement SupportActions, so every host
        // must implement it.
        supportActions = context as SupportActions
    }

    /**
     * The instance comes from the fragment's own store, so repeated calls return the same view
     * model and register this fragment as navigator again.
     */
    private fun obtainViewModel(): SupportViewModel {
        supportViewModel = ViewModelProvider(viewModelStore, viewModelFactory).get(SupportViewModel::class.java)
        supportViewModel.setNavigator(this)
        return supportViewModel
    }

    override fun onLoadCustomerAccount(customerAccount: CustomerAccount) {
        super.onLoadCustomerAccount(customerAccount)
        // Posting into the LiveData fires the observer from onViewCreated, which rebuilds the
        // support list.
        supportViewModel.customerAccount.value = customerAccount
    }

    private fun openLiveChat() {
        trackEvent("Need Help Screen", "Live Chat", "Get in touch")
        // Errors from the auth flow come back through showError.
        FrAuthHelper.startFrAuth(requireContext(), { errorInfo -> showError(errorInfo) })
    }

    private fun trackSupportClick(priceGroup: String?, planName: String?, planType: String?, subFragment: String?) {
        // Signed-out sessions are never tracked. The map mixes fixed journey labels with the
        // caller's plan fields and the tapped item's title as click_text.
        if (!mSessionStorage.loggedIn) return   // track only for logged in
        trackEvent(
            "click_cta",
            mapOf(
                "customer_segment" to mSessionStorage.customerType,
                "pricegroup" to priceGroup,
                "journey_name" to "click_support_cta",
                "sub_journey_name" to "support",
                "screen_name" to "support_section",
                "plan_name" to planName,
                "login_type" to LoginTypeResolver.loginType(mSessionStorage),
                "plan_type" to planType,
                "click_cta_type" to "icon",
                "click_text" to subFragment
            )
        )
    }

    /**
     * Asks the geocoder for at most one address. It returns that address's country code, or ""
     * when there is no result or an IOException occurs. For example, a location resolved to an
     * address coded "FR" returns "FR", and an empty result returns "".
     */
    private fun getCountryCode(location: Location): String {
        var countryCode = ""
        val geocoder: Geocoder
        var addresses: List<Address>?
        geocoder = Geocoder(requireActivity(), Locale.getDefault())

        try {
            addresses = geocoder.getFromLocation(
                location.latitude,
                location.longitude,  // get just a single address.
                1
            )
            if (addresses != null && addresses.isNotEmpty()) {
                return addresses[0].countryCode ?: ""
            }
        } catch (ioException: IOException) {
            DuLogs.v("DashboardSupportFragment", "Geocoder lookup failed: " + ioException.message)
        }
        return countryCode
    }

    override fun onLocationPermissionGranted() {
        // The location itself arrives later through onLocationUpdate.
        presenter!!.fetchLocation()
    }

    /**
     * The flag is never reset in this class. After the first update, later updates are ignored for
     * the fragment's lifetime, although the click path can still pass a cached location straight
     * to handleLocation.
     */
    override fun onLocationUpdate(location: Location) {
        // only the first location update is handled
        if (!locationHandled) {
            handleLocation(location)
            locationHandled = true
        }
    }

    private var locationHandled = false

    /**
     * Reports whether Android advises showing a rationale for fine location.
     */
    override fun showLocationPermissionRequestWithReason(): Boolean {
        return shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION)
    }

    /**
     * Loading is hidden before the dialog so that the spinner does not stay behind it.
     */
    override fun showLocationPermissionDialog() {
        hideLoading(null)
        showGoToSettingsDialog()
    }

    /**
     * Stores the request so its size can be compared when grants come back. Rationale is disabled,
     * and results return to this fragment's onMandatoryPermission listeners.
     */
    override fun requestLocationPermission(permissions: Array<String>) {
        pendingPermissions = permissions

        this.permissionManager.requestPermissions(
            PermissionRequest.newBuilder(
                requireContext()
            )
                .withPermissions(*permissions)
                .withCallback(this)
                .withRationaleEnabled(false)
                .build()

        )
    }

    /**
     * Any numeric error from the presenter stops loading and points the user to app settings.
     */
    override fun showError(errorCode: Int) {
        hideLoading(null)
        showGoToSettingsDialog()
    }

    override fun showError(errorInfo: String) {
        // A string error only releases the presenter. It does not touch loading or dialogs.
        presenter?.release()
    }

    override fun onDetach() {
        super.onDetach()
        if (presenter != null) {
            // Releases presenter resources when the fragment leaves its host.
            presenter!!.release()
        }
    }

    override fun showError(errorCode: String, errorMsg: String, apiEndPoint: String) {
        // Wraps the three strings into an ErrorInfo and forwards it to the ErrorInfo overload of
        // showError.
        showError(ErrorInfo(1).also { it.code = errorCode; it.message = errorMsg; it.apiEndPoint = apiEndPoint })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result is forwarded to the presenter first, so it can react to requests it started
        // itself.
        presenter!!.onActivityResult(requestCode, resultCode)
        // 2022 is the request code used when the renewal activity is launched from position 0. Any
        // result for it, whatever the result code, sends the host back to the dashboard.
        if (requestCode == 2022) {
            supportActions!!.gotoDashboard()
        }
    }

    /**
     * A null location does nothing. An empty code from a failed lookup takes the same bottom-sheet
     * branch as "ae".
     */
    private fun handleLocation(location: Location?) {
        if (location != null) {
            val countryCode = getCountryCode(location)
            if (countryCode.isNotEmpty() && !countryCode.equals("ae", ignoreCase = true)) {
                // A use case is built here only to reach its repository's locally stored country
                // list as LiveData.
                val countriesL = CountriesUseCase(supportViewModel.useCaseProvider.repository).repository
                    .localDataSource.countriesLocal.countriesL
                // The first country whose code matches, ignoring case, wins, and break stops the
                // scan. If nothing matches, this observer does not navigate and only hides loading.
                countriesL.observe(
                    viewLifecycleOwner
                ) { countries ->
                    countriesL.removeObservers(viewLifecycleOwner)
                    for (countryModelLocal in countries) {
                        if (countryModelLocal.countryCode.equals(countryCode, ignoreCase = true)) {
                            val customerAccount = supportViewModel.customerAccount.value
                            // Contracts come from the current account through
                            // BusinessUtil.toContractList. A null account passes null into it.
                            val unsuspendedContracts = BusinessUtil.toContractList(
                                customerAccount?.contractsList
                            )
                            // Exactly one contract opens details directly. Any other count, zero
                            // included, shows the picker; with three contracts, for example, the
                            // user picks one and the callback opens its details.
                            if (unsuspendedContracts.size == 1) {
                                showContractDetails(unsuspendedContracts[0], countryModelLocal)
                                hideLoading(null)
                            } else {
                                val bundle = Bundle()
                                bundle.putString(PickNumberFragment.ARG_NAME, PickNumberFragment.ARG_NAME_VALUE)
                                bundle.putParcelableArrayList(PickNumberFragment.ARG_CONTRACTS, unsuspendedContracts)
                                val pickNumberFragment = PickNumberFragment.newInstance(bundle)
                                // The callback captures the matched country, so the selected
                                // contract is opened with that same country.
                                pickNumberFragment.onContractSelected = { contract: Contract -> showContractDetails(contract, countryModelLocal) }
                                pickNumberFragment.show(childFragmentManager, PickNumberFragment.TAG)
                                hideLoading(null)
                            }
                            break
                        }
                    }
                    hideLoading(null)
                }
            } else {
                showBottomSheetDialog(
                    getString(R.string.support_roaming_self_support_card_title),
                    getString(R.string.in_uae_message),
                    getString(R.string.close),
                    BottomSheetContent("", "", "")
                )
                hideLoading(null)
            }
        }
    }

    /**
     * Sends the contract, account and matched country to the roaming call-back activity. The
     * account value must be non-null here.
     */
    private fun showContractDetails(contract: Contract, countryModelLocal: CountryModelLocal) {
        val roamingIntent = Intent(activity, RoamingRenmeLixActivity::class.java)
        roamingIntent.putExtra("BUNDLE_CONTRACT", contract)
        roamingIntent.putExtra("BUNDLE_CUSTOMER_ACCOUNT", supportViewModel.customerAccount.value!!)
        roamingIntent.putExtra("BUNDLE_ROAMING_COUNTRY", countryModelLocal)
        startActivity(roamingIntent)
    }

    /**
     * Item contents depend on the activity and the chatbot-option session flag. Taps are reported
     * by list position only.
     */
    private fun setupSupportItems() {
        val supportItems = supportViewModel.getSupportItems(
            activity,
            mSessionStorage.showChatBotOptionOnSupportScreen
        )
        supportAdapter = SupportItemsAdapter(supportItems) { position -> onSupportItemClicked(position) }
        binding.supportRecyclerView.adapter = supportAdapter
    }

    // position is the index of the tapped support item
    private fun onSupportItemClicked(position: Int) {
        // Positions are fixed indexes into the list from getSupportItems. Reordering that list
        // changes which action each tap runs.
        when (position) {
            6 -> {
                trackSupportClick(priceGroup, planName, planType, getString(R.string.your_support_request))
                // The formatted user code is appended to the event label.
                val userCode = BusinessUtil.formatUserCode(mSessionStorage.currentUserCode)
                trackEvent(
                    "View Trouble Ticket",
                    "Support Screen",
                    "Track your trouble Tickets \u2013 " + userCode
                )
                //show list of trouble ticket
                supportActions?.openTTRequest()
            }
            10 -> {
                trackSupportClick(priceGroup, planName, planType, getString(R.string.raise_complaint_heading_support_screen))
                DuLogs.v("DashboardSupportFragment", "complaint")
                // Logged-in users start the auth flow; signed-out users are sent to the login
                // activity instead.
                if (mSessionStorage.loggedIn) {
                    FrAuthHelper.startFrAuth(requireContext(), { errorInfo -> showError(errorInfo) })
                } else {
                    LoginTwoFaActivity.launch(requireActivity())
                }
            }
            7 -> {
                DuLogs.v("DashboardSupportFragment", "Get in touch with us")
                supportActions?.openContactUs()
            }
            13 -> {
                DuLogs.v("DashboardSupportFragment", "Find us")
                supportActions?.showStoreView()
                trackSupportClick(priceGroup, planName, planType, getString(R.string.find_us))
            }
            14 -> {
                trackSupportClick(priceGroup, planName, planType, getString(R.string.track_order))
                // The track-order URL gets an Arabic flag when the current language is "ar",
                // ignoring case.
                showWebView(
                    SupportUrls.buildTrackOrderUrl(
                        "ar".equals(
                            LocaleUtil.getCurrentLanguage(mContext),
                            ignoreCase = true
                        )
                    ), requireActivity().getString(R.string.track_order)
                )
            }
            9 -> {
                trackSupportClick(priceGroup, planName, planType, getString(R.string.report_spam_title))
                // The current language picks between the Arabic and English versions of the
                // spam-report page.
                showUrl(
                    if ("ar".equals(LocaleUtil.getCurrentLanguage(mContext), ignoreCase = true))
                        "https://myaccount.operator.example/servlet/myaccount/ar/mya-voice-spam-report-a-number.html"
                    else "https://myaccount.operator.example/servlet/myaccount/en/mya-voice-spam-report-a-number.html"
                )
            }
            5 -> {
                trackSupportClick(priceGroup, planName, planType, getString(R.string.check_network_title_support_screen))
                showWebView(
                    SupportUrls.buildSpeedTestUrl(), mContext.getString(R.string.check_network_speed_checker_title)
                )
            }
            2 -> {
                trackSupportClick(priceGroup, planName, planType, getString(R.string.help_us_improve_heading_support_screen))
                trackEvent(
                    "Need Help Screen",
                    "Help us improve", "Take a Survey"
                )
                // The survey URL is built from a fixed source label, the HELP journey constant and
                // the current account value.
                val tnpsUrl = TnpsUrls.buildUrl("Support", TnpsConstants.Journey.HELP,
                    supportViewModel.customerAccount.value)
                showUrl(tnpsUrl)
            }
            1 -> {
                trackSupportClick(priceGroup, planName, planType, getString(R.string.key737))
                trackEvent(
                    "Need Help Screen",
                    "Support Site",
                    "Browse our help articles"
                )
                showUrl(
                    SupportUrls.buildSupportPageUrl(
                        mSessionStorage.getCustomerType(),
                        LocaleUtil.getCurrentLanguage(context)
                    )
                )
            }
            // This branch records no analytics before handing off to the host.
            8 -> {
                supportActions?.openTrackMyRequest()
            }
            0 -> {
                trackEvent("MNMI -  ID Renewal", "Check Status", "Click - Renew ID")
                val intent = Intent(mActivity, MNMIRenewalActivity::class.java)
                intent.putExtra("launchFragFlag", "checkStatus")
                // Launched for result so that onActivityResult can match the request code and
                // return to the dashboard.
                startActivityForResult(intent, 2022)
            }
            12 -> {
                DuLogs.v("DashboardSupportFragment", "Enter DonateToCharity Flow...")
                val intent = Intent(mActivity, DonateCharityActivity::class.java)
                startActivity(intent)
                trackSupportClick(priceGroup, planName, planType, getString(R.string.donate_to_charity_title))
            }
            11 -> {
                val intent = Intent(mActivity, RouterPlacementActivity::class.java)
                startActivity(intent)
            }
            4 -> {
                trackEvent(
                    "Roaming Self Support",
                    "Support Screen",
                    "Roaming Self-support click"
                )
                // With permission and a cached location, the country is resolved at once. With
                // permission but no cache, a fetch is started and its result arrives in
                // onLocationUpdate. Without permission, the presenter's click handler starts the
                // permission flow.
                if (presenter != null && presenter!!.hasLocationPermission()) {
                    if (presenter?.lastKnownLocation != null) {
                        handleLocation(presenter?.lastKnownLocation)
                    } else {
                        presenter?.fetchLocation()
                    }
                } else {
                    presenter?.onClick()
                }
            }
            3 -> {
                trackSupportClick(priceGroup, planName, planType, getString(R.string.key738))
                openLiveChat()
            }
            else -> {}
        }
    }

    override fun onOptionalPermissionDenied(deniedPermissions: MutableList<String>) {}

    override fun onMandatoryPermissionAllowedListener(allowedPermissions: MutableList<String>) {
        // The presenter continues only when every permission from the last request was allowed.
        // For example, one grant out of two requested does nothing.
        if (allowedPermissions.size == pendingPermissions.size) {
            presenter?.requestPermissions()
        }
    }

    override fun onMandatoryPermissionDeniedListener(deniedPermissions: MutableList<String>) {
        // A denial is also handed back to the presenter's requestPermissions, which decides the
        // next step.
        presenter?.requestPermissions()
    }

    companion object {
        /**
         * The arguments carry the pricegroup, plan_name, plan_status and plan_type keys that
         * onViewCreated reads.
         */
        fun newInstance(args: Bundle?): DashboardSupportFragment {
            val dashboardSupportFragment = DashboardSupportFragment()
            dashboardSupportFragment.arguments = args
            return dashboardSupportFragment
        }
    }

    private fun showGoToSettingsDialog() {
        // Does nothing while detached, so late presenter callbacks cannot show the dialog without
        // a host.
        if (isAdded) {
            if (goToSettingsDialog == null) {
                goToSettingsDialog = GoToSettingsForPermissionDialog.newInstance(
                    getString(R.string.support_roaming_self_support_card_title),
                    getString(R.string.for_roaming_support),
                    getString(R.string.go_to_app_settings)
                )
            }
            if (goToSettingsDialog != null) {
                // Shown on the host activity's fragment manager under a fixed tag.
                goToSettingsDialog?.show(mActivity?.supportFragmentManager!!, "BottomSheetFragment")
            }
        }
    }

    /**
     * Navigation that the support screen delegates to its host; onAttach requires the host to
     * implement it.
     */
    interface SupportActions {
        fun openTrackMyRequest()
        fun showStoreView()
        fun openContactUs()
        fun openTTRequest()
        fun gotoDashboard()
    }
}
