/*
 * Shows an "access blocked" screen for a family member, with the member's name and number taken
 * from the fragment arguments. onCreate gets the view model, registers the fragment as its
 * navigator and observes its events. onViewCreated then sends ShowBlocked to the view model, and
 * when that event reaches onEvent, showBlockedView fills in the content and wires the buttons.
 * Retry and go-back taps are routed back through the view model. Subclasses can change the retry
 * event, the flow handling and the event handling.
 */
package lanmetec.duapp.splash.views.friendsfamilycircle.manage.addons

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import device.BaseViewModel
import device.BlockedEvent
import device.BlockedNavigator
import device.FamilyMemberAddonsBlockedViewModel
import device.FragmentBlockedAddonsMemberFamilyBinding
import lanmetec.duapp.splash.R
import lanmetec.duapp.splash.views.friendsfamilycircle.TalsaRenBaseFragment
import lanmetec.duapp.splash.views.friendsfamilycircle.TalsaRenUtils

open class FamilyMemberAddonsBlockedFragment : TalsaRenBaseFragment() {

    /**
     * Assigned only in onCreateView, so any use before the view exists throws because the property
     * is lateinit.
     */
    protected lateinit var binding: FragmentBlockedAddonsMemberFamilyBinding
        private set
    /**
     * Filled from arguments in onCreate and shown together with the number, e.g. userName "A" and
     * msisdn "123" give "A 123"; with no arguments the message is a single space.
     */
    private var userName = ""
    private var msisdn = ""
    /**
     * Never reassigned in this class, so validateFlow always sees MANEGE_ADDONS and takes its else
     * branch.
     */
    private var flow = TalsaRenUtils.FOChildLockFlow.MANEGE_ADDONS

    /**
     * Scoped to the activity, so the view model and its pendingRequest are shared with other
     * fragments in that activity and outlive this fragment's recreation.
     */
    protected lateinit var blockedViewModel: FamilyMemberAddonsBlockedViewModel
        private set


    override fun onCreate(savedInstanceState: Bundle?) {
        // Set up before super.onCreate, so getViewModel already has a value if the base class asks
        // for it there.
        blockedViewModel = ViewModelProvider(
            requireActivity(),
            viewModelFactory
        ).get(FamilyMemberAddonsBlockedViewModel::class.java)
        blockedViewModel.navigator = this as BlockedNavigator
        blockedViewModel.events.value.observe(this, Observer { onEvent(it) })

        userName = arguments?.getString("user_name") ?: ""
        msisdn = arguments?.getString("msisdn") ?: ""
        super.onCreate(savedInstanceState)
    }


    override fun getLayoutId(): Int = R.layout.fragment_blocked_addons_member_family

    override fun getBindingVariable(): Int = 0

    override fun getViewModel(): BaseViewModel<*> = blockedViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        // The cast throws if the base class inflated a different binding type.
        binding = viewDataBinding as FragmentBlockedAddonsMemberFamilyBinding
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Sent only after the view exists, because showBlockedView writes to the binding.
        blockedViewModel.onEvent(BlockedEvent.Action.ShowBlocked)
    }


    open fun onEvent(event: BlockedEvent) {
        when (event) {
            is BlockedEvent.ShowError -> {
                // Stops the spinner that a retry tap starts.
                binding.backButton.setLoading(false)
                showError(
                    event.error,
                    event.message ?: requireActivity().getString(R.string.key729),
                    event.code
                )
            }
            BlockedEvent.Action.ShowBlocked -> showBlockedView()
            BlockedEvent.Action.GoBack -> requireActivity().onBackPressed()
            else -> {}
        }
    }

    open fun showBlockedView() {
        binding.content.title.visibility = View.VISIBLE
        binding.content.title.setText(R.string.access_blocked)
        binding.content.message.visibility = View.VISIBLE
        binding.content.message.setText("$userName $msisdn")
        binding.content.retryButton.setOnClickListener {
            // With no pending request the tap does nothing and no spinner is shown.
            if (blockedViewModel.pendingRequest != null) {
                binding.backButton.setLoading(true)
                sendEvent(retryEvent())
            }
        }

        validateFlow()


        binding.backButton.setOnClickListener {
            requireActivity().onBackPressed()
        }

        binding.actionButton.setOnClickListener {
            // Unlike the back button, this goes through the view model, whose GoBack event onEvent
            // turns into a back press.
            blockedViewModel.onEvent(BlockedEvent.Action.GoBack)
        }
    }

    protected open fun validateFlow() {
        // No flow currently changes the blocked screen.
        with(binding) {
            when (flow) {
                TalsaRenUtils.FOChildLockFlow.MANAGE_ROAMING -> {}
                TalsaRenUtils.FOChildLockFlow.CHANGE_MY_PLAN -> {}
                TalsaRenUtils.FOChildLockFlow.NATIONAL_DATA_ADDONS -> {}
                else -> {}
            }
        }
    }

    /**
     * Override point that lets subclasses send a different event on retry.
     */
    protected open fun retryEvent(): BlockedEvent {
        return BlockedEvent.Action.Retry
    }

    protected fun sendEvent(event: BlockedEvent) {
        blockedViewModel.onEvent(event)
    }

    companion object {

        @JvmStatic
        fun newInstance(
            flow: TalsaRenUtils.FOChildLockFlow,
            userName: String,
            msisdn: String
        ): FamilyMemberAddonsBlockedFragment {
            val args = Bundle().apply {
                putString("user_name", userName)
                putString("msisdn", msisdn)
                // The flow is stored as a Parcelable under "flow_type".
                putParcelable("flow_type", flow)
            }
            return FamilyMemberAddonsBlockedFragment().apply {
                arguments = args
            }
        }
    }
}
