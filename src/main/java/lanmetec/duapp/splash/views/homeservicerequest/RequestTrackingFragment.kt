/*
 * Shows open and closed requests as two tabs over a pager. Setup happens in stages. onViewCreated
 * binds the layout, creates the view model and calls fetchAccounts. When onAccountSelected2
 * delivers an account, initViews hands the fragment arguments to the view model, starts the order
 * fetch, prepares the toolbar and observes orderAndTTsList. Each emission of that list rebuilds
 * the pager and its tabs. homeServiceRequestViewModel is lateinit, so createViewModel must run
 * before any other method touches it.
 */
package lanmetec.duapp.splash.views.homeservicerequest

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.base2.BaseFragment2
import app.databinding.TabsPagerBinding
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import lanmetec.duapp.datamodels.models.ErrorInfo
import lanmetec.duapp.datamodels.models.customer.CustomerAccount
import lanmetec.duapp.datamodels.models.troubletickets.RelocationSummary
import lanmetec.duapp.datamodels.models.troubletickets.data.OrderAndTTsData
import lanmetec.duapp.splash.R
import homeservice.HomeServiceRequestPagerAdapter
import homeservice.HomeServiceRequestViewModel

class RequestTrackingFragment : BaseFragment2(), TabLayoutMediator.TabConfigurationStrategy, TabLayout.OnTabSelectedListener {

    lateinit var homeServiceRequestViewModel: HomeServiceRequestViewModel
    lateinit var viewBinding: TabsPagerBinding

    /**
     * Returns 0 because the view model is set directly on the binding in onViewCreated.
     */
    override fun getBindingVariableId(): Int {
        return 0
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_request_tracking
    }

    override fun createViewModel(): HomeServiceRequestViewModel {
        // Scoped to this fragment's viewModelStore, so this instance is not shared with the host
        // activity.
        homeServiceRequestViewModel = ViewModelProvider(viewModelStore, viewModelFactory).get(HomeServiceRequestViewModel::class.java)
        homeServiceRequestViewModel.setView(this)

        return homeServiceRequestViewModel
    }

    fun navigateBack() {
        hostActivity?.onBackPressed()
    }

    fun setupToolbar() {
        val appBar = viewBinding.toolbar

        appBar.toolbarTitle.text = getString(R.string.my_activities)
        appBar.toolbarTitle.visibility = View.VISIBLE
        // The fragment is the click listener, so back presses arrive in onClick.
        appBar.backButton.setOnClickListener(this)
    }

    fun observeOrders() {
        // Every emission creates a new adapter and attaches a new TabLayoutMediator.
        homeServiceRequestViewModel.orderAndTTsList.observe(viewLifecycleOwner, {
            setupViewPager(it)
        })
    }

    override fun onResultIgnored(code: String, message: String?, endpoint: String?) {
        resetProgress(null)

        // Clears progress first, then reports the message and endpoint as a TYPE_ERR error.
        val info = ErrorInfo(ErrorInfo.TYPE_ERR)
        info.message = message
        info.apiEndPoint = endpoint
        showError(info)
    }

    fun initViews() {
        homeServiceRequestViewModel.setRelocationSummary(arguments?.getParcelable("DATA_ENTITLE_LIST"))
        // Reads customerAccount, so it depends on onAccountSelected2 assigning the account before
        // calling initViews.
        homeServiceRequestViewModel.fetchOrderDetails(homeServiceRequestViewModel.customerAccount.customerType, homeServiceRequestViewModel.customerAccount.prgCode, arguments?.getString("DATA_PLAN_NAME"))
        clearSession()
        setupToolbar()
        observeOrders()
    }

    override fun onClick(clickedView: View) {
        super.onClick(clickedView)

        when (clickedView.id) {
            R.id.backButton -> navigateBack()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The base class's binding must be a TabsPagerBinding, or this cast throws
        // ClassCastException.
        viewBinding = binding as TabsPagerBinding
        viewBinding.setViewModel(createViewModel())
        viewBinding.setLifecycleOwner(this)
        viewBinding.executePendingBindings()

        // Account-dependent setup is deferred to onAccountSelected2 rather than done here.
        homeServiceRequestViewModel.fetchAccounts()
    }

    private fun setupViewPager(orderList: ArrayList<OrderAndTTsData>) {
        resetProgress(null)
        viewBinding.tabs.visibility = View.VISIBLE
        viewBinding.pager.visibility = View.VISIBLE

        // orderList is not passed on. The pages get the view model and read their data from it.
        val pagerAdapter = HomeServiceRequestPagerAdapter(childFragmentManager, lifecycle, homeServiceRequestViewModel)
        viewBinding.pager.adapter = pagerAdapter
        TabLayoutMediator(viewBinding.tabs, viewBinding.pager, this).attach()
    }

    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        // Only positions 0 and 1 get a label. Any other position keeps its default text.
        when (position) {
            0 -> tab.text = getString(R.string.open_request)
            1 -> tab.text = getString(R.string.close_request)
        }
    }

    override fun onAccountSelected2(currentCustomerAccount: CustomerAccount) {
        super.onAccountSelected2(currentCustomerAccount)
        // The account must be stored before initViews, because the fetch reads its customerType
        // and prgCode.
        homeServiceRequestViewModel.customerAccount = currentCustomerAccount

        // initialize Views
        initViews()
    }

    override fun onTabReselected(tab: TabLayout.Tab) {
    }

    override fun onTabSelected(tab: TabLayout.Tab) {
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
    }

    companion object {
        @JvmStatic
        fun newInstance(relocationSummary: RelocationSummary, planName: String): RequestTrackingFragment {
            // The argument keys written here are the ones initViews reads back.
            return RequestTrackingFragment().apply {
                val bundle = Bundle()
                bundle.putParcelable("DATA_ENTITLE_LIST", relocationSummary)
                bundle.putString("DATA_PLAN_NAME", planName)
                arguments = bundle
            }
        }
    }
}
