/*
 * Shows the linked accounts passed in the fragment arguments and lets the user confirm deleting
 * their account. createViewModel creates the AccountManagementPresenter and registers this
 * fragment as its view. onViewCreated then binds the layout, copies the account list into the
 * presenter and calls fetchCustomer. setCustomer stores the customer and builds the screen. A
 * delete click opens a bottom sheet whose top button calls deleteAccount, and the presenter
 * reports back through onAccountDeleted or onResultIgnored. setupViews reads both viewBinding and
 * the customer, so setCustomer must run only after onViewCreated has assigned the binding.
 */
package delete.account

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.account2.AccountDeletionView
import app.account2.AccountManagementPresenter
import app.accounts.AccountListAdapter
import app.base2.BaseFragment2
import app.base2.BaseViewModel
import app.databinding.ButtonRecyclerBinding as FragmentDeleteAccountListBinding
import lanmetec.duapp.datamodels.models.ErrorInfo
import lanmetec.duapp.datamodels.models.customer.Customer
import lanmetec.duapp.datamodels.models.customer.CustomerAccount
import lanmetec.duapp.splash.R
import mnmi.renewal.MnmiRenewalBottomSheet
import java.util.ArrayList

class DeleteAccountListFragment :  BaseFragment2(), AccountDeletionView {

    /**
     * Assigned in onViewCreated; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var viewBinding : FragmentDeleteAccountListBinding
    /**
     * Assigned in createViewModel, which must run before onViewCreated because that method writes
     * to it and calls it.
     */
    lateinit var mViewModel: AccountManagementPresenter
    override fun getScreenName() = "Delete account list Screen"

    override fun getLayoutId() = R.layout.fragment_delete_account_list

    override fun getBindingVariableId(): Int {
        return 0
    }

    override fun createViewModel(): BaseViewModel<*> {
        // The presenter is scoped to this fragment's own viewModelStore, so it is not shared with
        // the host activity.
        mViewModel = ViewModelProvider(viewModelStore, viewModelFactory).get(AccountManagementPresenter::class.java)
        // Registers this fragment as the AccountDeletionView so the presenter can call
        // onAccountDeleted and onResultIgnored.
        mViewModel.setView(this)
        return mViewModel
    }

    //region Click Handlers
    private fun onBackClick(view: View) {
        hostActivity.onBackPressed()
    }

    private fun onCloseClick(view: View) {
        // Finishes the whole host activity instead of just leaving this fragment.
        requireActivity().finish()
    }

    private fun onDeleteClick(view: View) {
        showConfirmDialog()
    }
    //endregion

    //region Overrides

    override fun onViewCreated(view: View, state: Bundle?) {
        super.onViewCreated(view, state)
        // The cast throws ClassCastException if the layout's binding is of a different class.
        viewBinding = getBinding() as FragmentDeleteAccountListBinding
        viewBinding.lifecycleOwner = this
        viewBinding.executePendingBindings()
        // With no arguments the presenter's list is left unchanged; if the key is absent,
        // getParcelableArrayList returns null.
        arguments?.let {
            mViewModel.linkedAccounts = it.getParcelableArrayList("linked_account")
        }
        mViewModel.fetchCustomer()
    }

    override fun onAccountDeleted() {
        resetProgress(null)
        // On success, progress is cleared first, then an info dialog with a success logo is shown
        // under request code 1223, the same code the error path uses.
        ErrorInfo(ErrorInfo.TYPE_INFO).apply {
            title = getString(R.string.delete_acc_success_title)
            message = getString(R.string.delete_acc_success_desc)
            action = getString(R.string.key332)
            secondAction = getString(R.string.key49)
            isHideFeedBackButton = true
            isHideCloseButton = true
            logo = R.drawable.ic_success_logo
        }.also { showErrorWithCode(it, 1223) }
    }

    override fun showLinkedAccounts(linkedAccount: List<CustomerAccount>) {

    }

    override fun onResultIgnored(errorCode: String?, errorMessage: String?, api: String?) {
        resetProgress(null)
        // The error dialog carries the code, message and endpoint exactly as the presenter
        // reported them.
        ErrorInfo(ErrorInfo.TYPE_ERR).apply {
            code = errorCode
            message = errorMessage
            apiEndPoint = api
        }.also { showErrorWithCode(it, 1223) }
    }

    //endregion

    fun setupViews() {
        viewBinding.apply {
            actionButton.setOnClickListener { onCloseClick(it) }
            includedFooter.titleText.visibility= View.VISIBLE
            includedFooter.subtitleText.visibility= View.VISIBLE
            includedFooter.titleText.text = getString(R.string.delete_account)
            // orEmpty formats a null first name as an empty string rather than the text "null".
            includedFooter.subtitleText.text = getString(R.string.key449, customer.getFirstName().orEmpty())
            includedFooter.backButton.setOnClickListener { onBackClick(it) }
            messageText.setOnClickListener { onDeleteClick(it) }
            // Each call creates a new adapter over the presenter's current linkedAccounts and
            // attaches it; with nested scrolling off, the list scrolls along with its parent.
            AccountListAdapter(mViewModel.linkedAccounts, hostActivity, null, 1).also {
                it.setHideActions(true)
                viewBinding.itemsRecycler.layoutManager = LinearLayoutManager(hostActivity)
                viewBinding.itemsRecycler.isNestedScrollingEnabled = false
                viewBinding.itemsRecycler.adapter = it
            }
        }
    }

    fun showConfirmDialog() {
        with(MnmiRenewalBottomSheet) {
            // The top button starts deletion and then calls refreshSession right away, without
            // waiting for the result; cancelling finishes the activity and the bottom button does
            // nothing.
            createWithCancelText(
                getString(R.string.delete_acc_confirm_title),
                "",
                getString(R.string.delete_acc_confirm_message),
                getString(R.string.delete_acc_btn_continue_delete),
                "",
                true,
                getString(R.string.delete_acc_btn_keep_my_account)
            ).also { sheet ->
                sheet.show(childFragmentManager, "MnmiBottomSheetFragment")
                sheet.setListener(object : MnmiRenewalBottomSheet.MnmiRenewalListener {
                    override fun onTopButtonClick() {
                        mViewModel.deleteAccount()
                        refreshSession()
                    }

                    override fun onBottomButtonClick() {
                        /* Not Needed*/
                    }

                    override fun onCancel() {
                        requireActivity().finish()
                    }
                })
            }
        }
    }

    /**
     * super.setCustomer runs first because setupViews reads customer for the subtitle; every call
     * rewires the listeners and replaces the adapter.
     */
    override fun setCustomer(customer: Customer) {
        super.setCustomer(customer)
        mViewModel.setCustomer(customer)
        setupViews()
    }

    companion object {
        @JvmStatic
        fun newInstance(linkedAccounts: ArrayList<CustomerAccount>): DeleteAccountListFragment {
            val fragment = DeleteAccountListFragment()
            val args = Bundle()
            args.putParcelableArrayList("linked_account", linkedAccounts)
            fragment.arguments = args

            return fragment
        }
    }

}
