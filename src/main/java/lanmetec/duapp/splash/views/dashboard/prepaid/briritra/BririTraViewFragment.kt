/*
 * Shows the prepaid add-on screen as a tabbed pager of bundle categories for the contract chosen
 * elsewhere in the activity. getViewModel runs first and fills ManageAddOnViewModel from the
 * shared BundleViewModel and the fragment arguments. onViewCreated then either loads the bundle
 * balance over the network or asks the view model to prepare content directly, and watches two
 * LiveData signals. When either one delivers a non-null value, setupViewPager builds the adapter
 * from view-model state, attaches tab titles through onConfigureTab, and jumps to the preselected
 * tab.
 */
package lanmetec.duapp.splash.views.dashboard.prepaid.briritra

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import lanmetec.duapp.datamodels.models.ErrorInfo
import lanmetec.duapp.datamodels.models.bundle.VelroViaType
import lanmetec.duapp.splash.R
import lanmetec.duapp.splash.data.remote.service.BundleServices
import lanmetec.duapp.splash.views.base.BaseFragment
import lanmetec.duapp.splash.views.dashboard.prepaid.briritra.BririTraViewPagerAdapter.TabList
import device.BackgroundSchedulers
import device.BundleViewModel
import device.LocaleManager
import device.LocalizedStrings
import device.MainSchedulers
import device.ManageAddOnBinding
import device.ManageAddOnResponseCallback
import device.ManageAddOnViewModel
import device.ScreenNames

class BririTraViewFragment : BaseFragment(), View.OnClickListener,
    TabLayoutMediator.TabConfigurationStrategy, TabLayout.OnTabSelectedListener {
    private lateinit var bririTraViewModel: ManageAddOnViewModel
    private lateinit var bundleViewModel: BundleViewModel

    private lateinit var binding: ManageAddOnBinding
    private var pagerAdapter: BririTraViewPagerAdapter? = null

    override fun getViewModel(): ManageAddOnViewModel {
        // BundleViewModel is scoped to the activity, so it carries the contract picked on an
        // earlier screen, while ManageAddOnViewModel is scoped to this fragment.
        bundleViewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(
            BundleViewModel::class.java
        )
        bririTraViewModel = ViewModelProvider(this, viewModelFactory).get(
            ManageAddOnViewModel::class.java
        )
        bririTraViewModel.setNavigator(this)

        // If nothing is selected, contract keeps its previous value, and the later non-null
        // assertions on contract in onViewCreated and setupViewPager depend on it being set here.
        bundleViewModel.select.value?.let {
            bririTraViewModel.contract = it.data
        }
        // Bundle.getDouble returns 0.0 when the key is absent, but this line requires the
        // arguments bundle itself to exist.
        bririTraViewModel.prepaidBalance = arguments!!.getDouble("KEY_PREPAID_BALANCE")

        arguments?.getInt("KEY_TYPE", 0)
        bririTraViewModel.orderSummaryIdentifier =
            arguments?.getString("BUNDLE_IDENTIFIER_TO_SHOW_ORDER_SUMMARY", "")
        // This becomes null when arguments are missing and false when only the key is missing;
        // setupViewPager asserts it is non-null.
        bririTraViewModel.isFlexiExpired = arguments?.getBoolean("KEY_FLEXI_EXPIRED")

        return bririTraViewModel
    }

    override fun showError(errorCode: String?, errorMesage: String?, status: String?) {
        // The status argument is not used; only the code and message are carried into the
        // ErrorInfo.
        showError(ErrorInfo(1).apply {
            setCode(errorCode)
            setMessage(errorMesage)

        })

    }
    override fun currentScreenName(): String {
        return ScreenNames.bririTra
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = getViewDataBinding() as ManageAddOnBinding

        // Easy and Flexi prepaid plans show their content directly; other plans load the bundle balance first
        if ((bririTraViewModel.contract == null || !bririTraViewModel.contract!!.isEasyPrepaid) && (bririTraViewModel.contract == null || !bririTraViewModel.contract!!.isFlexiPrepaid)) {

            // The loading flag is raised before the request starts, and
            // ManageAddOnResponseCallback handles the response on the main thread.
            bririTraViewModel.isLoading.value = true
            bririTraViewModel.useCaseProvider.getBundleUseCase().apiClient.retrofit
                .create(BundleServices::class.java)
                .getPrepaidBundlesBalance(
                    bririTraViewModel.contract!!.mSISDN,
                    "ALL",
                    true
                )
                .subscribeOn(BackgroundSchedulers.io())
                .observeOn(MainSchedulers.mainThread())
                .subscribe(bririTraViewModel.getResponseWrapper(ManageAddOnResponseCallback(bririTraViewModel)))

        } else {
            bririTraViewModel.showContentForPlan()
        }

        // Both observers build the pager once data is non-null, so setupViewPager can run more
        // than once, and each run replaces the adapter.
        bririTraViewModel.bundleTypes.observe(viewLifecycleOwner) {
            onBundleTypesLoaded(
                it
            )
        }
        bririTraViewModel.tabsReady.observe(viewLifecycleOwner) {
            if (it != null) {
                hideLoading(null)
                setupViewPager()
            }
        }
        // LiveData only delivers to observers once the view lifecycle is started, so this loader
        // appears before either observer can call hideLoading.
        showColoredLoading()

        with(binding.header) {
            titleView.text = getString(R.string.title_add_on)
            titleView.setVisibility(View.VISIBLE)
            numberView.text = bririTraViewModel.contract!!.mainServiceNumber
            numberView.visibility = View.VISIBLE
            backButton.setOnClickListener(this@BririTraViewFragment)
        }
    }

    private fun setupViewPager() {
        // Swiping is disabled, so pages change only through tab taps or the programmatic selection
        // below.
        binding.viewPager.isUserInputEnabled = false
        // The adapter gets a snapshot of the view-model lists and values at this moment, plus a
        // flag that is true only when the app language is Arabic.
        pagerAdapter = BririTraViewPagerAdapter(
            childFragmentManager,
            this@BririTraViewFragment.getLifecycle(),
            bririTraViewModel.contract!!,
            bririTraViewModel.prepaidBalance,
            bririTraViewModel.bundleTypes.value,
            bririTraViewModel.bundlesByCategory,
            bririTraViewModel.countries.value,
            bririTraViewModel.bundlesByType,
            bririTraViewModel.bundleTypeList,
            bririTraViewModel.countryList,
            bririTraViewModel.orderSummaryIdentifier,
            bririTraViewModel.isFlexiExpired!!,
            "ar".equals(LocaleManager.getLanguage(requireContext()), ignoreCase = true)
        )
        binding.viewPager.adapter = pagerAdapter
        TabLayoutMediator(
            binding.tabLayout,
            binding.viewPager,
            this@BririTraViewFragment
        ).attach()
        // The preselected key is resolved against the adapter's tab order; an empty list is used
        // when there is no adapter.
        val indexItemToBeLoad = bririTraViewModel.getTabPosition(
            bririTraViewModel.getSelectedKey(),
            pagerAdapter?.tabs ?: ArrayList()
        )
        // Setting currentItem is posted so it runs after the freshly set adapter and mediator have
        // laid out their pages.
        binding.viewPager.post {
            binding.viewPager.currentItem = indexItemToBeLoad
        }
    }


    /**
     * TabLayoutMediator calls this once per position on attach; DATA_VOICE and VOICE_DATA share
     * one title, and an unknown or null tab shows "-".
     */
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {

        val tabName = pagerAdapter?.tabs?.get(position)
        tab.text = when (tabName) {
            TabList.SPECIAL_OFFER -> LocalizedStrings.getString(requireContext(), "tab_name_myoffers")
            TabList.DATA -> LocalizedStrings.getString(requireContext(), "tab_name_data")
            TabList.VOICE -> LocalizedStrings.getString(requireContext(), "tab_name_voice")
            TabList.DATA_VOICE -> LocalizedStrings.getString(requireContext(), "tab_name_data_voice")
            TabList.IDD_CALLS -> LocalizedStrings.getString(requireContext(), "tab_name_internationalcalls")
            TabList.ROAMING -> LocalizedStrings.getString(requireContext(), "tab_name_roaming")
            TabList.INTERNET_CALLS -> LocalizedStrings.getString(requireContext(), "tab_name_internetcalls")
            TabList.VOICE_DATA -> LocalizedStrings.getString(requireContext(), "tab_name_data_voice")
            TabList.MARKET_PLACE -> LocalizedStrings.getString(requireContext(), "tab_name_entertainhub")
            else -> "-"
        }
    }


    /**
     * Only the header back button is wired to this listener, and it delegates to the activity's
     * back handling.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.backButton -> {
                activity?.onBackPressed()
            }

            else -> {}
        }
    }


    /**
     * This does the same work as the tabsReady observer, so either signal can bring up the pager.
     */
    private fun onBundleTypesLoaded(it: List<VelroViaType>?) {
        if (it != null) {
            hideLoading(null)
            setupViewPager()
        }
    }

    /**
     * These tab callbacks are empty and are never registered here, since the mediator only
     * configures titles.
     */
    override fun onTabSelected(tab: TabLayout.Tab) {
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
    }

    override fun onTabReselected(tab: TabLayout.Tab) {
    }

    override fun getBindingVariable(): Int {
      return 23
    }

    override fun getLayoutId(): Int {
      return  R.layout.fragment_manage_add_on
    }

    companion object {
        /**
         * Callers pass KEY_PREPAID_BALANCE and the optional keys read in getViewModel through this
         * bundle.
         */
        fun newInstance(args: Bundle?): BririTraViewFragment = BririTraViewFragment().apply {
            arguments = args
        }
    }
}
