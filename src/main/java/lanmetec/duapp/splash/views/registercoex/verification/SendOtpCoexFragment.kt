/*
 * Runs the OTP step of a registration journey. When the view is created it sends a signup OTP,
 * shows the masked number, and lets the user type the code or ask for a resend. Each network call
 * goes into a two-slot params array (call, background scheduler), passes through
 * AsyncSource.dispatch, is observed on the main scheduler and is subscribed with a view-model
 * callback. Those callbacks update registerStep, resendEnabled and timerValue, and the observers
 * here turn them into UI changes, bottom sheets, error dialogs or navigation. getViewModel must
 * have set the viewModel field before onViewCreated uses it, and onAttach supplies the navigator
 * used after a successful verification.
 */
package lanmetec.duapp.splash.views.registercoex.verification

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager

import com.facebook.react.devsupport.CxxInspectorPackagerConnection

import lanmetec.duapp.datamodels.datautils.DuLogs
import lanmetec.duapp.datamodels.models.ErrorInfo
import lanmetec.duapp.datamodels.models.users.registration.otp.ReSendRegistrationOtpRequest
import lanmetec.duapp.datamodels.models.users.registration.otp.VerifyRegistrationOTPRequest
import lanmetec.duapp.splash.R
import lanmetec.duapp.splash.data.remote.service.UserService
import lanmetec.duapp.splash.views.base.BaseFragment
import lanmetec.duapp.splash.views.mnmireewal.bottomdialog.MnmiBottomSheetFragment
import lanmetec.duapp.splash.views.registercoex.RegisterUserStep

import java.util.UUID

import device.AsyncSource
import device.BackgroundScheduler
import device.BaseViewModel
import device.DataObserver
import device.FragmentCoexVerificationBinding
import device.LogTag
import device.MainScheduler
import device.ModelProvider
import device.ModelStoreOwner
import device.OtpEncoder
import device.RegisterCoexJourneyNavigator
import device.SendOtpCoexNavigator
import device.SendOtpCoexViewModel
import device.UserRepository

import o.OtpSender

/**
 * Acts as its own SendOtpCoexNavigator, registered on the view model in getViewModel.
 */
class SendOtpCoexFragment : BaseFragment(), SendOtpCoexNavigator
{
    // Assigned in onViewCreated from the base class's viewDataBinding, so it cannot be read before
    // the view exists.
    private lateinit var binding: FragmentCoexVerificationBinding
    // Obtained through ModelProvider with the host activity as ModelStoreOwner and the inherited
    // viewModelFactory.
    private lateinit var viewModel: SendOtpCoexViewModel
    // The host activity, cast in onAttach; used only when verification succeeds.
    private lateinit var navigator: RegisterCoexJourneyNavigator

    // Both casts fail with ClassCastException if the host is not a ModelStoreOwner or the factory
    // is not a ModelProvider.Factory.
    override fun getViewModel(): BaseViewModel<*> {
        val activity = requireActivity()
        var listener = activity as ModelStoreOwner
        var factory = ModelProvider(listener, viewModelFactory as ModelProvider.Factory)
        viewModel = factory.get(SendOtpCoexViewModel::class.java)
        // Registers this fragment as the navigator, so callbacks from the view model reach it.
        viewModel.setNavigator(this)
        return viewModel
    }

    override fun getBindingVariable(): Int = 21

    override fun getLayoutId(): Int = R.layout.fragment_coex_verification

    // Rethrows with a message that names the required interface, so a wrong host fails at attach
    // time and not later in onOtpVerified.
    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            navigator = context as RegisterCoexJourneyNavigator
        } catch (ignored: ClassCastException) {
            throw ClassCastException("Activity should implement RegisterCoexJourneyNavigator Interface")
        }
    }

    // Closes the soft keyboard opened by the OTP field before the fragment leaves.
    override fun onDetach() {
        hideKeyboard()
        super.onDetach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = viewDataBinding as FragmentCoexVerificationBinding

        // The resend button and the countdown text are never both active: enabled means the timer
        // is hidden, disabled means it is shown.
        viewModel.resendEnabled.observe(viewLifecycleOwner, DataObserver { show ->
            binding.resendButton.isEnabled = show
            binding.timerText.visibility = if (show) View.GONE else View.VISIBLE
        })

        viewModel.timerValue.observe(viewLifecycleOwner, DataObserver { s ->
            binding.timerText.text = s
        })

        // Each registration step posted by the view model's callbacks is dispatched here on
        // response.step.
        viewModel.registerStep.observe(viewLifecycleOwner, DataObserver { response ->
            when (response.step) {

                // Wrong code: the OTP view is marked, the spinner hidden and the inline error
                // shown; the user can retype, which calls verifyOtp again.
                RegisterUserStep.VERIFY_OTP_ERROR -> {
                    DuLogs.v(LogTag.of(this@SendOtpCoexFragment), "Verify OTP Error - ${response.errorCode}:${response.errorMessage}")
                    binding.otpView.showError()
                    binding.progressView.visibility = View.GONE
                    binding.errorText.visibility = View.VISIBLE
                }

                // Send failure: codes 705 and 724 get bottom sheets, and any other code gets the
                // generic error dialog. In every case the fragment then goes back and resets the
                // view model's step.
                RegisterUserStep.ERROR_SEND_OTP -> {
                    val coreError = response.errorCode
                    val error = response.errorMessage!!.resolve(requireContext())
                    val apiEndpoint = response.apiEndPoint
                    binding.progressView.visibility = View.GONE
                    if (requireActivity() != null)
                    {
                        when (coreError)
                        {
                            "705" -> {
                                // Code "705": a sheet with no title, one message and a single
                                // action whose flag marks it as the dashboard action.
                                val msg = getString(R.string.max_otp_reached)
                                val firstActionLabel = getString(R.string.go_to_dashboard)
                                showMnmiSheet("", msg, "", firstActionLabel, "", true)
                            }

                            "724" -> {
                                // Code "724": a sheet with title, message and two actions; the
                                // first action is not flagged as dashboard.
                                val title = getString(R.string.visit_store_renew_emirates_id)
                                val msg = getString(R.string.more_than_5number_visit_store)
                                val firstActionLabel = getString(R.string.nearest_store)
                                val secondActionLabel = getString(R.string.go_to_dashboard)
                                showMnmiSheet(title, msg, "", firstActionLabel, secondActionLabel, false)
                            }

                            else -> {
                                // The inline error is hidden because the error dialog carries the
                                // message.
                                binding.errorText.visibility = View.GONE
                                val errorModel = ErrorInfo(1).apply {
                                    code = coreError
                                    message = error
                                    setApiEndPoint(apiEndpoint)
                                    // The dialog is shown without its feedback button.
                                    isHideFeedBackButton = true
                                }
                                showError(errorModel)
                            }
                        }
                    }
                    requireActivity().onBackPressed()
                    viewModel.resetStep()
                }

                // Same UI as VERIFY_OTP_ERROR, except that the progress view is left as it is.
                RegisterUserStep.ERROR_CREATE_ACCOUNT_INVALID_OTP -> {
                    DuLogs.v(LogTag.of(this@SendOtpCoexFragment), "RegisterUserStep Show Invalid OTP Error ${response.step.name}")
                    binding.otpView.showError()
                    binding.errorText.visibility = View.VISIBLE
                }

                // Success: the spinner is hidden, the lock icon switches to unlocked and the host
                // activity is told through the navigator.
                RegisterUserStep.VERIFY_OTP -> {
                    binding.progressView.visibility = View.GONE
                    binding.lockImage.setImageResource(R.drawable.ic_verification_unlocked)
                    navigator.onOtpVerified()
                }

                // The send worked, so the resend button appears and focus moves to the OTP field;
                // the focus listener below then opens the keyboard.
                RegisterUserStep.SEND_OTP_SUCCESS -> {
                    binding.progressView.visibility = View.GONE
                    binding.resendButton.visibility = View.VISIBLE
                    binding.otpView.requestFocus()
                }

                else -> DuLogs.v(LogTag.of(this@SendOtpCoexFragment), "RegisterUserStep Do Nothing: ${response.step.name}")
            }
        })


        // This request is built only to show the masked number; the one actually sent is built
        // again further down.
        val otpRequest = viewModel.buildSendOtpRequest()
        binding.maskedNumberText.text = otpRequest.maskedMsisdn.toString()


        // mActivity may be null, in which case the tap does nothing.
        binding.toolbar.backButton.setOnClickListener {
            mActivity?.onBackPressed()
        }
        // Each OTP the view reports starts a verification.
        binding.otpView.setOtpListener { otp -> verifyOtp(otp) }
        // The timer and spinner are shown and resend is disabled before the call goes out, so more
        // taps cannot start another request while resendEnabled stays false.
        binding.resendButton.setOnClickListener {
            binding.timerText.visibility = View.VISIBLE
            binding.progressView.visibility = View.VISIBLE
            viewModel.resendEnabled.value = false
            // A missing reference id is sent as an empty string.
            val otpReferenceId = viewModel.sendOtpResponse.otpReferenceId ?: ""
            val params = arrayOfNulls<Any>(2)
            val request = ReSendRegistrationOtpRequest(otpReferenceId)
            // Slot 0 holds the resend call and slot 1 the scheduler it runs on; the result goes to
            // ResendOtpCallback.
            params[0] = UserRepository(viewModel.useCaseProvider.apiClient).resendRegistrationOtp(request)
            params[1] = BackgroundScheduler.get()
            val firstKey = CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu()
            val secondKey = CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu()
            // the request and its scheduler go through the async dispatcher
            (AsyncSource.dispatch(CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu(),
                -1812906119, params, secondKey, firstKey,
                CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu(), 1812906120) as AsyncSource)
                .observeOn(MainScheduler.get())
                .subscribe(viewModel.getResponseWrapperCustomError(SendOtpCoexViewModel.ResendOtpCallback(viewModel)))
        }
        // Showing the keyboard is posted to the view's queue, so it runs after the focus change
        // and only if focus was gained and an activity is present.
        binding.otpView.setOnFocusChangeListener { _, hasFocus ->
            binding.otpView.post {
                if (hasFocus && mActivity != null) {
                    val inputMethodManager = mActivity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    inputMethodManager.showSoftInput(binding.otpView, InputMethodManager.SHOW_IMPLICIT)
                }
            }
        }

        // The first OTP send runs on every onViewCreated, so recreating the view sends a new code.
        // Each call passes a fresh random UUID string.
        val params = arrayOfNulls<Any>(2)
        val repository = UserRepository(viewModel.useCaseProvider.apiClient)
        val sendOtpRequest = viewModel.buildSendOtpRequest()
        params[0] = repository.client.getRetrofit().create(UserService::class.java)
            .sendCiamSignupOTP(sendOtpRequest, false, UUID.randomUUID().toString(), "GF-Channel-CustomerApplication",
                "EN", "client_credentials", "YOUR_CLIENT_ID", "YOUR_CLIENT_SECRET")
        params[1] = BackgroundScheduler.get()
        val firstKey = CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu()
        val secondKey = CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu()
        (AsyncSource.dispatch(CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu(),
            -1812906119, params, secondKey, firstKey,
            CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu(), 1812906120) as AsyncSource)
            .observeOn(MainScheduler.get())
            .subscribe(viewModel.getResponseWrapperCustomError(SendOtpCoexViewModel.SendOtpCallback(viewModel)))
    }



    // Callers pass empty strings for the parts they don't use, such as the title, sub-message or
    // second label.
    private fun showMnmiSheet(
        title: String,
        message: String,
        subMsg: String,
        firstActionLabel: String,
        secondActionLabel: String,
        isFirstActionToDashboard: Boolean
    ) {
        val mnmiDashboardBottomSheet = MnmiBottomSheetFragment.newInstance(title, message, subMsg, firstActionLabel, secondActionLabel, isFirstActionToDashboard)
        // The action listener is an empty lambda, so this fragment does nothing when a sheet
        // action is chosen.
        mnmiDashboardBottomSheet.actionListener = MnmiBottomSheetFragment.ActionListener { }
        mnmiDashboardBottomSheet.show(requireFragmentManager(), "MnmiBottomSheetFragment")
    }

    // Stores the code on the view model, encodes it with OtpEncoder and sends it with the
    // reference id from the latest send response; VerifyOtpCallback then posts VERIFY_OTP or an
    // error step to the observer above.
    private fun verifyOtp(otp: String) {
        // The keyboard is hidden and any old inline error cleared before the request, so only this
        // attempt's result is shown.
        hideKeyboard()
        binding.progressView.visibility = View.VISIBLE
        viewModel.enteredOtp = otp
        binding.errorText.visibility = View.GONE
        val response = viewModel.sendOtpResponse
        val params = arrayOfNulls<Any>(2)
        // The reference id is read from sendOtpResponse, so verification is tied to the most
        // recent send or resend.
        val otpReferenceId = response.otpReferenceId
        val encodedOtp = OtpEncoder.encode(viewModel.enteredOtp)
        val request = VerifyRegistrationOTPRequest(otpReferenceId, encodedOtp, "true")
        params[0] = UserRepository(viewModel.useCaseProvider.apiClient).client
            .getRetrofit().create(UserService::class.java)
            .validateRegistrationOTP(request, false, UUID.randomUUID().toString(), "GF-Channel-CustomerApplication",
                "EN", "client_credentials", "YOUR_CLIENT_ID", "YOUR_CLIENT_SECRET")
        params[1] = BackgroundScheduler.get()
        val firstKey = CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu()
        val secondKey = CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu()
        (AsyncSource.dispatch(CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu(),
            -1812906119, params, secondKey, firstKey,
            CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu(), 1812906120) as AsyncSource)
            .observeOn(MainScheduler.get())
            .subscribe(viewModel.getResponseWrapperCustomError(SendOtpCoexViewModel.VerifyOtpCallback(viewModel)))
    }

    companion object {

        /**
         * The bundle becomes the fragment's arguments unchanged, and null is accepted.
         */
        @JvmStatic
        fun newInstance(bundle: Bundle?): SendOtpCoexFragment {
            val fragment = SendOtpCoexFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

}

/*
 * Relays OTP results to the fragment. Success hides loading and continues with the number. Failure
 * hides loading and the progress bar. Text messages are ignored.
 */
class OtpCallbacks internal constructor(private val fragment: SendOtpCoexFragment) : OtpSender.OtpEvents {

    override fun onOtpSuccess(msisdn: String) {
        SendOtpCoexFragment.requireViewModel(fragment).hideLoading()
        SendOtpCoexFragment.proceed(fragment, msisdn)
    }

    override fun onOtpFailure() {
        SendOtpCoexFragment.requireViewModel(fragment).hideLoading()
        // INVISIBLE keeps the bar's layout space.
        SendOtpCoexFragment.bindingOf(fragment).progressBar.visibility = View.INVISIBLE
    }

    override fun onOtpMessage(message: String) {
    }
}
