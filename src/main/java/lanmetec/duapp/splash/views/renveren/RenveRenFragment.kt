package lanmetec.duapp.splash.views.renveren

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.base2.BaseFragment2
import app.base2.BaseViewModel
import app.databinding.SimListBinding
import app.renveren.RenveRenEmailDialogFragment
import app.renveren.adapter.SimListAdapter
import lanmetec.duapp.datamodels.models.customer.Customer
import lanmetec.duapp.datamodels.models.customer.CustomerAccount
import lanmetec.duapp.datamodels.models.renveren.ListOfSimCards
import lanmetec.duapp.splash.R

/**
 * The SIM choice of an eligible line (RenveRenState.RenveRenFragmentState, layout fragment_manage_sim):
 * the line's SIM cards from the eligibility answer, listed by SimListAdapter; Convert SIM, once one
 * is chosen, opens the e-mail confirmation (RenveRenEmailDialogFragment), whose confirmation goes
 * on to the UAE PASS ID check.
 */
class RenveRenFragment : BaseFragment2(), SimListAdapter.SimSelectionListener,
    RenveRenEmailDialogFragment.EmailDialogListener {

    private lateinit var mViewModel: RenveRenViewModel

    companion object {
        @JvmStatic
        fun newInstance(simCards: ArrayList<ListOfSimCards>) = RenveRenFragment().apply {
            arguments = Bundle().apply { putSerializable("BUNDLE_SIMS", simCards) }
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_manage_sim

    override fun getBindingVariableId() = 0

    override fun createViewModel(): BaseViewModel<*> {
        mViewModel = ViewModelProvider(requireActivity(), viewModelFactory)[RenveRenViewModel::class.java]
        mViewModel.setView(this)
        mViewModel.fetchCustomer()
        mViewModel.fetchAccounts()
        return mViewModel
    }

    override fun setCustomer(customer: Customer?) {
        mViewModel.customer = customer
    }

    override fun onAccountSelected2(account: CustomerAccount?) {
        mViewModel.customerAccount = account
    }

    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val simCards = requireArguments().getSerializable("BUNDLE_SIMS") as ArrayList<ListOfSimCards>
        (binding as SimListBinding).run {
            simRecycler.layoutManager = LinearLayoutManager(requireContext())
            // the eligibility answer doesn't say which card is in this phone, so no row carries the indicator
            simRecycler.adapter = SimListAdapter(simCards, null, this@RenveRenFragment)
            addButton.isEnabled = false
            addButton.setOnClickListener {
                RenveRenEmailDialogFragment.newInstance().apply { setDialogListener(this@RenveRenFragment) }
                    .show(childFragmentManager, "RenveRenEmailDialogFragment")
            }
        }
    }

    override fun onSimSelected(simData: ListOfSimCards) {
        mViewModel.selectedSim = simData
        (binding as SimListBinding).addButton.isEnabled = true
    }

    override fun onEmailConfirmed() = (requireActivity() as RenveRenActivity).startAuthentication()

    override fun onDismissed() {}
}
