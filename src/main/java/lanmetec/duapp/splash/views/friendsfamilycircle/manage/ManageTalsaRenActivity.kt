/*
 * Runs a circle-management flow inside one activity by turning ManageTalsaRenState values into
 * fragment changes or into finishing. Callers launch it through start, which puts bundle info and
 * an optional begin state into the intent. On first creation, onCreate sends that begin state, or
 * InitState, to viewModel.handleState. States that stateLiveData emits are then rendered by
 * handleState here. Once the add-members state appears, the states of AddTalsaRenViewModel are
 * watched too, and they lead to the success fragment or to closing.
 */
package lanmetec.duapp.splash.views.friendsfamilycircle.manage

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.talsaren.blockedaddons.ManageAddonsBlockedFragment
import talsaren.dashboard.TalsaRenDashboardFragment
import app.databinding.FrameBinding
import lanmetec.duapp.datamodels.models.talsaren.manage.TalsaRenBundleInfo
import lanmetec.duapp.splash.R
import lanmetec.duapp.splash.views.base.BaseActivity
import lanmetec.duapp.splash.views.friendsfamilycircle.create.AddTalsaRenViewModel
import lanmetec.duapp.splash.views.friendsfamilycircle.create.CreateTalsaRenState
import selectmembers.SelectFamilyMembersFragment
import app.talsaren.stop.TalsaRenStoppedSuccessFragment
import app.talsaren.stop.StopFriendsAndFamilyFragment
import app.talsaren.success.TalsaRenSuccessFragment
import app.ui.usagelimit.AppUsageLimitFragment

class ManageTalsaRenActivity : BaseActivity() {

    lateinit var binding: FrameBinding
    lateinit var viewModel: ManageTalsaRenViewModel

    /**
     * Set from the intent. When it is null, the flow starts at InitState.
     */
    private var beginState: ManageTalsaRenState? = null

    /**
     * Makes sure the create view model gets only one observer, even if the add-members state
     * arrives more than once.
     */
    private var createStateObserved = false

    /**
     * Created lazily, so AddTalsaRenViewModel only exists once observeCreateState first runs.
     */
    private val createViewModel: AddTalsaRenViewModel by lazy {
        ViewModelProvider(this, sessionManager).get(AddTalsaRenViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_manage_family_circle)
        // This must run before readIntentExtras, which writes viewModel.bundleInfo. Otherwise the
        // lateinit viewModel would throw.
        setupViewModel()
        readIntentExtras()
        // Skipped on recreation, so the first fragment is not added again on top of the ones the
        // fragment manager restores.
        if (savedInstanceState == null) {
            if (beginState != null) {
                submitState(beginState!!)
            } else {
                submitState(ManageTalsaRenState.InitState)
            }
        }
    }

    private fun setupViewModel() {
        viewModel = ViewModelProvider(this, sessionManager).get(ManageTalsaRenViewModel::class.java)
        viewModel.stateLiveData.observe(this, Observer {
            handleState(it)
        })
    }


    private fun readIntentExtras() {
        // Either extra may be missing. Then bundleInfo and beginState stay null.
        viewModel.bundleInfo = intent?.getParcelableExtra(EXTRAS_BUNDLE_INFO)
        beginState = intent?.getParcelableExtra(EXTRAS_BEGIN_STATE)

    }


    /**
     * Called only from the add-members branch of handleState, so the lazy createViewModel is built
     * on first use there.
     */
    private fun observeCreateState() {
        if (createStateObserved) return
        createStateObserved = true
        createViewModel.stateLiveData.observe(this, Observer {
            // Only these two create states are acted on. Back-to-dashboard closes the whole
            // activity, not just the add-members screen.
            if (it == CreateTalsaRenState.StartInvitationSentToMemberState) {
                addFragment(TalsaRenSuccessFragment.newInstance())
            } else if (it == CreateTalsaRenState.BackToDashboardState) {
                finish()
            }
        })
    }

    private fun submitState(state: ManageTalsaRenState) {
        viewModel.handleState(state)
    }

    private fun handleState(mState: ManageTalsaRenState) {
        // Each state either adds a fragment, replaces one or finishes. Any state not listed falls
        // into the empty else branch and changes nothing.
        when (mState) {
            ManageTalsaRenState.BackToDashboardState -> {
                finish()
            }

            is ManageTalsaRenState.StartFamilyMemberAddonsBlockedFragmentState -> {
                addFragment(ManageAddonsBlockedFragment.newInstance(mState.flowType, mState.memberName, mState.msisdn))
            }
            is ManageTalsaRenState.StartStopFriendsAndTalsaRenState -> {
                addFragment(StopFriendsAndFamilyFragment.newInstance(mState.memberName, mState.msisdn))
            }

            ManageTalsaRenState.StartTalsaRenStoppedSuccessFragmentState -> {
                addFragment(TalsaRenStoppedSuccessFragment.newInstance())
            }

            is ManageTalsaRenState.StartAddMembersToCircleState -> {
                observeCreateState()

                replaceFragment(SelectFamilyMembersFragment.newInstance(mState.data), true)
            }

            is ManageTalsaRenState.SetMemberAppUsageState->{
                replaceFragment(AppUsageLimitFragment.newInstance(mState.msisdn, mState.memberName), true)
            }

            // The dashboard needs bundle info. If none was passed in the intent, InitState shows
            // no fragment.
            ManageTalsaRenState.InitState -> {
                val info = viewModel.bundleInfo
                if (info != null) {
                    addFragment(TalsaRenDashboardFragment.newInstance(info))
                }
            }

            else -> {}
        }
    }

    companion object {
        /**
         * Keys shared by start, which writes the extras, and readIntentExtras, which reads them
         * back.
         */
        private val EXTRAS_BUNDLE_INFO = "bundle_data"
        private val EXTRAS_BEGIN_STATE = "begin_state"

        /**
         * Lets Java callers use start as a static method on the class.
         */
        @JvmStatic
        fun start(context: Context, bundleData: TalsaRenBundleInfo?, state: ManageTalsaRenState?) {
            val intent = Intent(context, ManageTalsaRenActivity::class.java)
            intent.putExtra(EXTRAS_BUNDLE_INFO, bundleData)
            // A null state is stored too, and it later reads back as null, which leads to
            // InitState.
            intent.putExtra(EXTRAS_BEGIN_STATE, state)
            context.startActivity(intent)
        }
    }
}
