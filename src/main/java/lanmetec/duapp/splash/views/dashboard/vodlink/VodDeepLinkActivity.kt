/*
 * Opens a VOD item that arrives as a parcelable intent extra by passing it to VodViewModel as an
 * InitState, then reacts to the states the view model publishes. For an email-update campaign
 * item, ProfileFragment is added on top. When that profile calls notifyDone, the view model gets a
 * RefreshState, which deletes the item on the server. Back is ignored while that campaign item is
 * selected. The screen finishes on any return for InfoActivity's request code, and on any OK
 * result.
 */
package lanmetec.duapp.splash.views.dashboard.vodlink

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.databinding.ContainerLayoutBinding
import app.profile.Notifier
import app.profile.ProfileFragment
import lanmetec.duapp.datamodels.models.prisavel.PrisaVelWcsItem
import lanmetec.duapp.splash.R
import lanmetec.duapp.splash.views.base.BaseActivity
import lanmetec.duapp.splash.views.errororinfo.InfoActivity

class VodDeepLinkActivity : BaseActivity(), Notifier {

    lateinit var viewBinding: ContainerLayoutBinding
    lateinit var viewModel: VodViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = DataBindingUtil.setContentView(this, R.layout.empty_activity_layout)
        setStatusBarTransparent(true, viewBinding.root)
        val factory = viewModelFactory
        viewModel = ViewModelProvider(this, factory).get(VodViewModel::class.java)
        // The e-mail update campaign opens the profile, whose save notifies this screen (Notifier)
        viewModel.state.observe(this) {
            // Every other published state, including the initial LoadingState, leaves the screen
            // unchanged.
            if (it is VodState.NavigateEmailUpdateScreenState) addFragment(ProfileFragment.newInstance(Bundle()), false)
        }

        /**
         * Start from the VOD item passed in the intent
         */

        val intentVod: PrisaVelWcsItem? = intent?.getParcelableExtra("VOICE_OF_DU_MODEL")

        // If the extra is missing, no InitState is sent, so the view model keeps LoadingState and
        // only the empty layout shows.
        intentVod?.let {
            viewModel.setState(VodState.InitState(it))
        }
    }

    companion object {}

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        when {
            // The request code is checked first, so a return from that request finishes the screen
            // whatever its result code.
            requestCode == InfoActivity.CODE_1025 -> {
                finish()
            }
            resultCode == Activity.RESULT_OK -> {
                finish()
            }
        }
    }

    override fun notifyDone() {
        viewModel.setState(VodState.RefreshState)
    }

    override fun onBackPressed() {
        // While the campaign item is selected, back does nothing, so the profile screen cannot be
        // left this way.
        if (!(viewModel.isEmailUpdateCampaign())) {
            super.onBackPressed()
        }
    }
}
