/*
 * Shows a bottom sheet that lists the user's accounts and passes the chosen one to a callback set
 * by the caller. createViewModel reads the account list and a linked-customer flag from the
 * arguments ACCOUNT_LIST and IS_BAU_LINKED_CUSTOMER, and onViewCreated uses them later, so those
 * arguments must be set before the sheet is shown. onViewCreated fills the list, wires the close
 * button, and shows the help button only when the flag is false. Callers assign onAccountSelected
 * and onDismissCallback directly as properties; either may be left null, and a null callback is
 * simply skipped.
 */
package lanmetec.duapp.splash.views.dashboard.accountselector

import android.os.Bundle
import android.view.View

import androidx.fragment.app.DialogFragment

import lanmetec.duapp.datamodels.models.account.selector.AccountSelectorModelItem
import lanmetec.duapp.splash.R
import lanmetec.duapp.splash.views.base.BaseBottomSheetDialogFragment

import device.AccountSelectorAdapter
import device.AccountSelectorViewModel
import device.BaseNavigator
import app.base2.BaseViewModel
import device.BottomsheetAccountSelectorDashboardBinding
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class AccountSelectorDashboardSheet : BaseBottomSheetDialogFragment() {

    /**
     * Invoked only from cancel, which only the help button calls, so closing the sheet or picking
     * an account never triggers it.
     */
    var onDismissCallback: (() -> Unit)? = null
    /**
     * Receives the picked item and the account-type label supplied by the adapter; the sheet
     * dismisses itself after the call.
     */
    var onAccountSelected: ((AccountSelectorModelItem, String) -> Unit)? = null
    private var accountList: ArrayList<AccountSelectorModelItem>? = null
    private var isBauLinkedCustomer: Boolean? = null
    lateinit var binding: BottomsheetAccountSelectorDashboardBinding
    lateinit var viewModel: AccountSelectorViewModel

    override fun createViewModel(): BaseViewModel<*> {
        viewModel = ViewModelProvider(
            requireActivity() as ViewModelStoreOwner,
            viewModelFactory as ViewModelProvider.Factory
        ).get(AccountSelectorViewModel::class.java)
        viewModel.setNavigator(this as BaseNavigator)
        accountList = arguments?.getParcelableArrayList("ACCOUNT_LIST")
        isBauLinkedCustomer = arguments?.getBoolean("IS_BAU_LINKED_CUSTOMER")
        return viewModel
    }

    override fun getLayoutResId(): Int {
        return R.layout.bottomsheet_account_selector_dashboard
    }

    override fun getTitleResId(): Int {
        return 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = getViewDataBinding() as BottomsheetAccountSelectorDashboardBinding

        binding.apply {
            lifecycleOwner = this@AccountSelectorDashboardSheet
            executePendingBindings()

            context?.let {
                accountList?.let {
                    // A missing or empty list leaves the recycler view without an adapter, so no
                    // rows are shown.
                    if (it.isNotEmpty()) {
                        recyclerView.adapter = AccountSelectorAdapter(
                            requireContext(),
                            accountList!!,
                        ) { model, accountTypeLabel ->
                            onAccountSelected?.invoke(model, accountTypeLabel)
                            // Dismissal runs after the selection callback and goes through neither
                            // close nor cancel, so onDismissCallback is not called.
                            dismiss()
                        }
                    }
                }

                closeButton.setOnClickListener { close(this@AccountSelectorDashboardSheet) }

                // Customers who are not linked get a visible help button that goes through cancel;
                // for linked customers the button is set to GONE, so it takes no space in the
                // layout.
                if (!isBauLinkedCustomer!!) {
                    helpButton.visibility = View.VISIBLE
                    helpButton.setOnClickListener { cancel(this@AccountSelectorDashboardSheet) }
                } else {
                    helpButton.visibility = View.GONE
                }
            }
        }
    }

    companion object {

        /**
         * Plain dismissal: unlike cancel, it does not invoke onDismissCallback.
         */
        fun close(sheet: AccountSelectorDashboardSheet) {
            sheet.dismiss()
        }

        fun cancel(sheet: AccountSelectorDashboardSheet) {
            sheet.onDismissCallback?.invoke()
            sheet.dismiss()
        }
    }
}
