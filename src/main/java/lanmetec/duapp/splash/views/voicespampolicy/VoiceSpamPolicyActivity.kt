/*
 * Hosts the voice spam policy screen for one Contract: start() puts the contract into the launch
 * intent, and onCreate inflates the layout, builds the view model, hands it that contract and
 * sends InitState. States come back through stateLiveData into renderState, which reacts only to
 * InitState by making the status bar transparent and placing the fragment. initViewModel must run
 * before sendState, because mViewModel is lateinit and the observer has to be registered before
 * any state is emitted.
 */
package lanmetec.duapp.splash.views.voicespampolicy

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.databinding.FrameContainerBinding3 as FrameContainerBinding
import lanmetec.duapp.datamodels.models.customer.Contract
import lanmetec.duapp.splash.R
import lanmetec.duapp.splash.views.base.BaseActivity

class VoiceSpamPolicyActivity : BaseActivity() {

    companion object {

        @JvmStatic
        fun start(context: Context, contract: Contract) {
            val intent = Intent(context, VoiceSpamPolicyActivity::class.java)
            // The cast selects the Parcelable overload of putExtra, so initViewModel can read the
            // value back with getParcelableExtra under the same key.
            intent.putExtra(bundleKey, contract as android.os.Parcelable)
            context.startActivity(intent)
        }

        /**
         * Shared by start and initViewModel; if the two sides used different keys, the contract
         * would never reach the view model.
         */
        val bundleKey = "BUNDLE_CONTRACT"
    }

    lateinit var mViewModel: VoiceSpamPolicyViewModel
    lateinit var mViewBinding: FrameContainerBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_voice_spam_policy)
        initViewModel()
        sendState(VoiceSpamPolicyState.InitState.instance)
    }

    fun initViewModel() {
        val factory = viewModelFactory
        mViewModel = ViewModelProvider(this, factory).get(VoiceSpamPolicyViewModel::class.java)
        val contract = intent.getParcelableExtra<Contract>(bundleKey)
        // When the extra is missing, the view model keeps whatever contract it already held; the
        // fragment's header subtitle reads this contract.
        if (contract != null) mViewModel.contract = contract
        mViewModel.stateLiveData.observe(this, Observer { state -> renderState(state) })
    }

    fun sendState(state: VoiceSpamPolicyState) {
        mViewModel.handleState(state)
    }

    fun renderState(state: VoiceSpamPolicyState) {
        if (state is VoiceSpamPolicyState.InitState) {
            setStatusBarTransparent(true, mViewBinding.root)
            // Every other state is ignored here; the fragment handles its own states.
            replaceFragment(VoiceSpamPolicyFragment.newInstance())
        }
    }
}
