/*
 * Drives the account-creation step of a registration journey. It wires live checks on the email
 * and password fields to error text and checkbox state in CreateAccountViewModel. On submit it
 * builds a CreateCiamAccountRequest from identity and OTP responses held by that view model and
 * sends it. getViewModel must run before onViewCreated, because it assigns the view model that
 * onViewCreated observes; onViewCreated then creates the DisposableBag that holds every validation
 * subscription until onDestroy clears it. The view model's registrationEvent carries the result
 * back: success hands email and password to the hosting CoexNavigator, an error stops the submit
 * spinner and shows a dialog, and an invalid OTP pops back.
 */
package lanmetec.duapp.splash.views.registercoex.create

import android.content.Context
import android.os.Bundle
import android.text.InputFilter
import android.util.Patterns
import android.view.View

import com.facebook.react.devsupport.CxxInspectorPackagerConnection

import device.ApiCall
import device.BackClickListener
import device.BackgroundScheduler
import device.BaseUseCase
import device.BaseViewModel
import device.CoexNavigator
import device.ConstantProvider
import device.CreateAccountResponseHandler
import device.CreateAccountViewModel
import device.CreateCoexBinding
import device.CustomerUseCase
import device.DeviceIdProvider
import device.DisposableBag
import device.EmailFocusListener
import device.InputValidator
import device.LogTags
import device.SchedulerProvider
import device.SubmitClickListener
import device.ValidationResult
import device.ViewModelNavigator
import device.ViewModelOwner
import device.ViewModelProvider

import dispatch.DispatchSalts

import lanmetec.duapp.datamodels.datautils.DuLogs
import lanmetec.duapp.datamodels.models.ErrorInfo
import lanmetec.duapp.datamodels.models.customer.BauCustomerData
import lanmetec.duapp.datamodels.models.customer.GfCustomerData
import lanmetec.duapp.datamodels.models.customer.PersonalDetails
import lanmetec.duapp.datamodels.models.users.registration.account.CreateCiamAccountRequest
import lanmetec.duapp.datamodels.models.users.registration.account.DeviceMetadata
import lanmetec.duapp.splash.R
import lanmetec.duapp.splash.data.remote.service.CustomerService
import lanmetec.duapp.splash.views.base.BaseFragment
import lanmetec.duapp.splash.views.registercoex.RegisterUserStep

import java.util.ArrayList
import java.util.UUID

/**
 * Acts as its view model's navigator, so the view model can call showError on it, and receives
 * click and focus callbacks through listener objects built with this fragment.
 */
class CreateAccountCoexFragment : BaseFragment(), ViewModelNavigator {

    /**
     * Assigned in onViewCreated, which first clears any bag from an earlier view, and cleared in
     * onDestroy, so every validation subscription lives until its view is recreated or the
     * fragment is destroyed.
     */
    private lateinit var compositeDisposable: DisposableBag

    private lateinit var createAccountViewModel: CreateAccountViewModel
    private lateinit var coexNavigator: CoexNavigator
    private lateinit var binding : CreateCoexBinding

    /**
     * Copies of firstEnabledState and termsAcceptedState, kept so updateTermsCheckbox can combine
     * the latest value of each.
     */
    private var firstOptionEnabled = false
    private var secondOptionChecked = false

    // Credentials sent by the latest createAccount call, handed on when it succeeds.
    private var submittedEmail = ""
    private var submittedPassword = ""

    /**
     * The provider is given the hosting activity as owner, not the fragment. Setting navigator
     * here is what routes the view model's showError calls back to this fragment.
     */
    override fun getViewModel(): BaseViewModel<*> {
        createAccountViewModel = ViewModelProvider(
            requireActivity() as ViewModelOwner, viewModelFactory as ViewModelProvider.Factory
        ).get(CreateAccountViewModel::class.java)
        createAccountViewModel.navigator = this
        return createAccountViewModel
    }

    override fun getBindingVariable(): Int {
        return 21
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_create_coex_profile
    }
    /**
     * Fails fast when the host context does not implement CoexNavigator, since success later calls
     * navigateToNext on it without a check.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            coexNavigator = context as CoexNavigator
        } catch (e: ClassCastException) {
            throw ClassCastException("Activity should implement RegisterCoexJourneyNavigator Interface")
        }
    }
    /**
     * compositeDisposable is lateinit and assigned only in onViewCreated, so this relies on the
     * view having been created first.
     */
    override fun onDestroy() {
        compositeDisposable.clear()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // binding is assigned here, before any observer below can fire and read it.
        binding = viewDataBinding as CreateCoexBinding

        // The two checked states only mirror onto their checkboxes; the password subscriptions
        // further down are what set them.
        createAccountViewModel.firstCheckedState.observe(viewLifecycleOwner) { enabled ->
            binding.firstCheckbox.isChecked = enabled
        }
        createAccountViewModel.secondCheckedState.observe(viewLifecycleOwner) { checked ->
            binding.secondCheckbox.isChecked = checked
        }

        // Either of these two observers recomputes the terms checkbox, so it tracks whichever flag
        // changed last.
        createAccountViewModel.firstEnabledState.observe(viewLifecycleOwner) { enabled ->
            firstOptionEnabled = enabled
            updateTermsCheckbox()
        }

        createAccountViewModel.termsAcceptedState.observe(viewLifecycleOwner) { checked ->
            secondOptionChecked = checked
            updateTermsCheckbox()
        }
        // Each event carries a step plus error details. Only three steps are acted on, and the
        // rest are logged and ignored.
        createAccountViewModel.registrationEvent.observe(viewLifecycleOwner){ event ->
            val step = event.step
            val errorSource = event.errorSource()
            val errorCode = event.actualErrorCode
            val apiEndPoint = event.apiEndPoint


            when (step) {

                RegisterUserStep.CREATE_ACCOUNT_SUCCESS -> {
                    // Uses the values captured when createAccount sent the request.
                    coexNavigator.navigateToNext(submittedEmail, submittedPassword)
                }

                RegisterUserStep.ERROR_CREATE_ACCOUNT -> {
                    // Stops the loading state that createAccount switched on before sending.
                    binding.submitButton.setLoading(false)

                    val errorInfo = ErrorInfo(1).apply {
                        code = errorCode
                        // errorSource is force-unwrapped, so an error event without a source
                        // throws here instead of showing a dialog.
                        message = errorSource!!.messageFor(requireContext())
                        this.apiEndPoint = apiEndPoint
                        setHideFeedBackButton(true)
                    }
                    showError(errorInfo)
                }

                RegisterUserStep.ERROR_CREATE_ACCOUNT_INVALID_OTP -> {
                    DuLogs.v("CreateAccountCoexFragment", "RegisterUserStep - Go to previous Screen $step")
                    requireActivity().onBackPressed()
                }
                else -> {
                    DuLogs.v("CreateAccountCoexFragment", "RegisterUserStep Do Nothing: $step")
                }
            }
        }
        // Created only after the observers are set up; every subscription built below is added to
        // it.
        if (::compositeDisposable.isInitialized) {
            compositeDisposable.clear()
        }
        compositeDisposable = DisposableBag()

        // Emits a ValidationResult for the trimmed email text checked against the platform email
        // pattern.
        val emailValidationResultObservable =
            InputValidator.forField(
                binding.emailInput
            )
                .validate("Invalid email", Patterns.EMAIL_ADDRESS)
                .trim()
                .toObservable<ValidationResult>()
        binding.emailInput.isFocusable = true
        binding.emailInput.onFocusChangeListener = EmailFocusListener(this)
        // Caps typed or pasted email at 40 characters, so the validator never sees longer input.
        binding.emailInput.filters =  arrayOf<InputFilter>(InputFilter.LengthFilter(40))

        // Results are moved to the main scheduler before they touch the binding and the view
        // model's observable fields.
        val emailSubscription = emailValidationResultObservable
            .observeOn(SchedulerProvider.main())
            .subscribe { result: ValidationResult ->
                val inputText = binding.emailInput.text.toString().trim { it <= ' ' }
                // A blank field clears the error, so an untouched or emptied field shows no
                // invalid-email text even when validation fails.
                if (inputText.isNotEmpty()) {
                    // Treats a failed result with no failure detail as passing, the same rule
                    // every subscription below uses.
                    val error = if (result.isPassed() || result.failure() == null) {
                        null
                    } else {
                        getString(R.string.invalid_email)
                    }
                    createAccountViewModel.emailError.set(error)
                }else{
                    createAccountViewModel.emailError.set(null)
                }
                // Indirect call on the view model, keyed by the salts below
                val formArgs = arrayOf<Any?>(createAccountViewModel)
                // The salts are drawn fresh for each emitted result, so each run of this dispatch
                // gets new values.
                val firstSalt = DispatchSalts.next()
                val secondSalt = DispatchSalts.next()
                CreateAccountViewModel.dispatch(
                    firstSalt, formArgs, DispatchSalts.next(), 1024778959, -1024778957, secondSalt, DispatchSalts.next()
                )
            }
        compositeDisposable.add(emailSubscription)


        // Validator built through an indirect call on InputValidator
        val passwordArgs = arrayOf<Any?>(InputValidator.forField(binding.passwordInput))
        val passwordKey1 = ConstantProvider.next()
        val passwordKey2 = ConstantProvider.next()
        val passwordKey3 = ConstantProvider.next()
        val passwordValidationResultObservable = (InputValidator.dispatch(
            1203545667, passwordArgs, -1203545664, ConstantProvider.next(), passwordKey2, passwordKey3, passwordKey1
        ) as InputValidator)
            .trim()
            .toObservable<ValidationResult>()
        // Unlike the email subscription, this one has no observeOn, so it runs on whatever
        // scheduler the validator emits on.
        val passwordValidationSubscription = passwordValidationResultObservable
            .subscribe { result: ValidationResult ->
                if (result.isPassed() || result.failure() == null) {
                    // passwordError is also written by the min and not-empty subscriptions below,
                    // so the message shown is whichever of them emitted last.
                    createAccountViewModel.passwordError.set(null)
                } else {
                    createAccountViewModel.passwordError.set("")
                }
                val formArgs = arrayOf<Any?>(createAccountViewModel)
                val firstSalt = DispatchSalts.next()
                val secondSalt = DispatchSalts.next()
                CreateAccountViewModel.dispatch(
                    firstSalt, formArgs, DispatchSalts.next(), 1024778959, -1024778957, secondSalt, DispatchSalts.next()
                )
            }
        compositeDisposable.add(passwordValidationSubscription)


        // Built the same way as the validator above but without trim, so leading or trailing
        // spaces count here.
        val passwordMinArgs = arrayOf<Any?>(InputValidator.forField(binding.passwordInput))
        val passwordMinKey1 = ConstantProvider.next()
        val passwordMinKey2 = ConstantProvider.next()
        val passwordMinKey3 = ConstantProvider.next()
        val passwordMinValidationResultObservable = (InputValidator.dispatch(
            1203545667, passwordMinArgs, -1203545664, ConstantProvider.next(), passwordMinKey2, passwordMinKey3, passwordMinKey1
        ) as InputValidator)
            .build<ValidationResult>()
            .toObservable()
        val passwordMinSubscription = passwordMinValidationResultObservable
            .subscribe { result: ValidationResult ->
                val error =
                    if (result.isPassed() || result.failure() == null
                    ) null else getString(R.string.can_not_be_empty_error)
               // On failure this sets the can-not-be-empty text instead of the empty string the
               // previous subscription uses.
               createAccountViewModel.passwordError.set(error)
                val formArgs = arrayOf<Any?>(createAccountViewModel)
                val firstSalt = DispatchSalts.next()
                val secondSalt = DispatchSalts.next()
                CreateAccountViewModel.dispatch(
                    firstSalt, formArgs, DispatchSalts.next(), 1024778959, -1024778957, secondSalt, DispatchSalts.next()
                )
            }
        compositeDisposable.add(passwordMinSubscription)


        // Passes when the password has at least 8 characters, for example "abcdefgh". The result
        // feeds firstEnabledState, which feeds the terms checkbox.
        val notCapitalLetter =
            InputValidator.forField(
                binding.passwordInput
            )
                .minLength(8)
                .build<ValidationResult>()
                .toObservable()
                .subscribe{ r: ValidationResult ->
                    createAccountViewModel.firstEnabledState.value = r.isPassed() || r.failure() == null
                    val formArgs = arrayOf<Any?>(createAccountViewModel)
                    val firstSalt = DispatchSalts.next()
                    val secondSalt = DispatchSalts.next()
                    CreateAccountViewModel.dispatch(
                        firstSalt, formArgs, DispatchSalts.next(), 1024778959, -1024778957, secondSalt, DispatchSalts.next()
                    )
                }
        compositeDisposable.add(notCapitalLetter)


        // A failing result sets termsAcceptedState to false, which unticks the terms checkbox
        // whatever firstEnabledState holds.
        val notEmptyPasswordDisposable =
            InputValidator.forField(
                binding.passwordInput
            )
                .notEmpty()
                .build<ValidationResult>()
                .toObservable()
                .subscribe{ r: ValidationResult ->
                    val enabled = if (r.isPassed() || r.failure() == null
                    ) true else false
                    // text is force-unwrapped, so the password field must never return null text
                    // here. The extra message appears only when the field holds more than 12
                    // characters.
                    if (!enabled && binding.passwordInput.text!!.length > 12) {
                        createAccountViewModel.passwordError.set(getString(R.string._12_characters_error))
                    }
                    createAccountViewModel.termsAcceptedState.value = enabled
                    val formArgs = arrayOf<Any?>(createAccountViewModel)
                    val firstSalt = DispatchSalts.next()
                    val secondSalt = DispatchSalts.next()
                    CreateAccountViewModel.dispatch(
                        firstSalt, formArgs, DispatchSalts.next(), 1024778959, -1024778957, secondSalt, DispatchSalts.next()
                    )
                }
        compositeDisposable.add(notEmptyPasswordDisposable)


        // The args carry the field's validator, a message and a pattern that requires a lowercase
        // letter, an uppercase letter and a digit. The dispatch returns the validator that
        // produces the result.
        val capitalLetterArgs = arrayOf<Any?>(
            InputValidator.forField(binding.passwordInput),
            "At least one capital letter and number", "^(?=.*[a-z])(?=.*[A-Z])(?=.*\\d).+$"
        )
        val capitalLetterKey1 = ConstantProvider.next()
        val capitalLetterKey2 = ConstantProvider.next()
        val capitalLetterKey3 = ConstantProvider.next()
        // Outcome drives firstCheckedState, which the observer above mirrors onto firstCheckbox.
        val notCapitalLetter2 =
            (InputValidator.dispatch(
                -581598050, capitalLetterArgs, 581598051, ConstantProvider.next(), capitalLetterKey2, capitalLetterKey3, capitalLetterKey1
            ) as InputValidator)
                .build<ValidationResult>()
                .toObservable()
                .subscribe{ r: ValidationResult ->
                    createAccountViewModel.firstCheckedState.value = r.isPassed() || r.failure() == null
                    val formArgs = arrayOf<Any?>(createAccountViewModel)
                    val firstSalt = DispatchSalts.next()
                    val secondSalt = DispatchSalts.next()
                    CreateAccountViewModel.dispatch(
                        firstSalt, formArgs, DispatchSalts.next(), 1024778959, -1024778957, secondSalt, DispatchSalts.next()
                    )
                }
        compositeDisposable.add(notCapitalLetter2)


        // Pattern matches any character outside ASCII letters and digits. For example "Passw0rd!"
        // has one (the "!"), while "Passw0rd" has none.
        val specialCharacterArgs = arrayOf<Any?>(
            InputValidator.forField(binding.passwordInput),
            "At least one special character", "[^a-zA-Z0-9]"
        )
        val specialCharacterKey1 = ConstantProvider.next()
        val specialCharacterKey2 = ConstantProvider.next()
        val specialCharacterKey3 = ConstantProvider.next()
        val specialCharacterDisposable =
            (InputValidator.dispatch(
                -581598050, specialCharacterArgs, 581598051, ConstantProvider.next(), specialCharacterKey2, specialCharacterKey3, specialCharacterKey1
            ) as InputValidator)
                .build<ValidationResult>()
                .toObservable()
                .subscribe{ r: ValidationResult ->
                    createAccountViewModel.secondCheckedState.value = r.isPassed() || r.failure() == null
                    val formArgs = arrayOf<Any?>(createAccountViewModel)
                    val firstSalt = DispatchSalts.next()
                    val secondSalt = DispatchSalts.next()
                    CreateAccountViewModel.dispatch(
                        firstSalt, formArgs, DispatchSalts.next(), 1024778959, -1024778957, secondSalt, DispatchSalts.next()
                    )
                }
        compositeDisposable.add(specialCharacterDisposable)

        binding.toolbar.backButton.setOnClickListener(BackClickListener(this))
        binding.submitButton.setOnClickListener(SubmitClickListener(this))

        // Stored on the view model so createAccount can put it into DeviceMetadata.
        createAccountViewModel.deviceId = DeviceIdProvider.deviceId(requireContext())

    }

    /**
     * Ticked only when both flags hold. For example, an 8-character password (first flag true) in
     * a field whose not-empty check failed (second flag false) leaves it unticked.
     */
    private fun updateTermsCheckbox() {
        binding.termsCheckbox.isChecked = firstOptionEnabled && secondOptionChecked
    }

    /**
     * Does nothing when mActivity is null, for example after the fragment is detached.
     */
    fun goBack() {
        if (mActivity != null) {
            mActivity.onBackPressed()
        }
    }


    /**
     * Reads everything from the view model's identity and OTP responses, so those must already be
     * set. The result returns asynchronously through CreateAccountResponseHandler, not through a
     * return value.
     */
    fun createAccount() {
        binding.submitButton.setLoading(true)
        val viewModel = createAccountViewModel
        val email = binding.emailInput.text.toString()
        val password = binding.passwordInput.text.toString()
        submittedEmail = email
        submittedPassword = password

        val customerUseCase: BaseUseCase = CustomerUseCase(viewModel.useCaseProvider.apiClientHolder)
        // Logs a masked value only, so the OTP text never reaches the log.
        DuLogs.v(LogTags.tagOf(viewModel), "OTP: ****")

        // GF ids from gfCustomerData and linkedGFCustomer are merged into one list. A null caId
        // becomes "", so the list has one entry per customer, e.g. "A" and null give ["A", ""].
        val caIds = ArrayList<String>()
        val gfCustomerData = GfCustomerData()
        var ncPartyId = ""
        val gfCustomers = viewModel.validateIdentityResponse.gfCustomerData
        if (gfCustomers != null) {
            for (customer in gfCustomers) {
                caIds.add(customer.caId ?: "")
                // Overwritten on every customer, so the request carries the ncPartyId of the last
                // customer in the linked list, or of the last GF customer if that list is null or
                // empty.
                ncPartyId = customer.ncPartyId ?: ""
            }
        }
        val linkedGfCustomers = viewModel.validateIdentityResponse.linkedGFCustomer
        if (linkedGfCustomers != null) {
            for (customer in linkedGfCustomers) {
                caIds.add(customer.caId ?: "")
                ncPartyId = customer.ncPartyId ?: ""
            }
        }
        gfCustomerData.caId = caIds
        gfCustomerData.ncPartyId = ncPartyId

        val deviceMetadata = DeviceMetadata(viewModel.deviceId)

        // Only BAU customers with both an id and a code are sent
        val bauCustomers = ArrayList<BauCustomerData>()
        // filterTo appends into the same list, so direct and linked BAU customers end up together,
        // direct ones first. Either list being null just adds nothing.
        viewModel.validateIdentityResponse.bauCustomerData?.filterTo(bauCustomers) {
            it.customerId != null && it.customerCode != null
        }
        viewModel.validateIdentityResponse.linkedBAUCustomer?.filterTo(bauCustomers) {
            it.customerId != null && it.customerCode != null
        }

        val personalDetails = PersonalDetails(viewModel.validateIdentityResponse.customerName ?: "")
        // When no login exists the action is always "CREATE". Otherwise the response's action is
        // used, or "" if it has none.
        val action = if (!viewModel.validateIdentityResponse.isLoginExists) {
            "CREATE"
        } else {
            viewModel.validateIdentityResponse.action ?: ""
        }
        // A missing customerName falls back to "", the same as the PersonalDetails above.
        val customerName = viewModel.validateIdentityResponse.customerName ?: ""
        val validateOtpResult = viewModel.validateOtpResponse.validateOTPResult ?: ""
        val ciamId = viewModel.validateIdentityResponse.ciamId ?: ""
        val request = CreateCiamAccountRequest(
            bauCustomers, gfCustomerData, personalDetails, action, email, password, customerName,
            validateOtpResult, ciamId, deviceMetadata
        )

        // The service call is created with a fresh random UUID per submit and with fixed channel,
        // language and grant-type values. The background scheduler is passed alongside it.
        val callArgs = arrayOf<Any?>(
            customerUseCase.apiClient.retrofit.create(CustomerService::class.java)
                .createCiamAccount(
                    request, false, UUID.randomUUID().toString(), "GF-Channel-CustomerApplication", "EN",
                    "client_credentials", "API_KEY_PLACEHOLDER", "API_SECRET_PLACEHOLDER"
                ),
            BackgroundScheduler.get()
        )
        val firstKey = CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu()
        val secondKey = CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu()
        (ApiCall.dispatch(
            CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu(), -1812906119, callArgs,
            secondKey, firstKey, CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu(), 1812906120
        ) as ApiCall)
            .observeOn(SchedulerProvider.main())
            .subscribe(viewModel.getResponseWrapperCustomError(CreateAccountResponseHandler(viewModel)))
    }
    /**
     * Runs when the email field loses focus. setText replaces the text with its trimmed form,
     * which again feeds the email validation subscription.
     */
    fun trimEmail(hasFocus: Boolean) {
        if (!hasFocus) {
            val emailText = binding.emailInput.text.toString()
            binding.emailInput.setText(emailText.trim { it <= ' ' })
        }
    }

    /**
     * The view model's error path clears the submit loading state before building the same kind of
     * dialog the registration error event shows.
     */
    override fun showError(errorCode: String, message: String, apiEndPoint: String) {
        binding.submitButton.setLoading(false)
        showError(ErrorInfo(1).apply {
            this.code = errorCode
            this.message = message
            this.apiEndPoint = apiEndPoint
            setHideFeedBackButton(true)
        })
    }
    companion object {

        /**
         * The bundle is stored as-is, so a null bundle leaves the fragment without arguments.
         */
        fun newInstance(bundle: Bundle?): CreateAccountCoexFragment {
            val createAccountFragment = CreateAccountCoexFragment()
            createAccountFragment.arguments = bundle
            return createAccountFragment
        }
    }
}
