/*
 * Shows a screen where the user picks family members and submits them, with all screen changes
 * driven by events observed from FamilyMembersViewModel. Creation data passed through newInstance
 * is read from the arguments and dispatched to the view model. The observer handles the matching
 * CreationDataReceived event in showCreationData, which stores the account and existing members
 * and queues a prefill. A MembersLoaded event stores the state, fills the list and wires the
 * buttons. submit does nothing until both the stored state and the account are set.
 */
package lanmetec.duapp.splash.views.friendsfamilycircle.create.familysetup.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import device.BaseViewModel
import device.CreationData
import device.FamilyMembersEvent
import device.FamilyMembersState
import device.FamilyMembersViewModel
import device.FragmentSelectFamilyMembersBinding
import lanmetec.duapp.splash.R
import lanmetec.duapp.splash.views.friendsfamilycircle.TalsaRenBaseFragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class SelectFamilyMembersFragment : TalsaRenBaseFragment() {

    private lateinit var binding: FragmentSelectFamilyMembersBinding
    private lateinit var familyViewModel: FamilyMembersViewModel
    private var membersState: FamilyMembersState? = null

    override fun getViewModel(): BaseViewModel<*> {
        // The base class calls this before onViewCreated uses familyViewModel, so the lateinit
        // field is set by then; the casts throw if the activity or the factory is not of the
        // expected type.
        familyViewModel = ViewModelProvider(requireActivity() as ViewModelStoreOwner, viewModelFactory as ViewModelProvider.Factory)
            .get(FamilyMembersViewModel::class.java)
        familyViewModel.setNavigator(this)
        return familyViewModel
    }

    override fun getBindingVariable(): Int = 0

    override fun getLayoutId(): Int = R.layout.fragment_select_family_members

    override fun currentScreenName(): String = "AddMemberstoFamily"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        // The base onCreateView must run first, because it produces the viewDataBinding that is
        // cast here.
        binding = viewDataBinding as FragmentSelectFamilyMembersBinding
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        hideLoading(null)

        // The observer is bound to the view lifecycle, so events stop reaching the binding once
        // the view is destroyed.
        familyViewModel.events.observe(viewLifecycleOwner) { event ->
            when (event) {
                is FamilyMembersEvent.AddMembers.MembersLoaded -> {
                    // submit reads this stored state and returns early until a MembersLoaded event
                    // has set it.
                    membersState = event.state
                    binding.membersView.setAccountsList(event.members)
                    binding.header.titleText.visibility = View.VISIBLE
                    binding.header.titleText.setText(R.string.add_member_screen_title)
                    binding.header.backButton.setOnClickListener { navigateBack() }
                    binding.addButton.setOnClickListener { submit() }

                    binding.membersView.selection().setOnSelectionChangedListener(this::onSelectionChanged)

                    // Each text is shown only when it is non-empty; otherwise it is set to GONE,
                    // so text from an earlier state is not left visible.
                    membersState?.let {
                        if (!it.title.isNullOrEmpty()) {
                            binding.errorTitle.text = it.title
                            binding.errorTitle.visibility = View.VISIBLE
                        } else {
                            binding.errorTitle.visibility = View.GONE
                        }
                        if (!it.subtitle.isNullOrEmpty()) {
                            binding.errorMessage.text = it.subtitle
                            binding.errorMessage.visibility = View.VISIBLE
                        } else {
                            binding.errorMessage.visibility = View.GONE
                        }
                    }
                }

                is FamilyMembersEvent.CreationDataLoaded -> showCreationData(event.data)
                is FamilyMembersEvent.AddMembers.CreationDataReceived -> showCreationData(event.data)

                // The button spinner started in submit is stopped here, and the same event is sent
                // back to the view model.
                FamilyMembersEvent.AddMembers.Submitted -> {
                    trackEvent("Manage Add-Ons", "Family Plan Created - AddMemberstoFamily", "Success - Family members invitation sent to members")
                    binding.addButton.setLoading(false)
                    familyViewModel.dispatch(event)
                }

                is FamilyMembersEvent.AddMembers.Failed -> {
                    trackEvent("Manage Add-Ons", "Family Plan Created - Child Addition", "Error AddMemberstoFamily –${event.message}")
                    binding.addButton.setLoading(false)
                    // A null message falls back to a string resource, so showError always receives
                    // text.
                    val message = event.message ?: requireActivity().getString(R.string.key729)
                    showError(event.code, message, event.details)
                }

                else -> Unit
            }
        }

        // Arguments exist only when newInstance was given non-null data. The dispatch happens
        // after the observer is registered, so any event it produces is received.
        arguments?.getParcelable<CreationData>("creation_data")?.let { data ->
            familyViewModel.dispatch(FamilyMembersEvent.AddMembers.CreationDataReceived(data))
        }
    }

    private fun showCreationData(data: CreationData) {
        // The members are copied into a new ArrayList, so later changes to data.members do not
        // alter the stored list.
        familyViewModel.existingMembers = ArrayList(data.members)
        familyViewModel.account = data.account
        // The prefill runs 150 ms later on the members view's message queue, not at once.
        binding.membersView.postDelayed({ familyViewModel.dispatch(FamilyMembersEvent.AddMembers.Prefill(data)) }, 150)
    }

    private fun navigateBack() {
        requireActivity().onBackPressed()
    }

    private fun submit() {
        val selectedCount = binding.membersView?.selection()?.selectedMembers()?.size
        // The digit in the label is replaced by the count, so three selected members give "Add 3
        // member to the circle"; a null count gives "null".
        trackEvent("Manage Add-Ons", "Family Plan Created - AddMemberstoFamily", "Add 1 member to the circle".replace("1", selectedCount.toString()))
        val membersState = this.membersState ?: return
        val account = familyViewModel.account ?: return
        // The loading state started here is cleared only by a Submitted or Failed event.
        binding.addButton.setLoading(true)
        val selected = binding.membersView.selection().selectedMembers()
        val existing = familyViewModel.existingMembers
        familyViewModel.dispatch(FamilyMembersEvent.AddMembers.SubmitMembers(account, membersState, selected, existing))
    }

    private fun onSelectionChanged() {
    }

    companion object {

        @JvmStatic
        fun newInstance(creationData: CreationData? = null): SelectFamilyMembersFragment {
            return SelectFamilyMembersFragment().apply {
                creationData?.let {
                    arguments = Bundle().apply {
                        putParcelable("creation_data", it)
                    }
                }
            }
        }
    }
}
