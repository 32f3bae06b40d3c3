/*
 * Runs the code step of a two-step login. When its view is created it sends a one-time code, lets
 * the user resend it, and verifies a completed code. The view model is taken from the activity's
 * store and registers this fragment as its navigator, so `getViewModel` must assign `otpViewModel`
 * before `onViewCreated` observes it. The UI reacts to three LiveData streams: `resendEnabled` and
 * `timerText` drive the resend button and countdown, and `loginStep` picks the progress, error or
 * navigation outcome. Typed input reaches `verifyOtp` through `OtpListenerImpl`; it builds an
 * `AuthRequest` from the username, password, OTP id and code kept on the view model.
 */
package lanmetec.duapp.splash.views.login2fa

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.facebook.react.devsupport.CxxInspectorPackagerConnection
import lanmetec.duapp.datamodels.datautils.DuLogs
import lanmetec.duapp.datamodels.models.ErrorInfo
import lanmetec.duapp.datamodels.models.users.AuthRequest
import lanmetec.duapp.splash.R
import lanmetec.duapp.splash.views.base.BaseFragment
import lanmetec.duapp.splash.views.dashboardrevamp.DashboardActivity
import lanmetec.duapp.splash.views.mnmireewal.bottomdialog.MnmiBottomSheetFragment
import device.AnalyticsEvents
import device.AuthenticateUserUseCase
import device.BaseViewModel
import device.DeviceUtils
import device.FragmentOtpVerificationBinding
import device.LogTags
import device.LoginStepState
import device.LoginTwoFaActivityNavigator
import device.OtpView
import device.SendAndVerifyOtpNavigator
import device.SendAndVerifyOtpViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import o.getDelayMs
import o.getDiskCacheId
import o.getPreferredHeight
import o.setReactSurface

class SendAndVerifyOtpFragment : BaseFragment(), SendAndVerifyOtpNavigator {
    /**
     * Assigned in onViewCreated; any access before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var callbackBinding: FragmentOtpVerificationBinding
    /**
     * Assigned only in getViewModel; onViewCreated, resendOtp, verifyOtp and the listener all read
     * it afterwards.
     */
    private lateinit var otpViewModel: SendAndVerifyOtpViewModel
    /**
     * Set in onAttach from the host context; it stays null if the fragment is never attached.
     */
    private var navigator: LoginTwoFaActivityNavigator? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_otp_verification
    }

    override fun getBindingVariable(): Int {
        return 21
    }

    override fun getViewModel(): BaseViewModel<*> {
        // Scoped to the activity's ViewModelStore, so the same instance survives recreation of
        // this fragment and is shared with other fragments of that activity asking for this class.
        otpViewModel = ViewModelProvider(
            requireActivity() as ViewModelStoreOwner,
            viewModelFactory as ViewModelProvider.Factory
        ).get(SendAndVerifyOtpViewModel::class.java)
        otpViewModel.setNavigator(this)
        return otpViewModel
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The ClassCastException is rethrown with a message, so a host that does not implement the
        // navigator fails at attach time instead of later.
        try {
            navigator = context as LoginTwoFaActivityNavigator
        } catch (e: ClassCastException) {
            throw ClassCastException("Activity should implement LoginTwoFaActivityNavigator Interface")
        }
    }

    override fun onDetach() {
        // Called before super.onDetach, while the fragment still has its activity.
        hideKeyboard()
        super.onDetach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        callbackBinding = getViewDataBinding() as FragmentOtpVerificationBinding
        // The lambda parameter is the resend-enabled flag. True enables the button and hides the
        // timer, and false shows the countdown again.
        otpViewModel.resendEnabled.observe(viewLifecycleOwner
        ) { loading: Boolean ->
            callbackBinding.btnResend.isEnabled = loading
            callbackBinding.tvTimer.visibility = if (loading) View.GONE else View.VISIBLE
        }
        otpViewModel.timerText.observe(viewLifecycleOwner) { text: String ->
            callbackBinding.tvTimer.text = text
        }

        // Each loginStep value posted by the view model is handled once here. Steps not listed
        // below are only logged.
        otpViewModel.loginStep.observe(viewLifecycleOwner) { step: LoginStepState ->
            when (step.step) {
                LoginUserStep.ERROR_SEND_OTP -> {
                    val errorCode = step.errorCode()
                    val errorMessage = step.error!!.asString(
                        requireContext()
                    )
                    val apiEndPoint = step.apiEndPoint
                    callbackBinding.progressBar.visibility = View.GONE
                    if (requireActivity() != null) {
                        // Error codes are compared as strings. "705" shows a sheet with the
                        // max_otp_reached text and hideCancel set to true. "724" shows the
                        // visit-store text with a nearest-store button. Any other code goes to
                        // showError.
                        if (errorCode == "705") {
                            showBottomSheetDialog(
                                "",
                                getString(R.string.max_otp_reached),
                                "",
                                getString(R.string.go_to_dashboard),
                                "",
                                true
                            )
                        } else if (errorCode == "724") {
                            showBottomSheetDialog(
                                getString(R.string.visit_store_renew_emirates_id),
                                getString(R.string.more_than_5number_visit_store),
                                "",
                                getString(R.string.nearest_store),
                                getString(R.string.go_to_dashboard),
                                false
                            )
                        } else {
                            // For the generic case the inline error text is hidden, so only the
                            // showError presentation is visible.
                            callbackBinding.tvError.visibility = View.GONE
                            val errorInfo = ErrorInfo(1)
                            errorInfo.setCode(errorCode)
                            errorInfo.setMessage(errorMessage)
                            errorInfo.setApiEndPoint(apiEndPoint)
                            // Errors from sending the code are shown without the feedback button.
                            errorInfo.setHideFeedBackButton(true)
                            showError(errorInfo)
                        }
                    }
                }

                LoginUserStep.SUCCESS_SEND_OTP -> {
                    callbackBinding.progressBar.visibility = View.GONE
                    callbackBinding.btnResend.visibility = View.VISIBLE
                    // Requesting focus fires the focus listener set below, which opens the
                    // keyboard for the code field.
                    callbackBinding.otpView.requestFocus()
                }

                LoginUserStep.SUCCESS_AUTHENTICATE_USER -> {
                    trackEvent(
                        AnalyticsEvents.loginCategory,
                        AnalyticsEvents.otpVerifiedAction,
                        AnalyticsEvents.loginSuccessLabel
                    )
                    val activity = this@SendAndVerifyOtpFragment.activity as LoginTwoFaActivity
                    // Intent extras pick the route. EXTRA_OPEN_DASHBOARD is checked before
                    // EXTRA_REOPEN_DASHBOARD. With neither set, a fresh DashboardActivity starts
                    // in a new, cleared task, so the login screens leave the back stack.
                    if (activity.intent.getBooleanExtra(LoginTwoFaActivity.EXTRA_OPEN_DASHBOARD, false)) {
                        DashboardActivity.openDashboard(activity)
                    } else if (activity.intent.getBooleanExtra(LoginTwoFaActivity.EXTRA_REOPEN_DASHBOARD, false)) {
                        DashboardActivity.reopenDashboard(activity)
                    } else {
                        val intent = Intent(context, DashboardActivity::class.java)
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        startActivity(intent)
                    }
                }

                LoginUserStep.ERROR_AUTHENTICATE_USER_OTP -> {
                    val tag = LogTags.tagOf(this@SendAndVerifyOtpFragment)
                    val errorMsgMessage = step.error!!.asString(
                        requireContext()
                    )
                    DuLogs.v(
                        tag,
                        "LoginUserStep Authenticate User Error: $errorMsgMessage"
                    )
                    // A rejected code clears the entered digits so the user can retype. The inline
                    // error stays visible until the next interaction.
                    callbackBinding.otpView.resetOtp()
                    callbackBinding.tvError.visibility = View.VISIBLE
                    callbackBinding.progressBar.visibility = View.GONE
                }

                else -> DuLogs.v(
                    LogTags.tagOf(this@SendAndVerifyOtpFragment),
                    "LoginUserStep Do Nothing: " + step.step.name
                )
            }
        }

        callbackBinding.toolbar.ivBack.setOnClickListener {
            mActivity?.onBackPressed()
        }

        // The listener holds this fragment and forwards completed codes to verifyOtp.
        callbackBinding.otpView.setOtpListener(OtpListenerImpl(this))
        callbackBinding.btnResend.setOnClickListener { resendOtp() }
        callbackBinding.otpView.setOnFocusChangeListener { _, hasFocus -> showKeyboard(hasFocus) }

        val cc = DeviceUtils.getDeviceInfo(
            requireContext()
        )
        // The first code is sent as soon as the view exists, with the device info from
        // DeviceUtils.
        otpViewModel.sendOtp(cc)
    }

    /**
     * Clears the previous error and shows the timer and progress bar. It sets resendEnabled to
     * false right away so repeated taps are blocked until the view model enables resend again.
     */
    private fun resendOtp() {
        otpViewModel.clearError()
        callbackBinding.tvError.visibility = View.INVISIBLE
        callbackBinding.tvTimer.visibility = View.VISIBLE
        callbackBinding.progressBar.visibility = View.VISIBLE
        otpViewModel.resendEnabled.value = false
        val cc = DeviceUtils.getDeviceInfo(requireContext())
        otpViewModel.sendOtp(cc)
    }

    // Shows the soft keyboard for the OTP field once it has gained focus
    private fun showKeyboard(hasFocus: Boolean) {
        // The work is posted to run on the view's message queue. Losing focus does nothing here
        // and does not hide the keyboard.
        callbackBinding.otpView.post {
            val activity = mActivity
            if (hasFocus && activity != null) {
                val manager = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                manager.showSoftInput(callbackBinding.otpView, InputMethodManager.SHOW_IMPLICIT)
            }
        }
    }

    /**
     * Hides the keyboard and shows progress, then stores the code on the view model before
     * building the request, because the request reads viewModel.otp.
     */
    private fun verifyOtp(otp: String) {
        hideKeyboard()
        callbackBinding.progressBar.visibility = View.VISIBLE
        otpViewModel.otp = otp
        callbackBinding.tvError.visibility = View.GONE
        val viewModel = otpViewModel
        val useCase = AuthenticateUserUseCase(viewModel.useCaseProvider.authRepository)
        val request = AuthRequest()
        request.setUsername(viewModel.username)
        request.setPassword(viewModel.password)
        // The OTP id comes from the last sendOtpResponse, so verification relies on a code having
        // been sent first.
        request.setOtpId(viewModel.sendOtpResponse.getOTPId().toString())
        request.setOtp(viewModel.otp)
        // The use case runs the request, and the outcome goes to a
        // SendAndVerifyOtpViewModel.AuthenticateCallback that wraps the view model.
        val args = arrayOf<Any?>(
            useCase.execute(request).lambdashowAlertDialogDu1(getPreferredHeight.lambdashowAlertDialogDu0()),
            setReactSurface.lambdashowAlertDialogDu0()
        )
        val first = CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu()
        val second = CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu()
        (getDiskCacheId.BioMetricAlertDialogueDuExternalSyntheticLambda0(
            CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu(),
            -1812906119, args, second, first,
            CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu(), 1812906120
        ) as getDiskCacheId).showAlertDialogDu(
            viewModel.getResponseWrapper(SendAndVerifyOtpViewModel.AuthenticateCallback(viewModel), 0) as getDelayMs
        )
    }

    /**
     * Bridges OtpView events to the fragment. Completing a code clears the error, then verifies.
     * Any interaction clears the error and makes the text INVISIBLE, so it keeps its layout space.
     * Individual changes are ignored.
     */
    private class OtpListenerImpl(private val fragment: SendAndVerifyOtpFragment) : OtpView.OtpListener {

        override fun onOtpComplete(otp: String) {
            fragment.otpViewModel.clearError()
            fragment.verifyOtp(otp)
        }

        override fun onInteraction() {
            fragment.otpViewModel.clearError()
            fragment.callbackBinding.tvError.visibility = View.INVISIBLE
        }

        override fun onOtpChanged(otp: String) {
        }
    }

    /**
     * Every button of the sheet only dismisses it. Empty strings are passed for labels a caller
     * does not use.
     */
    private fun showBottomSheetDialog(
        title: String, msg: String, btnOk: String, btnCancel: String,
        btnNearByStore: String, hideCancel: Boolean
    ) {
        val dialog = MnmiBottomSheetFragment.newInstance(title, msg, btnOk, btnCancel, btnNearByStore, hideCancel)
        dialog.onButtonClickListener = object : MnmiBottomSheetFragment.ButtonClickListener {
            override fun onOkClick() {
                dialog.dismiss()
            }

            override fun onCancelClick() {
                dialog.dismiss()
            }

            override fun onNearByStoreClick() {
                dialog.dismiss()
            }
        }
        // The sheet is shown through requireFragmentManager under a fixed tag.
        dialog.show(requireFragmentManager(), "MnmiBottomSheetFragment")
    }

    companion object {
        /**
         * The given Bundle, which may be null, becomes the fragment's arguments.
         */
        @JvmStatic
        fun newInstance(args: Bundle?): SendAndVerifyOtpFragment {
            val fragment = SendAndVerifyOtpFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
