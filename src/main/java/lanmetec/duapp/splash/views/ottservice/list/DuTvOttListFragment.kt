/*
 * Shows a list of free streaming services for the contracts passed in the fragment arguments and
 * renders the view model's state stream. newInstance packs the contracts and a flag into the
 * arguments, and getViewModel reads them into the view model and this fragment. Content states are
 * diffed into the adapter's own item list. Subscribe, option and info taps from the adapter go to
 * actionListener together with the contracts, or open a bottom sheet. The action button posts the
 * adapter's current items back to the view model. Loading the customer is started last, after the
 * adapter is attached.
 */
package lanmetec.duapp.splash.views.ottservice.list

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.DiffUtil
import lanmetec.duapp.datamodels.models.customer.CustomerAccount
import lanmetec.duapp.datamodels.models.dutvott.enums.DTServiceType
import lanmetec.duapp.datamodels.models.dutvott.enums.DTSubscriptionStatus
import lanmetec.duapp.datamodels.models.dutvott.uimodel.DTServiceUIModel
import lanmetec.duapp.datamodels.models.ottspecialoffers.OttContractInfo
import lanmetec.duapp.splash.R
import lanmetec.duapp.splash.views.base.BaseFragment
import lanmetec.duapp.splash.views.ottservice.dialogs.confirm.InfoActionScreenBottomSheet
import o.BaseViewModel
import o.DialogTags
import o.OttActionListener
import o.OttListViewModel
import o.OttStreamingAdapter
import o.StreamingListBinding
import o.ViewState

class DuTvOttListFragment : BaseFragment() {

    /**
     * Set by the host. Every service action goes through it with a safe call, so while it is null
     * those actions are dropped.
     */
    @JvmField
    var actionListener: OttActionListener? = null
    lateinit var binding: StreamingListBinding
    lateinit var listViewModel: OttListViewModel

    private lateinit var ottAdapter: OttStreamingAdapter
    /**
     * When true, the free-count label stays hidden even when content arrives.
     */
    private var directOttFlow: Boolean = false

    override fun getViewModel(): BaseViewModel {
        // listViewModel is assigned only here and used throughout onViewCreated. Its scope is this
        // fragment's viewModelStore.
        listViewModel = ViewModelProvider(viewModelStore, viewModelFactory)[OttListViewModel::class.java]
        // This is null when there are no arguments or no list under the key. The adapter callbacks
        // check contracts, so they then do nothing.
        listViewModel.contracts = arguments?.getParcelableArrayList("BUNDLE_CONTRACT_LIST")
        // Comparing with true turns a missing Bundle into false.
        directOttFlow = arguments?.getBoolean("BUNDLE_DIRECT_OTT_FLOW") == true
        listViewModel.setNavigator(this)
        return listViewModel
    }

    override fun getBindingVariable(): Int {
        return 0;
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_ott_streaming_service_list
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = viewDataBinding as StreamingListBinding
        binding.lifecycleOwner = this
        binding.executePendingBindings()

        // States
        listViewModel.state.observe(viewLifecycleOwner) { state ->
            when (state) {
                is ViewState.OttList.Loading -> {
                    val show = state.isShown
                    hideLoading(null)
                }

                is ViewState.OttList.Subscribe -> {
                    handleServiceAction(state.service, state.contracts)
                }

                is ViewState.OttList.Info -> {
                    val bottomSheet = InfoActionScreenBottomSheet.newInstance(state.info)
                    bottomSheet.show(childFragmentManager, DialogTags.tagFor(bottomSheet))
                }

                is ViewState.OttList.Content -> {
                    // With an empty free list, the counter is hidden and the message and icon show
                    // the no-OTT string. The adapter items are left as they were.
                    if (state.data.freeOTT.isEmpty()) {
                        binding.freeCountView.visibility = View.GONE
                        showMessage(getString(R.string.no_ott_available))
                    } else {
                        with(ottAdapter) {
                            // The diff compares the old items with the new ones before they are
                            // cleared. Clearing first would make the adapter's list empty while
                            // the diff still reads it.
                            val diffCallback = OttStreamingAdapter.OttDiffCallback(items, state.data.freeOTT)
                            val diffResult = DiffUtil.calculateDiff(diffCallback)
                            items.clear()
                            items.addAll(state.data.freeOTT)
                            // Sends the computed inserts, removals and moves to the adapter
                            // instead of a full refresh.
                            diffResult.dispatchUpdatesTo(AdapterListUpdateCallback(this))
                        }
                        binding.freeCountView.visibility = if (!directOttFlow) View.VISIBLE else View.GONE
                        val availCnt = state.data.availOrInProgressCount
                        // The first value is the number still free. For example, freeCount 3 and
                        // availCnt 1 give "2" and "3".
                        binding.freeCountView.text = getString(
                            R.string.free_streaming_s_available,
                            (state.data.freeCount - availCnt).toString(), state.data.freeCount.toString()
                        )
                        binding.messageView.visibility = View.GONE
                        binding.iconView.visibility = View.GONE
                    }
                }
            }
        }

        // List
        binding.actionButton.setOnClickListener {
            // The items carry the current isSelected flags of their packages, so the view model
            // gets the user's selection.
            listViewModel.postState(ViewState.OttList.ItemsChanged(ottAdapter.items))
        }
        ottAdapter = OttStreamingAdapter(
            requireContext(),
            { service ->
                listViewModel.contracts?.let {
                    handleServiceAction(service, it)
                }
            },
            { service, option ->
                listViewModel.contracts?.let {
                    // The work is done on a copy, so the adapter's item keeps all its packages.
                    // The copy carries only the chosen option, and nothing happens if copy()
                    // returns null.
                    service.copy()?.run {
                        packageInfo = arrayListOf(option)
                        actionListener?.onServiceAction(this, it)
                    }
                }
            },
            showSelectedVariant@{ serviceUIModel ->
                val selectedPack = serviceUIModel.packageInfo.firstOrNull { it.isSelected }
                val selectedPackCnt = serviceUIModel.packageInfo.count { it.isSelected }
                // The pack is shown only when exactly the cap of packages is selected. With a cap
                // of 2, two selected packages show the container and enable the button. One
                // selected package hides it and disables the button.
                val showSelectedPack = selectedPack != null &&
                        selectedPackCnt == serviceUIModel.duOttFreePackCap
                binding.freePackContainer.visibility =
                    if (showSelectedPack) View.VISIBLE else View.GONE
                binding.actionButton.isEnabled = showSelectedPack
            }
        )
        // Info taps open the same bottom sheet as the Info state.
        ottAdapter.onInfoClick = {
            val bottomSheet = InfoActionScreenBottomSheet.newInstance(it)
            bottomSheet.show(childFragmentManager, DialogTags.tagFor(bottomSheet))
        }
        binding.recyclerView.adapter = ottAdapter
        listViewModel.loadCurrentCustomer()
    }

    /**
     * Chooses the action by service type. Vouchers are forwarded only in the ACTIVATED, NONE and
     * COMPLETED states. Any other voucher status, and UNKNOWN services, do nothing.
     */
    private fun handleServiceAction(service: DTServiceUIModel, contracts: ArrayList<OttContractInfo>) {
        when (service.serviceType) {
            DTServiceType.VOUCHER -> {
                when (service.subscriptionStatus) {
                    DTSubscriptionStatus.ACTIVATED -> {
                        actionListener?.onServiceAction(service, contracts)
                    }

                    DTSubscriptionStatus.NONE -> {
                        actionListener?.onServiceAction(service, contracts)
                    }

                    DTSubscriptionStatus.COMPLETED -> {
                        actionListener?.onServiceAction(service, contracts)
                    }

                    else -> {}
                }
            }

            DTServiceType.INTEGRATION -> {
                actionListener?.onServiceAction(service, contracts)
            }

            DTServiceType.DU_TV_STREAMING -> {
                actionListener?.onServiceAction(service, contracts)
            }

            DTServiceType.UNKNOWN -> {

            }
        }
    }

    override fun onLoadCustomerAccount(customerAccount: CustomerAccount) {
        // Kept on the view model so it is available to the view model's later work.
        listViewModel.customerAccount = customerAccount
    }

    /**
     * This text-only overload does not touch the list. It only shows the message and the icon.
     */
    fun showMessage(message: String) {
        binding.messageView.text = message
        binding.messageView.visibility = View.VISIBLE
        binding.iconView.visibility = View.VISIBLE
    }

    companion object {
        @JvmStatic
        fun newInstance(contracts: ArrayList<OttContractInfo>, directOttFlow: Boolean): DuTvOttListFragment {
            val fragment = DuTvOttListFragment()
            // These keys must match the ones getViewModel reads. Otherwise the contracts come back
            // as null and the flag as false.
            val arguments = Bundle()
            with(arguments) {
                putParcelableArrayList("BUNDLE_CONTRACT_LIST", contracts)
                putBoolean("BUNDLE_DIRECT_OTT_FLOW", directOttFlow)
            }
            fragment.arguments = arguments
            return fragment
        }
    }

}
