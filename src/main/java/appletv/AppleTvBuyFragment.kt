/*
 * Lets the user pick an Apple TV variant and storage size, shows the matching monthly price and
 * hands the chosen bundle to the host activity. newInstance packs a BririTraBundle and its Apple
 * TV bundle list into arguments, which createViewModel copies into AppleTvBuyViewModel.
 * onViewCreated binds the layout and calls setupViews, which builds the pager, both option grids
 * and the info-row listeners, then observes the view model's bundle LiveData. Each option tap
 * stores the choice and calls updateSelectedBundle, whose emission rewrites the price text. The
 * buy button forwards the view model's bundle to the AppleTvPlanListener captured in onAttach.
 */
package appletv

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import app.base2.BaseFragment
import app.base2.BaseViewModel
import app.melnotor.MelnoTorAdapter
import app.setupbox.AppleTvAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import lanmetec.duapp.datamodels.models.selfcare.BririTraBundle
import lanmetec.duapp.datamodels.models.selfcare.TvSetUpBoxItem
import lanmetec.duapp.datamodels.models.tv.DuMelnoTorModel
import lanmetec.duapp.splash.R
import app.databinding.ItemHeaderBinding as FragmentAppleTvBuyBinding

class AppleTvBuyFragment : BaseFragment() {
    private lateinit var variantTypeAdapter: MelnoTorAdapter
    private lateinit var mSizeAdapter: MelnoTorAdapter
    private lateinit var mAppleTvViewPagerAdapter: AppleTvAdapter
    private lateinit var mListener: AppleTvPlanListener
    private lateinit var mViewModel: AppleTvBuyViewModel
    private lateinit var viewBinding: FragmentAppleTvBuyBinding

    private fun setupSizeList() {
        // Tapping a size stores it and rematches the bundle; with no variant chosen yet the match
        // fails on a null title, so the price shows "0".
        mSizeAdapter =
            MelnoTorAdapter { duMelnoTorModel ->
                mViewModel.selectedSize = duMelnoTorModel
                mViewModel.updateSelectedBundle()
            }

        viewBinding.includedHeader.rvChooseSize.apply {
            layoutManager = GridLayoutManager(activity, 2)
            adapter = mSizeAdapter
        }

        // These titles come from string resources and are compared case-insensitively with each
        // AppleTvBundle's initialValueType, so they must match those values as text.
        val list: ArrayList<DuMelnoTorModel> =
            arrayListOf(
                DuMelnoTorModel(1, false, getString(R.string.size_32_gb)),
                DuMelnoTorModel(2, false, getString(R.string.size_64_gb))
            )

        mSizeAdapter.setVariants(list)
    }

    private fun setupVariantList() {
        // Same flow as the size list, but the title is matched against initialValue; both choices
        // must be set before any bundle matches.
        variantTypeAdapter =
            MelnoTorAdapter { duMelnoTorModel ->
                mViewModel.selectedVariant = duMelnoTorModel
                mViewModel.updateSelectedBundle()
            }

        viewBinding.includedHeader.rvAppleTvVariant.apply {
            layoutManager = GridLayoutManager(activity, 2)
            adapter = variantTypeAdapter
        }

        val variantList: ArrayList<DuMelnoTorModel> =
            arrayListOf(
                DuMelnoTorModel(1, false, getString(R.string.apple_tv_4k)),
                DuMelnoTorModel(2, false, getString(R.string.apple_tv))
            )

        variantTypeAdapter.setVariants(variantList)
    }

    private fun setupViews() {
        viewBinding.apply {
            toolbar?.titleText?.visibility = View.VISIBLE
            toolbar?.titleText?.text = getString(R.string.apple_tv_4k)
            toolbar?.backButton?.setOnClickListener(this@AppleTvBuyFragment::onBackClick)
            includedHeader.textView18.text = getString(R.string.monthly_price, "0")
            includedHeader.textView19.text = getString(R.string.buy_online_months_device_instalments, "12")
        }
        setupTabs()
        setupClickListeners()
        viewBinding.includedHeader.button.setOnClickListener { this.onBuyButtonClick(it) }
        val bundleLiveData: LiveData<BririTraBundle?> = mViewModel.getBundleLiveData()
        // Tied to viewLifecycleOwner, so the observer stops when the fragment's view is destroyed.
        bundleLiveData.observe(this.viewLifecycleOwner) { bririTraBundle: BririTraBundle? ->
            // Falls back to a zero price while no matching bundle is selected
            var str: String? = "0"
            // isNullOrEmpty also treats an empty price as missing; updateSelectedBundle sets price
            // to null when nothing matches.
            if (!bririTraBundle?.price.isNullOrEmpty()) {
                str = bririTraBundle?.price
            }

            viewBinding.includedHeader.textView18.text = getString(R.string.monthly_price, str)
        }
    }

    private fun onBackClick(view: View?) {
        requireActivity().onBackPressed()
    }

    private fun onBuyButtonClick(view: View) {
        // Passes the bundle only when the view model holds one; its fields carry whatever the last
        // updateSelectedBundle call copied into it.
        mViewModel.bririTraBundle?.also {
            mListener.onBundleSelected(it)
        }
    }

    private fun setupTabs() {
        mAppleTvViewPagerAdapter = AppleTvAdapter()
        // One page with an empty item, so the tab layout gets a single tab.
        mAppleTvViewPagerAdapter.updateItems(arrayListOf(TvSetUpBoxItem()))
        viewBinding.includedHeader.vpAppleTv.adapter = mAppleTvViewPagerAdapter

        // Attaching calls onTabConfigured once per page, which scrolls the pager to that tab's
        // position.
        TabLayoutMediator(viewBinding.includedHeader.tabLayoutAppleTvPlan, viewBinding.includedHeader.vpAppleTv) { tab: TabLayout.Tab, position: Int ->
            onTabConfigured(tab, position)
        }.attach()

        setupVariantList()
        setupSizeList()
    }

    private fun setupClickListeners() {
        viewBinding.apply {
            // These listeners only make rows visible; nothing in this class hides them again.
            thirdItem.iconRight.setOnClickListener(this@AppleTvBuyFragment::onFeatureInfoClick)
            firstItem.iconRight.setOnClickListener(this@AppleTvBuyFragment::onPlanInfoClick)
            secondItem.iconRight.setOnClickListener(this@AppleTvBuyFragment::onTermsInfoClick)
        }
    }

    private fun onFeatureInfoClick(view: View) {
        viewBinding.thirdItem.row.visibility = View.VISIBLE
    }

    private fun onPlanInfoClick(view: View) {
        viewBinding.firstItem.row.visibility = View.VISIBLE
    }

    private fun onTermsInfoClick(view: View) {
        viewBinding.secondItem.row.visibility = View.VISIBLE
    }

    private fun onTabConfigured(tab: TabLayout.Tab, position: Int) {
        viewBinding.includedHeader.vpAppleTv.setCurrentItem(tab.position, true)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // mListener is lateinit and read by onBuyButtonClick, so a host that does not implement
        // the listener fails here with a clearer message rather than later.
        mListener = try {
            context as AppleTvPlanListener
        } catch (e: ClassCastException) {
            throw ClassCastException("Activity should implement AppleTvPlanListener interface")
        }
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // mViewModel is lateinit, so createViewModel must have run before this point or this block
        // throws.
        viewBinding = binding as FragmentAppleTvBuyBinding
        viewBinding.apply {
            viewModel = mViewModel
            includedHeader.setViewModel(mViewModel)
            lifecycleOwner = this@AppleTvBuyFragment
            executePendingBindings()
        }
        setupViews()
    }

    override fun createViewModel(): BaseViewModel<*> {
        // Arguments are copied into the view model each time this runs; the keys must match the
        // ones newInstance writes.
        mViewModel =
            ViewModelProvider(viewModelStore, viewModelFactory)[AppleTvBuyViewModel::class.java].apply {
                view = this@AppleTvBuyFragment
                arguments?.let {
                    bririTraBundle = it.getParcelable("bundle.add.on")
                    appleTvBundles = it.getParcelableArrayList("bundle.apple.tv.list")
                }
            }
        return mViewModel
    }

    override fun getVariableId(): Int = 0

    override fun getLayoutId(): Int = R.layout.fragment_apple_tv_buy

    companion object {
        var TAG = AppleTvBuyFragment::class.java.name

        @JvmStatic
        fun newInstance(bririTraBundle: BririTraBundle): AppleTvBuyFragment {
            val fragment = AppleTvBuyFragment()

            val bundle = Bundle()
            bundle.putParcelable("bundle.add.on", bririTraBundle)
            // createViewModel reads both keys back; renaming one here without the other leaves
            // that view model field null.
            bundle.putParcelableArrayList(
                "bundle.apple.tv.list",
                bririTraBundle.appleTvBundleList
            )
            fragment.arguments = bundle

            return fragment
        }
    }
}
