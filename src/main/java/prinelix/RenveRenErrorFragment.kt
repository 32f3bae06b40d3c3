/*
 * Shows one error screen, chosen by an error type passed in through fragment arguments, with a
 * title, a description and an action button that is sometimes hidden. create packs the type's TYPE
 * string and an optional description into the arguments. onViewCreated reads them back, finds the
 * matching enum entry and dispatches InitState to the activity-scoped RenveRenViewModel.
 * bindErrorUi fills the views only when InitState reaches handleState through the stateLiveData
 * observer registered in createViewModel. Button taps either dispatch further
 * RenveRenErrorFragmentState values to the same view model, press back, or finish the activity.
 */
package prinelix

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.base2.BaseFragment2
import app.base2.BaseViewModel
import lanmetec.duapp.datamodels.models.ErrorInfo
import lanmetec.duapp.splash.R
import app.databinding.SimCardItemBinding as FragmentRenveRenErrorBinding
import lanmetec.duapp.splash.views.renveren.RenveRenUtils.ErrorScreenMessageCodes as ErrorScreenMessage
import lanmetec.duapp.splash.views.voicespampolicy.ScreenTracker as AnalyticsTracker
import lanmetec.duapp.splash.views.renveren.RenveRenState
import lanmetec.duapp.splash.views.renveren.RenveRenViewModel

/**
 * Argument keys shared by create and onViewCreated. Both sides must use the same constants, or the
 * reads fall back to their defaults.
 */
private const val BUNDLE_ERROR_MESSAGE_CODE = "BUNDLE_ERROR_MESSAGE_CODE"
private const val BUNDLE_ERROR_MESSAGE_DESC = "BUNDLE_ERROR_MESSAGE_DESC"
/**
 * Build instances through create so that the arguments hold the error type and description;
 * onViewCreated reads nothing else.
 */
class RenveRenErrorFragment : BaseFragment2() {
    /**
     * Assigned only in createViewModel. dispatchState reads it, so dispatching before
     * createViewModel has run throws UninitializedPropertyAccessException.
     */
    private lateinit var mViewModel: RenveRenViewModel
    private lateinit var mViewBinding: FragmentRenveRenErrorBinding
    /**
     * Set in onViewCreated only when arguments are present. bindErrorUi reads it without an
     * isInitialized check, so it must be set before InitState is handled.
     */
    private lateinit var errorScreenMessageMapping: ErrorScreenMessage
    /**
     * Stays unset when arguments is null, which is why every branch of bindErrorUi checks
     * ::errorDescription.isInitialized before reading it.
     */
    private lateinit var errorDescription: String
    companion object {
        @JvmStatic
        fun create(errorScreenMessageMapping: ErrorScreenMessage,errorDescription:String) =
            RenveRenErrorFragment().apply {
                arguments = Bundle().apply {
                    // Only the entry's TYPE string is stored, not the entry itself. onViewCreated
                    // maps it back by comparing TYPE values and takes the first match, so
                    // duplicate TYPE values would resolve to the earliest entry.
                    putString(BUNDLE_ERROR_MESSAGE_CODE, errorScreenMessageMapping.TYPE)
                    putString(BUNDLE_ERROR_MESSAGE_DESC, errorDescription)
                }
            }
    }

    override fun getLayoutId(): Int = R.layout.fragment_manage_sim_error

    override fun getBindingVariableId() = 0

    /**
     * Wraps an ignored API result in an ErrorInfo of TYPE_ERR and hands it to showError2; a null
     * code or message is passed through as null.
     */
    override fun onResultIgnored(code: String?, message: String?, apiEndPoint: String) {
        showError2(
            ErrorInfo(ErrorInfo.TYPE_ERR).apply {
                // Sets error code & message.
                this.code = code
                this.message = message
                // apiEndPoint is non-null here, while code and message may be null.
                this.apiEndPoint = apiEndPoint
            }
        )
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only on first display, so coming back to this screen records
        // it again.
        AnalyticsTracker.trackScreen(this)
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast holds only while getLayoutId returns fragment_manage_sim_error, whose generated
        // binding is FragmentRenveRenErrorBinding.
        mViewBinding = (binding as FragmentRenveRenErrorBinding)
        // With null arguments neither field is set, and bindErrorUi then has a fallback only for
        // errorDescription.
        arguments?.let { arguments ->
            errorScreenMessageMapping = ErrorScreenMessage.values().first {
                // getString runs inside the lambda, so it is read again for each entry compared;
                // it returns the same value each time.
                when (arguments.getString(
                    BUNDLE_ERROR_MESSAGE_CODE,
                    ErrorScreenMessage.OTHERS.TYPE
                )) {
                    it.TYPE -> true
                    else -> false
                }
            }
            // A missing description key yields "". bindErrorUi treats that the same as no
            // description and shows the branch's default string.
            errorDescription = arguments.getString(BUNDLE_ERROR_MESSAGE_DESC,"")
        }
        // Dispatched only after both fields are read, so that when InitState reaches handleState,
        // bindErrorUi already has the mapping to switch on.
        dispatchState(RenveRenState.RenveRenErrorFragmentState.InitState)
    }

    /**
     * Forwards user actions to the shared view model. The fragment changes its own views only in
     * response to what arrives on stateLiveData.
     */
    private fun dispatchState(state: RenveRenState) {
        mViewModel.handleState(state)
    }

    /**
     * Receives every state posted on the activity-scoped stateLiveData, including states meant for
     * other screens; all of them except InitState are ignored here.
     */
    private fun handleState(state: RenveRenState) {
        when (state) {
            RenveRenState.RenveRenErrorFragmentState.InitState -> bindErrorUi()
            else -> {}
        }
    }

    /**
     * Each branch sets the title labelText, the description numberText and the actionButton's text
     * and listener, and some branches also set its visibility. A non-empty description passed to
     * create always takes priority over the branch's default text.
     */
    private fun bindErrorUi() {
        with(mViewBinding) {
            // Example: create(NOT_ELIGIBLE_DUNNING, "") stores that entry's TYPE and "". The empty
            // description fails isNotEmpty, so numberText shows
            // esim_not_eligible_dunning_error_desc and the button shows
            // esim_not_eligible_dunning_error_action. With the description "Balance due",
            // numberText shows "Balance due" instead.
            when (errorScreenMessageMapping) {
                // Branches that keep the button usable set no visibility at all, so the button
                // keeps whatever visibility the layout gives it.
                ErrorScreenMessage.NOT_ELIGIBLE_ID_EXPIRED -> {
                    labelText.text = getString(R.string.emiration_id_expire)
                    numberText.text = if (::errorDescription.isInitialized && errorDescription.isNotEmpty()) errorDescription else getString(R.string.esim_not_eligible_id_expired_error_desc)
                    actionButton.apply {
                        text = getString(R.string.update_emirates_id)
                        setOnClickListener {
                            onIdExpiredRenewalClick(
                                it
                            )
                        }
                    }
                }
                // Uses the same description default, button text and renewal state as the branch
                // above, but a different title (key645) and a separate handler that dispatches the
                // same state.
                ErrorScreenMessage.NOT_ELIGIBLE_REGISTRATION_EXPIRED -> {
                    labelText.text = getString(R.string.key645)
                    numberText.text = if (::errorDescription.isInitialized && errorDescription.isNotEmpty()) errorDescription else getString(R.string.esim_not_eligible_id_expired_error_desc)
                    actionButton.apply {
                        text = getString(R.string.update_emirates_id)
                        setOnClickListener {
                            onExpiredIdRenewalClick(
                                it
                            )
                        }
                    }
                }
                ErrorScreenMessage.NOT_ELIGIBLE_DUNNING -> {
                    labelText.text = getString(R.string.esim_not_eligible_dunning_error_title)
                    numberText.text = if (::errorDescription.isInitialized && errorDescription.isNotEmpty()) errorDescription else getString(R.string.esim_not_eligible_dunning_error_desc)
                    actionButton.apply {
                        text = getString(R.string.esim_not_eligible_dunning_error_action)
                        setOnClickListener {
                            onDunningPaymentClick(
                                it
                            )
                        }
                    }
                }
                // The key738-labelled branches (corporate segment, invalid plan and fraud check)
                // each lead to InitiateChatWithUsState through their own handler.
                ErrorScreenMessage.NOT_ELIGIBLE_CORPORATE_SEGMENT -> {
                    labelText.text = getString(R.string.esim_not_eligible_general_error_title)
                    numberText.text = if (::errorDescription.isInitialized && errorDescription.isNotEmpty()) errorDescription else getString(R.string.esim_not_eligible_corporate_error_desc)
                    actionButton.apply {
                        text = getString(R.string.key738)
                        setOnClickListener { onCorporateChatClick(it) }
                    }
                }
                ErrorScreenMessage.NOT_ELIGIBLE_INVALID_PLAN -> {
                    labelText.text = getString(R.string.esim_not_eligible_general_error_title)
                    numberText.text = if (::errorDescription.isInitialized && errorDescription.isNotEmpty()) errorDescription else getString(R.string.esim_not_eligible_invalid_plan_error_desc)
                    actionButton.apply {
                        text = getString(R.string.key738)
                        setOnClickListener { onInvalidPlanChatClick(it) }
                    }
                }
                ErrorScreenMessage.NOT_ELIGIBLE_INVALID_MSISDN_STATUS -> {
                    labelText.text = getString(R.string.esim_not_eligible_general_error_title)
                    numberText.text = if (::errorDescription.isInitialized && errorDescription.isNotEmpty()) errorDescription else getString(R.string.esim_not_eligible_invalid_msisdn_error_desc)
                    actionButton.apply {
                        text = ""
                        setOnClickListener { onInvalidMsisdnStatusClick(it) }
                        // Hidden branches blank the text and set View.GONE, so the user sees only
                        // the title and the description.
                        visibility = View.GONE
                    }
                }
                ErrorScreenMessage.NOT_ELIGIBLE_INVALID_SIM_TYPE -> {
                    labelText.text = getString(R.string.esim_not_eligible_general_error_title)
                    numberText.text = if (::errorDescription.isInitialized && errorDescription.isNotEmpty()) errorDescription else getString(R.string.esim_not_eligible_invalid_sim_error_desc)
                    actionButton.apply {
                        text = ""
                        setOnClickListener { onInvalidSimTypeClick(it) }
                        visibility = View.GONE
                    }
                }
                ErrorScreenMessage.NOT_ELIGIBLE_OTHERS -> {
                    labelText.text = getString(R.string.esim_not_eligible_general_error_title)
                    numberText.text = if (::errorDescription.isInitialized && errorDescription.isNotEmpty()) errorDescription else getString(R.string.esim_not_eligible_general_error_desc)
                    actionButton.apply {
                        text = ""
                        setOnClickListener { onGeneralErrorClick(it) }
                        visibility = View.GONE
                    }
                }
                // Two enum entries share this branch, so both show the same device-incompatible
                // screen and both lead to ShowSupportedDeviceState.
                ErrorScreenMessage.NOT_ELIGIBLE_INVALID_DEVICE_NOT_ESIM_COMPATIBLE,ErrorScreenMessage.DEVICE_INCOMPATIBLE -> {
                    labelText.text = getString(R.string.esim_device_incompatible_error_title)
                    numberText.text = if (::errorDescription.isInitialized && errorDescription.isNotEmpty()) errorDescription else getString(R.string.esim_device_incompatible_generic_error_desc)
                    actionButton.apply {
                        text = getString(R.string.esim_device_incompatible_generic_error_action)
                        setOnClickListener {
                            onDeviceIncompatibleClick(
                                it
                            )
                        }
                    }
                }
                // The key332 branches for this entry, invalid MSISDN type and ongoing order,
                // together with the Wi-Fi branch's go_back button, dispatch no state; their
                // handlers press back on the activity.
                ErrorScreenMessage.UAE_PASS_AUTH_FAILURE -> {
                    labelText.text = getString(R.string.esim_not_eligible_general_error_title)
                    numberText.text = if (::errorDescription.isInitialized && errorDescription.isNotEmpty()) errorDescription else getString(R.string.uae_pass_authentication_error)
                    actionButton.apply {
                        text = getString(R.string.key332)
                        setOnClickListener { onBelmeTraFailureBackClick(it) }
                    }
                }
                ErrorScreenMessage.NOT_ELIGIBLE_INVALID_MSISDN_TYPE -> {
                    labelText.text = getString(R.string.esim_not_eligible_general_error_title)
                    numberText.text = if (::errorDescription.isInitialized && errorDescription.isNotEmpty()) errorDescription else getString(R.string.esim_not_eligible_general_error_desc)
                    actionButton.apply {
                        text = getString(R.string.key332)
                        setOnClickListener { onMsisdnTypeBackClick(it) }
                    }
                }
                ErrorScreenMessage.NOT_ELIGIBLE_FRAUD_CHECK_FAILED -> {
                    labelText.text = getString(R.string.esim_not_eligible_general_error_title)
                    numberText.text = if (::errorDescription.isInitialized && errorDescription.isNotEmpty()) errorDescription else getString(R.string.esim_not_eligible_fraud_check_desc)
                    actionButton.apply {
                        text = getString(R.string.key738)
                        setOnClickListener { onFraudCheckChatClick(it) }
                    }
                }
                ErrorScreenMessage.NOT_ELIGIBLE_ONGOING_MSISDN_ORDER -> {
                    labelText.text = getString(R.string.esim_not_eligible_general_error_title)
                    numberText.text = if (::errorDescription.isInitialized && errorDescription.isNotEmpty()) errorDescription else getString(R.string.esim_not_eligible_ongoing_msisdn_order_desc)
                    actionButton.apply {
                        text = getString(R.string.key332)
                        setOnClickListener { onOngoingOrderBackClick(it) }
                    }
                }
                // The only branch that uses connection_error for its title and go_back for its
                // button.
                ErrorScreenMessage.NOT_ELIGIBLE_NOT_CONNECTED_TO_WIFI -> {
                    labelText.text = getString(R.string.connection_error)
                    numberText.text = if (::errorDescription.isInitialized && errorDescription.isNotEmpty()) errorDescription else getString(R.string.esim_not_eligible_wifi_required_desc)
                    actionButton.apply {
                        text = getString(R.string.go_back)
                        setOnClickListener { onWifiBackClick(it) }
                    }
                }
                ErrorScreenMessage.NOT_ELIGIBLE_SYSTEM_OUTAGE -> {
                    labelText.text = getString(R.string.esim_not_eligible_general_error_title)
                    numberText.text = if (::errorDescription.isInitialized && errorDescription.isNotEmpty()) errorDescription else getString(R.string.esim_not_eligible_system_outage_desc)
                    actionButton.apply {
                        text = getString(R.string.key332)
                        setOnClickListener { onSystemOutageClick(it) }
                    }
                }
                ErrorScreenMessage.NOT_ELIGIBLE_ESIM_SWAP_LIMIT_REACHED -> {
                    labelText.text = getString(R.string.esim_not_eligible_general_error_title)
                    numberText.text = if (::errorDescription.isInitialized && errorDescription.isNotEmpty()) errorDescription else getString(R.string.esim_not_eligible_esim_swap_limit_reached_desc)
                    actionButton.apply {
                        text = ""
                        setOnClickListener { onSwapLimitClick(it) }
                        visibility = View.GONE
                    }
                }
                // OTHERS is also the fallback when the code key is missing. It has no default
                // description, so with an empty description numberText shows an empty string.
                ErrorScreenMessage.OTHERS -> {
                    labelText.text = getString(R.string.esim_not_eligible_general_error_title)
                    numberText.text = if (::errorDescription.isInitialized && errorDescription.isNotEmpty()) errorDescription else ""
                    actionButton.apply {
                        text = ""
                        setOnClickListener { onOthersClick(it) }
                        visibility = View.GONE
                    }
                }
                // This branch and the three consent branches below also fall back to an empty
                // description, so only the title is shown unless create received text.
                ErrorScreenMessage.PENDING_UAE_PASS_REQUEST -> {
                    labelText.text = getString(R.string.key444)
                    numberText.text = if (::errorDescription.isInitialized && errorDescription.isNotEmpty()) errorDescription else ""
                    actionButton.apply {
                        text = ""
                        setOnClickListener { onPendingBelmeTraClick(it) }
                        visibility = View.GONE
                    }
                }
                ErrorScreenMessage.UAE_PASS_ESIM_CONSENT_ERROR -> {
                    labelText.text = getString(R.string.uae_pass_consent_presentation_expired)
                    numberText.text = if (::errorDescription.isInitialized && errorDescription.isNotEmpty()) errorDescription else ""
                    actionButton.apply {
                        text = ""
                        setOnClickListener { onConsentExpiredClick(it) }
                        visibility = View.GONE
                    }
                }
                ErrorScreenMessage.UAE_PASS_ESIM_CONSENT_TIMEOUT_ERROR -> {
                    labelText.text = getString(R.string.uae_pass_consent_timeout)
                    numberText.text = if (::errorDescription.isInitialized && errorDescription.isNotEmpty()) errorDescription else ""
                    actionButton.apply {
                        text = ""
                        setOnClickListener { onConsentTimeoutClick(it) }
                        visibility = View.GONE
                    }
                }
                ErrorScreenMessage.UAE_PASS_ESIM_CONSENT_REJECTED_ERROR -> {
                    labelText.text = getString(R.string.uae_pass_consent_error)
                    numberText.text = if (::errorDescription.isInitialized && errorDescription.isNotEmpty()) errorDescription else ""
                    actionButton.apply {
                        text = ""
                        setOnClickListener { onConsentRejectedClick(it) }
                        visibility = View.GONE
                    }
                }
                ErrorScreenMessage.NOT_ELIGIBLE_ROOTED_DEVICE -> {
                    labelText.text = getString(R.string.esim_not_eligible_general_error_title)
                    numberText.text = if (::errorDescription.isInitialized && errorDescription.isNotEmpty()) errorDescription else getString(R.string.esim_rooted_device_detected_error_desc)
                    actionButton.apply {
                        text = ""
                        setOnClickListener { onRootedDeviceClick(it) }
                        visibility = View.GONE
                    }
                }
                ErrorScreenMessage.NOT_ELIGIBLE_VPN_CONNECTED -> {
                    labelText.text = getString(R.string.esim_not_eligible_general_error_title)
                    numberText.text = if (::errorDescription.isInitialized && errorDescription.isNotEmpty()) errorDescription else getString(R.string.esim_vpn_detected_error_desc)
                    actionButton.apply {
                        text = ""
                        setOnClickListener { onVpnClick(it) }
                        visibility = View.GONE
                    }
                }
                ErrorScreenMessage.NOT_ELIGIBLE_OUTSIDE_UAE_ESIM_ERROR -> {
                    labelText.text = getString(R.string.esim_not_eligible_general_error_title)
                    numberText.text = if (::errorDescription.isInitialized && errorDescription.isNotEmpty()) errorDescription else getString(R.string.esim_outside_uae_esim_error_desc)
                    actionButton.apply {
                        text = ""
                        setOnClickListener { onOutsideUaeClick(it) }
                        visibility = View.GONE
                    }
                }
                else -> {}
            }
            // Bound after the when, so the close tap works for every entry, including entries that
            // fall into the empty else branch. It finishes the whole activity rather than going
            // back one step.
            simIcon.setOnClickListener {  onCloseClick(it) }
        }
    }

    /**
     * Assigns mViewModel, registers this fragment as the view and attaches the state observer,
     * then returns the same instance. This must run before any dispatchState call.
     */
    override fun createViewModel(): BaseViewModel<*> {
        // Shared with the hosting activity's other manage-SIM screens
        mViewModel = ViewModelProvider(requireActivity(), viewModelFactory)[RenveRenViewModel::class.java]
        mViewModel.setView(this)
        // The fragment itself, not viewLifecycleOwner, is the lifecycle owner, so the observer
        // stays registered until the fragment is destroyed, not merely until its view is. LiveData
        // also delivers its current value to an observer when that observer becomes active.
        mViewModel.stateLiveData.observe(this) { state ->
            handleState(state)
        }
        return mViewModel
    }

    // region: Click Handlers
    private fun onIdExpiredRenewalClick(view: View) {
        // Dispatches the same state as onExpiredIdRenewalClick, so which kind of expiry led here
        // is not passed on.
        dispatchState(RenveRenState.RenveRenErrorFragmentState.InitiateIdRenewalFragmentState)
    }

    private fun onExpiredIdRenewalClick(view: View) {
        dispatchState(RenveRenState.RenveRenErrorFragmentState.InitiateIdRenewalFragmentState)
    }

    private fun onDunningPaymentClick(view: View) {
        // Loading is shown before dispatching so that it is visible while the view model handles
        // InitiatePaymentState.
        showColoredLoading()
        dispatchState(RenveRenState.RenveRenErrorFragmentState.InitiatePaymentState)
    }

    private fun onCorporateChatClick(view: View) {
        dispatchState(RenveRenState.RenveRenErrorFragmentState.InitiateChatWithUsState)
    }

    private fun onInvalidPlanChatClick(view: View) {
        dispatchState(RenveRenState.RenveRenErrorFragmentState.InitiateChatWithUsState)
    }

    private fun onDeviceIncompatibleClick(view: View) {
        dispatchState(RenveRenState.RenveRenErrorFragmentState.ShowSupportedDeviceState)
    }

    /**
     * onBackPressed leaves the decision to the activity's back handling, which may pop a fragment
     * rather than close; unlike onCloseClick, it does not necessarily end the activity.
     */
    private fun onBelmeTraFailureBackClick(view: View) {
        requireActivity().onBackPressed()
    }

    private fun onMsisdnTypeBackClick(view: View) {
        requireActivity().onBackPressed()
    }

    private fun onFraudCheckChatClick(view: View) {
        dispatchState(RenveRenState.RenveRenErrorFragmentState.InitiateChatWithUsState)
    }

    private fun onOngoingOrderBackClick(view: View) {
        requireActivity().onBackPressed()
    }

    private fun onWifiBackClick(view: View) {
        requireActivity().onBackPressed()
    }

    /**
     * finish ends the host activity and every screen in it, regardless of what the back stack
     * holds.
     */
    private fun onCloseClick(view: View) {
        requireActivity().finish()
    }

    private fun onGeneralErrorClick(view: View) {
    }

    private fun onSystemOutageClick(view: View) {
    }

    private fun onSwapLimitClick(view: View) {
    }

    private fun onOthersClick(view: View) {
    }

    private fun onPendingBelmeTraClick(view: View) {
    }

    private fun onConsentExpiredClick(view: View) {
    }

    private fun onConsentTimeoutClick(view: View) {
    }

    private fun onConsentRejectedClick(view: View) {
    }

    private fun onRootedDeviceClick(view: View) {
    }

    private fun onVpnClick(view: View) {
    }

    private fun onOutsideUaeClick(view: View) {
    }

    private fun onInvalidMsisdnStatusClick(view: View) {
    }

    private fun onInvalidSimTypeClick(view: View) {
    }
    // endregion
}
