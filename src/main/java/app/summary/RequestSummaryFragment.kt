package app.summary

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.base2.BaseFragment2
import app.locale.LocaleHelper
import lanmetec.duapp.datamodels.models.troubletickets.RelocationSummary
import lanmetec.duapp.datamodels.models.troubletickets.data.OrderAndTTsData
import lanmetec.duapp.splash.R
import app.databinding.CardListBinding as FragmentRequestOrderSummaryBinding
import entitlement.EntitlementAdapter

/**
 * Shows an order summary: a plan-name heading and a list of text lines shown by an
 * `EntitlementAdapter`. `onViewCreated` binds the view model and then calls `setupViews`. That
 * method clears `summaryItems`, attaches the adapter, and fills the lines in one of two ways. If
 * the order type is "Home relocation" (any letter case), it uses the relocation entitlement data;
 * otherwise it uses the order's own fields, in Arabic or English depending on the locale. Both
 * paths hand the same list instance to `replaceEntitlements`.
 */
class RequestSummaryFragment : BaseFragment2() {
    /**
     * Assigned in `onViewCreated`; reading it before then throws.
     */
    lateinit var viewBinding: FragmentRequestOrderSummaryBinding
    lateinit var summaryViewModelService: SummaryViewModelFactory
    /**
     * Created on first use and kept for the fragment's lifetime, so the same adapter instance is
     * reused if the view is recreated.
     */
    private val summaryService by lazy {
        EntitlementAdapter()
    }
    /**
     * Lines accumulate here and are cleared each time the views are set up.
     */
    private val summaryItems = ArrayList<String>()

    companion object {
        @JvmStatic
        fun newInstance(data: OrderAndTTsData?): RequestSummaryFragment {
            val instance = RequestSummaryFragment()
            val args = Bundle()
            args.putParcelable("ORDER_TT", data)
            instance.arguments = args
            return instance
        }
    }

    override fun createViewModel(): SummaryViewModelFactory {
        // The provider is scoped to this fragment's `viewModelStore`, so repeated calls return the
        // same instance. `setView` re-attaches the fragment each time.
        summaryViewModelService =
            ViewModelProvider(viewModelStore, viewModelFactory).get(SummaryViewModelFactory::class.java)
        summaryViewModelService.setView(this)
        return summaryViewModelService
    }

    override fun getScreenName(): String {
        return "Request summary"
    }

    override fun getBindingVariableId(): Int {
        return 0
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_request_order_summary
    }

    override fun onClick(view: View?) {
        super.onClick(view)
        when (view?.id) {
            R.id.request_summary_close_icon -> {
                requireActivity().onBackPressed()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast expects the base class to have inflated a layout whose binding is this class;
        // any other binding type throws `ClassCastException`.
        viewBinding = getBinding() as FragmentRequestOrderSummaryBinding
        viewBinding.setViewModel(createViewModel())
        viewBinding.lifecycleOwner = this
        // Pending bindings are applied now, so the view model values are in place before
        // `setupViews` writes the heading and list.
        viewBinding.executePendingBindings()
        setupViews()
    }

    fun addDataFromOrder() {
        // If the argument is missing or null, nothing is added and the list stays empty.
        val orderData = arguments?.getParcelable<OrderAndTTsData>("ORDER_TT")
        // The two branches differ only in whether the router and TV box names come from the Arabic
        // or the English fields. The speed line and the fourth formatted line are the same in
        // both.
        if (LocaleHelper.isArabic(context)) {
            if (orderData != null) {
                summaryItems.add(requireContext().getString(R.string.mbps_speed, orderData.dlSpeed))
                summaryItems.add(orderData.routerAr)
                summaryItems.add(orderData.tvBoxAr)
                summaryItems.add(
                    requireContext().getString(
                        R.string.amazon_prime_for,
                        orderData.amazonPrime
                    )
                )
            }
        } else {
            if (orderData != null) {
                summaryItems.add(requireContext().getString(R.string.mbps_speed, orderData.dlSpeed))
                summaryItems.add(orderData.routerEn)
                summaryItems.add(orderData.tvBoxEn)
                summaryItems.add(
                    requireContext().getString(
                        R.string.amazon_prime_for,
                        orderData.amazonPrime
                    )
                )
            }
        }
    }

    /**
     * Appends three lines: the formatted download speed, the TV decoder count, and a fixed
     * landline-minutes string. It then pushes the whole list to the adapter.
     */
    fun addRelocationSummary(summary: RelocationSummary) {
        summaryItems.add(requireContext().getString(R.string.mbps_speed, summary.downloadSpeed))
        summaryItems.add(
            requireContext().getString(
                R.string.tv_decor_count,
                summary.tvDecoderCount
            )
        )
        summaryItems.add(requireContext().getString(R.string.landline_minutes))
        summaryService.replaceEntitlements(summaryItems)
    }

    fun setupRecyclerView() {
        // Returns without attaching the adapter when the fragment has no context. `setupViews`
        // still goes on to fill `summaryItems`.
        if (context == null) return
        viewBinding.itemList.apply {
            adapter = summaryService
            setHasFixedSize(true)
        }
    }

    fun setupViews() {
        if (arguments != null) {
            viewBinding.labelOne.text =
                if (LocaleHelper.isArabic(context)) arguments?.getParcelable<OrderAndTTsData>("ORDER_TT")?.planNameAr else arguments?.getParcelable<OrderAndTTsData>(
                    "ORDER_TT"
                )?.planNameEn
            viewBinding.iconView.setOnClickListener(this)
        }
        // `summaryItems` outlives the view, so clearing it before refilling keeps lines from being
        // added twice when the view is recreated.
        summaryItems.clear()
        setupRecyclerView()
        val orderType = arguments?.getParcelable<OrderAndTTsData>("ORDER_TT")?.orderType

        // `equals` with `ignoreCase` on a nullable String is false for a null order type, which
        // then takes the else path. For example, "HOME RELOCATION" matches, but null does not.
        if (orderType.equals("Home relocation", true)) {
            // A relocation order with null `entitleData` adds nothing and never calls
            // `replaceEntitlements`.
            arguments?.getParcelable<OrderAndTTsData>("ORDER_TT")?.entitleData?.also {
                addRelocationSummary(it)
            }
        } else {
            addDataFromOrder()
            summaryService.replaceEntitlements(summaryItems)
        }
    }
}
