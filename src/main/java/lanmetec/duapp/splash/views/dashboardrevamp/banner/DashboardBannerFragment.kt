/*
 * Shows dashboard banners in a horizontal list, with a loading view while they are fetched, a
 * placeholder when the list is empty, and a retry button. getViewModel must run first because it
 * creates both view models: the banner model with the activity as owner and the dashboard model
 * with this fragment as owner. onViewCreated subscribes to the dashboard model's banner list and
 * then calls loadBanner. loadBanner shows the loading view and requests banners. Each emitted list
 * then hides the loading view and fills a new adapter.
 */
package lanmetec.duapp.splash.views.dashboardrevamp.banner

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import device.BannerAdapter
import device.BannerRetryListener
import device.BannerViewModel
import app.base2.BaseViewModel
import device.DashboardBannerViewBinding
import device.DashboardBannerViewModel
import device.DataObserver
import device.DeviceUtil
import device.LogTags
import device.ScopedViewModelProvider
import lanmetec.duapp.datamodels.datautils.DuLogs
import lanmetec.duapp.datamodels.models.dashboardrevamp.DashboardContractType
import lanmetec.duapp.splash.R
import lanmetec.duapp.splash.utils.BusinessUtil
import lanmetec.duapp.splash.views.base.BaseFragment

class DashboardBannerFragment : BaseFragment() {
    private lateinit var bannerViewModel: BannerViewModel
    private lateinit var dashboardViewModel: DashboardBannerViewModel

    private lateinit var binding: DashboardBannerViewBinding

    companion object {
        fun newInstance(dashboardContractType: DashboardContractType) = DashboardBannerFragment()

        @JvmStatic
        fun refreshBanner(dashBoardBannerFragment: DashboardBannerFragment) {
            // Reaches the private loadBanner from outside, so the fragment's view must already be
            // created, because loadBanner touches the lateinit binding.
            dashBoardBannerFragment.loadBanner()
        }
    }

    override fun getViewModel(): BaseViewModel<*> {
        // Owned by the activity, unlike the next line's model, so selectedBanner and select live
        // as long as the activity.
        bannerViewModel = ScopedViewModelProvider(requireActivity(), viewModelFactory).get(BannerViewModel::class.java)
        dashboardViewModel = ScopedViewModelProvider(this, viewModelFactory).get(DashboardBannerViewModel::class.java)
        return dashboardViewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast holds only while getLayoutId returns a layout whose binding is
        // DashboardBannerViewBinding.
        binding = getViewDataBinding() as DashboardBannerViewBinding
        DuLogs.v(LogTags.of(this), "Show Banners")
        dashboardViewModel.banners.observe(viewLifecycleOwner, DataObserver {
            DuLogs.v(LogTags.of(this), "Banners: $it")
            // Every emission, empty or not, ends the loading state that loadBanner started.
            binding.loadingLayout.root.visibility = View.GONE
            if (it.isNotEmpty()) {
                binding.bannerRecycler.visibility = View.VISIBLE
                // A new adapter and layout manager replace the previous ones on each non-empty
                // emission.
                val bannerAdapter = BannerAdapter({ banner ->
                    DuLogs.v(LogTags.of(this), "Banner Clicked: ${banner.title}")
                    // The clicked banner goes to the activity-owned model for any observer of
                    // selectedBanner.
                    bannerViewModel.selectedBanner.value = banner
                }, Glide.with(this))
                binding.bannerRecycler.layoutManager =
                    LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
                binding.bannerRecycler.adapter = bannerAdapter
                bannerAdapter.submitList(it)
            } else {
                binding.bannerRecycler.visibility = View.GONE
                // loadBanner hides this placeholder again on the next attempt.
                binding.placeholder.visibility = View.VISIBLE
            }
        })
        binding.retryButton.setOnClickListener(BannerRetryListener(this))
        loadBanner()
    }

    private fun loadBanner() {
        val isLoggedIn = mSessionStorage.loggedIn
        val customerType = mSessionStorage.customerType
        // This is null when nothing is selected, and getBannerSection still receives it.
        val selected = bannerViewModel.select.value?.type
        val section = BusinessUtil.getBannerSection(isLoggedIn, customerType, selected)
        // If no section is returned, nothing is requested and the views keep their current
        // visibility.
        section?.apply {
            binding.loadingLayout.root.visibility = View.VISIBLE
            binding.bannerRecycler.visibility = View.GONE
            binding.placeholder.visibility = View.GONE
            val deviceId = DeviceUtil.getDeviceId(mActivity)
            dashboardViewModel.loadBanners(this, deviceId, mSessionStorage.customerType)
        }
    }

    override fun getBindingVariable(): Int {
        return 21
    }

    override fun getLayoutId(): Int {
        return R.layout.dashboard_banner_view
    }
}
