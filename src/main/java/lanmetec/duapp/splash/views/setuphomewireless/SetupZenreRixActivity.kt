/*
 * The home wireless setup: the guide's steps (insert the SIM, place the router, plug it in), then
 * the speed check on the speed test's page, the result saved with the router's place, and the
 * saved tests' history. Its screens share SetupZenreRixViewModel, whose events move it on; the
 * contract set up comes as the "contract" extra, for the screens' analytics.
 */
package lanmetec.duapp.splash.views.setuphomewireless

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import lanmetec.duapp.datamodels.models.customer.Contract
import lanmetec.duapp.splash.R
import lanmetec.duapp.splash.views.base.BaseActivity
import lanmetec.duapp.splash.views.setuphomewireless.guide.SetupHomeGuideFragment
import lanmetec.duapp.splash.views.setuphomewireless.speedcheck.SaveSpeedTestFragment
import lanmetec.duapp.splash.views.setuphomewireless.speedcheck.SpeedCheckWebViewFragment
import lanmetec.duapp.splash.views.setuphomewireless.speedcheck.SpeedTestHistoryFragment

class SetupZenreRixActivity : BaseActivity() {
    lateinit var viewModel: SetupZenreRixViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_setup_home_wireless)
        viewModel = ViewModelProvider(this, viewModelFactory).get(SetupZenreRixViewModel::class.java)
        viewModel.contract = intent.getParcelableExtra<Contract>("contract")
        // Continue on a guide step opens the next one; after the third, the speed check.
        viewModel.stepsLive.observe(this, SetupZenreRixObserver { step ->
            when (step) {
                SetupZenreRixViewModel.Steps.ONE -> showFragment(SetupHomeGuideFragment.newInstance(SetupZenreRixViewModel.Steps.TWO), true)
                SetupZenreRixViewModel.Steps.TWO -> showFragment(SetupHomeGuideFragment.newInstance(SetupZenreRixViewModel.Steps.THREE), true)
                else -> showFragment(SpeedCheckWebViewFragment.newInstance(), true)
            }
        })
        viewModel.resultSavedLive.observe(this, SetupZenreRixObserver { result ->
            showFragment(SaveSpeedTestFragment.newInstance(result as SetupZenreRixViewModel.SpeedData), true)
        })
        viewModel.saveDoneLive.observe(this, SetupZenreRixObserver { saved ->
            dismissLoadingDialog()
            if (saved == true) showFragment(SpeedTestHistoryFragment.newInstance(), true)
        })
        viewModel.deleteDoneLive.observe(this, SetupZenreRixObserver { deleted ->
            if (deleted == true) showFragment(SpeedCheckWebViewFragment.newInstance(), true)
        })
        viewModel.testAgainEvent.observe(this, SetupZenreRixObserver { showFragment(SpeedCheckWebViewFragment.newInstance(), true) })
        viewModel.retryEvent.observe(this, SetupZenreRixObserver { showFragment(SpeedCheckWebViewFragment.newInstance()) })
        // Start speed test: a new check on the speed test's page
        viewModel.speedTestEvent.observe(this, SetupZenreRixObserver { showFragment(SpeedCheckWebViewFragment.newInstance()) })
        viewModel.backToDashboardEvent.observe(this, SetupZenreRixObserver { finish() })
        viewModel.troubleshootEvent.observe(this, SetupZenreRixObserver { openWebPage(this, getString(R.string.troubleshoot)) })
        if (savedInstanceState == null) {
            showFragment(SetupHomeGuideFragment.newInstance(SetupZenreRixViewModel.Steps.ONE))
        }
    }

    companion object {
        /** Opens a page of the setup's help in the app's web view. */
        @JvmStatic
        fun openWebPage(activity: SetupZenreRixActivity, url: String) {
            activity.openWebView(url, activity.getString(R.string.setup_home_wireless))
        }

        @JvmStatic
        fun viewModel(activity: SetupZenreRixActivity): SetupZenreRixViewModel = activity.viewModel
    }
}
