/*
 * Shows recharge records and borrowed operations from the view model as one list, newest first, or
 * an empty-state panel when both are absent. getViewModel assigns rechargeViewModel, which
 * onViewCreated reads, so it must run first. Recharge dates are parsed from text into epoch
 * milliseconds so both kinds share one sort key. An analytics event is sent either way.
 */
package lanmetec.duapp.splash.views.dashboard.prepaid.history.usage.recharge

import android.os.Bundle
import android.view.View

import app.base2.BaseViewModel
import device.UsageHistoryAdapter
import device.UsageRechargeListFragmentBinding
import device.UsageRechargeViewModel
import device.getDynamicBanner
import device.getLanguage
import device.visibility

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import lanmetec.duapp.splash.R
import lanmetec.duapp.splash.views.base.BaseFragment
import lanmetec.duapp.splash.views.dashboard.prepaid.history.usage.model.UsageHistoryModels

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Locale

class UsageRechargeListFragment : BaseFragment() {
    private lateinit var binding: UsageRechargeListFragmentBinding
    private lateinit var rechargeViewModel: UsageRechargeViewModel
    private var edrType: String? = null
    override fun getBindingVariable(): Int {
        return 0
    }

    override fun getLayoutId(): Int {
        return R.layout.usage_recharge_list_fragment
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = viewDataBinding as UsageRechargeListFragmentBinding
        // Arguments may be null or lack "edr_type", leaving edrType null.
        arguments?.apply {
            if (containsKey("edr_type")) {
                edrType = getString("edr_type")
            }
        }

        binding.toolbar.backButton.setOnClickListener {
            // requireActivity throws once the fragment is detached, so the null check guards the
            // tap.
            if (activity != null) requireActivity().onBackPressed()
        }
        binding.toolbar.titleText.setVisibility(View.VISIBLE)
        binding.toolbar.titleText.setText(getString(R.string.recharge_history))

        // Null lists count as empty, so the empty state shows only when neither source has
        // entries.
        val rechargeHistory = rechargeViewModel.rechargeHistories ?: emptyList()
        val mCashOps = rechargeViewModel.borrowedOperations ?: emptyList()

        if(rechargeHistory.isEmpty() && mCashOps.isEmpty()){
            binding.contentLayout.setVisibility(View.GONE)
            binding.emptyState.getRoot().visibility = View.VISIBLE
            binding.emptyState.emptyImage.setImageResource(R.drawable.ic_empty)
            binding.emptyState.emptyMessage.setText(getString(R.string.no_recharge_history_label))
        } else {
            // Recharge dates arrive as text; one that fails the pattern becomes 0 and sorts to the
            // bottom.
            val rechargeItems = rechargeHistory.map { item ->
                UsageHistoryModels.UsageHistoryItem(
                    type = UsageHistoryModels.TransactionType.RECHARGE,
                    timestamp = parseDateToMillis(item.rechargeDate, "dd/MM/yyyy HH:mm:ss"),
                    data = item
                )
            }

            // A null borrowed timestamp also becomes 0.
            val mCashItems = mCashOps.map { item ->
                UsageHistoryModels.UsageHistoryItem(
                    type = UsageHistoryModels.TransactionType.BORROWED,
                    timestamp = item.timestamp?.toLong() ?: 0L,
                    data = item
                )
            }

            // Timestamps 1000, 0 and 500 come out as 1000, 500, 0. The sort is stable, so on equal
            // timestamps recharge items, concatenated first, stay ahead of borrowed ones.
            val combinedList = (rechargeItems + mCashItems).sortedByDescending {
                it.timestamp
            }

            val adapter =
                UsageHistoryAdapter(requireActivity())
            // A new adapter gets the whole merged list each time the view is created.
            binding.recyclerView.adapter = adapter
            adapter.submitList(combinedList)

            binding.header.headerView.visibility = View.GONE
            binding.header.subtitleText.setText(getString(R.string.recharge_history_subtitle))
            binding.contentLayout.setVisibility(View.VISIBLE)
            binding.emptyState.getRoot().visibility = View.GONE
            // When no banner exists for this screen key, the banner layout keeps its
            // layout-defined state.
            val data = getDynamicBanner("Usage history recharge screen")
            if (data != null) {
                // Visibility comes from the banner data, and the Arabic text is used only when the
                // language is "ar" in any letter case.
                binding.bannerLayout.getRoot().visibility =
                    data.visibility(requireContext())
                binding.bannerLayout.bannerText.text =
                    if ("ar".equals(getLanguage(context), ignoreCase = true)) data.ar else data.en
            }

        }
        // Sent in both branches; plan fields are null when the view model has no contract.
        trackEvent(
            "usage_recharge", "recharge_history_view_services", "recharge_screen", mapOf(
                "customer_segment" to mSessionStorage.customerType,
                "event_name" to "recharge_history_view_services",
                "journey_name" to "usage_recharge",
                "sub_journey_name" to "recharge_screen",
                "screen_name" to "recharge_history",
                "plan_name" to rechargeViewModel.contract?.rateplan,
                "plan_type" to rechargeViewModel.contract?.contractSubType,
            )
        )
    }

    override fun getViewModel(): BaseViewModel<*> {
        // The navigator is set to this fragment before the view model is returned.
        rechargeViewModel = ViewModelProvider(
            requireActivity() as ViewModelStoreOwner,
            viewModelFactory
        ).get(UsageRechargeViewModel::class.java)
        rechargeViewModel.navigator = this
        return rechargeViewModel
    }

    companion object {

        /**
         * A bundle holding "edr_type" sets edrType once the view is created.
         */
        @JvmStatic
        fun newInstance(arguments: Bundle?): UsageRechargeListFragment {
            val fragment = UsageRechargeListFragment()
            fragment.arguments = arguments
            return fragment
        }

        /**
         * Parses with the default locale and time zone, returning epoch milliseconds or 0 on
         * failure.
         */
        private fun parseDateToMillis(dateStr: String, pattern: String): Long {
            return try {
                val format = SimpleDateFormat(pattern, Locale.getDefault())
                format.parse(dateStr)?.time ?: 0L
            } catch (e: ParseException) {
                0L
            }
        }
    }
}
