/*
 * Shows a prepaid number's recharge history, taken from fragment arguments, and offers a spinner
 * to switch to a borrow history that is fetched from the network only on its first selection.
 * onViewCreated fills either the list or the empty state, then wires the spinner. Every tab change
 * goes through showTab, which swaps the RecyclerView adapter and toggles the header and
 * empty-state views. The borrow request is built from the view model's msisdn. The navigator
 * callback onBorrowHistoryLoaded caches the result in borrowedOperations so that later selections
 * reuse it.
 */
package lanmetec.duapp.splash.views.dashboard.prepaid.history.recharge

import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.recyclerview.widget.LinearLayoutManager
import com.facebook.react.devsupport.CxxInspectorPackagerConnection
import app.base2.BaseViewModel
import device.BorrowHistoryAdapter
import device.FragmentRechargeHistoryBinding
import device.OccHistoryUseCase
import device.ReactiveSource
import device.RechargeHistoryAdapter
import device.RechargeHistoryNavigator
import device.RechargeHistoryViewModel
import device.RechargeHistoryViewModelCallback
import device.ScreenNames
import device.TnpsUrlBuilder
import device.UiSchedulers
import device.ViewModelResolver
import device.WorkerSchedulers
import lanmetec.duapp.datamodels.datautils.tnps.TnpsConstants
import lanmetec.duapp.datamodels.models.borrow.BorrowFromDuReq
import lanmetec.duapp.datamodels.models.borrow.Operation
import lanmetec.duapp.datamodels.models.customer.CustomerAccount
import lanmetec.duapp.datamodels.models.prepaid.PrepaidRechargeHistoryResponse
import lanmetec.duapp.splash.R
import lanmetec.duapp.splash.data.remote.service.ServiceManagementService
import lanmetec.duapp.splash.views.base.BaseFragment

class RechargeHistoryFragment : BaseFragment(), RechargeHistoryNavigator {
    private lateinit var binding: FragmentRechargeHistoryBinding
    /**
     * Stays null until a borrow list arrives. Null is what triggers the network call on selection,
     * while an empty list only shows the empty message.
     */
    private var borrowedOperations: List<Operation>? = null
    private lateinit var rechargeViewModel: RechargeHistoryViewModel
    /**
     * Replaced by the argument list, which may be null. Both null and empty lead to the empty
     * state.
     */
    private var rechargeHistory: List<PrepaidRechargeHistoryResponse.RechargeHistory>? = ArrayList()
    private lateinit var spinnerOptions: Array<String>

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        binding = getViewDataBinding() as FragmentRechargeHistoryBinding
        spinnerOptions = arrayOf<String>(
            getString(R.string.key276),
            getString(R.string.borrow_history_label)
        )
        // Besides loading the customer, this call assigns rechargeViewModel through getViewModel,
        // so it must come before the msisdn assignment below.
        getViewModel().loadCurrentCustomer()
        // Stays empty when there are no arguments, so the subtitle is then formatted with an empty
        // string.
        var str: String? = ""
        if (getArguments() != null) {
            rechargeHistory = getArguments()!!.getParcelableArrayList("rechargeHistory")
            str = getArguments()!!.getString("msisdn")
            rechargeViewModel.msisdn = str
        }
        binding.headerLayout.subtitleText.setText(
            getString(
                R.string.key221,
                str
            )
        )
        binding.headerLayout.actionButton.setText(getString(R.string.key276))
        binding.headerLayout.actionButton.setVisibility(View.VISIBLE)
        binding.headerLayout.subtitleText.setVisibility(View.VISIBLE)
        binding.headerLayout.backButton.setOnClickListener(View.OnClickListener { getActivity()?.onBackPressed() })
        // Without history the method returns early, so the spinner never gets an adapter or
        // listener and borrow history cannot be requested.
        if (rechargeHistory != null && rechargeHistory!!.size != 0) {
            binding.recyclerView.setLayoutManager(LinearLayoutManager(getContext()))
            binding.recyclerView.setAdapter(
                RechargeHistoryAdapter(
                    rechargeHistory,
                    getContext()
                )
            )
            binding.accountButton.setVisibility(View.VISIBLE)
        } else {
            binding.headerContainer.setVisibility(View.GONE)
            binding.emptyState.root.setVisibility(View.VISIBLE)
            binding.emptyState.emptyMessage.setText(R.string.key665)
            binding.accountButton.setVisibility(View.GONE)
            return
        }
        // The entries come from spinnerOptions, so position i in onItemSelected indexes that array
        // directly.
        val arrayAdapter = ArrayAdapter<String>(mActivity, R.layout.spinner_item, spinnerOptions)
        arrayAdapter.setDropDownViewResource(R.layout.spinner_dropdown_item)
        binding.spinner.setAdapter(arrayAdapter)
        binding.spinner.setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(adapterView: AdapterView<*>?, view: View?, i: Int, j: Long) {
                val str: String = spinnerOptions.get(i)
                val borrowHistory = getString(R.string.borrow_history_label)
                // The label match ignores case. Only the first borrow selection fetches; once
                // borrowedOperations is set, even to an empty list, the selection falls through to
                // showTab.
                if (str.equals(borrowHistory, true)
                    && borrowedOperations == null
                ) {
                    // args carries the OCC history call, already set to run on a worker scheduler,
                    // and the main-thread scheduler, for the dispatcher below.
                    val args = arrayOfNulls<Any>(2)
                    val historyViewModel = rechargeViewModel
                    val useCaseProvider = historyViewModel.useCaseProvider
                    val useCase = OccHistoryUseCase(useCaseProvider.apiClient)
                    val request = BorrowFromDuReq(historyViewModel.msisdn)
                    args[0] = useCase.apiClient.getRetrofit()
                        .create(
                            ServiceManagementService::class.java
                        ).callOCCHistoryAPI(request, true)
                        .runOn(WorkerSchedulers.worker())
                    args[1] = UiSchedulers.mainThread()
                    val firstKey = CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu()
                    val secondKey = CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu()
                    // The prepared request and scheduler are handed to an indirect dispatcher
                    (ReactiveSource.dispatch(
                        CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu(),
                        -1812906119, args, secondKey, firstKey,
                        CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu(), 1812906120
                    ) as ReactiveSource<*>)
                        .subscribe(
                            historyViewModel.getResponseWrapperCustomError(
                                RechargeHistoryViewModelCallback(historyViewModel)
                            )
                        )
                    // The tab is not switched here. onBorrowHistoryLoaded hides the loading
                    // indicator and shows the borrow tab.
                    showColoredLoading()
                    return
                }
                showTab(str)
            }

            override fun onNothingSelected(adapterView: AdapterView<*>?) {
            }
        })
        // Opens on the recharge tab, the first spinner entry.
        showTab(getString(R.string.key276))
    }

    override fun currentScreenName(): String {
        return ScreenNames.RECHARGE_HISTORY
    }

    /**
     * The survey URL needs the loaded customer account, so the account button's click listener is
     * attached only here.
     */
    override fun onLoadCustomerAccount(customerAccount: CustomerAccount?) {
        super.onLoadCustomerAccount(customerAccount)
        binding.accountButton.setOnClickListener(
            View.OnClickListener { view: View? ->
                showUrl(
                    TnpsUrlBuilder
                        .buildUrl(
                            TnpsUrlBuilder.INSTANCE,
                            "RechargeHistory", TnpsConstants.Journey.USE, customerAccount
                        )
                )
            })
    }

    /**
     * Every call resolves the view model again, reassigns rechargeViewModel and re-registers this
     * fragment as its navigator.
     */
    override fun getViewModel(): BaseViewModel {
        rechargeViewModel = ViewModelResolver(
            getViewModelStore(),
            viewModelFactory
        ).resolve(
            RechargeHistoryViewModel::class.java
        )
        rechargeViewModel.setNavigator(this)
        return rechargeViewModel
    }

    override fun getBindingVariable(): Int {
        return 0
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_recharge_history
    }


    /**
     * Caching the list means later borrow selections skip the request.
     */
    override fun onBorrowHistoryLoaded(list: List<Operation>) {
        hideLoading(null)
        borrowedOperations = list
        showTab(getString(R.string.borrow_history_label))
    }

    private fun showTab(str: String) {
        // Without a context, getString and the adapters cannot be used, so calls that arrive after
        // detachment are ignored.
        if (getContext() == null) {
            return
        }
        val borrowHistory = getString(R.string.borrow_history_label)
        if (str.equals(borrowHistory, true)) {
            binding.headerContainer.setVisibility(View.GONE)
            // The header is hidden in both outcomes. A non-empty list replaces the adapter;
            // otherwise the empty-borrow message is shown.
            if (borrowedOperations != null && !borrowedOperations!!.isEmpty()) {
                binding.recyclerView.setAdapter(
                    BorrowHistoryAdapter(
                        borrowedOperations,
                        requireContext()
                    )
                )
                return
            }
            binding.emptyState.root.setVisibility(View.VISIBLE)
            binding.emptyState.emptyMessage.setText(R.string.empty_borrowed_list)
            return
        } else if (rechargeHistory == null || rechargeHistory!!.size == 0) {
            binding.headerContainer.setVisibility(View.GONE)
            binding.emptyState.root.setVisibility(View.VISIBLE)
            binding.emptyState.emptyMessage.setText(R.string.key665)
            return
        } else {
            // Restores the header hidden by the borrow tab and rebuilds the recharge adapter from
            // the same list.
            binding.headerContainer.setVisibility(View.VISIBLE)
            binding.emptyState.root.setVisibility(View.GONE)
            binding.recyclerView.setAdapter(
                RechargeHistoryAdapter(
                    rechargeHistory,
                    requireContext()
                )
            )
            return
        }
    }
}
