/*
 * Shows a bottom sheet listing the user's accounts and reports the picked account and contract
 * through callbacks. newInstance stores the BAU-linked flag in the arguments, and onViewCreated
 * reads it back and launches init on the main dispatcher. init hides or wires the two action
 * buttons by that flag, loads the accounts through the activity-scoped view model and fills the
 * list. Every button or item choice dismisses the sheet after its callback runs.
 */
package lanmetec.duapp.splash.views.dashboardrevamp.switchaccountlist

import android.os.Bundle
import android.view.View

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import lanmetec.duapp.datamodels.models.account.selector.AccountSelectorModelItem
import lanmetec.duapp.datamodels.models.customer.Contract
import lanmetec.duapp.splash.R
import lanmetec.duapp.splash.views.base.BaseBottomSheetDialogFragment

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import device.AccountItemsMapper
import device.AccountSelectorAdapter
import device.AccountSelectorViewModel
import app.base2.BaseViewModel
import device.BottomsheetAccountSelectorDashboardBinding

class AccountSelectorDashboardSheetNew : BaseBottomSheetDialogFragment() {
    lateinit var binding: BottomsheetAccountSelectorDashboardBinding
    private lateinit var viewModel: AccountSelectorViewModel
    /**
     * This is false until onViewCreated reads the arguments, and it stays false when the argument
     * is missing.
     */
    var isBauLinked:Boolean = false

    companion object {
        @JvmStatic
        fun newInstance(isBauLinked: Boolean): AccountSelectorDashboardSheetNew {
            val fragment = AccountSelectorDashboardSheetNew()
            val args = Bundle()
            // This key must match the one read in onViewCreated, or the flag always reads false.
            args.putBoolean("is_bauLinked_customer", isBauLinked)
            fragment.setArguments(args)
            return fragment
        }
    }

    /**
     * Callers assign these after creation; each runs, if set, just before the sheet dismisses
     * itself.
     */
    var onAccountSelected: ((AccountSelectorModelItem, Contract) -> Unit)? = null
    var onDismiss: (() -> Unit)? = null
    var onCancel: (() -> Unit)? = null

    override fun getLayoutId(): Int = R.layout.bottomsheet_account_selector_dashboard
    override fun getBindingVariable(): Int = 0
    override fun getViewModel(): BaseViewModel<*> {
        // The provider is scoped to the activity, so this returns the same
        // AccountSelectorViewModel instance the activity holds. It also sets the field that init
        // reads later.
        viewModel = ViewModelProvider(requireActivity() as ViewModelStoreOwner, viewModelFactory as ViewModelProvider.Factory)
            .get(AccountSelectorViewModel::class.java)
        return viewModel
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The binding must be assigned here before init runs, since init reads the lateinit
        // binding.
        binding = getViewDataBinding() as BottomsheetAccountSelectorDashboardBinding
        binding.setLifecycleOwner(this)
        binding.executePendingBindings()

        // getBoolean gives false for an absent key, and the comparison with true turns a null
        // bundle into false as well.
        isBauLinked = (arguments?.getBoolean("is_bauLinked_customer") == true)

        // This scope is not tied to the fragment lifecycle, so init checks context first and
        // returns early when it is null.
        CoroutineScope(Dispatchers.Main).launch {
            init()
        }

    }

    private suspend fun init(){
        if(context == null)
            return

        binding.closeButton.setOnClickListener { dismiss() }

        // A BAU-linked customer sees neither action. Otherwise the primary button invokes
        // onDismiss and the secondary invokes onCancel, each then dismissing.
        if(isBauLinked == true){
            binding.primaryActionLayout.visibility= View.GONE
        }else{
            binding.primaryActionButton.setOnClickListener {
                onDismiss?.invoke()
                dismiss()
            }
            binding.primaryActionLayout.visibility= View.VISIBLE
        }

        if(isBauLinked == true){
            binding.secondaryActionButton.visibility= View.GONE
        }else{
            binding.secondaryActionButton.setOnClickListener {
                onCancel?.invoke()
                dismiss()
            }
            binding.secondaryActionButton.visibility= View.VISIBLE
        }

        // This is called before the mapper reads viewModel.accounts, so the list is built from
        // whatever loadAccounts leaves there.
        viewModel.loadAccounts()

        binding.accountsRecyclerView.adapter = AccountSelectorAdapter(
            requireContext(),
            AccountItemsMapper.map(viewModel.accounts,viewModel.getCurrentCustomerId(), viewModel.accountExtras)
        ) { item,contract ->
            onAccountSelected?.invoke(item,contract)
            // The sheet closes only after onAccountSelected has run with the chosen item and
            // contract.
            dismiss()
        }
    }
}
