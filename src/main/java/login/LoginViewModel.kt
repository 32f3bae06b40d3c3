/*
 * Drives a two-factor login. submitCredentials fetches the masked customer record, sendOtp
 * requests a one-time code by email or SMS and starts a 30-second countdown, and authenticate
 * sends the username, password, OTP id and code. Each network result becomes a copy of the single
 * LoginUserJourneyState held in mutableJourneyState, which the UI observes through
 * journeyStateLiveData. Fields written by earlier steps (customerMaskedResponse, username,
 * password, sendOtpResponse) are lateinit and read by later steps, so the calls must run in that
 * order. A successful authentication saves the customer and records the username in settings
 * before the success state is emitted.
 */
package login

import device.ApiClient
import android.text.TextUtils
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.account.RepositoryFactory
import app.base2.BaseViewModel
import app.base2.FragmentCallbacks
import app.util2.AppConstants
import app.util2.AppUtils2
import app.util2.UiText
import app.utils.getTruncatedSimpleName
import lanmetec.duapp.datamodels.datautils.DuLogs
import lanmetec.duapp.datamodels.models.customer.Customer
import lanmetec.duapp.datamodels.models.customer.CustomerMaskedResponse
import lanmetec.duapp.datamodels.models.users.AuthRequest
import lanmetec.duapp.datamodels.models.users.AuthResponse
import lanmetec.duapp.datamodels.models.users.SendOTPRequest
import lanmetec.duapp.datamodels.models.users.SendOTPResponse
import lanmetec.duapp.splash.views.register.SelectionModel
import java.util.HashMap
import java.util.concurrent.TimeUnit

class LoginViewModel(repositoryFactory: RepositoryFactory) :
    BaseViewModel<FragmentCallbacks>(repositoryFactory) {

    /**
     * Remaining login attempts. It is set to 5 in init and drops by one on each 700 response from
     * authentication, so it goes from 5 to 4 after the first one.
     */
    val attemptsLeft = MutableLiveData<Int>()
    /**
     * Set only by a successful submitCredentials. Until then, buildSelectionList and
     * buildSendOtpRequest throw an UninitializedPropertyAccessException.
     */
    private lateinit var customerMaskedResponse: CustomerMaskedResponse
    /**
     * Kept from submitCredentials so buildAuthRequest can send it and handleAuthSuccess can save
     * it as the main username.
     */
    lateinit var username: String
    lateinit var password: String

    val usernameObservable = ObservableField("")
    val passwordObservable = ObservableField("")
    val resendAttempts = MutableLiveData<Int>()

    init {
        attemptsLeft.setValue(5)
        resendAttempts.setValue(0)
    }

    val submitEnabled = ObservableField<Boolean>(false)
    val operationName = "Login2FA"
    /**
     * Sent in the OTP request as the TRUE_STRING or FALSE_STRING constant in altContactNumber.
     */
    var useAltContact: Boolean = false
    /**
     * Set by a successful sendOtp. buildAuthRequest reads its otpId, so authenticate throws if no
     * OTP has been sent yet.
     */
    private lateinit var sendOtpResponse: SendOTPResponse
    /**
     * Starts in INIT_STATE. Every handler replaces the state with a copy of the current one, so
     * any field not named in that copy keeps its previous value.
     */
    private val mutableJourneyState = MutableLiveData(LoginUserJourneyState(LoginResultType.INIT_STATE))
    val journeyStateLiveData: LiveData<LoginUserJourneyState> = mutableJourneyState

    /**
     * The result is published only through the journey state. A supported account moves on to
     * loadCustomer, and every other outcome becomes an error state.
     */
    fun authenticate() {
        ApiClient.getUserRepository().login(buildAuthRequest())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribeOn(io.reactivex.schedulers.Schedulers.computation())
            .subscribe(createRetryCallback(object : BaseViewModel.ResponseCallback<AuthResponse>() {
                override fun getRequestName(): String {
                    return "AUTHENTICATION"
                }

                override fun onSuccess2(ar: AuthResponse) {
                    val customer = ar.customerInfo.customer
                    // Unsupported customer codes and business-plan accounts are refused even
                    // though the server accepted the login, and such customers are not saved.
                    if (AppUtils2.isUnsupportedAccount(customer.customerCode) || AppUtils2.hasBusinessPlan(
                            customer
                        )
                    ) {
                        val current = journeyStateLiveData.value
                        val newState = current?.copy(
                            loginUserStep = LoginResultType.ERROR_AUTHENTICATE_USER_LOGIN,
                            errorMessage = UiText.ResourceString(lanmetec.duapp.splash.R.string.key683)
                        )
                        mutableJourneyState.setValue(newState)
                    } else loadCustomer(customer)
                }

                override fun getEndpointName(): String {
                    return "v1/oauth/authentication"
                }

                override fun onErrorCode(code: String, message: String, requestCode: Int) {
                    // The code string is parsed as an integer. Codes 700 and 708 leave errorCode
                    // and remoteApiName as they were, and only other codes fill them in.
                    when (Integer.valueOf(code)) {
                        700 -> {
                            attemptsLeft.setValue(attemptsLeft.value!! - 1)
                            val current = journeyStateLiveData.value
                            val newState = current?.copy(
                                loginUserStep = LoginResultType.ERROR_AUTHENTICATE_USER_LOGIN,
                                errorMessage = UiText.DynamicString(message)
                            )
                            mutableJourneyState.setValue(newState)
                        }

                        708 -> {
                            val current = journeyStateLiveData.value
                            val newState = current?.copy(
                                loginUserStep = LoginResultType.ERROR_AUTHENTICATE_USER_OTP,
                                errorMessage = UiText.DynamicString(message)
                            )
                            mutableJourneyState.setValue(newState)
                        }

                        else -> {
                            val current = journeyStateLiveData.value
                            val newState = current?.copy(
                                loginUserStep = LoginResultType.ERROR_AUTHENTICATE_USER_GENERIC,
                                errorMessage = UiText.DynamicString(message),
                                errorCode = code,
                                remoteApiName = getEndpointName()
                            )
                            mutableJourneyState.setValue(newState)
                        }
                    }
                }
            }, 0))
    }

    /**
     * Combines the stored credentials with the otpId from the last SendOTPResponse and the code
     * from setOtp. otpCode stays empty if setOtp was never called.
     */
    private fun buildAuthRequest(): AuthRequest {
        val authRequest = AuthRequest()
        authRequest.username = username
        authRequest.password = password
        authRequest.otpId = sendOtpResponse.otpId.toString()
        authRequest.otp = otpCode
        return authRequest
    }

    fun buildSelectionList(): ArrayList<SelectionModel> =
        AppUtils2.buildSelectionModels(customerMaskedResponse.customerMasked)

    fun buildSendOtpRequest(customerLanguage: String): SendOTPRequest {
        val sendOtpRequest = SendOTPRequest()
        sendOtpRequest.customerId = customerMaskedResponse.customerMasked.customerId
        sendOtpRequest.customerLanguage = customerLanguage
        sendOtpRequest.operationName = operationName
        // The email and SMS flags are always opposites, so exactly one channel is requested.
        // emailOtpSelected starts as false, which selects SMS.
        sendOtpRequest.isEmailOTP = emailOtpSelected.get()!!
        sendOtpRequest.isSmsOTP = !emailOtpSelected.get()!!
        // A blank contract code is left out of the request rather than sent empty.
        if (contractCode.isNotBlank())
            sendOtpRequest.contractCode = contractCode

        sendOtpRequest.altContactNumber =
            if (useAltContact) AppConstants.TRUE_STRING else AppConstants.FALSE_STRING
        return sendOtpRequest
    }

    fun submitCredentials(username: String, password: String) {
        // Empty input is only logged. No request is made and the journey state does not change.
        if (username.isEmpty() || password.isEmpty()) {
            DuLogs.v(this.getTruncatedSimpleName(), "Username or Password is Null or Empty")
            return
        }

        this.username = username
        this.password = password

        val customerMaskedRequestMap = HashMap<String, String>()
        // Only the username is sent to look up the masked customer. The password is kept for
        // authenticate.
        customerMaskedRequestMap["username"] = username

        ApiClient.getCustomerRepository().fetchMaskedCustomer(customerMaskedRequestMap)
            .subscribeOn(io.reactivex.schedulers.Schedulers.computation())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(createRetryCallback(object : BaseViewModel.ResponseCallback<CustomerMaskedResponse>() {
                override fun getRequestName(): String {
                    return "LOADCUSTOMERMASKED"
                }

                override fun onSuccess2(response: CustomerMaskedResponse) {
                    // The response is stored before the state changes, so an observer reacting to
                    // SUCCESS_CUSTOMER_MASKED can call buildSelectionList or sendOtp right away.
                    this@LoginViewModel.customerMaskedResponse = response
                    val current = journeyStateLiveData.value
                    val newState = current?.copy(loginUserStep = LoginResultType.SUCCESS_CUSTOMER_MASKED)
                    mutableJourneyState.setValue(newState)
                }

                override fun getEndpointName(): String {
                    return "/v2/customers/loadCustomerMasked_v2"
                }

                override fun onErrorCode(code: String, message: String, requestCode: Int) {
                    val current = journeyStateLiveData.value
                    // response is cleared so that no earlier OTP response stays attached to this
                    // error.
                    val newState = current?.copy(
                        loginUserStep = LoginResultType.ERROR_CUSTOMER_MASKED,
                        errorMessage = UiText.DynamicString(message),
                        errorCode = code,
                        remoteApiName = getEndpointName(),
                        response = null
                    )
                    mutableJourneyState.setValue(newState)

                }
            }, 0))
    }

    /**
     * Final step of authentication, reached from loadCustomer whether or not saving the customer
     * worked. Settings are written before the success state is emitted, so observers already see
     * the new main username.
     */
    private fun handleAuthSuccess(customer: Customer) {
        // Remember the signed-in username
        ApiClient.getDataManager().getSettings().apply {
            setMainUsername(username)
            setHasSwitchedAccount(true)
        }

        // Emit success state
        val current = journeyStateLiveData.value
        val newState = current?.copy(
            loginUserStep = LoginResultType.SUCCESS_AUTHENTICATE_USER,
            customer = customer
        )
        mutableJourneyState.setValue(newState)
    }

    private fun loadCustomer(customer: Customer) {
        // The access status for this customer code is read and then written back unchanged under
        // the same code.
        val accessFlags = ApiClient.getDataManager().getSettings().getAccessStatus(customer.customerCode)
        ApiClient.getDataManager().getSettings().saveAccessStatus(customer.customerCode, accessFlags)

        ApiClient.getCustomerRepository().saveCustomer(customer)
            .subscribeOn(io.reactivex.schedulers.Schedulers.io())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(object : io.reactivex.observers.DisposableSingleObserver<Customer>() {
                override fun onSuccess(customer: Customer) = handleAuthSuccess(customer)
                // If saving fails, the customer from the auth response is passed on instead of the
                // saved one, so a storage error never blocks login.
                override fun onError(e: Throwable) = handleAuthSuccess(customer)

            })
    }


    /**
     * Returns the state to INIT_STATE and clears the error fields and response, but keeps any
     * customer already set.
     */
    fun resetJourneyState() {
        val current = journeyStateLiveData.value
        val newState = current?.copy(
            loginUserStep = LoginResultType.INIT_STATE,
            errorMessage = null,
            errorCode = null,
            remoteApiName = null,
            response = null
        )
        mutableJourneyState.setValue(newState)

    }

    fun sendOtp(appLanguage: String) {
        val sendOtpRequest = buildSendOtpRequest(appLanguage)
        ApiClient.getUserRepository().sendOtp(sendOtpRequest)
            .subscribeOn(io.reactivex.schedulers.Schedulers.computation())
            .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
            .subscribe(createErrorCallback(object : BaseViewModel.ResponseCallback<SendOTPResponse>() {
                override fun getRequestName(): String {
                    return "SENDOTP"
                }

                override fun onSuccess2(sendOtpResponse: SendOTPResponse) {
                    // Stored so that buildAuthRequest can read its otpId.
                    this@LoginViewModel.sendOtpResponse = sendOtpResponse
                    val current = journeyStateLiveData.value
                    val newState = current?.copy(
                        loginUserStep = LoginResultType.SUCCESS_SEND_OTP,
                        errorMessage = null,
                        errorCode = null,
                        remoteApiName = getEndpointName(),
                        response = this@LoginViewModel.sendOtpResponse
                    )
                    mutableJourneyState.setValue(newState)
                    // timerFinished must hold a value before startCountdown runs, because its
                    // takeUntil reads the value with !!. Setting it to false here also lets a
                    // resend restart the ticking.
                    timerFinished.setValue(false)
                    startCountdown()
                }

                override fun getEndpointName(): String {
                    return "v2/users/otpsend"
                }

                // Send-OTP failures arrive through onRemoteError rather than onErrorCode. They
                // move the state to ERROR_SEND_OTP with the code and endpoint, and clear the
                // response.
                override fun onRemoteError(code: String, message: String) {
                    val current = journeyStateLiveData.value
                    val newState = current?.copy(
                        loginUserStep = LoginResultType.ERROR_SEND_OTP,
                        errorMessage = UiText.DynamicString(message),
                        errorCode = code,
                        remoteApiName = getEndpointName(),
                        response = null
                    )
                    mutableJourneyState.setValue(newState)
                }
            }))
    }

    var email = ""
    var contractCode = ""
    /**
     * false selects SMS and true selects email. updateEmailValidation sets it from whether a
     * non-empty email contains '@'.
     */
    val emailOtpSelected = ObservableField(false)
    val canContinue = ObservableField(false)
    /**
     * Shows the remaining seconds in the form "(29s)" while the countdown runs.
     */
    val timerText = MutableLiveData<String>()
    val timerFinished = MutableLiveData<Boolean>()

    var otpCode = ""
    /**
     * Reset to 30 only when it reaches zero. If the countdown restarts early, it continues from
     * the current value.
     */
    private var secondsLeft = 30L
    private var countdownDisposable: io.reactivex.disposables.Disposable? = null

    override fun onCleared() {
        // Stops the countdown so it does not keep posting to LiveData after the ViewModel is
        // cleared.
        countdownDisposable?.dispose()
        super.onCleared()
    }

    fun setOtp(otp: String) {
        otpCode = otp
    }

    // Ticks every second until the timer is marked finished, then resets to 30 seconds
    private fun startCountdown() {
        // Disposes any running countdown first, so two intervals never tick at the same time.
        countdownDisposable?.dispose()
        val disposable = io.reactivex.disposables.CompositeDisposable()
        countdownDisposable = disposable
        disposable.add(
            io.reactivex.Observable.interval(1L, TimeUnit.SECONDS)
                .timeInterval()
                .subscribeOn(io.reactivex.schedulers.Schedulers.computation())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .takeUntil { timerFinished.value!! }
                .subscribe { tick ->
                    secondsLeft -= Math.round(tick.time() / 1000.0)
                    // timeInterval gives the milliseconds since the previous tick, rounded to
                    // whole seconds. For example, a 1004 ms gap takes 30 to 29 and posts "(29s)",
                    // while a delayed 1600 ms gap subtracts 2.
                    timerText.postValue("($secondsLeft" + "s" + ")")
                    // At zero the counter is reset for the next resend, the finished flag is
                    // posted and the subscription disposes itself. Because postValue delivers only
                    // the latest pending value, observers may see "(30s)" without ever seeing
                    // "(0s)".
                    if (secondsLeft <= 0) {
                        secondsLeft = 30L
                        timerText.postValue("($secondsLeft" + "s" + ")")
                        timerFinished.postValue(true)
                        disposable.dispose()
                    }
                }
        )
    }

    fun updateSubmitEnabled() {
        // Enabled only when both observable values are null.
        submitEnabled.set(usernameObservable.get() == null && passwordObservable.get() == null)
    }

    fun updateEmailValidation() {
        // An empty email leaves emailOtpSelected unchanged. Otherwise the flag tracks whether the
        // text contains '@'.
        if (!TextUtils.isEmpty(email))
            emailOtpSelected.set(email.contains("@", true))

        canContinue.set(!TextUtils.isEmpty(email))
        // set does not notify observers when the value is unchanged, so notifyChange forces them
        // to re-read canContinue.
        canContinue.notifyChange()
    }
}
