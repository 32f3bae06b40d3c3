/*
 * Runs a two-factor login screen. When the view is created, it asks the shared LoginViewModel to
 * send a one-time code. It then reacts to the view model's journey-state, timer and timer-text
 * LiveData by showing, hiding and enabling parts of the layout. A completed PIN is stored in the
 * view model and then submitted for authentication; success records the login and opens the
 * dashboard in one of three ways chosen by the host activity. Send failures are split by error
 * code between a bottom sheet and the base class's generic error view.
 */
package lanmetec.duapp.splash.views.login2fa

import app.analytics.AnalyticsLabels
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.lifecycle.ViewModelProvider
import app.base2.BaseFragment2
import app.base2.BaseViewModel
import app.databinding.OtpVerificationBinding as FragmentOtpVerificationBinding
import lanmetec.duapp.datamodels.datautils.DuLogs
import lanmetec.duapp.datamodels.models.ErrorInfo
import lanmetec.duapp.splash.R
import lanmetec.duapp.splash.views.dashboard.DashActivity
import app.locale.LocaleHelper
import login.LoginFlowCallbacks
import login.LoginResultType
import login.LoginViewModel
import mnmi.renewal.MnmiRenewalBottomSheet
import splash.duapp.duleaf.customviews.otpview.PinView
import app.utils.getTruncatedSimpleName

/**
 * This class is used for OTP Verification Screen
 */
class OtpVerificationFragment : BaseFragment2() {

    /**
     * Scoped to the host activity, so any fragment of that activity asking for LoginViewModel gets
     * this same instance and its state.
     */
    private lateinit var viewModel: LoginViewModel
    private lateinit var viewBinding: FragmentOtpVerificationBinding
    private lateinit var navigator: LoginFlowCallbacks

    override fun getBindingVariableId() = 21

    override fun createViewModel(): BaseViewModel<*> {
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(LoginViewModel::class.java)
        // Registers this fragment with the view model before it is handed to the base class.
        viewModel.setView(this)
        return viewModel
    }

    override fun getLayoutId() = R.layout.fragment_otp_verification

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // A host that does not implement LoginFlowCallbacks fails here with a rethrown
            // ClassCastException, so the fragment cannot attach to other activities.
            navigator = context as LoginFlowCallbacks
        } catch (e: ClassCastException) {
            throw ClassCastException("Activity should implement LoginTwoFaActivityNavigator Interface")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must come before observeViewModel and setupListeners, because both dereference
        // viewBinding.
        viewBinding = binding as FragmentOtpVerificationBinding
        observeViewModel()
        setupListeners()
        // Listeners and observers are set up before the first send request; the saved app language
        // is passed along with it.
        viewModel.sendOtp(LocaleHelper.loadLanguage(requireContext()))
    }

    private fun setupListeners() {
        viewBinding.headerBar.backButton.setOnClickListener {
            hostActivity?.onBackPressed()
        }
        viewBinding.otpInput.setOtpListener(object : PinView.OTPListener{
            override fun otpOnChanged(otp: String) {
            }

            // Clears the journey state first, then stores and submits the full code.
            override fun otpCompleted(otp: String) {
                viewModel.resetJourneyState()
                submitOtp(otp)
            }

            // Hides the subtitle that the ERROR_AUTHENTICATE_USER_OTP branch makes visible.
            override fun resetPinView() {
                viewModel.resetJourneyState()
                viewBinding.subtitleText.visibility = View.INVISIBLE
            }

        })
        // Resend: reset the screen and request a new OTP
        viewBinding.timerText.setOnClickListener {
            viewModel.resetJourneyState()
            viewBinding.subtitleText.visibility = View.INVISIBLE
            viewBinding.errorText.visibility = View.VISIBLE
            viewBinding.formContainer.visibility = View.VISIBLE
            // Setting this to false fires the observer below, which disables the resend text and
            // shows the countdown until the view model reports true again.
            viewModel.timerFinished.value = false
            viewModel.sendOtp(LocaleHelper.loadLanguage(requireContext()))
        }
        viewBinding.otpInput.setOnFocusChangeListener { _, hasFocus ->
            viewBinding.otpInput.post {
                if (hasFocus) {
                    hostActivity?.let {
                        (it.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(
                            viewBinding.otpInput,
                            InputMethodManager.SHOW_IMPLICIT
                        )
                    }
                }
            }
        }
    }

    private fun observeViewModel() {
        // For example, true enables timerText for a resend and hides errorText, while false
        // disables it and shows errorText carrying the countdown text set below.
        viewModel.timerFinished.observe(viewLifecycleOwner) {
            viewBinding.timerText.setEnabled(it)
            viewBinding.errorText.visibility = if (it) View.GONE else View.VISIBLE
        }
        viewModel.timerText.observe(viewLifecycleOwner) {
            viewBinding.errorText.text = it
        }
        viewModel.journeyStateLiveData.observe(viewLifecycleOwner) {
            when (it.loginUserStep) {
                LoginResultType.ERROR_SEND_OTP -> showApiError(it.errorCode, it.errorMessage!!.resolve(requireContext()), it.remoteApiName)
                LoginResultType.SUCCESS_SEND_OTP -> {
                    // formContainer is hidden again after a send succeeds. Focusing the input
                    // triggers the focus listener above, which opens the keyboard.
                    viewBinding.formContainer.visibility = View.GONE
                    viewBinding.timerText.visibility = View.VISIBLE
                    viewBinding.otpInput.requestFocus()
                }
                LoginResultType.SUCCESS_AUTHENTICATE_USER -> navigateToDashboard()
                LoginResultType.ERROR_AUTHENTICATE_USER_OTP -> {
                    // On a rejected code, the input plays its error animation and the subtitle is
                    // shown until resetPinView hides it.
                    DuLogs.v(this@OtpVerificationFragment.getTruncatedSimpleName(), "LoginUserStep Authenticate User Error: ${it.errorMessage!!.resolve(requireContext())}")
                    viewBinding.otpInput.playErrorAnimation()
                    viewBinding.subtitleText.visibility = View.VISIBLE
                    viewBinding.formContainer.visibility = View.GONE
                }
                else -> DuLogs.v(this@OtpVerificationFragment.getTruncatedSimpleName(), "LoginUserStep Do Nothing: ${it.loginUserStep.name}")
            }
        }
    }

    /**
     * It shows error response of API to user
     * @param code  String> It contains error code
     * @param message  String> It contains error message
     * @param endPoint  String> It contains the API end point
     */
    private fun showApiError(code: String?, message: String, endPoint: String?) {
        // Every error path hides formContainer first.
        viewBinding.formContainer.visibility = View.GONE

        requireActivity()?.let {

            // Codes 705 and 724 are shown in a bottom sheet, others as a generic error
            when (code) {
                "705" -> {
                    // Passes empty strings for the title, extra text and bottom button, and lets
                    // the sheet be cancelled.
                    showBottomSheet("", getString(R.string.max_otp_reached),   "", getString(R.string.go_to_dashboard),"",true)
                }

                "724" -> {
                    // Uses a title and two buttons, and the sheet cannot be cancelled.
                    showBottomSheet(getString(R.string.visit_store_renew_emirates_id), getString(R.string.more_than_5number_visit_store),   "",   getString(R.string.nearest_store) ,getString(R.string.go_to_dashboard),false)
                }

                else -> {
                    viewBinding.subtitleText.visibility = View.GONE

                    // Any other code, including null, goes to the base class error view with the
                    // feedback button hidden and the endpoint attached.
                    showError2(ErrorInfo(ErrorInfo.TYPE_ERR).apply {
                        this.code = code
                        this.message = message
                        this.isHideFeedBackButton = true
                        this.apiEndPoint = endPoint
                    })
                }
            }


        }
    }

    private fun submitOtp(otp: String) {
        // Shows formContainer and hides the subtitle while authenticating. The code is stored in
        // the view model before authenticate is called, so the request has it.
        reload()
        viewBinding.formContainer.visibility = View.VISIBLE
        viewModel.setOtp(otp)
        viewBinding.subtitleText.visibility = View.GONE
        viewModel.authenticate()
    }

    private fun navigateToDashboard() {
        // Sends the login analytics event before the session is marked as logged in.
        submitRequest(AnalyticsLabels.login, AnalyticsLabels.loginButton, AnalyticsLabels.login2)
        // signed in, as the quick-access and new-password logins record it
        repository.setLoggedIn(true)
        // Assumes the host is LoginTwoFaActivity. The bot scenario is checked before the complaint
        // form, so it wins if both apply.
        val activity = (getActivity() as LoginTwoFaActivity?)!!
        if(activity.isBotScenario()){
            DashActivity.startBotFlow(activity)
        }else if(activity.isOpenComplaintForm()){
            DashActivity.startSubmitComplaint(activity)
        }else{
        val intent = Intent(context, DashActivity::class.java)
        // NEW_TASK together with CLEAR_TASK empties the existing task, so Back from the dashboard
        // cannot return to this login screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(intent)
            }
    }

    override fun onDetach() {
        // reload is called on detach as well as before each authentication attempt.
        reload()
        super.onDetach()
    }

    private fun showBottomSheet(
        title: String,
        message: String,
        extra: String,
        topButton: String,
        bottomButton: String,
        isCancelable: Boolean,
    ) {
        val bottomSheet = MnmiRenewalBottomSheet.create(title, message, extra, topButton, bottomButton, isCancelable)
        bottomSheet.setListener(object : MnmiRenewalBottomSheet.MnmiRenewalListener {
            override fun onCancel() {
                bottomSheet.dismiss()
            }

            override fun onTopButtonClick() {
                bottomSheet.dismiss()
            }

            override fun onBottomButtonClick() {
                bottomSheet.dismiss()
            }
        })
        bottomSheet.show(requireFragmentManager(), "MnmiBottomSheetFragment")
    }

    companion object {
        @JvmStatic
        fun newInstance(bundle: Bundle?) = OtpVerificationFragment().apply {
            arguments = bundle
        }
    }
}
