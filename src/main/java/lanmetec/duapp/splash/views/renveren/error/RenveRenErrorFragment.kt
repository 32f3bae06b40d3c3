/*
 * Shows a manage-SIM error screen. It picks the title, description and primary-button action from
 * an error code and an optional description, then reports the shown error as a transaction.
 * newInstance packs the code's TYPE string and the description into the arguments. onViewCreated
 * unpacks them into errorCode and errorDescription and then sends ErrorEvent.Action.Init. The
 * observer registered in getViewModel reacts to Init by filling the binding and calling
 * reportTransaction. Because the observer reads binding, errorCode and errorDescription, all three
 * must be set before Init is sent, and onViewCreated keeps that order.
 */
package lanmetec.duapp.splash.views.renveren.error

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import lanmetec.duapp.datamodels.models.ErrorInfo
import lanmetec.duapp.splash.R
import lanmetec.duapp.splash.views.base.BaseFragment
import lanmetec.duapp.splash.views.renveren.RenveRenActivity
import lanmetec.duapp.splash.views.renveren.RenveRenUtils.ErrorScreenMessageCodes
import lanmetec.duapp.splash.views.wcsreporting.WCSReportingViewModel
import o.BaseViewModel
import o.ErrorEvent
import o.ErrorLayoutBinding
import o.ErrorNavigator
import o.ErrorViewModel
import o.LocalizedStrings
import androidx.lifecycle.ViewModelProvider

/**
 * Acts as the ErrorNavigator for ErrorViewModel, so navigator callbacks from that view model land
 * here, for example showError with plain strings. The layout comes from getLayoutId.
 */
class RenveRenErrorFragment : BaseFragment(), ErrorNavigator {

    /**
     * Assigned in onViewCreated from the base class's data binding. The Init observer writes the
     * title, description and buttons through it.
     */
    private lateinit var binding: ErrorLayoutBinding

    /**
     * Created in getViewModel. It carries Init, which triggers rendering. Button taps also send
     * Retry, Load, Confirm or Cancel back into it for handling elsewhere.
     */
    private lateinit var viewModel: ErrorViewModel
    /**
     * Resolved in onViewCreated by matching the bundle string against each constant's TYPE. It
     * selects the branch of the when in the Init observer.
     */
    private lateinit var errorCode: ErrorScreenMessageCodes
    /**
     * Caller-supplied text. When non-null and non-empty it replaces the default description in
     * every branch; null or "" falls back to the branch's own text.
     */
    private var errorDescription: String? = null
    /**
     * Only used to send one transaction report after the screen has been filled for Init.
     */
    private lateinit var wcsReportingViewModel: WCSReportingViewModel

    override fun getBindingVariable() = 0

    override fun getLayoutId() = R.layout.fragment_manage_sim_error

    /**
     * Builds both view models through ViewModelProvider with the hosting activity and
     * viewModelFactory, makes this fragment the navigator, and installs the Init observer before
     * returning the error view model to the base class. The observer uses the fragment as
     * lifecycle owner, so it only delivers events while the fragment is at least started.
     */
    override fun getViewModel(): BaseViewModel<*> {
        viewModel = ViewModelProvider(
            requireActivity()
            , viewModelFactory
        ).get(ErrorViewModel::class.java)

        wcsReportingViewModel = ViewModelProvider(
            requireActivity()
            , viewModelFactory
        ).get(WCSReportingViewModel::class.java)

        // Registers this fragment as the target of ErrorNavigator callbacks such as showError
        // below; onResume sets it again.
        viewModel.setNavigator(this)

        // Only ErrorEvent.Action.Init is handled here; every other event passes through this
        // observer untouched. Each Init both re-renders the screen and sends a new report.
        viewModel.events.observe(this) {
            if (it == ErrorEvent.Action.Init) {
                // Each branch sets title, description and primary button. Codes with no branch
                // fall to the empty else, which leaves the layout's own texts in place; the
                // secondary button and the report below still run for them.
                when (errorCode) {
                    ErrorScreenMessageCodes.PENDING_UAE_PASS_REQUEST -> {
                        binding.apply {
                            title.text = getString(R.string.key444)

                            // The check `?.isNotEmpty() == true` is false both for null and for
                            // "", so either case falls back. Here the fallback is an empty string
                            // rather than a resource.
                            description.text = if (errorDescription?.isNotEmpty() == true) errorDescription else ""

                            // Hidden-button pattern used by several branches: clear the text,
                            // install a no-op listener and hide the view. Branches that keep the
                            // button never set isVisible, so they show it only if the layout
                            // leaves it visible.
                            primaryButton.text = ""
                            primaryButton.setOnClickListener { }
                            primaryButton.isVisible = false
                        }
                    }
                    // With errorDescription = "" the description becomes
                    // esim_not_eligible_id_expired_error_desc, and the button sends Retry.
                    ErrorScreenMessageCodes.NOT_ELIGIBLE_ID_EXPIRED -> {
                        binding.apply {
                            title.text = getString(R.string.emiration_id_expire)
                            description.text =
                                if (errorDescription?.isNotEmpty() == true) errorDescription else getString(
                                    R.string.esim_not_eligible_id_expired_error_desc
                                )
                            primaryButton.text = getString(R.string.update_emirates_id)
                            primaryButton.setOnClickListener { viewModel.sendEvent(ErrorEvent.Action.Retry) }
                        }
                    }
                    // Shares the default description and the button label and action of the
                    // ID-expired branch; only the title resource differs.
                    ErrorScreenMessageCodes.NOT_ELIGIBLE_REGISTRATION_EXPIRED -> {
                        binding.apply {
                            title.text = getString(R.string.key645)
                            description.text =
                                if (errorDescription?.isNotEmpty() == true) errorDescription else getString(
                                    R.string.esim_not_eligible_id_expired_error_desc
                                )
                            primaryButton.text = getString(R.string.update_emirates_id)
                            primaryButton.setOnClickListener { viewModel.sendEvent(ErrorEvent.Action.Retry) }
                        }
                    }
                    // The button is the only one here that starts a loading indicator before
                    // sending its event, Load.
                    ErrorScreenMessageCodes.NOT_ELIGIBLE_DUNNING -> {
                        binding.apply {
                            title.text = getString(R.string.esim_not_eligible_dunning_error_title)
                            description.text =
                                if (errorDescription?.isNotEmpty() == true) errorDescription else getString(
                                    R.string.esim_not_eligible_dunning_error_desc
                                )
                            primaryButton.text = getString(R.string.esim_not_eligible_dunning_error_action)
                            // showColoredLoading runs first so the indicator is up before the view
                            // model starts handling Load.
                            primaryButton.setOnClickListener {
                                showColoredLoading()
                                viewModel.sendEvent(ErrorEvent.Action.Load)
                            }
                        }
                    }

                    // The corporate-segment, invalid-plan and fraud-check branches differ only in
                    // default description; all send Confirm from the button.
                    ErrorScreenMessageCodes.NOT_ELIGIBLE_CORPORATE_SEGMENT -> {
                        binding.apply {
                            title.text = getString(R.string.esim_not_eligible_general_error_title)
                            description.text =
                                if (errorDescription?.isNotEmpty() == true) errorDescription else getString(
                                    R.string.esim_not_eligible_corporate_error_desc
                                )
                            primaryButton.text = getString(R.string.key738)
                            primaryButton.setOnClickListener { viewModel.sendEvent(ErrorEvent.Action.Confirm) }
                        }
                    }
                    ErrorScreenMessageCodes.NOT_ELIGIBLE_INVALID_PLAN -> {
                        binding.apply {
                            title.text = getString(R.string.esim_not_eligible_general_error_title)
                            description.text =
                                if (errorDescription?.isNotEmpty() == true) errorDescription else getString(
                                    R.string.esim_not_eligible_invalid_plan_error_desc
                                )
                            primaryButton.text = getString(R.string.key738)
                            primaryButton.setOnClickListener { viewModel.sendEvent(ErrorEvent.Action.Confirm) }
                        }
                    }

                    // The invalid-MSISDN-status, invalid-SIM-type, NOT_ELIGIBLE_OTHERS and
                    // swap-limit branches show the general title with their own default
                    // description and no primary button.
                    ErrorScreenMessageCodes.NOT_ELIGIBLE_INVALID_MSISDN_STATUS -> {
                        binding.apply {
                            title.text = getString(R.string.esim_not_eligible_general_error_title)
                            description.text =
                                if (errorDescription?.isNotEmpty() == true) errorDescription else getString(
                                    R.string.esim_not_eligible_invalid_msisdn_error_desc
                                )

                            primaryButton.text = ""
                            primaryButton.setOnClickListener { }
                            primaryButton.isVisible = false
                        }
                    }

                    ErrorScreenMessageCodes.NOT_ELIGIBLE_INVALID_SIM_TYPE -> {
                        binding.apply {
                            title.text = getString(R.string.esim_not_eligible_general_error_title)
                            description.text =
                                if (errorDescription?.isNotEmpty() == true) errorDescription else getString(
                                    R.string.esim_not_eligible_invalid_sim_error_desc
                                )
                            primaryButton.text = ""
                            primaryButton.setOnClickListener { }
                            primaryButton.isVisible = false
                        }
                    }

                    ErrorScreenMessageCodes.NOT_ELIGIBLE_OTHERS -> {
                        binding.apply {
                            title.text = getString(R.string.esim_not_eligible_general_error_title)
                            description.text =
                                if (errorDescription?.isNotEmpty() == true) errorDescription else getString(
                                    R.string.esim_not_eligible_general_error_desc
                                )
                            primaryButton.text = ""
                            primaryButton.setOnClickListener { }
                            primaryButton.isVisible = false
                        }
                    }

                    // Two codes share one layout. This is the only branch whose button sends
                    // Cancel.
                    ErrorScreenMessageCodes.NOT_ELIGIBLE_INVALID_DEVICE_NOT_ESIM_COMPATIBLE,
                    ErrorScreenMessageCodes.DEVICE_INCOMPATIBLE -> {
                        binding.apply {
                            title.text = getString(R.string.esim_device_incompatible_error_title)
                            description.text =
                                if (errorDescription?.isNotEmpty() == true) errorDescription else getString(
                                    R.string.esim_device_incompatible_generic_error_desc
                                )
                            primaryButton.text = getString(R.string.esim_device_incompatible_generic_error_action)
                            primaryButton.setOnClickListener { viewModel.sendEvent(ErrorEvent.Action.Cancel) }
                        }
                    }

                    // The button here does not go through the view model; it triggers the
                    // activity's back handling directly. The same holds for the MSISDN-type,
                    // ongoing-order, no-Wi-Fi and face-auth branches.
                    ErrorScreenMessageCodes.UAE_PASS_AUTH_FAILURE -> {
                        binding.apply {
                            title.text = getString(R.string.esim_not_eligible_general_error_title)
                            description.text =
                                if (errorDescription?.isNotEmpty() == true) errorDescription else getString(
                                    R.string.uae_pass_authentication_error
                                )
                            primaryButton.text = getString(R.string.key332)
                            primaryButton.setOnClickListener { requireActivity().onBackPressed() }
                        }
                    }
                    ErrorScreenMessageCodes.NOT_ELIGIBLE_INVALID_MSISDN_TYPE -> {
                        binding.apply {
                            title.text = getString(R.string.esim_not_eligible_general_error_title)
                            description.text =
                                if (errorDescription?.isNotEmpty() == true) errorDescription else getString(
                                    R.string.esim_not_eligible_general_error_desc
                                )
                            primaryButton.text = getString(R.string.key332)
                            primaryButton.setOnClickListener { requireActivity().onBackPressed() }
                        }
                    }
                    ErrorScreenMessageCodes.NOT_ELIGIBLE_FRAUD_CHECK_FAILED -> {
                        binding.apply {
                            title.text = getString(R.string.esim_not_eligible_general_error_title)
                            description.text =
                                if (errorDescription?.isNotEmpty() == true) errorDescription else getString(
                                    R.string.esim_not_eligible_fraud_check_desc
                                )
                            primaryButton.text = getString(R.string.key738)
                            primaryButton.setOnClickListener { viewModel.sendEvent(ErrorEvent.Action.Confirm) }
                        }
                    }
                    ErrorScreenMessageCodes.NOT_ELIGIBLE_ONGOING_MSISDN_ORDER -> {
                        binding.apply {
                            title.text = getString(R.string.esim_not_eligible_general_error_title)
                            description.text =
                                if (errorDescription?.isNotEmpty() == true) errorDescription else getString(
                                    R.string.esim_not_eligible_ongoing_msisdn_order_desc
                                )
                            primaryButton.text = getString(R.string.key332)
                            primaryButton.setOnClickListener { requireActivity().onBackPressed() }
                        }
                    }
                    // Uses its own connection_error title and go_back label instead of the general
                    // title used by most branches.
                    ErrorScreenMessageCodes.NOT_ELIGIBLE_NOT_CONNECTED_TO_WIFI -> {
                        binding.apply {
                            title.text = getString(R.string.connection_error)
                            description.text =
                                if (errorDescription?.isNotEmpty() == true) errorDescription else getString(
                                    R.string.esim_not_eligible_wifi_required_desc
                                )
                            primaryButton.text = getString(R.string.go_back)
                            primaryButton.setOnClickListener { requireActivity().onBackPressed() }
                        }
                    }
                    ErrorScreenMessageCodes.NOT_ELIGIBLE_SYSTEM_OUTAGE -> {
                        binding.apply {
                            title.text = getString(R.string.esim_not_eligible_general_error_title)
                            description.text =
                                if (errorDescription?.isNotEmpty() == true) errorDescription else getString(
                                    R.string.esim_not_eligible_system_outage_desc
                                )
                            primaryButton.text = getString(R.string.key332)
                            primaryButton.setOnClickListener { requireActivity().onBackPressed() }
                        }
                    }
                    ErrorScreenMessageCodes.NOT_ELIGIBLE_ESIM_SWAP_LIMIT_REACHED -> {
                        binding.apply {
                            title.text = getString(R.string.esim_not_eligible_general_error_title)
                            description.text =
                                if (errorDescription?.isNotEmpty() == true) errorDescription else getString(
                                    R.string.esim_not_eligible_esim_swap_limit_reached_desc
                                )
                            primaryButton.text = ""
                            primaryButton.setOnClickListener { }
                            primaryButton.isVisible = false
                        }
                    }
                    // The description stays empty unless the caller supplied one, because the
                    // fallback is "" rather than a resource.
                    ErrorScreenMessageCodes.OTHERS -> {
                        binding.apply {
                            title.text = getString(R.string.esim_not_eligible_general_error_title)
                            description.text =
                                if (errorDescription?.isNotEmpty() == true) errorDescription else ""
                            primaryButton.text = ""
                            primaryButton.setOnClickListener { }
                            primaryButton.isVisible = false
                        }
                    }
                    // The three consent branches set only a title. The description shows solely
                    // what the caller passed, except for the timeout branch, which has a localized
                    // default.
                    ErrorScreenMessageCodes.UAE_PASS_ESIM_CONSENT_ERROR -> {
                        binding.apply {
                            title.text = getString(R.string.uae_pass_consent_presentation_expired)

                            description.text =
                                if (errorDescription?.isNotEmpty() == true) errorDescription else ""

                            primaryButton.text = ""
                            primaryButton.setOnClickListener { }
                            primaryButton.isVisible = false
                        }
                    }

                    ErrorScreenMessageCodes.UAE_PASS_ESIM_CONSENT_TIMEOUT_ERROR -> {
                        binding.apply {
                            // Texts come from LocalizedStrings.resolve by key name with the
                            // fragment's context rather than from R.string ids, for both the title
                            // and the fallback description.
                            title.text = LocalizedStrings.resolve(requireContext(), "sorry_this_request_expired")

                            description.text =
                                if (errorDescription?.isNotEmpty() == true) errorDescription else LocalizedStrings
                                    .resolve(requireContext(), "sorry_you_have_exceeded_the_limit_try_again")

                            primaryButton.text = ""
                            primaryButton.setOnClickListener { }
                            primaryButton.isVisible = false
                        }
                    }

                    ErrorScreenMessageCodes.UAE_PASS_ESIM_CONSENT_REJECTED_ERROR -> {
                        binding.apply {
                            title.text = getString(R.string.uae_pass_consent_error)

                            description.text =
                                if (errorDescription?.isNotEmpty() == true) errorDescription else ""

                            primaryButton.text = ""
                            primaryButton.setOnClickListener { }
                            primaryButton.isVisible = false
                        }
                    }

                    // The rooted-device and outside-UAE branches follow the hidden-button pattern
                    // with their own default descriptions.
                    ErrorScreenMessageCodes.NOT_ELIGIBLE_ROOTED_DEVICE -> {
                        binding.apply {
                            title.text = getString(R.string.esim_not_eligible_general_error_title)
                            description.text =
                                if (errorDescription?.isNotEmpty() == true) errorDescription else getString(
                                    R.string.esim_rooted_device_detected_error_desc
                                )
                            primaryButton.text = ""
                            primaryButton.setOnClickListener { }
                            primaryButton.isVisible = false
                        }
                    }

                    // The listeners here call tracking methods on the host only when it is a
                    // RenveRenActivity; the safe cast makes them do nothing under any other
                    // activity.
                    ErrorScreenMessageCodes.NOT_ELIGIBLE_VPN_CONNECTED -> {
                        binding.apply {
                            title.text = getString(R.string.esim_not_eligible_general_error_title)
                            description.text =
                                if (errorDescription?.isNotEmpty() == true) errorDescription else getString(
                                    R.string.esim_vpn_detected_error_desc
                                )
                            primaryButton.text = ""
                            primaryButton.setOnClickListener {
                                (activity as? RenveRenActivity)?.trackActionEvent(
                                    "view_services",
                                    "vpn_verified",
                                    "sim_vpn_verified",
                                    null
                                )
                            }
                            secondaryButton.setOnClickListener {
                                (activity as? RenveRenActivity)?.trackEvent("vpn_verified", "sim_vpn_verified", null)
                            }
                            primaryButton.isVisible = false
                        }
                    }

                    ErrorScreenMessageCodes.NOT_ELIGIBLE_OUTSIDE_UAE_ESIM_ERROR -> {
                        binding.apply {
                            title.text = getString(R.string.esim_not_eligible_general_error_title)
                            description.text =
                                if (errorDescription?.isNotEmpty() == true) errorDescription else getString(
                                    R.string.esim_outside_uae_esim_error_desc
                                )
                            primaryButton.text = ""
                            primaryButton.setOnClickListener { }
                            primaryButton.isVisible = false
                        }
                    }

                    // Same fallback rule as the other branches, written as an if/else block:
                    // caller text first, otherwise the generic face-authentication message.
                    ErrorScreenMessageCodes.UAE_PASS_FACE_AUTH_FAILURE -> {
                        binding.apply {
                            title.text = getString(R.string.esim_not_eligible_general_error_title)
                            description.text = if (errorDescription?.isNotEmpty() == true) {
                                errorDescription
                            } else {
                                getString(R.string.uae_pass_face_authentication_error_generic)
                            }
                            primaryButton.text = getString(R.string.key332)
                            primaryButton.setOnClickListener { requireActivity().onBackPressed() }
                        }
                    }
                    else -> {
                    }
                }

                // Runs after every branch, so this is the listener the secondary button ends up
                // with whatever the error code, and a tap finishes the host activity.
                binding.secondaryButton.setOnClickListener { requireActivity().finish() }


                // Runs after the when, so the reported title is whatever the branch just set. For
                // a code handled by the empty else it is the layout's title, and only a null text
                // falls back to the general error title. The contract is passed only when
                // isContractInitialized() is true, otherwise null. The products are built from the
                // error view model's listOfSimCards.
                wcsReportingViewModel.reportTransaction(
                    binding.title.text?.toString()
                        ?: getString(R.string.esim_not_eligible_general_error_title),
                    viewModel.currentCustomerType,
                    if (viewModel.isContractInitialized()) viewModel.contract else null,
                    WCSReportingViewModel.WCSTransactionType.eSIMReplacementError,
                    WCSReportingViewModel.WCSRevenue.SIMCOST,
                    wcsReportingViewModel.buildProducts(viewModel.listOfSimCards),
                )
            }
        }
        // Returned to the base class as its view model; the observer above stays registered
        // against this fragment's lifecycle.
        return viewModel
    }

    /**
     * Fills binding and the two argument fields first and sends Init last. The observer from
     * getViewModel needs all of them when Init arrives.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast assumes the layout from getLayoutId inflates to ErrorLayoutBinding; any other
        // binding type throws ClassCastException here.
        binding = getViewDataBinding() as ErrorLayoutBinding
        // When arguments is null this block is skipped and errorCode stays unassigned, so reading
        // it in the Init observer throws. Creating the fragment through newInstance always sets
        // the arguments.
        arguments?.let {
            // A missing code key yields OTHERS.TYPE, so the OTHERS branch renders. A stored string
            // that matches no constant's TYPE makes first() throw NoSuchElementException.
            errorCode = ErrorScreenMessageCodes.values().first { item ->
                item.TYPE == it.getString(
                    BUNDLE_ERROR_MESSAGE_CODE,
                    ErrorScreenMessageCodes.OTHERS.TYPE
                )
            }

            // Defaults to "" when the key is absent. That empty value fails the isNotEmpty check,
            // so each branch shows its default description.
            errorDescription = it.getString(BUNDLE_ERROR_MESSAGE_DESC, "")
        }
        // Sent only after binding, errorCode and errorDescription are assigned, which is the order
        // the observer relies on.
        viewModel.sendEvent(ErrorEvent.Action.Init)
    }

    /**
     * Navigator callback that wraps the code, message and endpoint into a new ErrorInfo and passes
     * it to the base class's showError(ErrorInfo) overload.
     */
    override fun showError(code: String?, message: String?, apiEndPoint: String) {
        showError(
            ErrorInfo().apply {
                this.code = code
                this.message = message
                this.apiEndPoint = apiEndPoint
            }
        )
    }

    /**
     * Each time the fragment resumes, it sets itself again as navigator on the base class's view
     * model. If another screen took over that role while this one was paused, callbacks come back
     * here afterwards.
     */
    override fun onResume() {
        super.onResume()
        baseViewModel.setNavigator(this)
    }

    companion object {
        /**
         * Bundle keys read only in onViewCreated and written only by newInstance. The code is
         * stored as its TYPE string, not as the enum itself.
         */
        private const val BUNDLE_ERROR_MESSAGE_CODE = "BUNDLE_ERROR_MESSAGE_CODE"
        private const val BUNDLE_ERROR_MESSAGE_DESC = "BUNDLE_ERROR_MESSAGE_DESC"

        /**
         * Builds the fragment with a fresh argument bundle holding the code and the description.
         * onViewCreated reads both back, so an empty description means the branch default is
         * shown.
         */
        @JvmStatic
        fun newInstance(errorCode: ErrorScreenMessageCodes, errorDescription: String) =
            RenveRenErrorFragment().apply {
                val bundle = Bundle()
                // Storing TYPE means onViewCreated must map the string back by scanning values().
                // Two constants sharing a TYPE would always resolve to the first in declaration
                // order.
                bundle.putString(BUNDLE_ERROR_MESSAGE_CODE, errorCode.TYPE)
                bundle.putString(BUNDLE_ERROR_MESSAGE_DESC, errorDescription)
                arguments = bundle
            }
    }
}
