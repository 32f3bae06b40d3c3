/*
 * Lets the user pick which family member becomes head of a new family plan, and drives every step
 * through events sent to a shared FamilyHeadViewModel and handled in one observer. Startup sends
 * Load, which asks the view model for the current customer. The account comes back in
 * onLoadCustomerAccount, which stores it and emits ShowAccountSelection. That branch wires the
 * list listener and the submit button, then requests the accounts, whose result either fills the
 * list or shows an error. Tapping a row records the member and enables submit, and submitting
 * sends SetHeadRequest with the list and button locked until SetHeadResult arrives.
 */
package lanmetec.duapp.splash.views.friendsfamilycircle.create.familysetup.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import lanmetec.duapp.datamodels.models.customer.CustomerAccount
import lanmetec.duapp.splash.R
import lanmetec.duapp.splash.views.friendsfamilycircle.TalsaRenBaseFragment
import device.AccountSelectListener
import device.DispatchKeys
import device.FamilyHeadViewModel
import device.FamilyMember
import device.FragmentSelectFamilyHeadBinding
import device.ViewEvent
import device.ViewEvent.Load
import device.ViewEvent.Selection.AccountsLoaded
import device.ViewEvent.Selection.LoadAccounts
import device.ViewEvent.Selection.SelectMember
import device.ViewEvent.Selection.SetHeadRequest
import device.ViewEvent.Selection.SetHeadResult
import device.ViewEvent.Selection.ShowAccountSelection
import splash.duapp.lanmetec.customviews.singleaccountselectionview.SingleAccountSelectionAdapter

class SelectFamilyHeadFragment : TalsaRenBaseFragment<FragmentSelectFamilyHeadBinding, FamilyHeadViewModel>() {
    companion object {
        @JvmStatic
        fun newInstance(): SelectFamilyHeadFragment {
            return SelectFamilyHeadFragment()
        }
    }

    /**
     * Assigned in getViewModel and scoped to the activity, so other screens of the same activity
     * share this instance and its state.
     */
    private lateinit var viewModel: FamilyHeadViewModel
    private lateinit var binding: FragmentSelectFamilyHeadBinding

    /**
     * Stays null until a row is tapped, and submitFamilyHead sends nothing while it is null.
     */
    private var selectedMember: FamilyMember? = null
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = getViewDataBinding()
        // The binding is assigned before Load is sent because the observer touches it while
        // handling the events that follow.
        viewModel.handle(Load)
    }

    override fun getViewModel(): FamilyHeadViewModel {
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(FamilyHeadViewModel::class.java)
        viewModel.setNavigator(this)

        viewModel.events.observe(this, Observer { event ->
            when (event) {
                Load -> viewModel.loadCurrentCustomer()
                ShowAccountSelection -> {
                    // The list keeps its space but stays hidden, while the container is shown
                    // until AccountsLoaded arrives.
                    binding.accountSelection.visibility = View.INVISIBLE
                    binding.accountSelectionContainer.visibility = View.VISIBLE
                    // Passes the list adapter and the selection listener to the adapter's dispatcher
                    val dispatchArgs = arrayOf<Any?>(
                        binding.accountSelection.getAdapter(), object : AccountSelectListener {
                            // The position indexes viewModel.familyMembers directly, so rows are
                            // assumed to follow that list's order; tapping the third row selects
                            // familyMembers[2].
                            override fun onAccountSelected(position: Int) {
                                val member = viewModel.familyMembers[position]
                                sendEvent(SelectMember(member))
                            }
                        }
                    )
                    val firstKey = DispatchKeys.nextKey()
                    val lastKey = DispatchKeys.nextKey()
                    SingleAccountSelectionAdapter.dispatch(
                        firstKey, dispatchArgs, -1165422188,
                        DispatchKeys.nextKey(), 1165422189,
                        DispatchKeys.nextKey(), lastKey
                    )
                    // With no stored account, no accounts are requested and nothing here hides the
                    // container again.
                    viewModel.customerAccount?.let {
                        sendEvent(LoadAccounts(it))
                    }
                    binding.submitButton.setOnClickListener { submitFamilyHead() }
                }
                is AccountsLoaded -> {
                    binding.accountSelectionContainer.visibility = View.GONE
                    val accounts = event.accounts

                    if (event.success) {
                        // A success with a null list leaves the list invisible, as
                        // ShowAccountSelection set it.
                        if (accounts != null) {
                            binding.accountSelection.visibility = View.VISIBLE
                            binding.accountSelection.setAccountsList(accounts)
                        }
                    } else {
                        // The string resource is used only when the event carries no message; the
                        // title and code are passed through as they are.
                        val errorMessage = event.errorMessage ?: requireActivity().getString(R.string.key729)
                        showError(event.errorTitle, errorMessage, event.errorCode)
                    }
                }

                is SelectMember -> {
                    selectedMember = event.member
                    binding.submitButton.isEnabled = true
                }
                is SetHeadResult -> {
                    // Loading and the disabled rows from submitFamilyHead are undone on both
                    // success and failure.
                    binding.submitButton.setLoading(false)
                    binding.accountSelection.getAdapter().setButtonsEnabled(true)
                    if (event.success) {
                        // On success the same result is sent back into the view model instead of
                        // being acted on here.
                        sendEvent(event)
                    } else {
                        val errorMessage = event.errorMessage ?: requireActivity().getString(R.string.key729)
                        showError(event.errorTitle, errorMessage, event.errorCode)
                    }
                }
            }
        })
        return viewModel
    }

    override fun onLoadCustomerAccount(customerAccount: CustomerAccount?) {
        viewModel.customerAccount = customerAccount
        viewModel.handle(ShowAccountSelection)
    }

    override fun currentScreenName(): String {
        return "SetFamilyHead"
    }

    override fun getBindingVariable(): Int {
        return 0
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_select_family_head
    }

    private fun submitFamilyHead() {
        // This tracking call fires on every tap, even when no member or account is set and no
        // request is sent.
        trackEvent("Manage Add-Ons", "Create Family Plan", "Set as head of the family Plan")
        selectedMember?.let { member ->
            viewModel.customerAccount?.let { account ->
                binding.submitButton.setLoading(true)
                // Disabling the rows and showing loading stop a second request or a change of
                // member until SetHeadResult re-enables them.
                binding.accountSelection.getAdapter().setButtonsEnabled(false)
                sendEvent(SetHeadRequest(member, account, viewModel.familyPlanMembers))
            }
        }
    }

    /**
     * This is the single path this screen uses to pass events into the view model.
     */
    private fun sendEvent(event: ViewEvent) {
        viewModel.handle(event)
    }
}
