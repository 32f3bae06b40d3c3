/*
 * Shows a subscriber's recharge history or borrow history in one list, switched by a spinner. The
 * view model's two LiveData streams each replace the list's adapter or show an empty state, so
 * whichever stream emitted last decides what appears. The number read from the fragment arguments
 * fills the header. Without that number the fragment shows a general error and never sets up the
 * spinner. Once the customer account loads, the action button opens a page URL built from it.
 */
package lanmetec.duapp.splash.views.dashboardrevamp.history.recharge

import android.os.Bundle
import android.view.View
import android.widget.ArrayAdapter
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import lanmetec.duapp.datamodels.datautils.tnps.TnpsConstants
import lanmetec.duapp.datamodels.models.ErrorInfo
import lanmetec.duapp.datamodels.models.customer.CustomerAccount
import lanmetec.duapp.splash.R
import lanmetec.duapp.splash.views.base.BaseFragment
import app.base2.BaseViewModel
import common.BorrowHistoryAdapter
import common.FragmentRechargeHistoryBinding
import common.RechargeHistoryAdapter
import common.RechargeHistoryNavigator
import common.RechargeHistoryViewModel
import common.ResourceUrls
import common.ScreenNames

class RechargeHistoryFragmentDashRevamp : BaseFragment(), RechargeHistoryNavigator {
    companion object {
        @JvmStatic
        fun newInstance(bundle: Bundle?) = RechargeHistoryFragmentDashRevamp().apply {
            arguments = bundle
        }
    }

    private lateinit var binding: FragmentRechargeHistoryBinding
    /**
     * The order matters: position 0 is recharge history and position 1 is borrow history, matching
     * the spinner's items.
     */
    lateinit var tabTitles:Array<String>
    /**
     * Assigned only in getViewModel. Reading this lateinit field before that call throws.
     */
    private lateinit var rechargeViewModel: RechargeHistoryViewModel
    var msisdn:String?=null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = viewDataBinding as FragmentRechargeHistoryBinding
        tabTitles = arrayOf(getString(R.string.key276), getString(R.string.borrow_history_label))

        // Each emission builds a new layout manager and adapter rather than updating the existing
        // ones. A null or empty list shows the empty state with the recharge message.
        rechargeViewModel.rechargeHistory.observe(viewLifecycleOwner, { it ->
            hideLoading(null)
            if (!it.isNullOrEmpty()) {
                //recharge history
                binding.loadingView.visibility=View.GONE
                binding.emptyState.root.visibility = View.GONE
                binding.recyclerView.layoutManager = LinearLayoutManager(context)
                binding.recyclerView.visibility = View.VISIBLE
                // The inner lambda names its parameter context, so it still refers to the emitted
                // list. While the fragment has no context, no adapter is set.
                binding.recyclerView.adapter = context?.let {context-> RechargeHistoryAdapter(it,context) }
                binding.actionButton.visibility = View.VISIBLE
            } else {
                binding.loadingView.visibility=View.GONE
                //show no history
                binding.emptyState.root.visibility = View.VISIBLE
                binding.emptyState.emptyText.setText(R.string.key665)
                binding.actionButton.visibility = View.GONE
                binding.recyclerView.visibility = View.GONE
            }
        })

        // Uses the same RecyclerView and action button as recharge history, so an emission here
        // replaces whatever list is on screen.
        rechargeViewModel.borrowHistory.observe(viewLifecycleOwner, { it ->
            hideLoading(null)
            if (!it.isNullOrEmpty()) {
                binding.loadingView.visibility=View.GONE
                binding.emptyState.root.visibility = View.GONE
                binding.recyclerView.layoutManager = LinearLayoutManager(context)
                binding.recyclerView.visibility = View.VISIBLE
                binding.recyclerView.adapter = context?.let { context-> BorrowHistoryAdapter(it,context) }
                binding.actionButton.visibility = View.VISIBLE
            } else {
                binding.loadingView.visibility=View.GONE
                //show no history
                binding.emptyState.root.visibility = View.VISIBLE
                binding.emptyState.emptyText.setText(R.string.empty_borrowed_list)
                binding.actionButton.visibility = View.GONE
                binding.recyclerView.visibility = View.GONE
            }
        })

        if (arguments != null) {
            msisdn = requireArguments().getString("msisdn")
            // A null or blank number leads to the general error, so the back button and spinner
            // are only wired up when a number is present.
            if (!msisdn.isNullOrBlank()) {
                binding.header.msisdnText.text = getString(R.string.key221, msisdn)
                binding.header.titleText.text = getString(R.string.key276)
                binding.header.let {
                    it.titleText.visibility = View.VISIBLE
                    it.msisdnText.visibility = View.VISIBLE
                    it.backButton.setOnClickListener {
                        if (activity != null) {
                            requireActivity().onBackPressed()
                        }
                    }
                }
                // The spinner lists tabTitles. Selection changes go to SpinnerSelectionListener,
                // which receives this fragment.
                val adapter = ArrayAdapter(
                    mActivity, R.layout.spinner_item,tabTitles
                )
                adapter.setDropDownViewResource(R.layout.spinner_dropdown_item)
                binding.spinner.adapter = adapter
                binding.spinner.onItemSelectedListener = SpinnerSelectionListener(this)
            } else {
                showGeneralError()
            }
        }
    }

    override fun showGeneralError() {
        // The error display is passed as the callback of hideLoading rather than run directly.
        hideLoading({
            val errorInfo = ErrorInfo(1)
            errorInfo.message = getString(R.string.key331)
            showError(errorInfo)
        })
    }

    override fun currentScreenName(): String = ScreenNames.RECHARGE_HISTORY

    /**
     * The view model comes from this fragment's own store, so it is not shared with the activity.
     * This fragment is registered as its navigator.
     */
    override fun getViewModel(): BaseViewModel<*> {
        rechargeViewModel =
            ViewModelProvider(viewModelStore, viewModelFactory).get(RechargeHistoryViewModel::class.java)
        rechargeViewModel.setNavigator(this)
        return rechargeViewModel
    }

    override fun getBindingVariable(): Int {
        return 0
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_recharge_history
    }

    override fun onLoadCustomerAccount(customerAccount: CustomerAccount) {
        super.onLoadCustomerAccount(customerAccount)
        // The listener is replaced on each account load, so a click always uses the most recently
        // loaded account.
        binding.actionButton.setOnClickListener {
            val toolTipUrl: String? =
                ResourceUrls.buildUrl(pageName = "RechargeHistory",
                    pageTag = TnpsConstants.Journey.USE,
                    customerAccount = customerAccount)
            showUrl(toolTipUrl)
        }
    }

}
