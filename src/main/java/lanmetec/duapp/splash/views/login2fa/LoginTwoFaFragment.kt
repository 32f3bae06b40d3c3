/*
 * Drives a username-and-password login screen. Two RxValidator streams per field mark each field
 * valid or invalid on the LoginViewModel, which decides whether submit is enabled. Pressing the
 * enabled button shows a loading state and passes both texts to submitCredentials. Outcomes come
 * back through journeyStateLiveData into handleLoginEvent, which either advances through the host
 * activity's navigator or reports the error. onAttach must bind the navigator and onViewCreated
 * must bind the views before any listener or observer fires.
 */
package lanmetec.duapp.splash.views.login2fa

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.lifecycle.ViewModelProvider
import app.analytics.AnalyticsLabels
import app.base2.BaseFragment2
import app.databinding.LoginBindingBase as FragmentLogin2faBinding
import app.utils.getTruncatedSimpleName
import lanmetec.duapp.datamodels.datautils.DuLogs
import lanmetec.duapp.datamodels.models.ErrorInfo
import lanmetec.duapp.splash.R
import lanmetec.duapp.splash.views.forgot.ForgotActivity
import login.LoginFlowCallbacks as LoginTwoFaActivityNavigator
import login.LoginResultType
import login.LoginUserJourneyState
import login.LoginViewModel
import splash.duapp.duleaf.customviews.validator.RxValidationResult
import splash.duapp.duleaf.customviews.validator.RxValidator

class LoginTwoFaFragment : BaseFragment2() {

    /**
     * Assigned in onViewCreated from the base class binding; every handler below reads it, so none
     * of them may run before that assignment.
     */
    private lateinit var viewBinding: FragmentLogin2faBinding
    private lateinit var viewModel: LoginViewModel
    /**
     * Host activity cast in onAttach; used here only to move on after a masked-customer success.
     */
    private lateinit var loginTwoFaActivityNavigator: LoginTwoFaActivityNavigator

    /**
     * Encodes the field state in usernameObservable: an empty string marks it invalid, null marks
     * it valid. The validator's message only chooses between the two and is never shown here. For
     * example, clearing the username fails nonEmpty, which sets "" before updateSubmitEnabled
     * recomputes the button.
     */
    private fun onFirstFieldValidated(value: Any?) {
        // The cast throws if the stream emits anything other than an RxValidationResult.
        val result = value as RxValidationResult<*>
        val validationText = if (result.isProper) null else result.message
        if (validationText != null) {
            viewModel.usernameObservable.set("") // indicate invalid state
        } else {
            viewModel.usernameObservable.set(null)
        }
        viewModel.updateSubmitEnabled()
    }

    /**
     * Uses the same empty-string/null encoding on passwordObservable; a valid value also updates
     * the attempt counter views.
     */
    private fun onSecondFieldValidated(value: Any?) {
        val result = value as RxValidationResult<*>
        var validationText = if (result.isProper) null else result.message
        if (validationText == null) {
            viewModel.passwordObservable.set(validationText)
            // A null resendAttempts value counts as zero, which hides the counter.
            if ((viewModel.resendAttempts.value ?: 0) > 0) {
                viewBinding.trialCount.visibility = View.VISIBLE
                viewBinding.trialLabel.visibility = View.VISIBLE
            } else {
                viewBinding.trialCount.visibility = View.GONE
            }
            viewBinding.trialLabel.visibility = View.GONE
            viewModel.passwordObservable.set(null)
        } else {
            viewModel.passwordObservable.set("") // indicate invalid state
        }
        viewModel.updateSubmitEnabled()
    }

    private fun onForgotPasswordClicked(view: View) {
        submitRequest(
                AnalyticsLabels.login,
                AnalyticsLabels.forgotLoginLink,
                AnalyticsLabels.forgotLoginDetail)
        // The analytics event is sent before the forgot-details activity is started.
        startActivity(Intent(hostActivity, ForgotActivity::class.java))
    }

    /**
     * Does nothing while the button is disabled, so no request is sent in an invalid state; the
     * result arrives later through handleLoginEvent.
     */
    private fun onSubmitClicked(view: View) {
        if (viewBinding.loginButton.isEnabled) {
            // Loading is cleared again in handleLoginEvent for masked results and
            // authentication-login errors, and in onResultIgnored for reported errors.
            viewBinding.loginButton.setLoading(true)
            viewModel.submitCredentials(
                    viewBinding.username.text.toString(),
                    viewBinding.password.text.toString())
        }
    }

    private fun reportError(code: String, message: String) {
        // With no host activity the error is dropped without being shown.
        if (hostActivity == null) return
        val error = ErrorInfo(ErrorInfo.TYPE_ERR)
        error.code = code
        error.message = message
        showError2(error)
    }

    /**
     * Stops the loading state and logs the error code as the analytics detail. The error is shown
     * only when resetProgress runs its callback.
     */
    override fun onResultIgnored(error: String, message: String, remoteApiName: String) {
        viewBinding.loginButton.setLoading(false)
        submitRequest(
                AnalyticsLabels.login,
                AnalyticsLabels.errorInLogin,
                error)

        resetProgress {
            reportError(error, message)
        }
    }

    override fun createViewModel(): LoginViewModel {
        // With the activity as owner, every fragment of that activity that asks gets the same
        // LoginViewModel instance, so field and journey state outlive this fragment.
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory)[LoginViewModel::class.java]
        viewModel.setView(this)
        return viewModel
    }

    private fun setupFieldValidation() {
        // Focus changes and text changes each run the nonEmpty check; merging them means either
        // event re-evaluates the field.
        val loginFocusObserver =
                RxValidator.createFor(viewBinding.username).nonEmpty().onFocusChanged().toObservable()
        val loginValueObserver =
                RxValidator.createFor(viewBinding.username).nonEmpty().onValueChanged().toObservable()
        val loginResult =
                io.reactivex.Observable.merge(loginFocusObserver, loginValueObserver)
                        .subscribeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe { value: Any? -> onFirstFieldValidated(value) }
        // Subscriptions are kept together in disposables2 so they can be disposed as a group.
        disposables2.add(loginResult)

        val passwordFocusObserver =
                RxValidator.createFor(viewBinding.password).nonEmpty().onFocusChanged().toObservable()
        val passwordValueObserver =
                RxValidator.createFor(viewBinding.password).nonEmpty().onValueChanged().toObservable()

        val passwordResult =
                io.reactivex.Observable.merge(passwordFocusObserver, passwordValueObserver)
                        .subscribeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe { value: Any? -> onSecondFieldValidated(value) }

        disposables2.add(passwordResult)
    }

    private fun setupListeners() {
        viewBinding.username.requestFocus()

        viewBinding.loginLabel.setOnClickListener { view: View -> onForgotPasswordClicked(view) }
        viewBinding.loginButton.setOnClickListener { view: View -> onSubmitClicked(view) }

        animateViews()
    }

    override fun getScreenName(): String = AnalyticsLabels.loginMainScreen

    private fun onAttemptsChanged(attemptsLeft: Int) {
        // A value of 5 leaves the counter views untouched.
        if (attemptsLeft == 5) {
            return // we ignore that
        }

        // For example, attemptsLeft 3 sets the text to "3" and shows both views; zero or below
        // changes nothing.
        if (attemptsLeft > 0) {
            // Show the remaining attempts
            viewBinding.trialCount.text = "" + attemptsLeft
            viewBinding.trialCount.visibility = View.VISIBLE
            viewBinding.trialLabel.visibility = View.VISIBLE
        }
    }

    /**
     * The error branches dereference the state's fields with !!, so a state missing a field that
     * its branch reads throws.
     */
    private fun handleLoginEvent(m: LoginUserJourneyState) {
        when (m.loginUserStep) {
            LoginResultType.SUCCESS_CUSTOMER_MASKED -> {
                viewBinding.loginButton.setLoading(false)
                // Move to next step
                loginTwoFaActivityNavigator.onNextStep()
            }
            LoginResultType.ERROR_CUSTOMER_MASKED -> {
                viewBinding.loginButton.setLoading(false)
                onResultIgnored(m.errorCode!!, m.errorMessage!!.resolve(requireContext()), m.remoteApiName!!)
            }

            // Calls the activity's back handling twice, then shows the resolved message through
            // passwordObservable instead of an error dialog.
            LoginResultType.ERROR_AUTHENTICATE_USER_LOGIN -> {
                DuLogs.v(this.getTruncatedSimpleName(), "LoginUserStep Authenticate User Error: "+m.errorCode)
                requireActivity().onBackPressed() // step back
                requireActivity().onBackPressed() // step back
                viewBinding.loginButton.setLoading(false)
                viewModel.passwordObservable.set(m.errorMessage!!.resolve(requireContext()))
            }

            LoginResultType.ERROR_AUTHENTICATE_USER_GENERIC -> {
                // Unlike the login-specific error, this one goes through onResultIgnored, so it is
                // logged to analytics and shown as an error.
                requireActivity().onBackPressed() // step back
                requireActivity().onBackPressed() // step back
                onResultIgnored(m.errorCode!!, m.errorMessage!!.resolve(requireContext()), m.remoteApiName!!)
            }

            else -> {
                // Any other step is only logged.
                DuLogs.v(this.getTruncatedSimpleName(), "RegisterUserStep Do Nothing: "+m.loginUserStep.name)
            }
        }
    }

    private fun observeViewModel() {
        // The emitted value is cast to Int; any other type throws.
        viewModel.attemptsLeft.observe(viewLifecycleOwner) { o: Any -> onAttemptsChanged((o as Int)) }
        viewModel.journeyStateLiveData.observe(viewLifecycleOwner) { value: LoginUserJourneyState -> handleLoginEvent(value) }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_login_2fa
    }

    /**
     * Each view gets its own Animation instance because startOffset belongs to the animation
     * object. The offsets rise from 400 to 900 ms in 100 ms steps, so the views slide in one after
     * another in the order listed.
     */
    private fun animateViews() {
        val animSlideIn: Animation =
                AnimationUtils.loadAnimation(hostActivity, R.anim.slide_in_right_120)
        val animSlideIn223: Animation =
                AnimationUtils.loadAnimation(hostActivity, R.anim.slide_in_right_120)
        val animSlideIn3: Animation =
                AnimationUtils.loadAnimation(hostActivity, R.anim.slide_in_right_120)
        val animSlideIn4: Animation =
                AnimationUtils.loadAnimation(hostActivity, R.anim.slide_in_right_120)

        val animSlideIn222: Animation =
                AnimationUtils.loadAnimation(hostActivity, R.anim.slide_in_right_120)
        val animSlideIn2222: Animation =
                AnimationUtils.loadAnimation(hostActivity, R.anim.slide_in_right_120)

        animSlideIn.startOffset = 400
        viewBinding.logo.startAnimation(animSlideIn)
        animSlideIn223.startOffset = 500
        viewBinding.headerText.startAnimation(animSlideIn223)
        animSlideIn3.startOffset = 600
        viewBinding.usernameError.startAnimation(animSlideIn3)
        animSlideIn4.startOffset = 700
        viewBinding.passwordError.startAnimation(animSlideIn4)

        animSlideIn222.startOffset = 800
        viewBinding.loginButton.startAnimation(animSlideIn222)

        animSlideIn2222.startOffset = 900
        viewBinding.loginLabel.startAnimation(animSlideIn2222)
        // Runs after setupListeners has given focus to the username, so this request on the logo
        // is the last one made.
        viewBinding.logo.requestFocus()
    }

    companion object {
        fun create(): LoginTwoFaFragment = LoginTwoFaFragment()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The as cast throws ClassCastException when the host does not implement the callbacks. It
        // is rethrown with a clearer message, so attaching to such an activity fails at once.
        try {
            loginTwoFaActivityNavigator = context as LoginTwoFaActivityNavigator
        } catch (e: ClassCastException) {
            throw ClassCastException("Activity should implement LoginTwoFaActivityNavigator interface")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding must be assigned first, because all three setup calls below read
        // viewBinding.
        viewBinding = binding as FragmentLogin2faBinding
        setupFieldValidation()
        observeViewModel()
        setupListeners()
    }

    override fun getBindingVariableId(): Int = 21

}
