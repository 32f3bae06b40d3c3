/*
 * Shows a fragment with one tab per prepaid add-on bundle category, backed by a
 * PrepaidBundlesUseCase view model that is configured from the fragment arguments. When the view
 * is created, the fragment picks a loading request based on the contract type and then observes
 * two view-model values. Each non-null value from either one builds a new pager adapter, re-links
 * the tab strip to the pager and jumps to the tab for the selected bundle type. Tab titles come
 * from the page position.
 */
package addons.internetcall

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.analytics.AnalyticsLabels
import base.BaseFragment
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import lanmetec.duapp.datamodels.models.ErrorInfo
import lanmetec.duapp.datamodels.models.customer.Contract
import lanmetec.duapp.splash.R
import app.databinding.TabPagerFrameBinding as FragmentBririTraBinding

class BririTraFragment : BaseFragment<FragmentBririTraBinding, PrepaidBundlesUseCase>(),
    TabLayoutMediator.TabConfigurationStrategy, TabLayout.OnTabSelectedListener {

    /**
     * Assigned in onViewCreated by casting the base binding, so it must not be read before then.
     */
    lateinit var viewBinding: FragmentBririTraBinding
    /**
     * Assigned only inside createViewModel's apply block, so reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: PrepaidBundlesUseCase
    /**
     * Kept so each rebuild of the pager can detach the previous mediator before attaching a new
     * one.
     */
    private var tabLayoutMediator: TabLayoutMediator? = null

    override fun getBindingVariableId(): Int = 23

    override fun getLayoutId(): Int = R.layout.fragment_manage_add_on
    override fun getScreenName(): String = AnalyticsLabels.manageAddOns

    override fun createViewModel(): PrepaidBundlesUseCase {
        return ViewModelProvider(
            viewModelStore, viewModelFactory
        )[PrepaidBundlesUseCase::class.java].apply {
            viewModel = this
            setView(this@BririTraFragment)
            // With null arguments, contract and amount become null. A missing
            // "KEY_PREPAID_BALANCE" key yields 0.0 from Bundle.getDouble.
            setContract(arguments?.getParcelable("KEY_CONTRACT"))
            setAmount(arguments?.getDouble("KEY_PREPAID_BALANCE"))
            // Falls back to 0 both when the key is missing and when arguments is null.
            setBundleLimit(arguments?.getInt("KEY_TYPE", 0) ?: 0)
            setBundleSeqNum(arguments?.getString("BUNDLE_IDENTIFIER_TO_SHOW_ORDER_SUMMARY", ""))
        }
    }

    fun initViews() {
        setupHeader()
    }

    // Easy and Flexi prepaid contracts load their bundles through a separate request.
    fun navigateByContract() {
        val viewModel: PrepaidBundlesUseCase = this.viewModel
        val contract: Contract? = this.viewModel.contract
        // An Easy or Flexi prepaid contract loads CMS content. Any other contract, including a
        // null one, falls through to fetchSubscribedBundles.
        if (contract != null) {
            if (contract.isEasyPrepaid) {
                viewModel.fetchCmsContent()
                return
            }
        }
        if (this.viewModel.contract?.isFlexiPrepaid == true) {
            viewModel.fetchCmsContent()
            return
        }
        viewModel.fetchSubscribedBundles()
    }

    fun selectTab(
        code: Int
    ) {
        // The code is used directly as the ViewPager2 page position.
        viewBinding.viewPager.currentItem = code
    }

    private fun observeViewModel() {
        // Null values are ignored. Every non-null value builds a new adapter, so repeated
        // emissions rebuild every page.
        viewModel.bundleTypesData.observe(viewLifecycleOwner) { bundleTypes ->
            if (bundleTypes != null) {
                resetProgress(null)
                setupViewPager()
            }
        }
        viewModel.selectedTypeId.observe(
            viewLifecycleOwner
        ) { code ->
            if (code != null) {
                resetProgress(null)
                setupViewPager()
            }
        }
    }

    private fun setupHeader() {
        viewBinding.innerBinding.toolbarTitle.text = getString(R.string.title_add_on)
        viewBinding.innerBinding.toolbarTitle.visibility = View.VISIBLE
        viewBinding.innerBinding.toolbarSubtitle.text = viewModel.contract.mainServiceNumber
        viewBinding.innerBinding.toolbarSubtitle.visibility = View.VISIBLE
        viewBinding.innerBinding.backButton.setOnClickListener(this)
    }

    override fun onResultIgnored(code: String, message: String, detail: String) {
        val info = ErrorInfo(ErrorInfo.TYPE_ERR)
        info.code = code
        info.message = message
        showError2(info)
    }

    private fun setupViewPager() {
        // With swiping off, pages change only through tab clicks or selectTab.
        viewBinding.viewPager.isUserInputEnabled = false
        // Seven matches positions 0 to 6 named in onConfigureTab, so every page stays alive once
        // created.
        viewBinding.viewPager.offscreenPageLimit = 7
        val viewPagerAdapter = BundlePagerAdapter(
            childFragmentManager,
            lifecycle,
            viewModel.contract,
            viewModel.amount,
            viewModel.bundleTypesData.value,
            viewModel.bundlesByCategory,
            viewModel.countries,
            viewModel.bundlesByType,
            viewModel.bundleTypes,
            viewModel.unsupportedCountries,
            viewModel.bundleSeqNum
        )
        viewBinding.viewPager.adapter = viewPagerAdapter
        // Without detach, the old mediator would keep listening to the same tab layout and pager
        // alongside the new one.
        tabLayoutMediator?.detach()
        tabLayoutMediator = TabLayoutMediator(viewBinding.tabLayout, viewBinding.viewPager, this)
        tabLayoutMediator?.attach()
        // Turns the selected entity into a bundle type code and uses that code as the page index.
        selectTab(viewModel.getBundleTypeCode(viewModel.findSelectedEntityId()))
    }

    override fun onClick(clickedView: View) {
        if (clickedView.id == R.id.backButton) {
            activity?.onBackPressed()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding = binding as FragmentBririTraBinding
        // Loading starts before the observers are registered. LiveData hands its latest value to a
        // new observer, so a result that arrives early is still seen.
        navigateByContract()
        observeViewModel()
        runWhenReadyClearingSession()
        initViews()
    }

    override fun onTabSelected(tab: TabLayout.Tab) {

    }

    override fun onTabUnselected(tab: TabLayout.Tab) {

    }

    override fun onTabReselected(tab: TabLayout.Tab) {

    }

    /**
     * Position 3 reads "dv_label" for pay-as-you-go contracts and "key677" otherwise. Positions
     * above 6 get no text.
     */
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        when (position) {
            0 -> {
                tab.text = getString(R.string.offers_menu)
            }
            1 -> {
                tab.text = getString(R.string.prepaid_bundle_data)
            }
            2 -> {
                tab.text = getString(R.string.prepaid_card_voice_title)
            }
            3 -> {
                if (viewModel.contract != null && viewModel.contract.isPayAsYouGo) {
                    tab.text = getString(R.string.dv_label)
                } else {
                    tab.text = getString(R.string.key677)
                }
            }
            4 -> {
                tab.text = getString(R.string.key99)
            }
            5 -> {
                tab.text = getString(R.string.icp_label)
            }
            6 -> {
                tab.text = getString(R.string.open_marketplace)
            }
        }
    }

    companion object {

    }

    /**
     * The keys read in createViewModel must be in this bundle for the view model to be configured.
     */
    fun newInstance(data: Bundle?): BririTraFragment {
        val fragment = BririTraFragment()
        fragment.arguments = data
        return fragment
    }
}
