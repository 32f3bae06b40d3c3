/*
 * Shows the free OTT streaming services for a customer in a list and passes the service the user
 * picks to a ContractsListener set by the host. The fragment gets OttServicesViewModel, gives it
 * the contract list from its arguments, and observes its state. An OttMainState fills the adapter
 * and the free-count label. Summary and info states either dispatch a service or open a bottom
 * sheet. Adapter taps and the subscribe button send their results back through the view model's
 * handleState or straight to the listener.
 */
package app.prilara

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.base2.BaseFragment2
import app.contracts.ContractsListener
import app.databinding.FreeStreamingBindingBase as FragmentOttStreamingServiceListBinding
import app.ott.adapter.OttServiceAdapter
import app.util.setGone
import app.util.setVisible
import app.utils.getTruncatedSimpleName
import lanmetec.duapp.datamodels.models.customer.CustomerAccount
import lanmetec.duapp.datamodels.models.dutvott.DTOttMainModel
import lanmetec.duapp.datamodels.models.dutvott.enums.DTServiceType
import lanmetec.duapp.datamodels.models.dutvott.enums.DTSubscriptionStatus
import lanmetec.duapp.datamodels.models.dutvott.uimodel.DTServiceUIModel
import lanmetec.duapp.datamodels.models.ottspecialoffers.OttContractInfo
import lanmetec.duapp.splash.R
import lanmetec.duapp.splash.views.ottservice.HandleOttSummeryScreenState
import lanmetec.duapp.splash.views.ottservice.InfoActionState
import lanmetec.duapp.splash.views.ottservice.OttMainState
import lanmetec.duapp.splash.views.ottservice.SelectedPackagesState as ServiceListState
import lanmetec.duapp.splash.views.ottservice.ShowLoader
import lanmetec.duapp.splash.views.ottservice.dialogs.confirm.InfoActionScreenBottomSheet

class OttStreamingServiceListFragment : BaseFragment2() {
    private var listener: ContractsListener? = null
    private lateinit var mViewModel: OttServicesViewModel
    lateinit var viewBinding: FragmentOttStreamingServiceListBinding
    private lateinit var ottAdapter: OttServiceAdapter

    /**
     * A null message is ignored, so any earlier error text stays on screen.
     */
    fun showErrorMessage(it: String?) {
        it?.let { setErrorText(it) }
    }


    /**
     * Shows both the text and the empty-state flag; an OttMainState with services hides them
     * again.
     */
    private fun setErrorText(err: String?) {
        viewBinding.tvErrorDesc.text = err
        viewBinding.tvErrorDesc.setVisible()
        viewBinding.ivEmptyFlag.setVisible()
    }

    override fun createViewModel(): OttServicesViewModel {
        mViewModel = ViewModelProvider(viewModelStore, viewModelFactory).get(OttServicesViewModel::class.java)
        // The list is read under the same key that newInstance writes, and is null when the
        // fragment was built without newInstance.
        mViewModel.setContractInfos(arguments?.getParcelableArrayList("BUNDLE_CONTRACT_LIST"))
        mViewModel.view = this
        return mViewModel
    }

    private fun setupAdapter() {
        // A tap on a service goes through the type checks in dispatchServiceModel. Nothing happens
        // when the view model holds no contract list.
        ottAdapter = OttServiceAdapter(requireContext(), { item ->
            mViewModel.getContractInfos()?.let { dispatchServiceModel(item, it) }
        }, { item, freePackItem ->
            mViewModel.getContractInfos()?.let {
                // The copy's packageInfo is set to a one-element list holding only the tapped free
                // pack. It then goes straight to the listener, skipping dispatchServiceModel's
                // type checks.
                item.copy()?.let { child ->
                    child.packageInfo = arrayListOf(freePackItem)
                    forwardServiceModel(child, it)
                }
            }
        }){
            // The floating button is shown only when the selected packs reach the free pack cap
            val selectedItem = it.packageInfo.firstOrNull { item -> item.isSelected }
            // For example, with a cap of 2, two selected packs show and enable the button, while
            // one or three selected packs hide it.
            val alreadySelected = it.packageInfo.count { item -> item.isSelected }
            val showButton = selectedItem != null && alreadySelected == it.duOttFreePackCap
            viewBinding.llFloatingButton.visibility = if (showButton) View.VISIBLE else View.GONE
            viewBinding.btnSubscribe.isEnabled = showButton
        }


        // An info tap opens the same bottom sheet as an InfoActionState.
        ottAdapter.infoActionClick = { infoAction ->
            val dialog = InfoActionScreenBottomSheet.newInstance(infoAction)
            dialog.show(childFragmentManager, dialog.getTruncatedSimpleName())
        }


        viewBinding.rvOttList.adapter = ottAdapter
    }

    private fun observeViewModel() {
        mViewModel.getState().observe(viewLifecycleOwner) { result ->
            when (result) {
                is ShowLoader -> {
                    // True starts the loader from the base class, and false clears it.
                    if (result.show) runWhenReadyClearingSession()
                    else resetProgress(null)
                }

                is HandleOttSummeryScreenState -> {
                    // Uses the contract list carried in the state, not the one held by the view
                    // model.
                    result.ottInfoList?.let { dispatchServiceModel(result.list, it) }
                }

                is InfoActionState -> {
                    val dialog = InfoActionScreenBottomSheet.newInstance(result.model)
                    dialog.show(childFragmentManager, dialog.getTruncatedSimpleName())
                }

                is OttMainState -> {
                    if (result.model.freeOTT.isEmpty()) {
                        viewBinding.tvFreeStreamingLabel.visibility = View.GONE
                        setErrorText(getString(R.string.no_ott_available))
                    } else {
                        ottAdapter.updateItems(result.model.freeOTT)
                        val availed = result.model.getAvailOrInProgressCount()
                        viewBinding.tvFreeStreamingLabel.visibility = View.VISIBLE
                        // For example, freeCount 3 with 1 pack availed or in progress gives the
                        // arguments "2" and "3".
                        viewBinding.tvFreeStreamingLabel.text = getString(R.string.free_streaming_s_available, (result.model.freeCount - availed).toString(), result.model.freeCount.toString())
                        viewBinding.tvErrorDesc.setGone()
                        viewBinding.ivEmptyFlag.setGone()
                    }
                }

                else -> Unit
            }
        }

    }

    private fun setupClickListeners() {
        viewBinding.btnSubscribe.setOnClickListener(::onRetryClick)
    }

    private fun onRetryClick(view: View) {
        // Sends every adapter item, selected or not, and the view model decides what to act on.
        val items = ottAdapter.items
        mViewModel.handleState(ServiceListState(items))
    }

    private fun dispatchServiceModel(item: DTServiceUIModel, infoList: ArrayList<OttContractInfo>) {
        // Integration and TV streaming services are always forwarded. Vouchers are forwarded only
        // when activated, not started or completed, and every other type or status is dropped.
        when (item.serviceType) {
            DTServiceType.INTEGRATION,DTServiceType.DU_TV_STREAMING -> {
                forwardServiceModel(item, infoList)
            }

            DTServiceType.VOUCHER -> {
                when (item.subscriptionStatus) {
                    DTSubscriptionStatus.ACTIVATED,DTSubscriptionStatus.NONE,DTSubscriptionStatus.COMPLETED -> {
                        forwardServiceModel(item, infoList)
                    }
                    else -> Unit
                }
            }


            else -> Unit
        }
    }

    private fun forwardServiceModel(serviceModel: DTServiceUIModel, infoList: ArrayList<OttContractInfo>) {
        // With no listener set, the selection is dropped without notice.
        listener?.onContractsLoaded(serviceModel, infoList)
    }

    fun setListener(listener: ContractsListener?) {
        this.listener = listener
    }

    fun submitOttModel(model: DTOttMainModel) {
        // Goes through the view model instead of the adapter, so the observer renders it like any
        // other state.
        mViewModel.handleState(OttMainState(model))
    }

    override fun getLayoutId() = R.layout.fragment_ott_streaming_service_list
    override fun getBindingVariableId() = 0
    override fun onAccountSelected2(currentCustomerAccount: CustomerAccount) {
        // The view model keeps the newly chosen account.
        mViewModel.setCustomerAccount(currentCustomerAccount)
    }

    companion object {

        @JvmStatic
        fun newInstance(ottInfoList: ArrayList<OttContractInfo>): OttStreamingServiceListFragment {
            val fragment = OttStreamingServiceListFragment()
            val args = Bundle()
            // The key must match the one read in createViewModel.
            args.putParcelableArrayList("BUNDLE_CONTRACT_LIST", ottInfoList)
            fragment.arguments = args
            return fragment
        }
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding has to be assigned before observeViewModel, setupClickListeners and
        // setupAdapter, since all three use viewBinding.
        viewBinding = getBinding() as FragmentOttStreamingServiceListBinding
        viewBinding.lifecycleOwner = this
        viewBinding.executePendingBindings()
        observeViewModel()
        setupClickListeners()
        setupAdapter()
        // Accounts are fetched only after the observer is attached, so their resulting states
        // reach this fragment.
        mViewModel.fetchAccounts()
    }
}
