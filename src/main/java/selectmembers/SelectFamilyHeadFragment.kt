/*
 * Lets the user pick one account as family head within a multi-step flow run by the
 * activity-scoped AddTalsaRenViewModel. The fragment sends each action to the view model as a
 * state through handleState, and the view model's state stream comes back into renderState, which
 * updates the views. onViewCreated submits LoadCustomerAccountState, which starts fetchAccounts.
 * onAccountSelected2 stores a customer account and submits InitState, which resets the screen and
 * requests the account list. Picking an account enables the button, and tapping it submits
 * ValidateHeadState, whose successful response is sent back to the view model.
 */
package selectmembers

import android.os.Bundle
import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import app.base2.BaseViewModel
import app.databinding.FragmentSelectFamilyHeadBinding
import lanmetec.duapp.datamodels.models.customer.CustomerAccount
import lanmetec.duapp.splash.R
import lanmetec.duapp.splash.views.friendsfamilycircle.create.AddTalsaRenViewModel
import lanmetec.duapp.splash.views.friendsfamilycircle.create.CreateTalsaRenState
import lanmetec.duapp.splash.views.friendsfamilycircle.create.CreateTalsaRenState.LoadCustomerAccountState
import lanmetec.duapp.splash.views.friendsfamilycircle.create.CreateTalsaRenState.SelectFamilyHeadFragmentState
import lanmetec.duapp.splash.views.friendsfamilycircle.create.CreateTalsaRenState.SelectFamilyHeadFragmentState.AccountSelectedState
import lanmetec.duapp.splash.views.friendsfamilycircle.create.CreateTalsaRenState.SelectFamilyHeadFragmentState.FetchAccountsListState
import lanmetec.duapp.splash.views.friendsfamilycircle.create.CreateTalsaRenState.SelectFamilyHeadFragmentState.InitState
import lanmetec.duapp.splash.views.friendsfamilycircle.create.CreateTalsaRenState.SelectFamilyHeadFragmentState.ValidateHeadState
import kotlin.jvm.JvmStatic
import splash.duapp.lanmetec.customviews.singleaccountselectionview.AccountInfo
import splash.duapp.lanmetec.customviews.singleaccountselectionview.SingleAccountSelectionListener
import ui.talsaren.ErrorAwareFragment

class SelectFamilyHeadFragment : ErrorAwareFragment() {
    private lateinit var mViewBinding: FragmentSelectFamilyHeadBinding

    private lateinit var mViewModel: AddTalsaRenViewModel
    /**
     * Set only by AccountSelectedState and cleared by setupViews; the button handler does nothing
     * while it is null.
     */
    private var selectedAccount: AccountInfo? = null

    override fun getBindingVariableId() = 0

    override fun getScreenName() = "SetFamilyHead"

    override fun getLayoutId() = R.layout.fragment_select_family_head

    override fun createViewModel(): BaseViewModel<*> {
        // Scoped to the activity, so this fragment shares one AddTalsaRenViewModel and its
        // state stream with the rest of the flow.
        mViewModel =
            ViewModelProvider(requireActivity(), component).get(AddTalsaRenViewModel::class.java)
        mViewModel.setView(this)
        mViewModel.stateLiveData.observe(this, ::renderState)

        return mViewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // renderState reads mViewBinding in most branches, so states that touch views must arrive
        // after this assignment.
        mViewBinding = getBinding() as FragmentSelectFamilyHeadBinding

        submitState(LoadCustomerAccountState)
    }

    private fun renderState(state: CreateTalsaRenState) {
        when (state) {
            LoadCustomerAccountState -> {
                mViewModel.fetchAccounts()
            }
            SelectFamilyHeadFragmentState.InitState -> {
                setupViews()
            }

            is SelectFamilyHeadFragmentState.AccountListResponseState -> {
                mViewBinding.progress.isVisible = false

                if (state.isSuccess) {
                    // On success with a null dataList, the progress is hidden but the list
                    // container stays invisible.
                    state.dataList?.let {
                        mViewBinding.accountsListContainer.isVisible = true

                        mViewBinding.accountsListContainer.setAccountsList(it)
                    }
                } else {
                    onResultIgnored(
                        state.code,
                        state.message ?: requireActivity().getString(R.string.key729),
                        state.api
                    )
                }
            }

            is SelectFamilyHeadFragmentState.AccountSelectedState -> {
                selectedAccount = state.accountInfo
                mViewBinding.btnSetHead.isEnabled = true
            }

            is SelectFamilyHeadFragmentState.ValidateHeadResponseState -> {
                mViewBinding.btnSetHead.setLoading(false)
                // Undoes the lock set by the click handler, on both success and failure, so the
                // user can pick again.
                mViewBinding.accountsListContainer.adapter.isSelectable(true)

                if (state.isSuccess) {
                    // The successful response goes back to handleState unchanged.
                    submitState(state)
                } else {
                    onResultIgnored(
                        state.code,
                        state.message ?: requireActivity().getString(R.string.key729),
                        state.api
                    )
                }
            }

            else -> {}
        }
    }

    private fun setupViews() {
        selectedAccount = null
        mViewBinding.btnSetHead.isEnabled = false
        setupAccountList()
        setupClickListener()
    }

    private fun setupClickListener() {
        mViewBinding.btnSetHead.setOnClickListener {
            // Runs on every tap, before the selection check, so it fires even when no account is
            // selected.
            submitRequest("Manage Add-Ons", "Create Family Plan", "Set as head of the family Plan")

            val selected = selectedAccount ?: return@setOnClickListener

            // With no customer account, the tap does nothing and the button never enters its
            // loading state.
            mViewModel.customerAccount?.let {
                mViewBinding.btnSetHead.setLoading(true)
                mViewBinding.accountsListContainer.adapter.isSelectable(false)

                submitState(ValidateHeadState(selected, it, mViewModel.eligibleContracts))
            }
        }
    }

    private fun setupAccountList() {
        // INVISIBLE keeps the list's layout space while the progress shows; only a successful
        // response with data makes it visible again.
        mViewBinding.accountsListContainer.visibility = View.INVISIBLE
        mViewBinding.progress.isVisible = true

        mViewBinding.accountsListContainer.adapter.setAccountSelectionListener(object : SingleAccountSelectionListener {
            override fun onAccountSelected(index: Int) {
                // The adapter's index is used directly on accountInfoList, so the adapter must
                // list accounts in that same order.
                submitState(AccountSelectedState(mViewModel.accountInfoList[index]))
            }
        })

        // If customerAccount is null, no fetch is requested and the progress indicator stays
        // visible.
        mViewModel.customerAccount?.let {
            submitState(FetchAccountsListState(it))
        }
    }

    /**
     * Sets the account before submitting InitState, because setupAccountList reads it to build
     * FetchAccountsListState.
     */
    override fun onAccountSelected2(account: CustomerAccount?) {
        mViewModel.customerAccount = account

        submitState(InitState)
    }

    /**
     * Every state goes through here, and views change only when the observer set in
     * createViewModel delivers states to renderState.
     */
    private fun submitState(state: CreateTalsaRenState) {
        mViewModel.handleState(state)
    }

    companion object {
        @JvmStatic
        fun create() = SelectFamilyHeadFragment()
    }
}
