/*
 * Shows a summary of one service request, read from the "ORDER_TT" parcelable argument.
 * onViewCreated sets the plan name for the app language, then builds a list of detail strings and
 * hands it to SummaryAdapter. Home relocation orders take their details from entitleData. Other
 * orders use the request's own speed, router, TV box and Amazon Prime fields. The close icon
 * leaves the screen by back press.
 */
package lanmetec.duapp.splash.views.homeservicerequest.requestsummary

import android.os.Bundle
import android.view.View
import lanmetec.duapp.datamodels.models.troubletickets.data.OrderAndTTsData
import lanmetec.duapp.splash.R
import lanmetec.duapp.splash.views.base.BaseFragment
import device.BaseNavigator
import device.BaseViewModel
import device.LocaleHelper
import device.ModelProvider
import device.RequestSummaryBinding
import device.RequestSummaryViewModel
import device.SummaryAdapter

class ServiceRequestSummaryFragment : BaseFragment(), BaseNavigator, View.OnClickListener {

    private lateinit var binding: RequestSummaryBinding
    private lateinit var viewModel: RequestSummaryViewModel
    /**
     * Lazy, so the instance attached to the list is the same one that later receives setItems.
     */
    private val adapter: SummaryAdapter by lazy { SummaryAdapter() }

    /**
     * Filled only in onViewCreated and then passed whole to the adapter.
     */
    private val details = ArrayList<String>()

    override fun getViewModel(): BaseViewModel {
        return createViewModel()
    }

    /**
     * Called from both getViewModel and onViewCreated. Each call reassigns the field and sets this
     * fragment as navigator.
     */
    private fun createViewModel() : RequestSummaryViewModel {
        viewModel = ModelProvider(
            viewModelStore,
            viewModelFactory
        ).get(RequestSummaryViewModel::class.java)
        viewModel.navigator = this
        return viewModel
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_request_order_summary
    }

    override fun getBindingVariable(): Int {
        return 0
    }

    override fun currentScreenName(): String {
        return "Request summary"
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        details.clear()
        binding = viewDataBinding as RequestSummaryBinding
        viewModel = createViewModel()
        binding.lifecycleOwner = this
        binding.executePendingBindings()

        if (arguments != null) {
            // The comparison ignores case, so "AR" also selects planNameAr. Any other language
            // gets planNameEn.
            binding.planNameText.text =
                if ("ar".equals(LocaleHelper.getLanguage(context), true))
                    arguments?.getParcelable<OrderAndTTsData>("ORDER_TT")?.planNameAr
                else arguments?.getParcelable<OrderAndTTsData>("ORDER_TT")?.planNameEn
            // The close listener is registered only when arguments exist.
            binding.closeIcon.setOnClickListener(this)
        }

        if (context != null) {
            binding.summaryList.apply {
                adapter = this@ServiceRequestSummaryFragment.adapter
                setHasFixedSize(true)
            }
        }

        // With no argument, the left side is null and the comparison is false, so the else branch
        // runs. There orderTTs is null, nothing is added, and the adapter gets an empty list. The
        // match ignores case, so "home relocation" also counts.
        if (arguments?.getParcelable<OrderAndTTsData>("ORDER_TT")?.orderType.equals(
                "Home relocation",true)) {

            val entitleData =
                arguments?.getParcelable<OrderAndTTsData>("ORDER_TT")?.entitleData
            // If entitleData is null, nothing is added and setItems is never called, so the list
            // stays empty.
            entitleData?.let {
                details.add(
                    requireContext().getString(
                        R.string.mbps_speed,
                        it.downloadSpeed
                    )
                )
                details.add(
                    requireContext().getString(
                        R.string.tv_decor_count,
                        it.tvDecoderCount
                    )
                )
                // A fixed string with no data field.
                details.add(requireContext().getString(R.string.landline_minutes))
                adapter.setItems(details)
            }

        }else {
            val orderTTs = arguments?.getParcelable<OrderAndTTsData>("ORDER_TT")
            if ("ar".equals(LocaleHelper.getLanguage(context), true)) {
                orderTTs?.apply {
                    details.add(requireContext().getString(R.string.mbps_speed, dlSpeed))
                    // Router and TV box text is added as stored. Speed and Prime are formatted the
                    // same in both languages.
                    details.add(routerAr)
                    details.add(tvBoxAr)
                    details.add(requireContext().getString(R.string.amazon_prime_for, amazonPrime))
                }
            } else {
                orderTTs?.apply {
                    details.add(requireContext().getString(R.string.mbps_speed, dlSpeed))
                    details.add(routerEn)
                    details.add(tvBoxEn)
                    details.add(requireContext().getString(R.string.amazon_prime_for, amazonPrime))
                }
            }
            adapter.setItems(details)
        }
    }

    override fun onClick(view: View?) {
        super.onClick(view)
        when (view?.id) {
            // Only the close icon id is handled; other clicks reach only super.onClick.
            R.id.request_summary_close_icon -> requireActivity().onBackPressed()
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(orderAndTTsResponse: OrderAndTTsData?) = ServiceRequestSummaryFragment()
            .apply {
                // The key must match the "ORDER_TT" reads in onViewCreated. A null order still
                // stores the key, and later reads then yield null.
                arguments = Bundle().apply {
                    putParcelable("ORDER_TT", orderAndTTsResponse)
                }
            }
    }
}
