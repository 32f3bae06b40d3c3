/*
 * Shows a form for taking up or extending an OTT offer that arrives as a parcelable in the
 * fragment arguments. onViewCreated reads the offer and asks the view model for the current
 * customer, and onLoadCustomerAccount stores that account and dispatches ShowForm. The uiEvent
 * observer registered in getViewModel then fills the vendor and usage sections and attaches four
 * input validators whose results set boolean flags. Every flag change recomputes whether submit is
 * enabled and recolours the password hints. Submit dispatches either Extend or Subscribe, and
 * later events handle email verification, a confirmation sheet and the final result; viewModel is
 * lateinit, so getViewModel must run before onViewCreated or onResume use it.
 */
package lanmetec.duapp.splash.views.dashboard.ottspecialoffers.subscription

import android.os.Bundle
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import lanmetec.duapp.datamodels.models.ErrorInfo
import lanmetec.duapp.datamodels.models.customer.CustomerAccount
import lanmetec.duapp.datamodels.models.ottspecialoffers.OttSpecialOfferData
import lanmetec.duapp.splash.R
import lanmetec.duapp.splash.views.base.BaseFragment
import lanmetec.duapp.splash.views.dashboard.viewholders.prisavel.SingleActionGenericBottomSDialog
import app.base2.BaseViewModel
import device.DuFormAction
import device.DuFormBinding
import device.DuFormBottomSheetHelper
import device.DuFormColorCompat
import device.DuFormDisposableBag
import device.DuFormEmailValidator
import device.DuFormListAdapter
import device.DuFormStoreOwner
import device.DuFormValidator
import device.DuFormViewModel
import device.DuFormViewModelProvider
import device.getLocaleLanguage
import device.setupTermsLink
import device.showToastMessage

/**
 * Fragment for handling the Bein Connect subscription functionality.
 * This fragment manages user input, validation, and subscription processing 
 * for Bein Connect OTT services.
 *
 * @see BaseFragment
 * @see OttSpecialOfferData
 */
class BeinConnectSubscriptionFragment : BaseFragment() {

    /** ViewModel managing the form state and business logic */
    private lateinit var viewModel: DuFormViewModel

    /** Validation state of each form rule */
    private var emailValid = false
    /**
     * All four flags start false, so submit stays disabled until each validator has reported a
     * pass, or until emailValid is preset for an extendable activated offer.
     */
    private var lengthValid = false
    private var upperCaseValid = false
    private var specialCharValid = false

    /** Data binding object for the fragment's layout */
    private lateinit var binding: DuFormBinding

    /**
     * Interpolated into the length regex as a quantifier, giving "{8,12}", so a password must be 8
     * to 12 characters inclusive; the text must stay in "min,max" form or the pattern changes
     * meaning.
     */
    private var passwordLengthRange = "8,12"  // Min and max length

    /** Whether the app language is Arabic */
    private val isArabic: Boolean by lazy {
        // Evaluated on first access, which needs an attached context; the comparison ignores case,
        // so both "ar" and "AR" select the Arabic fields.
        getLocaleLanguage(requireContext()).equals("ar", ignoreCase = true)
    }

    /**
     * Inflates the fragment's layout and creates its data binding instance.
     *
     * @param inflater LayoutInflater to create view objects
     * @param container ViewGroup to add the fragment's layout to
     * @param savedInstanceState Bundle containing fragment's previous state
     * @return The root view of the inflated layout
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // The base class's onCreateView is expected to have set viewDataBinding; if the layout
        // yields another binding type, this cast throws ClassCastException.
        binding = viewDataBinding as DuFormBinding
        return binding.root
    }

    /** The offer passed in the fragment arguments */
    private var ottData: OttSpecialOfferData? = null
    /**
     * Called after the view has been created and saved instance state has been restored.
     * Reads the offer from the arguments and loads the current customer.
     *
     * @param view The view returned by onCreateView
     * @param savedInstanceState Bundle containing fragment's previous state
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The key must match the one used in newInstance; with no arguments ottData stays null,
        // labels fall back to "-" or empty, and submit does nothing.
        ottData = arguments?.getParcelable<OttSpecialOfferData>("ott-bundle")
        // The form is built only when ShowForm is dispatched, which this class does in
        // onLoadCustomerAccount.
        viewModel.loadCurrentCustomer()
    }

    override fun onLoadCustomerAccount(customerAccount: CustomerAccount?) {
        super.onLoadCustomerAccount(customerAccount)
        // Stored on the view model so both Extend paths can read it; a null account is accepted,
        // and those paths then dispatch nothing.
        viewModel.customerAccount = customerAccount
        // The ShowForm branch of the uiEvent observer is what builds and wires the whole form.
        viewModel.dispatch(DuFormAction.Form.ShowForm)
    }

    override fun showError(code: String?, errorMsg: String?, apiEndPoint: String) {
        // The code, message and endpoint are wrapped in an ErrorInfo and passed to the ErrorInfo
        // overload; code and message may be null.
        val errorInfo = ErrorInfo(1)
        errorInfo.code = code
        errorInfo.message = errorMsg
        errorInfo.apiEndPoint = apiEndPoint

        showError(errorInfo)
    }
    /**
     * Initializes and returns the ViewModel for this fragment.
     * Sets up the view model provider with the appropriate owner and factory
     * and observes the form actions.
     *
     * @return Initialized DuFormViewModel instance
     */
    override fun getViewModel(): BaseViewModel<*> {
        // The provider is built from the hosting activity, which must implement DuFormStoreOwner,
        // and from the injected factory; either cast throws if the type differs.
        viewModel = DuFormViewModelProvider(
            requireActivity() as DuFormStoreOwner,
            viewModelFactory as DuFormViewModelProvider.DuFormViewModelFactory
        )[DuFormViewModel::class.java]
        viewModel.setNavigator(this)
        // Each emitted action goes through the when below, and actions without a branch are
        // ignored by the empty else.
        viewModel.uiEvent.observe(this) { action ->
            when (action) {
                DuFormAction.Form.ShowForm -> {
                    binding.ottSection.apply {
                        ottVendorLabel.visibility = View.VISIBLE
                        // The Elvis operator binds inside each branch, so a missing vendor name in
                        // the chosen language shows "-" rather than the other language.
                        ottVendorLabel.text = if (isArabic) ottData?.ottInfo?.ottVendorAr ?: "-" else ottData?.ottInfo?.ottVendorEn ?: "-"
                        // The subtitle's visibility and text are changed only when a plan name
                        // exists.
                        viewModel.getPlanName()?.let {  plan ->
                            ottSubtitle.apply {
                                visibility = View.VISIBLE
                                text = getString(R.string.order_summary_title_mobile, plan)
                            }
                        }
                        ottActionButton.setOnClickListener {
                            // The section's action button leaves the form by triggering the
                            // activity's back handling.
                            requireActivity().onBackPressed()
                        }
                    }
                    // Unlike the label above there is no fallback here, so a null name leaves the
                    // title empty.
                    binding.vendorTitle.text = if (isArabic) ottData?.ottInfo?.ottVendorAr else ottData?.ottInfo?.ottVendorEn
                    binding.usageTitle.text = if (isArabic) ottData?.ottInfo?.usageTitleAr else ottData?.ottInfo?.usageTitleEn
                    // usageInstruction is a pair: first holds the English list and second the
                    // Arabic one.
                    val usageList = if (isArabic) ottData?.ottInfo?.usageInstruction?.second else ottData?.ottInfo?.usageInstruction?.first
                    if (usageList != null) {
                        binding.usageList.adapter =
                            DuFormListAdapter(requireContext(), usageList, true)
                    } else {
                        // The whole usage section is hidden when the chosen language has no list.
                        binding.usageSection.visibility = View.GONE
                    }

                    // Adjust the form for completed or extendable subscriptions
                    (ottData)?.let { data ->
                        if (data.subscriptionStatus == OttSpecialOfferData.SubscriptionStatus.COMPLETED) {
                            // For a completed subscription the email and password fields are
                            // relabelled with different hints, and the email label names the
                            // vendor.
                            binding.emailSection.apply {
                                inputLayout.hint = getString(R.string.key18)
                                label.text = getString(R.string.enter_email_id,
                                    if (isArabic) data.ottInfo?.ottVendorAr else data.ottInfo?.ottVendorEn)
                                label.gravity = Gravity.START
                            }

                            binding.passwordSection.apply {
                                label.visibility = View.GONE
                                inputLayout.hint = getString(R.string.key19)
                            }
                        } else if(data.allowExtension && data.subscriptionStatus == OttSpecialOfferData.SubscriptionStatus.ACTIVATED){
                            // On this path submit dispatches Extend and never reads the typed
                            // email or password.
                            binding.emailSection.input.setText(data.ottUniqueId)
                            //set email validation true to allow cp continue the flow
                            emailValid = true
                        }
                    }

                    val emailValidation = DuFormValidator.forInput(binding.emailSection.input)
                        .required(getString(R.string.invalid_email), "^\\w+([-+.']\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*\\s*\$")
                        .build()
                        .validate()

                    // Each emission overwrites the flag and then recomputes the submit state and
                    // hint colours.
                    val emailDisposable = emailValidation.subscribe { result ->
                        emailValid = result.isValid
                        updateSubmitState()
                    }
                    DuFormDisposableBag().add(emailDisposable)

                    // Observer for length validation
                    val lengthDisposable = DuFormValidator.forInput(binding.passwordSection.input)
                        .required(getString(R.string.invalid_input), "^(?=.{$passwordLengthRange}$).*")
                        .build()
                        .validate()
                        .subscribe { result ->
                            lengthValid = result.isValid
                            updateSubmitState()
                        }
                    DuFormDisposableBag().add(lengthDisposable)

                    // Observer for upper case validation
                    val upperCaseDisposable = DuFormValidator.forInput(binding.passwordSection.input)
                        .required(getString(R.string.invalid_email), "^(?=.*[A-Z]).*\$")
                        .build()
                        .validate()
                        .subscribe { result ->
                            upperCaseValid = result.isValid
                            updateSubmitState()
                        }
                    DuFormDisposableBag().add(upperCaseDisposable)

                    // Observer for special character validation
                    val specialCharDisposable = DuFormValidator.forInput(binding.passwordSection.input)
                        .required(getString(R.string.invalid_email), "^(?=.*[@#\$%^&+=]).*\$")
                        .build()
                        .validate()
                        .subscribe { result ->
                            specialCharValid = result.isValid
                            updateSubmitState()
                        }
                    DuFormDisposableBag().add(specialCharDisposable)
                    // Setup terms link and click listener
                    setupTermsLink(binding.termsLink) {
                        showTermsNCondition()
                    }
                    // Setup submit button
                    binding.submitButton.setOnClickListener {
                        // With no offer loaded, a tap does nothing.
                        ottData?.let { data ->
                            if (data.allowExtension && data.subscriptionStatus == OttSpecialOfferData.SubscriptionStatus.ACTIVATED) {
                                // Both the account and the contract bundle must be present; if
                                // either is null, nothing is dispatched.
                                viewModel.customerAccount?.let { account ->
                                    viewModel.contractBundle?.let { bundle ->
                                        viewModel.dispatch(DuFormAction.Form.Extend(data, account, bundle))
                                    }
                                }
                            } else {
                                val email = binding.emailSection.input.text.toString()
                                val password = binding.passwordSection.input.text.toString()
                                // This check runs on its own, apart from the regex validator; an
                                // email it rejects makes the tap a silent no-op.
                                if (DuFormEmailValidator.isValidEmail(email)) {
                                    // The credentials are written into the offer object itself,
                                    // which the Email.Verified branch later passes to Extend.
                                    data.ottUniqueId = email
                                    data.password = password
                                    viewModel.dispatch(DuFormAction.Form.Subscribe(email, password))
                                }
                            }
                        }
                    }

                    // The checkbox state is part of the enable condition, so every toggle
                    // re-evaluates it.
                    binding.acceptCheckBox.setOnCheckedChangeListener { _, _ ->
                        updateSubmitState()
                    }

                    // Draws the hints once at setup; they stay hidden while the password field is
                    // empty.
                    updatePasswordHints()
                }

                DuFormAction.Email.Verified -> {
                    // Once the email is verified, the same Extend as the activated-offer path is
                    // dispatched, again only when offer, account and bundle are all present.
                    ottData?.let { data ->
                        viewModel.customerAccount?.let { account ->
                            viewModel.contractBundle?.let { bundle ->
                                viewModel.dispatch(DuFormAction.Form.Extend(data, account, bundle))
                            }
                        }
                    }
                }

                DuFormAction.Email.VerifyFailed -> {
                    // A failed verification only shows a toast and leaves the form as it is.
                    showToastMessage(messageRes = R.string.email_verify_failed)
                }

                DuFormAction.Form.ShowConfirmation -> {
                    // Only the sheet's action dispatches Confirmed; dismissing it does nothing.
                    DuFormBottomSheetHelper.showConfirmationSheet(
                        requireActivity(),
                        object : SingleActionGenericBottomSDialog.Callback {
                            override fun onActionClicked() {
                                viewModel.dispatch(DuFormAction.Confirmed)
                            }

                            override fun onDismissed() {}
                        }
                    )
                }

                is DuFormAction.Form.SubscriptionResult -> {
                    // A success is dispatched back to the view model unchanged; otherwise a result
                    // that needs confirmation opens the sheet, and any other failure shows an
                    // error.
                    if (action.isSuccess) {
                        viewModel.dispatch(action)
                    } else if (action.needsConfirmation) {
                        viewModel.dispatch(DuFormAction.Form.ShowConfirmation)
                    } else {
                        // A generic string is used when the result carries no message.
                        val message = action.errorMessage ?: requireActivity().getString(R.string.key729)
                        showError(action.errorCode, message, action.apiEndPoint)
                    }
                }

                else -> {}
            }
        }
        return viewModel
    }

    /**
     * Updates the submit button state based on form validation.
     */
    private fun updateSubmitState() {
        // All five conditions must hold; for example a valid email with "Abcdefg#" stays disabled
        // until the box is checked.
        binding.submitButton.isEnabled =
            emailValid && lengthValid && upperCaseValid && specialCharValid && binding.acceptCheckBox.isChecked
        // The hints are recoloured on every validation or checkbox change, so they always match
        // the flags.
        updatePasswordHints()
    }

    /**
     * Updates the password hint text colors based on validation state.
     */
    private fun updatePasswordHints() {
        // The hint is built from three coloured parts, green when the matching rule passes and red
        // when it fails.
        val spannableBuilder = SpannableStringBuilder()

        // First part - Length requirement
        val lengthText = SpannableString(getString(R.string.pass_validation_hint_min_char))
        lengthText.setSpan(
            ForegroundColorSpan(
                if (lengthValid) DuFormColorCompat.getColor(requireContext(), R.color.duAppleGreen)
                else DuFormColorCompat.getColor(requireContext(), R.color.duTomatoRed)
            ),
            0, lengthText.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // Second part - Upper case requirement
        val upperCaseText = SpannableString(getString(R.string.pass_validation_hint_upper_case))
        upperCaseText.setSpan(
            ForegroundColorSpan(
                if (upperCaseValid) DuFormColorCompat.getColor(requireContext(), R.color.duAppleGreen)
                else DuFormColorCompat.getColor(requireContext(), R.color.duTomatoRed)
            ),
            0, upperCaseText.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // Third part - Special character requirement
        val specialCharText = SpannableString(getString(R.string.pass_validation_hint_special_char))
        specialCharText.setSpan(
            ForegroundColorSpan(
                if (specialCharValid) DuFormColorCompat.getColor(requireContext(), R.color.duAppleGreen)
                else DuFormColorCompat.getColor(requireContext(), R.color.duTomatoRed)
            ),
            0, specialCharText.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        // Parts separated by spaces
        spannableBuilder.append(lengthText)
        // Single spaces separate the parts, in the order length, upper case, special character.
        spannableBuilder.append(" ")
        spannableBuilder.append(upperCaseText)
        spannableBuilder.append(" ")
        spannableBuilder.append(specialCharText)

        // Set the combined text to the TextView
        binding.hintText.setText(spannableBuilder, TextView.BufferType.SPANNABLE)
        // Visibility follows the password field's current text, not the flags, so an empty field
        // hides the hint even after earlier input.
        binding.hintText.visibility = if (binding.passwordSection.input.text.toString().isEmpty()) View.GONE else View.VISIBLE
    }

    /**
     * Called when the fragment becomes visible to the user.
     * Sets the navigator for the ViewModel.
     */
    override fun onResume() {
        super.onResume()
        // The navigator is set again on each resume, so the view model reports back to this
        // fragment after it returns to the foreground.
        viewModel.setNavigator(this)
    }

    /**
     * Returns the layout resource ID for this fragment.
     *
     * @return Layout resource ID
     */
    override fun getLayoutId(): Int {
        // The generated binding for this layout must be DuFormBinding for the cast in onCreateView
        // to succeed.
        return R.layout.fragment_bein_connect_subscription
    }

    /**
     * Returns the binding variable ID.
     *
     * @return Binding variable ID
     */
    override fun getBindingVariable(): Int {
        return 0
    }

    /**
     * Factory method to create a new instance of this fragment.
     *
     * @param data The Bein Connect data to be passed to the fragment
     * @return A new instance of BeinConnectSubscriptionFragment
     */
    companion object {
        @JvmStatic
        fun newInstance(data: OttSpecialOfferData) = BeinConnectSubscriptionFragment().apply {
            // The offer is stored under "ott-bundle", the key onViewCreated reads back.
            arguments = Bundle().apply {
                putParcelable("ott-bundle", data)
            }
        }
    }
}
