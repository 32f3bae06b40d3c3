/*
 * Hosts a two-page pager of OTT package lists and passes fetch results from its own view model
 * down to the list fragments the pager adapter holds. onViewCreated reads the contract list,
 * prepaid balance and direct-flow flag from the arguments, then sets up either a contract header
 * (direct flow) or tabs. It then creates the adapter, asks the view model for the current customer
 * and shows loading. onLoadCustomerAccount stores the customer and sends the fetch request, and
 * the uiState observer hides loading and forwards Success or Error to each list fragment that
 * exists. openService launches the service activity, and its result code decides whether to
 * refetch, go home or hand the result to the host.
 */
package lanmetec.duapp.splash.views.ottservice.list

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.ViewModelProvider
import device.DuTvOttPackageListener
import device.DuTvOttPackageViewModel
import device.FragmentOttPackageContainerBinding
import device.OttLogTags
import device.OttPackageActionListener
import device.OttPackagesBaseViewModel
import device.OttPackagesEvent
import device.SubscriberKeyProvider
import lanmetec.duapp.datamodels.datautils.DuLogs
import lanmetec.duapp.datamodels.models.customer.CustomerAccount
import lanmetec.duapp.datamodels.models.dutvott.uimodel.DTServiceUIModel
import lanmetec.duapp.datamodels.models.ottspecialoffers.ContractSubType
import lanmetec.duapp.datamodels.models.ottspecialoffers.OttContractInfo
import lanmetec.duapp.splash.R
import lanmetec.duapp.splash.data.session.SessionStorage
import lanmetec.duapp.splash.views.base.BaseFragment
import lanmetec.duapp.splash.views.ottservice.DuTvOttServiceActivity
import lanmetec.duapp.splash.views.ottservice.adapter.OttPackagesPagerAdapter

class DuTvOttPackageContainerFragment : BaseFragment(), OttPackageActionListener {

    private lateinit var viewModel: DuTvOttPackageViewModel

    lateinit var binding: FragmentOttPackageContainerBinding

    private lateinit var pagerAdapter: OttPackagesPagerAdapter

    private var listener: DuTvOttPackageListener? = null



    override fun getBindingVariable(): Int = 0

    override fun getLayoutId(): Int = R.layout.fragment_ott_package_container

    override fun getViewModel(): OttPackagesBaseViewModel {
        // The view model is scoped to this fragment's own store and gets this fragment as
        // navigator. onViewCreated and the callbacks read the lateinit viewModel, so they depend
        // on this having run first.
        viewModel = ViewModelProvider(viewModelStore, viewModelFactory).get(DuTvOttPackageViewModel::class.java)
        viewModel.setNavigator(this)
        return viewModel
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // A host that does not implement DuTvOttPackageListener fails the cast, which is
            // rethrown as a ClassCastException with a clearer message.
            listener = context as DuTvOttPackageListener?
        } catch (ex: Exception) {
            throw ClassCastException("Activity should implement DuTvOttPackageListener interface")
        }

    }

    /**
     * Assigned from arguments in onViewCreated and passed to the pager adapter; false when the
     * argument is absent.
     */
    private var directOttFlow = false

    override fun onLoadCustomerAccount(customer: CustomerAccount) {
        viewModel.customerAccount = customer
        // The request carries the subscriber key and the session's isTvPackageUpdated flag. The
        // same request is repeated when the service activity returns result code 666.
        viewModel.onEvent(
            OttPackagesEvent.Fetch.Request(
                SubscriberKeyProvider.subscriberKey(mActivity),
                SessionStorage.getInstance(mActivity.application).isTvPackageUpdated
            )
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = getViewDataBinding() as FragmentOttPackageContainerBinding

        // With no arguments, contractList and prepaidBalance become null and directOttFlow becomes
        // false because of the == true check. A missing balance key with arguments present gives
        // 0.0.
        viewModel.contractList = arguments?.getParcelableArrayList("BUNDLE_CONTRACT_LIST")
        viewModel.prepaidBalance = arguments?.getDouble("BUNDLE_PREPAID_BALANCE")
        directOttFlow = arguments?.getBoolean("BUNDLE_DIRECT_OTT_FLOW") == true

        val headerViewDataBinding = binding.directOttHeader
        
        if (directOttFlow) {
            headerViewDataBinding.apply {
                streamingOffersButton.setOnClickListener(::showFirstPage)
                streamingOffersTitle.text = getString(R.string.streaming_offers)
                streamingOffersTitle.visibility = View.VISIBLE
                
                // If the first contract's type is "Fixed", the first LANDLINE contract is shown,
                // or null if there is none; otherwise the first contract is used. For example,
                // [Fixed/BROADBAND, Fixed/LANDLINE] picks the second entry. An empty list gives
                // null.
                val contractInfo = viewModel.contractList?.getOrNull(0)?.let {
                    if (it.contractType == "Fixed") {
                        viewModel.contractList?.find { it.contractSubType == ContractSubType.LANDLINE }
                    } else {
                       viewModel.contractList?.getOrNull(0)
                    }
                }
                
                // A null contract falls into the else branch, so the mobile text is filled with a
                // null msisdn.
                when (contractInfo?.contractSubType) {
                    ContractSubType.BROADBAND -> {
                        contractInfoText.visibility = View.GONE
                    }
                    ContractSubType.LANDLINE -> {
                        contractInfoText.text = getString(R.string.landline_s, contractInfo?.msisdn)
                        contractInfoText.visibility = View.VISIBLE
                    }
                    else -> {
                        contractInfoText.text = getString(R.string.order_summary_title_mobile, contractInfo?.msisdn)
                        contractInfoText.visibility = View.VISIBLE
                    }
                }
                
                root.visibility = View.VISIBLE
            }
            // In direct flow the tabs are hidden and swiping is off, so pages change only in code,
            // for example the streaming offers button returning to page 0.
            binding.tabsLayout.visibility = View.GONE
            binding.pager.isUserInputEnabled = false
            
        } else {
            headerViewDataBinding.root.visibility = View.GONE
            binding.tabsLayout.visibility = View.VISIBLE
            binding.pager.isUserInputEnabled = true
        }

        viewModel.loadCurrentCustomer()
        viewModel.uiState.observe(viewLifecycleOwner) { uiState ->
            when (uiState) {
                is OttPackagesEvent.Fetch.Success -> {
                    hideLoading(null)
                    // Both list fragments get the same model. Each is optional, so one that the
                    // adapter has not created yet is skipped.
                    val adapter = pagerAdapter
                    val model = uiState.model
                    DuLogs.v(OttLogTags.tagOf(adapter), "free ott list ${model.freeOTT.size}")
                    DuLogs.v(OttLogTags.tagOf(adapter), "${model.paidOTT.size}")
                    adapter.ottListFragment?.let {
                        it.packagesViewModel.onEvent(OttPackagesEvent.Display.Update(model))
                    }
                    adapter.additionalPaidListFragment?.let {
                        it.packagesViewModel.onEvent(OttPackagesEvent.Display.Update(model))
                    }
                }
                is OttPackagesEvent.Fetch.Error -> {
                    hideLoading(null)
                    val adapter = pagerAdapter
                    val message: String = uiState.error.message
                    adapter.ottListFragment?.showErrorMessage(message)
                    adapter.additionalPaidListFragment?.showErrorMessage(message)
                }
                else -> Unit
            }
        }

        // The adapter and the button handlers are set up only when a contract list was passed.
        // offscreenPageLimit 2 keeps up to two pages on each side of the current one attached, so
        // pages off screen stay created.
        viewModel.contractList?.let { list ->
            pagerAdapter = OttPackagesPagerAdapter(childFragmentManager, lifecycle, directOttFlow, list, this)
            binding.pager.adapter = pagerAdapter
            binding.pager.offscreenPageLimit = 2
            binding.firstTab.isChecked = true
            binding.firstTab.setOnClickListener(::showFirstPage)
            binding.backButton.setOnClickListener(::goBack)
        }
        // Shown after setup; either the Success or the Error branch of the observer hides it.
        showColoredLoading()
    }
    
    private fun showSecondPage(view: View) {
        binding.pager.setCurrentItem(1, true)
    }

    private fun showFirstPage(view: View) {
        binding.pager.setCurrentItem(0, true)
    }
    
    private fun goBack(view: View) {
        requireActivity().onBackPressed()
    }

    /**
     * Registered as a property initializer so that registration happens when the fragment is
     * constructed, which registerForActivityResult requires before the fragment is created.
     */
    private val ottServiceLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            DuLogs.v(tag, "result code  - ${result.resultCode}")
            when (result.resultCode) {
                666 -> {
                    // Result 666 shows loading again and reissues the same fetch request as
                    // onLoadCustomerAccount, so the observer refreshes both lists.
                    showLoading()
                    viewModel.onEvent(
                        OttPackagesEvent.Fetch.Request(
                            SubscriberKeyProvider.subscriberKey(mActivity),
                            SessionStorage.getInstance(mActivity.application).isTvPackageUpdated
                        )
                    )
                }

                850 -> {
                    listener?.showHomeView()
                }

                else -> {
                    // Any other result code, including cancel, is passed to the host with request
                    // code 858 and the original data intent.
                    listener?.onActivityResult(
                        858,
                        result.resultCode,
                        result.data
                    )
                }
            }
        }

    override fun openService(service: DTServiceUIModel?, contracts: ArrayList<OttContractInfo>?) {
        val intent = Intent(requireContext(), DuTvOttServiceActivity::class.java)
        intent.putParcelableArrayListExtra("BUNDLE_CONTRACT", contracts)
        // The cast keeps a null service as null; a non-null value that is not Parcelable throws
        // ClassCastException.
        intent.putExtra("BUNDLE_OTT_SERVICE_MODEL", service as Parcelable?)
        ottServiceLauncher.launch(intent)
    }

    companion object {
        /**
         * Always sets direct flow to true and the prepaid balance to 0.0, so fragments built here
         * show the header and no tabs.
         */
        @JvmStatic
        fun newInstance(
            contractList: ArrayList<OttContractInfo>?,
        ): DuTvOttPackageContainerFragment {
            val fragment = DuTvOttPackageContainerFragment()
            val args = Bundle()
            args.putParcelableArrayList("BUNDLE_CONTRACT_LIST", contractList)
            args.putDouble("BUNDLE_PREPAID_BALANCE", 0.0)
            args.putBoolean("BUNDLE_DIRECT_OTT_FLOW", true)
            fragment.arguments = args
            return fragment
        }
    }
}
