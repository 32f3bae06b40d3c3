/*
 * Hosts the two-factor login screen and its fragment flow. onCreate binds the layout, gets a
 * LoginViewModel from the base activity's factory and shows LoginTwoFaFragment first. Fragments
 * move the flow on through LoginFlowCallbacks, which add LoginTwoFaFragment2 on the next step or
 * OtpVerificationFragment on back. When ErrorActivity returns and the view model's journey step is
 * ERROR_SEND_OTP, the journey is reset and the activity steps back. The companion start helpers
 * can set boolean extras, which isBotScenario and isOpenComplaintForm read back.
 */
package lanmetec.duapp.splash.views.login2fa

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import databinding.ActivityLogin2faBinding

import lanmetec.duapp.splash.R
import lanmetec.duapp.splash.views.base.BaseActivity
import lanmetec.duapp.splash.views.errororinfo.ErrorActivity

import login.LoginFlowCallbacks
import login.LoginResultType
import login.LoginViewModel

class LoginTwoFaActivity : BaseActivity(), LoginFlowCallbacks {

    lateinit var viewBinding: ActivityLogin2faBinding
    lateinit var loginViewModel: LoginViewModel

    override fun onNextStep() {
        addFragment(LoginTwoFaFragment2.newInstance(Bundle()), true)
    }

    override fun onBack() {
        addFragment(OtpVerificationFragment.newInstance(Bundle()), true)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding has to be set first, because the status bar setup and the toolbar listener
        // below both use its views.
        viewBinding = DataBindingUtil.setContentView(this, R.layout.activity_login_2fa)
        // The view model is scoped to this activity, so one instance holds the journey state
        // across the whole fragment flow.
        loginViewModel =
            ViewModelProvider(this, viewModelFactory)
                .get(LoginViewModel::class.java)
        setStatusBarTransparent(true, viewBinding.root)
        setupClickListeners()
        // This runs last, so the first fragment appears only once the binding and view model
        // exist.
        showInitialFragment()
    }


    fun setupClickListeners() {
        viewBinding.toolbarLayout.backButton.setOnClickListener { onBackPressed() }
    }

    fun showInitialFragment() {
        replaceFragment(LoginTwoFaFragment.create(), false)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == ErrorActivity.REQUEST_CODE) {
            val loginJourneyState = loginViewModel.journeyStateLiveData.value
            // A null journey value never matches, and only a failed OTP send unwinds the flow; any
            // other step is left as it was.
            if (loginJourneyState?.loginUserStep == LoginResultType.ERROR_SEND_OTP) {
                loginViewModel.resetJourneyState()
                onBackPressed()
            }
        }
    }


    /**
     * Each flag is false unless a matching companion helper put the extra on the launch intent.
     */
    fun isBotScenario() = intent.getBooleanExtra(botScenarioExtra, false)
    fun isOpenComplaintForm() = intent.getBooleanExtra(openComplaintFormExtra, false)

    companion object {
        private var botScenarioExtra = "botScenario"
        private var openComplaintFormExtra = "open_complaint_form"
        fun getBotScenarioExtraKey() = botScenarioExtra
        fun getOpenComplaintFormExtraKey() = openComplaintFormExtra

        fun start(context: Activity) {
            context.startActivity(Intent(context, LoginTwoFaActivity::class.java))
        }

        fun startWithComplaintForm(context: Activity) {
            val intent = Intent(context, LoginTwoFaActivity::class.java)
            intent.putExtra(getOpenComplaintFormExtraKey(), true)
            context.startActivity(intent)
        }

        fun startWithBotScenario(context: Activity) {
            val intent = Intent(context, LoginTwoFaActivity::class.java)
            intent.putExtra(getBotScenarioExtraKey(), true)
            context.startActivity(intent)
        }

    }
}
