/*
 * Shows a searchable list of paid OTT contracts and forwards taps on them to a listener. The
 * contract list arrives as a fragment argument and is handed to the view model in getViewModel.
 * onViewCreated then wires the list screen: an observer copies each successful result into the
 * adapter, the search box filters it, and the adapter's click callback decides which contracts are
 * passed on. getViewModel must run before onViewCreated, because onViewCreated reads the view
 * model that getViewModel assigns.
 */
package lanmetec.duapp.splash.views.ottservice.list

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.DiffUtil
import lanmetec.duapp.datamodels.models.customer.CustomerAccount
import lanmetec.duapp.datamodels.models.dutvott.enums.DTServiceType
import lanmetec.duapp.datamodels.models.dutvott.enums.DTSubscriptionStatus
import lanmetec.duapp.datamodels.models.ottspecialoffers.OttContractInfo
import lanmetec.duapp.splash.R
import lanmetec.duapp.splash.views.base.BaseFragment
import device.FragmentAdditionalPackagesBinding
import device.AdditionalPaidViewModel
import device.OttContractAdapter
import device.OttListViewModel
import device.OttServiceClickListener
import device.OttViewState

/**
 * A simple [Fragment] subclass.
 * Use the [AdditionalPaidListFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class AdditionalPaidListFragment : BaseFragment() {

    /**
     * Assigned near the end of onViewCreated, but the observer and the text watcher read it, so
     * they only work once that assignment has run.
     */
    private lateinit var adapter: OttContractAdapter
    lateinit var binding: FragmentAdditionalPackagesBinding
    lateinit var contractViewModel: AdditionalPaidViewModel
    var serviceClickListener: OttServiceClickListener? = null

    override fun getBindingVariable(): Int {
        return 0
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_additional_packages
    }

    override fun getViewModel(): OttListViewModel {
        contractViewModel = ViewModelProvider(viewModelStore, viewModelFactory).get(AdditionalPaidViewModel::class.java)
        contractViewModel.navigator = this@AdditionalPaidListFragment
        // This key must match the one newInstance writes. If there are no arguments, the list is
        // null and taps are ignored.
        contractViewModel.contractList = arguments?.getParcelableArrayList("BUNDLE_CONTRACT_LIST")
        return contractViewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = viewDataBinding as FragmentAdditionalPackagesBinding
        binding.lifecycleOwner = this@AdditionalPaidListFragment
        binding.executePendingBindings()

        contractViewModel.stateLiveData.observe(viewLifecycleOwner) { state ->
            when (state) {
                is OttViewState.Result.Success -> {
                    if (state.response.paidOTT.isEmpty()) {
                        showMessage(getString(R.string.no_ott_available))
                        binding.searchView.isClickable = false
                        binding.recyclerView.visibility = View.GONE
                    } else {
                        // The diff is computed against allItems before they are replaced. For
                        // example, old [A, B] and new [B, C] dispatch one removal of A and one
                        // insertion of C.
                        val diffResult = DiffUtil.calculateDiff(
                            OttContractAdapter.DiffCallback(adapter.allItems, state.response.paidOTT)
                        )

                        // Both lists are reset to the full response, so any earlier filter result
                        // is dropped and every item is shown.
                        adapter.filteredItems.clear()
                        adapter.filteredItems.addAll(state.response.paidOTT)

                        adapter.allItems.clear()
                        adapter.allItems.addAll(adapter.filteredItems)

                        diffResult.dispatchUpdatesTo(AdapterListUpdateCallback(adapter))

                        binding.recyclerView.visibility = View.VISIBLE
                        binding.messageView.visibility = View.GONE
                        binding.iconView.visibility = View.GONE
                    }
                }
                else -> {}
            }
        }

        binding.searchView.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Runs on every keystroke. When a filter finds nothing, the adapter's empty
                // callback shows filter_no_results.
                adapter.filter.filter(s)
            }

        })
        // The first lambda handles taps and the trailing lambda receives whether the filtered list
        // is empty.
        adapter =
            OttContractAdapter(requireContext(), { contract ->
                contractViewModel.contractList?.let { allList ->
                    when (contract.serviceType) {
                        // UNKNOWN contracts, and vouchers in any status not listed below, are
                        // never forwarded.
                        DTServiceType.UNKNOWN -> {
                        }
                        DTServiceType.VOUCHER -> {
                            when (contract.subscriptionStatus) {
                                DTSubscriptionStatus.SUBSCRIPTION_IN_PROGRESS, DTSubscriptionStatus.ACTIVATED -> {
                                    // The listener receives both the tapped contract and the full
                                    // argument list. If no listener is set, nothing happens.
                                    serviceClickListener?.onServiceClick(contract, allList)
                                }
                                DTSubscriptionStatus.COMPLETED -> {
                                    serviceClickListener?.onServiceClick(contract, allList)
                                }
                                else -> {
                                }
                            }
                        }
                        DTServiceType.INTEGRATION -> {
                            serviceClickListener?.onServiceClick(contract, allList)
                        }
                        DTServiceType.DU_TV_STREAMING -> {
                            serviceClickListener?.onServiceClick(contract, allList)
                        }
                    }
                }

            }) { isEmpty ->
                if (isEmpty)
                    showMessage(getString(R.string.filter_no_results))
                else {
                    binding.messageView.visibility = View.GONE
                    binding.iconView.visibility = View.GONE
                }
            }
        binding.recyclerView.adapter = adapter
        // This call comes after the adapter is attached.
        contractViewModel.loadCurrentCustomer()
    }

    override fun onLoadCustomerAccount(customerAccount: CustomerAccount) {
        // Stores the account on the view model and does nothing else in this fragment.
        contractViewModel.customerAccount = customerAccount
    }

    /**
     * Shows the text and the icon together. The non-empty result path and the non-empty filter
     * path hide both again.
     */
    fun showMessage(message: String) {
        binding.messageView.apply {
            text = message
            visibility = View.VISIBLE
        }
        binding.iconView.visibility = View.VISIBLE
    }

    companion object {

        @JvmStatic
        fun newInstance(contractList: ArrayList<OttContractInfo>) =
            AdditionalPaidListFragment().apply {
                // Uses the same key that getViewModel reads.
                arguments = Bundle().apply {
                    putParcelableArrayList("BUNDLE_CONTRACT_LIST", contractList)
                }
            }
    }
}
