/*
 * Shows a screen with a blocked-access title and the member's name and number taken from the
 * fragment arguments. It shares ManageTalsaRenViewModel with its activity: button taps go out as
 * states through sendState, and states arriving on stateLiveData are handled in handleState.
 * onViewCreated sends InitState, and handleState runs setupViews when that state arrives.
 * getRequestAddonsState, sendState, handleState and setupViews are open, so subclasses can change
 * the requested state or the view setup.
 */
package app.talsaren.blockedaddons

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.base2.BaseViewModel
import ui.talsaren.ErrorAwareFragment
import lanmetec.duapp.splash.R
import app.databinding.TopBarIndicatorDialogBinding as FragmentBlockedAddonsMemberFamilyBinding
import lanmetec.duapp.splash.views.friendsfamilycircle.TalsaRenUtils
import lanmetec.duapp.splash.views.friendsfamilycircle.manage.ManageTalsaRenState
import lanmetec.duapp.splash.views.friendsfamilycircle.manage.ManageTalsaRenViewModel

open class ManageAddonsBlockedFragment : ErrorAwareFragment() {

    lateinit var mViewBinding: FragmentBlockedAddonsMemberFamilyBinding
    lateinit var mViewModel: ManageTalsaRenViewModel

    private var userName: String = ""
    private var msisdn: String = ""
    private var lockFlow: TalsaRenUtils.FOChildLockFlow = TalsaRenUtils.FOChildLockFlow.MANEGE_ADDONS

    override fun onCreate(savedInstanceState: Bundle?) {
        // Both run before super.onCreate; the view model comes from the activity's store, so it is
        // shared with anything else using that activity, and it is observed with this fragment as
        // lifecycle owner.
        observeViewModel()
        initArgs()
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // Relies on the base onCreateView having filled binding for getLayoutId; its return value
        // is not used, and the cast must match that layout's binding type.
        mViewBinding = binding as FragmentBlockedAddonsMemberFamilyBinding
        return mViewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Sent here, after the view exists, so setupViews can use mViewBinding.
        sendState(ManageTalsaRenState.MemberAddonsBlockedFragmentState.InitState)
    }

    override fun createViewModel(): BaseViewModel<*> = mViewModel
    override fun getBindingVariableId(): Int = 0
    override fun getLayoutId(): Int = R.layout.fragment_blocked_addons_member_family

    open fun getRequestAddonsState(): ManageTalsaRenState =
        ManageTalsaRenState.MemberAddonsBlockedFragmentState.RequestAddonsAccessState

    open fun sendState(state: ManageTalsaRenState) {
        mViewModel.handleState(state)
    }

    private fun observeViewModel() {
        mViewModel = ViewModelProvider(requireActivity(), component).get(ManageTalsaRenViewModel::class.java)
        mViewModel.setView(this)
        mViewModel.stateLiveData.observe(this) { state ->
            handleState(state)
        }
    }

    open fun handleState(viewState: ManageTalsaRenState) {
        when (viewState) {
            is ManageTalsaRenState.ManageTalsaRenOperationsErrorState -> {
                // Stops the spinner started by the secondary button; a null message falls back to
                // the string key729.
                mViewBinding.secondaryButton.setLoading(false)
                val errorMsg = viewState.message ?: requireActivity().getString(R.string.key729)
                onResultIgnored(viewState.code, errorMsg, viewState.api)
                return
            }
            ManageTalsaRenState.MemberAddonsBlockedFragmentState.InitState -> {
                setupViews()
            }
            ManageTalsaRenState.MemberAddonsBlockedFragmentState.NoDoItLaterState -> {
                // Leaves the screen through the activity's back handling.
                requireActivity().onBackPressed()
                return
            }
            else -> {}
        }
    }

    /**
     * Reads the member's name and number from the fragment arguments.
     */
    private fun initArgs() {
        // Missing arguments become empty strings, so the subtitle is a single space when both are
        // absent.
        userName = arguments?.getString("user_name") ?: ""
        msisdn = arguments?.getString("msisdn") ?: ""
    }

    open fun setupViews() {
        showBlockedMessage()
        trackLockFlow()
        setupClickListeners()
    }

    private fun showBlockedMessage() {
        mViewBinding.includedRow.apply {
            tvTitle.visibility = View.VISIBLE
            tvTitle.setText(R.string.access_blocked)

            tvSubTitle.visibility = View.VISIBLE
            tvSubTitle.text = "${userName} ${msisdn}"

            backButton.setOnClickListener { requireActivity().onBackPressed() }
        }
    }

    private fun setupClickListeners() {
        mViewBinding.secondaryButton.setOnClickListener {
            // Without a customer account on the view model, the tap does nothing and no spinner is
            // shown; in this class only the error state turns the spinner off again.
            if (mViewModel.customerAccount != null) {
                mViewBinding.secondaryButton.setLoading(true)
                sendState(getRequestAddonsState())
            }
        }
        mViewBinding.primaryButton.setOnClickListener {
            sendState(ManageTalsaRenState.MemberAddonsBlockedFragmentState.NoDoItLaterState)
        }
    }

    open fun trackLockFlow() {
        with(mViewBinding) {
            // None of these flows changes the layout yet.
            when (lockFlow) {
                TalsaRenUtils.FOChildLockFlow.MANAGE_ROAMING -> {}
                TalsaRenUtils.FOChildLockFlow.CHANGE_MY_PLAN -> {}
                TalsaRenUtils.FOChildLockFlow.NATIONAL_DATA_ADDONS -> {}
                else -> {}
            }
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(
            lockFlow: TalsaRenUtils.FOChildLockFlow,
            userName: String,
            msisdn: String
        ): ManageAddonsBlockedFragment {

            // Keys match those read in initArgs; arguments are set before the fragment is
            // attached, so onCreate can read them.
            val args = Bundle().apply {
                putString("user_name", userName)
                putString("msisdn", msisdn)
                putParcelable("flow_type", lockFlow)
            }
            return ManageAddonsBlockedFragment().apply { arguments = args }
        }
    }

}
