/*
 * Shows a searchable list of paid OTT services and passes a chosen service, with the contract list
 * given at creation, to selectionListener. newInstance stores the contracts in the arguments,
 * createViewModel hands them to OttServicesViewModel, and onViewCreated wires the state observer,
 * search box and adapter before asking for accounts. Row clicks go through handleServiceSelection,
 * which decides by type and status whether to notify. countText serves as the message line for
 * errors, missing data and empty filter results.
 */
package app.prilara

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.ott.adapter.DtServiceAdapter
import app.base2.BaseFragment2
import app.contracts.ContractsListener
import app.databinding.SearchListBinding as FragmentPrilaRaBinding
import app.util.ViewUtils
import lanmetec.duapp.datamodels.models.customer.CustomerAccount
import lanmetec.duapp.datamodels.models.dutvott.DTOttMainModel
import lanmetec.duapp.datamodels.models.dutvott.enums.DTServiceType
import lanmetec.duapp.datamodels.models.dutvott.enums.DTSubscriptionStatus
import lanmetec.duapp.datamodels.models.dutvott.uimodel.DTServiceUIModel
import lanmetec.duapp.datamodels.models.ottspecialoffers.OttContractInfo
import lanmetec.duapp.splash.R
import lanmetec.duapp.splash.views.ottservice.ServiceStateLoaded
import kotlin.jvm.JvmStatic

class PrilaRaFragment : BaseFragment2() {
    /**
     * Assigned in createViewModel; setOttModel and onAccountSelected2 throw if called before that.
     */
    private lateinit var mViewModel: OttServicesViewModel
    lateinit var viewBinding: FragmentPrilaRaBinding
    var selectionListener: ContractsListener? = null
    private lateinit var ottAdapter: DtServiceAdapter

    /**
     * A null message is ignored and the screen is left as it is.
     */
    fun onErrorMessage(message: String?) {
        message?.let {
            showErrorMessage(message)
        }
    }

    private fun showErrorMessage(message: String) {
        // countText and clearIcon are shown together here and hidden together everywhere else, so
        // the message and its icon stay in step.
        viewBinding.countText.text = message
        ViewUtils.setVisible(viewBinding.countText)
        ViewUtils.setVisible(viewBinding.clearIcon)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_additional_packages
    }

    override fun getBindingVariableId(): Int {
        return 0
    }

    override fun createViewModel(): OttServicesViewModel {
        mViewModel = ViewModelProvider(viewModelStore, viewModelFactory).get(
            OttServicesViewModel::class.java
        ).also {
            it.view = this
        }
        mViewModel.setContractInfos(arguments?.getParcelableArrayList("BUNDLE_CONTRACT_LIST"))
        return mViewModel
    }

    private fun setupAdapter() {
        // The first callback handles a row click and drops it when the view model returns no
        // contract list; the second receives whether the filtered list is empty and switches
        // between the no-results message and a hidden message line.
        ottAdapter = DtServiceAdapter(requireContext(), { dtServiceUIModel ->
            mViewModel.getContractInfos()?.let {
                handleServiceSelection(dtServiceUIModel, it)
            }
        }) { isEmpty ->
            if (isEmpty) {
                showErrorMessage(getString(R.string.filter_no_results))
            } else {
                ViewUtils.setGone(viewBinding.countText)
                ViewUtils.setGone(viewBinding.clearIcon)
            }
        }
        viewBinding.resultsList.adapter = ottAdapter
    }

    private fun observeViewModel() {
        mViewModel.getState().observe(viewLifecycleOwner) { state ->
            if (state is ServiceStateLoaded) {
                // An empty paidOTT list shows the no-OTT message, makes the search box not
                // clickable and hides the list instead of filling the adapter.
                if (state.model.paidOTT.isEmpty()) {
                    showErrorMessage(getString(R.string.no_ott_available))
                    viewBinding.searchInput.isClickable = false
                    ViewUtils.setGone(viewBinding.resultsList)
                } else {
                    // States other than ServiceStateLoaded leave the screen unchanged.
                    ottAdapter.updateList(state.model.paidOTT)
                    ViewUtils.setVisible(viewBinding.resultsList)
                    ViewUtils.setGone(viewBinding.countText)
                    ViewUtils.setGone(viewBinding.clearIcon)
                }
            }
        }
    }

    private fun setupSearch() {
        viewBinding.searchInput.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                ottAdapter.filter.filter(s)
            }
        })
    }

    private fun handleServiceSelection(
        dtServiceUIModel: DTServiceUIModel,
        contractInfoList: ArrayList<OttContractInfo>
    ) {
        // Only VOUCHER, INTEGRATION and DU_TV_STREAMING can notify; a voucher also needs
        // SUBSCRIPTION_IN_PROGRESS, ACTIVATED or COMPLETED, so a voucher in any other status is
        // ignored silently.
        when (dtServiceUIModel.serviceType) {
            DTServiceType.VOUCHER -> {
                when (dtServiceUIModel.subscriptionStatus) {
                    DTSubscriptionStatus.SUBSCRIPTION_IN_PROGRESS,
                    DTSubscriptionStatus.ACTIVATED -> {
                        notifySelection(dtServiceUIModel, contractInfoList)
                    }
                    DTSubscriptionStatus.COMPLETED -> {
                        notifySelection(dtServiceUIModel, contractInfoList)
                    }
                    else -> {
                    }
                }
            }
            DTServiceType.INTEGRATION,
            DTServiceType.DU_TV_STREAMING -> {
                notifySelection(dtServiceUIModel, contractInfoList)
            }
            else -> {
            }
        }
    }

    private fun notifySelection(
        dtServiceUIModel: DTServiceUIModel,
        contractInfoList: ArrayList<OttContractInfo>
    ) {
        // With no listener set, the selection is dropped.
        selectionListener?.onContractsLoaded(
            dtServiceUIModel,
            contractInfoList
        )
    }

    fun setOttModel(model: DTOttMainModel) {
        // Routes an externally obtained model through the same state path as a load, so
        // observeViewModel renders it.
        mViewModel.handleState(ServiceStateLoaded(model))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding = binding as FragmentPrilaRaBinding
        viewBinding.lifecycleOwner = this
        viewBinding.executePendingBindings()
        // LiveData delivers only once the view lifecycle has started, so ottAdapter, assigned by
        // setupAdapter below, exists before the first state reaches the observer.
        observeViewModel()
        setupSearch()
        setupAdapter()
        mViewModel.fetchAccounts()
    }

    override fun onAccountSelected2(currentCustomerAccount: CustomerAccount) {
        mViewModel.setCustomerAccount(currentCustomerAccount)
    }

    companion object {
        @JvmStatic
        fun newInstance(
            ottInfoList: ArrayList<OttContractInfo>
        ): PrilaRaFragment {
            return PrilaRaFragment().apply {
                arguments = Bundle().apply {
                    // The key must match the one createViewModel reads.
                    putParcelableArrayList("BUNDLE_CONTRACT_LIST", ottInfoList)
                }
            }
        }
    }
}
