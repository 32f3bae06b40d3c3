/*
 * Runs the subscription screen for one OTT special offer. The offer arrives as a parcelable
 * argument, the customer account is loaded, and the view model's Loaded event fills in the vendor,
 * usage and email fields and wires the listeners. Listener objects call back into the companion's
 * static functions, which reach the fragment's private state. Submit is enabled only while the
 * email is valid and the terms box is checked. subscriptionViewModel is lateinit and assigned only
 * in getViewModel, so that call must happen before onViewCreated or onResume uses it.
 */
package lanmetec.duapp.splash.views.dashboard.ottspecialoffers.subscription

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import lanmetec.duapp.datamodels.models.ErrorInfo
import lanmetec.duapp.datamodels.models.customer.CustomerAccount
import lanmetec.duapp.datamodels.models.ottspecialoffers.OttSpecialOfferData
import lanmetec.duapp.splash.R
import lanmetec.duapp.splash.views.base.BaseFragment
import lanmetec.duapp.splash.views.dashboard.viewholders.prisavel.SingleActionGenericBottomSDialog
import device.BackClickListener
import app.base2.BaseViewModel
import device.BottomSheetHelper
import device.DialogHelper
import device.EmailValidator
import device.FragmentSubscriptionStreamingOsnBinding
import device.InputValidator
import app.locale.LocaleHelper
import device.OsnAction
import device.OsnSubscriptionViewModel
import device.SubmitClickListener
import device.TermsCheckedListener
import device.TermsClickListener
import device.TermsLinkHelper
import device.UsageAdapter
import androidx.lifecycle.ViewModelProvider
import o.getResizingAllowedOverride

class OsnSubscriptionFragment : BaseFragment() {

    /**
     * Assigned in onCreateView by casting the base class's viewDataBinding, so any access before
     * that throws.
     */
    private lateinit var binding: FragmentSubscriptionStreamingOsnBinding
    /**
     * Stays null until onViewCreated reads the arguments, so every use guards against null.
     */
    private var offer: OttSpecialOfferData? = null
    private lateinit var subscriptionViewModel: OsnSubscriptionViewModel

    companion object {
        /**
         * newInstance writes the offer under this key and onViewCreated reads it back, so both
         * must use the same key.
         */
        const val OFFER_BUNDLE = "ott-bundle"
        @JvmStatic
        fun newInstance(offer: OttSpecialOfferData) =
            OsnSubscriptionFragment().apply {
                val bundle = Bundle()
                bundle.putParcelable(OFFER_BUNDLE, offer)
                arguments = bundle
            }

        // Callbacks invoked by the view listeners
        @JvmStatic
        fun goBack(fragment: OsnSubscriptionFragment) {
            // Leaves the screen by delegating to the activity's back handling.
            fragment.requireActivity().onBackPressed()
        }

        @JvmStatic
        fun onTermsCheckedChanged(fragment: OsnSubscriptionFragment) = fragment.updateSubmitEnabled()

        @JvmStatic
        fun onSubmitClicked(fragment: OsnSubscriptionFragment) {
            // Without an offer the click does nothing.
            val offer = fragment.offer ?: return
            when (offer.action) {
                OttSpecialOfferData.OttClickAction.EXTEND -> {
                    // EXTEND needs both the account and the contract bundle from the view model;
                    // if either is still null, the click is dropped silently.
                    val account = fragment.subscriptionViewModel.customerAccount ?: return
                    val bundle = fragment.subscriptionViewModel.contractBundle ?: return
                    fragment.subscriptionViewModel.dispatch(
                        OsnAction.Event.ProcessSubscription(
                            offer,
                            account,
                            bundle,
                            OttSpecialOfferData.OttClickAction.EXTEND
                        )
                    )
                }
                OttSpecialOfferData.OttClickAction.SUBSCRIBE -> {
                    // SUBSCRIBE checks the email again with EmailValidator, separately from the
                    // regex stream set up on Loaded.
                    val emailAddress = fragment.binding.emailSection.emailInput.text.toString()
                    if (EmailValidator.isValid(emailAddress)) {
                        // The address is written into the offer before SubmitOttId, so a later
                        // ProcessSubscription built from this same offer carries it.
                        offer.ottUniqueId = emailAddress
                        fragment.subscriptionViewModel.dispatch(OsnAction.Event.SubmitOttId(emailAddress))
                    }
                }
            }
        }

        @JvmStatic
        fun openTerms(fragment: OsnSubscriptionFragment) {
            // Hands off to the base class's terms display.
            fragment.showTermsNCondition()
        }

        @JvmStatic
        fun dispatchAction(fragment: OsnSubscriptionFragment, action: OsnAction) {
            fragment.subscriptionViewModel.dispatch(action)
        }
    }

    // True once the entered OTT e-mail passes validation
    private var emailValid = false

    /**
     * Lazy, so the first read needs an attached context; the "ar" comparison ignores case.
     */
    private val isArabic: Boolean by lazy {
        LocaleHelper.currentLanguage(requireContext()).equals("ar", true)
    }

    override fun getBindingVariable(): Int = 0
    override fun getLayoutId(): Int = R.layout.fragment_subscription_streaming_osn

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = viewDataBinding as FragmentSubscriptionStreamingOsnBinding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The offer is read here, after the view exists, and is used once the observer receives
        // Loaded.
        offer = arguments?.getParcelable(OFFER_BUNDLE)
        subscriptionViewModel.loadCurrentCustomer()
    }

    override fun onLoadCustomerAccount(customerAccount: CustomerAccount?) {
        super.onLoadCustomerAccount(customerAccount)
        // Stored on the view model so the EXTEND and SubscribeClicked paths can read it; a null
        // account is stored as is and makes those paths return early.
        subscriptionViewModel.customerAccount = customerAccount
        subscriptionViewModel.dispatch(OsnAction.Event.Loaded)
    }

    override fun getViewModel(): BaseViewModel<*> {
        subscriptionViewModel =
            ViewModelProvider(requireActivity(), viewModelFactory).get(OsnSubscriptionViewModel::class.java)
        subscriptionViewModel.setNavigator(this)

        // The observer is bound to the fragment itself as lifecycle owner.
        subscriptionViewModel.actions.observe(this) {
            when (it) {
                OsnAction.Event.Loaded -> {
                    binding.vendorSection.vendorName.visibility = View.VISIBLE
                    binding.vendorSection.vendorName.text =
                        (if (isArabic) offer?.ottInfo?.oTTVendorAr else offer?.ottInfo?.oTTVendorEn) ?: "-"

                    subscriptionViewModel.mobileNumber()?.let { mobile ->
                        binding.vendorSection.summaryTitle.visibility = View.VISIBLE
                        binding.vendorSection.summaryTitle.text = getString(R.string.order_summary_title_mobile, mobile)
                    }
                    binding.vendorSection.actionButton.setOnClickListener(BackClickListener(this))
                    binding.vendorTitle.text =
                        (if (isArabic) offer?.ottInfo?.oTTVendorAr else offer?.ottInfo?.oTTVendorEn)
                    binding.usageTitle.text = if (isArabic) offer?.ottInfo?.usageTitleAr else offer?.ottInfo?.usageTitleEn

                    // usageInstruction is a pair whose first holds the English lines and whose
                    // second holds the Arabic lines.
                    val usageStrings: List<String>? =
                        if (isArabic) offer?.ottInfo?.usageInstruction?.second else offer?.ottInfo?.usageInstruction?.first

                    // With no list for the current language, the whole usage layout is hidden.
                    if (usageStrings != null)
                        binding.usageList.adapter =
                            UsageAdapter(requireContext(), usageStrings, true)
                    else
                        binding.usageLayout.visibility = View.GONE

                    val currentOffer = offer
                    if (currentOffer != null) {
                        // COMPLETED only changes the label. ACTIVATED with allowExtension
                        // pre-fills the stored id and marks it valid, so ticking the terms alone
                        // enables submit.
                        if (currentOffer.subscriptionStatus == OttSpecialOfferData.SubscriptionStatus.COMPLETED) {
                            binding.emailSection.emailLabel.setText(R.string.emailid_name_will_be)
                        } else if (currentOffer.allowExtension && currentOffer.subscriptionStatus == OttSpecialOfferData.SubscriptionStatus.ACTIVATED) {
                            binding.emailSection.emailInput.setText(currentOffer.ottUniqueId)
                            emailValid = true
                        }
                    }

                    val emailValidationStream =
                        InputValidator.on(binding.emailSection.emailInput)
                            .regex(
                                getString(R.string.invalid_email),
                                "^\\w+([-+.']\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*\\s*$"
                            )
                            .validateOnChange()
                            .build()

                    // Each validation result overwrites emailValid, including any pre-filled true,
                    // and then refreshes the submit button.
                    val subscription = emailValidationStream.subscribe { validationResult ->
                        emailValid = validationResult.isValid
                        updateSubmitEnabled()
                    }

                    getResizingAllowedOverride().BioMetricAlertDialogueDuExternalSyntheticLambda0(subscription)

                    // Terms, submit and checkbox listeners exist only after Loaded, so before that
                    // event these controls do nothing.
                    TermsLinkHelper.link(this, binding.termsText, TermsClickListener(this))
                    binding.submitButton.setOnClickListener(SubmitClickListener(this))
                    binding.termsCheckBox.setOnCheckedChangeListener(TermsCheckedListener(this))
                }

                OsnAction.Event.SubscribeClicked -> {
                    // Builds the SUBSCRIBE request from the offer, account and contract bundle; if
                    // any of them is null, the observer returns without dispatching.
                    val offer = offer ?: return@observe
                    val account = subscriptionViewModel.customerAccount ?: return@observe
                    val bundle = subscriptionViewModel.contractBundle ?: return@observe
                    subscriptionViewModel.dispatch(
                        OsnAction.Event.ProcessSubscription(
                            offer,
                            account,
                            bundle,
                            OttSpecialOfferData.OttClickAction.SUBSCRIBE
                        )
                    )
                }

                OsnAction.Event.TermsClicked -> {
                    // Confirming the sheet dispatches TermsAccepted; closing it does nothing.
                    BottomSheetHelper.showSingleAction(
                        requireActivity(),
                        object : SingleActionGenericBottomSDialog.ActionListener {
                            override fun onActionClick() {
                                dispatchAction(this@OsnSubscriptionFragment, OsnAction.TermsAccepted)
                            }

                            override fun onClose() {}
                        })
                }

                OsnAction.Event.EmailVerifyFailed -> {
                    DialogHelper.showAlertDialog(this, message = R.string.email_verify_failed)
                }

                is OsnAction.Event.Failure -> {
                    // The checks run in order: retryWithSame wins and sends the same failure back
                    // to the view model, retryWithTerms reopens the terms sheet, and only
                    // otherwise is an error shown.
                    if (it.retryWithSame) {
                        subscriptionViewModel.dispatch(it)
                    } else if (it.retryWithTerms) {
                        subscriptionViewModel.dispatch(OsnAction.Event.TermsClicked)
                    } else {
                        // A null message falls back to a string resource.
                        val message = it.message ?: requireActivity().getString(R.string.key729)
                        showError(it.code, message, it.apiEndPoint)
                    }

                }
            }
        }

        return subscriptionViewModel
    }

    private fun updateSubmitEnabled() {
        // Example: a valid email with the box unchecked gives false, so the button stays disabled
        // until both are true.
        val enable = emailValid && binding.termsCheckBox.isChecked
        binding.submitButton.isEnabled = enable
    }

    override fun showError(code: String?, message: String?, apiEndPoint: String) {
        // Wraps the three values into an ErrorInfo and routes it to the base class's ErrorInfo
        // overload.
        showError(ErrorInfo(1).apply {
            this.code = code
            this.message = message
            this.apiEndPoint = apiEndPoint
        })
    }

    override fun onResume() {
        super.onResume()
        // Points the view model's navigator back at this fragment on every resume, not only when
        // getViewModel first creates it.
        subscriptionViewModel.setNavigator(this)
    }

}
