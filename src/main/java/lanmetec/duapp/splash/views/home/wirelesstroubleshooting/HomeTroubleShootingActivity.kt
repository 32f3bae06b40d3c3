/*
 * Runs the home wireless troubleshooting flow. It reads a selected contract and a voice-of-du list
 * from the launching intent, hands them to WirelessTroubleshootingViewModel, and then drives the
 * screen from the states that view model publishes. EventObserver turns each state into a
 * fragment, a loading dialog or an info or error activity, and passes navigation states to
 * handleEvent. The callback overrides log analytics and feed new states back into the view model,
 * so control loops between the activity and the view model. The speed test path checks location
 * permissions, requests them when missing, and resumes through the permission listener callbacks,
 * which rely on permissionRequestCode.
 */
package lanmetec.duapp.splash.views.home.wirelesstroubleshooting

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import app.databinding.ContainerLayoutBinding

import navigation.NavigationHost

import app.callback.ActionCallbacks
import app.listeners.ListResultCallback
import app.ixnebex.IxneBexContext
import app.ixnebex.StateListenerAdapter
import app.permissions.PermissionConfig
import app.router.suggestion.RouterSuggestionFragment
import app.speedcheck2.SpeedCheckFragment
import app.troubleshoot.contact.VerifyContactDetailsFragment
import app.util2.AlertDialogs
import obvozo.ObvoZoFragment
import permissions2.PermissionManager
import troubleshooting.TroubleshootingContent

import lanmetec.duapp.datamodels.models.ErrorInfo
import lanmetec.duapp.datamodels.models.common.CommonLogWcsRequest
import lanmetec.duapp.datamodels.models.customer.get4g5gBandName
import lanmetec.duapp.datamodels.models.speedcheck.PreviousSpeedTestEntry
import lanmetec.duapp.splash.R
import lanmetec.duapp.splash.utils.gautils.GaTagInfo
import lanmetec.duapp.splash.views.base.BaseActivity
import lanmetec.duapp.splash.views.checknetwork.CheckNetworkActivity
import lanmetec.duapp.splash.views.errororinfo.ErrorActivity
import lanmetec.duapp.splash.views.errororinfo.InfoActivity
import duapp.troubleshoot.contractstatus.ContractStatusFragment

class HomeTroubleShootingActivity : BaseActivity(), NavigationHost, ActionCallbacks, ListResultCallback {

    /**
     * Assigned in onCreate from getViewModelFactory; every callback reads the contract and
     * analytics name from it, so none of them may run before onCreate.
     */
    lateinit var mViewModel: WirelessTroubleshootingViewModel
    lateinit var viewBinding: ContainerLayoutBinding
    /**
     * Stays -1 until startSpeedTest sets 101, and nothing resets it, so every later permission
     * callback retries the speed test check.
     */
    var permissionRequestCode = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout is bound as ContainerLayoutBinding, and its root is what
        // setStatusBarTransparent adjusts.
        viewBinding = DataBindingUtil.setContentView(this, R.layout.empty_activity_layout)
        setStatusBarTransparent(true, viewBinding.root)

        mViewModel = ViewModelProvider(this, getViewModelFactory()).get(WirelessTroubleshootingViewModel::class.java)
        // Both values come from the same nested "bundle" extra; when that extra is missing, both
        // setters receive null.
        intent?.let {
            mViewModel.setContract(it.getBundleExtra("bundle")?.getParcelable("selectedContract"))
            mViewModel.setVoiceOfDus(it.getBundleExtra("bundle")?.getParcelableArrayList("voice_of_du"))
        }

        // The observer is tied to this activity's lifecycle, and handling InitialState is what
        // leads EventObserver to add ContractStatusFragment.
        mViewModel.observeState().observe(this, EventObserver())
        mViewModel.handleState(WirelessTroubleshootingState.InitialState)
    }

    /**
     * Implements the plain function type so it can be passed to observe; a null state, or any type
     * not matched below, falls into else and does nothing.
     */
    inner class EventObserver : (WirelessTroubleshootingState?) -> Unit {

        override fun invoke(state: WirelessTroubleshootingState?) {
            onEvent(state)
        }

        private fun onEvent(state: WirelessTroubleshootingState?) {
            when (state) {

                WirelessTroubleshootingState.InitialState -> {
                    addFragment(
                        ContractStatusFragment.newInstance(),
                        false
                    )
                }
                is WirelessTroubleshootingState.NavigationState -> {
                    handleEvent(state)
                }
                is WirelessTroubleshootingState.LoadingState -> {
                    // A true flag shows the dialog; false hides it with no follow-up callback.
                    if (state.loading) showLoadingDialog() else hideLoading(null)
                }
                is WirelessTroubleshootingState.ShowInfo -> {
                    // The info and error screens are started inside the block passed to
                    // hideLoading rather than right after it.
                    hideLoading {
                        showInfoDialog(
                            state.title,
                            state.message,
                            state.action,
                            state.secondButton,
                            state.reqCode,
                            state.gtmTags
                        )
                    }

                }
                is WirelessTroubleshootingState.ShowError -> {
                    hideLoading {
                        showError(state.code, state.message, state.remoteApiName)
                    }
                }
                else -> {}
            }
        }
    }


    /**
     * Maps each navigation state to one action. NavigateToPlansState goes to the speed test
     * permission path, not a plans screen, and unlisted subtypes are ignored.
     */
    fun handleEvent(state: WirelessTroubleshootingState) {
        when (state) {
            is WirelessTroubleshootingState.NavigationState.NavigateToSupportState -> {
                addFragment(RouterSuggestionFragment(), true)
            }
            is WirelessTroubleshootingState.NavigationState.ShowWebViewScreenState -> {
                addFragment(
                    ObvoZoFragment.newInstance(state.url), true
                )
            }
            is WirelessTroubleshootingState.NavigationState.NavigateToLoginState -> {
                addFragment(VerifyContactDetailsFragment.newInstance(), true)
            }
            is WirelessTroubleshootingState.NavigationState.NavigateBackState -> {
                finish()
            }
            is WirelessTroubleshootingState.NavigationState.NavigateToPlansState -> {
                startSpeedTest()
            }
            is WirelessTroubleshootingState.NavigationState.NavigateHomeState -> {
                // The caller receives result code 5464 with an empty Intent, whereas
                // NavigateBackState finishes without setting any result.
                setResult(5464, Intent())
                finish()
            }
            else -> {}
        }

    }

    /**
     * Every trackEvent here uses the same category. Its label joins rateplan and band name, so a
     * null contract gives the label "null null".
     */
    override fun onReset() {
        trackEvent(
            "home_wireless_troubleshoot",
            "speed test view article ${mViewModel.getAnalyticsEventName()}",
            "${mViewModel.getContract()?.rateplan} ${mViewModel.getContract()?.get4g5gBandName()}"

        )
        openWebView(
            TroubleshootingContent.supportArticleUrl(this),
            getString(R.string.ht_troubleshoot_label)
        )
    }

    /**
     * Logs first, then routes NavigateToLoginState through the view model; once it reaches
     * handleEvent, it adds VerifyContactDetailsFragment.
     */
    override fun onCancel() {
        trackEvent(
            "home_wireless_troubleshoot",
            "speed test verify contact details ${mViewModel.getAnalyticsEventName()}",
            "${mViewModel.getContract()?.rateplan} ${mViewModel.getContract()?.get4g5gBandName()}"

        )
        mViewModel.handleState(WirelessTroubleshootingState.NavigationState.NavigateToLoginState)
    }

    /**
     * Only logs; no state is sent to the view model.
     */
    override fun onStart2() {
        trackEvent(
            "home_wireless_troubleshoot",
            "speed test restart ${mViewModel.getAnalyticsEventName()}",
            "${mViewModel.getContract()?.rateplan} ${mViewModel.getContract()?.get4g5gBandName()}"

        )
    }

    /**
     * Sends no analytics event and only asks the view model to log a WCS call tagged
     * NETWORK_SPEED.
     */
    override fun onConfirm() {
        mViewModel.handleState(
            WirelessTroubleshootingState.CommonLogWcsApiState(
                true,
                CommonLogWcsRequest.SourceBundleType.NETWORK_SPEED
            )
        )
    }

    /**
     * Logs, then NavigateBackState makes handleEvent call finish with no result.
     */
    override fun onStop2() {
        trackEvent(
            "home_wireless_troubleshoot",
            "speed test back dashboard ${mViewModel.getAnalyticsEventName()}",
            "${mViewModel.getContract()?.rateplan} ${mViewModel.getContract()?.get4g5gBandName()}"

        )
        mViewModel.handleState(WirelessTroubleshootingState.NavigationState.NavigateBackState)
    }


    override fun startSpeedTest() {
        // With permissions held, IxneBex starts and the fragment opens at once. Otherwise the
        // speed test waits for onItemsUpdated or onItemsFailed, which call handlePermissionResult.
        if (PermissionManager
                .checkPermissions(this, *CheckNetworkActivity.LOCATION_PERMISSIONS)
        ) {
            // IxneBex is started before the fragment is shown, and only once the speed-check
            // permissions are held.
            IxneBexContext.start(StateListenerAdapter())
            openSpeedTestFragment()
        } else {
            // 101 marks a pending location permission request for the speed test
            permissionRequestCode = 101
            configStore.requestPermissions(
                buildPermissionRequest(
                    android.Manifest.permission.ACCESS_COARSE_LOCATION,
                    android.Manifest.permission.ACCESS_FINE_LOCATION
                )
            )
        }
    }

    /**
     * Two separate checks run in turn. Request 2012 either opens the support article or finishes
     * on RESULT_OK. Then any RESULT_OK for ErrorActivity.REQUEST_CODE also finishes the activity.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        when {
            requestCode == 2012 -> {
                // If the intent or its extras are null, the comparison is false, and control takes
                // the else branch.
                if (intent?.extras?.getInt(InfoActivity.VIEW_IDENTIFICATION_KEY) == InfoActivity.RESULT_SECOND_ACTION) {
                    trackEvent(
                        "home_wireless_troubleshoot",
                        "contact verify successs view article ${mViewModel.getAnalyticsEventName()}",
                        "${mViewModel.getContract()?.rateplan} ${mViewModel.getContract()?.get4g5gBandName()}"

                    )
                    openWebView(
                        TroubleshootingContent.supportArticleUrl(this),
                        getString(R.string.ht_troubleshoot_label)
                    )

                } else {
                    if (resultCode == Activity.RESULT_OK) {
                        finish()
                    }
                }
            }

        }
        // Runs after the when block whatever its outcome, so it is separate from the 2012
        // handling.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == ErrorActivity.REQUEST_CODE) {
                finish()

            }
        }
    }

    /**
     * The permissions are given as optional. This activity is registered as the listener, and the
     * library's rationale dialog is turned off; showPermissionRationale supplies the explanation
     * instead.
     */
    fun buildPermissionRequest(vararg permissions: String): PermissionConfig {
        return PermissionConfig.create(this).apply { optionalPermissionsList = permissions.toList() }
            .setPermissionManagerListener(this)
            .setShouldShowRationaleDialog(false)
            .build()
    }

    /**
     * This callback and onItemsFailed both recheck the real permission state, so the outcome does
     * not depend on which list arrived.
     */
    override fun onItemsUpdated(deniedPermissionsList: List<String>) {
        handlePermissionResult()
    }

    override fun onItemsFailed(grantedPermissionsList: List<String>) {
        handlePermissionResult()
    }

    override fun onItemsLoaded(grantedOptionalPermissionsList: List<String>) {}


    fun onPermissionsSkipped() {}

    fun handlePermissionResult() {
        // Example: after a request marked 101, granted permissions call startSpeedTest, which
        // opens SpeedCheckFragment. Still-denied permissions show the settings dialog.
        if (permissionRequestCode == 101) {
            if (PermissionManager
                    .checkPermissions(this, *CheckNetworkActivity.LOCATION_PERMISSIONS)
            ) {
                // Calling startSpeedTest again repeats the check, then starts IxneBex and opens
                // the fragment.
                startSpeedTest()
            } else {
                val explanation = getString(R.string.net_check_permission_explanation)
                showPermissionRationale(explanation)
            }
        }
    }

    fun openSpeedTestFragment() {
        // SpeedCheckFragment receives these two keys through newInstance. CALLED_FROM carries the
        // same home_wireless_troubleshooting string used as the analytics category.
        val b = Bundle()
        b.putBoolean("ISPREVIOUSSPEEDTESTRESULT", false)
        b.putString("CALLED_FROM", "home_wireless_troubleshooting")
        addFragment(SpeedCheckFragment.newInstance(b), true)
    }

    fun onSpeedTestCompleted() {}

    fun onSpeedTestStopped() {}

    fun onResultsDismissed() {}

    fun onPreviousTestSelected(
        fromHistory: Boolean,
        previousSpeedTest: PreviousSpeedTestEntry
    ) {
    }


    fun showPermissionRationale(message: String) {

        // The positive button leads to system settings, and the negative one only closes the
        // dialog.
        AlertDialogs.showConfirmDialog(this,
            getString(R.string.permissions_title),
            message,
            DialogInterface.OnClickListener { dialogInterface, _ ->
                // Opens the app's system settings page so the user can grant the permissions
                dialogInterface.dismiss()
                val intent = Intent()
                intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                // A "package" URI for this app's own package name tells the settings screen which
                // app's details page to open.
                val uri = Uri.fromParts("package", packageName, null)
                intent.data = uri
                startActivity(intent)
            },
            DialogInterface.OnClickListener { dialogInterface, _ ->
                dialogInterface.dismiss()
            }
        )
    }


    /**
     * Despite its name, it starts an activity with an ErrorInfo of TYPE_INFO. Example: if
     * gtmScreenTag is null and reqCode is null, it calls startInfoActivity with
     * InfoActivity.REQUEST_CODE. If a tag is given, startInfoActivityWithTag is used instead.
     */
    fun showInfoDialog(
        dialogTitle: String?, infoMessage: String?,
        action: String?,
        secondButtonAction: String?, reqCode: Int?,
        gtmScreenTag: GaTagInfo?
    ) {
        // A null reqCode falls back to InfoActivity.REQUEST_CODE.
        val requestCode = reqCode ?: InfoActivity.REQUEST_CODE
        val error = ErrorInfo(ErrorInfo.TYPE_INFO)
        error.title = dialogTitle
        error.message = infoMessage
        error.action = action
        error.secondAction = secondButtonAction
        gtmScreenTag?.let {
            startInfoActivityWithTag(error, it, requestCode)
        } ?: startInfoActivity(error, requestCode)
    }

    /**
     * Wraps code, message and endpoint in a TYPE_ERR ErrorInfo; onActivityResult finishes this
     * screen when RESULT_OK arrives for ErrorActivity.REQUEST_CODE.
     */
    fun showError(code: String?, message: String?, remoteApiName: String?) {
        val error = ErrorInfo(ErrorInfo.TYPE_ERR)
        error.code = code
        error.message = message
        error.apiEndPoint = remoteApiName
        startErrorActivity(error)
    }


    companion object
}
