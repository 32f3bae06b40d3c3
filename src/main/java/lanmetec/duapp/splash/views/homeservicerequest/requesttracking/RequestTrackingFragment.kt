/*
 * Shows the tracking screen for one home service order or trouble ticket, which newInstance passes
 * in through the fragment arguments. onViewCreated reads that record back and fills the toolbar,
 * the reference number, the plan labels and the button visibility. It then asks the view model to
 * build the timeline items and hands them to a TrackingAdapter. onAttach requires the host to
 * implement TrackingListener, and onClick uses that listener to open the details. The back and
 * chat buttons are handled directly in this fragment.
 */
package lanmetec.duapp.splash.views.homeservicerequest.requesttracking

import android.content.Context
import android.os.Bundle
import android.view.View
import lanmetec.duapp.datamodels.models.troubletickets.data.OrderAndTTsData
import lanmetec.duapp.splash.R
import lanmetec.duapp.splash.views.base.BaseFragment
import device.ChatLauncher
import device.LanguageHelper
import device.RequestTrackingBinding
import device.RequestTrackingViewModel
import device.ScreenViewModel
import device.StoreProvider
import device.TrackingAdapter
import device.TrackingItem
import device.TrackingListener
import device.ViewModelHolder

class RequestTrackingFragment : BaseFragment(), ViewModelHolder, View.OnClickListener {

    /**
     * Assigned in createViewModel, which both the viewModel getter and onViewCreated call, so it
     * is set before buildItems uses it.
     */
    private lateinit var trackingViewModel: RequestTrackingViewModel
    /**
     * Null when there is no "ORDER_TT" argument; every access below is null-safe.
     */
    private var orderTt: OrderAndTTsData? = null
    private lateinit var binding: RequestTrackingBinding
    /**
     * Set in onAttach from the host context; onClick's details branch relies on it.
     */
    lateinit var listener: TrackingListener
    /**
     * Refilled in onViewCreated and handed to the adapter by reference.
     */
    private val items = arrayListOf<TrackingItem>()

    private fun createViewModel(): RequestTrackingViewModel {
        // Resolves the view model from this fragment's store and factory, then registers the
        // fragment as its navigator on every call.
        trackingViewModel = StoreProvider(viewModelStore, viewModelFactory)[RequestTrackingViewModel::class.java]

        trackingViewModel.setNavigator(this)

        return trackingViewModel
    }

    override val bindingVariable: Int
        get() = 0

    override val layoutId: Int
        get() = R.layout.fragment_tt_request_tracking

    /**
     * Calls createViewModel on every read, so each access repeats the lookup and the navigator
     * registration.
     */
    override val viewModel: ScreenViewModel
        get() = createViewModel()

    override fun currentScreenName(): String {
        return "Request tracking"
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The cast assumes the base class inflated layoutId into a RequestTrackingBinding.
        binding = viewDataBinding as RequestTrackingBinding
        createViewModel()
        binding.lifecycleOwner = this
        binding.executePendingBindings()

        // The key must match the one written in newInstance.
        orderTt = arguments?.getParcelable("ORDER_TT")

        binding.toolbar.titleView.text = requireContext().getString(R.string.track_req)
        binding.toolbar.backButton.setOnClickListener(this)
        binding.toolbar.titleView.visibility =
            View.VISIBLE

        binding.seeDetailsButton.setOnClickListener(this)
        binding.chatAgentButton.setOnClickListener(this)

        binding.refNumberText.text =
            requireContext().getString(R.string.request_ref_number, orderTt?.refNumber)

        // Matches case-insensitively, so "HOME RELOCATION" gets the relocation label, while any
        // other type, or null, gets the modification label.
        binding.planDetails.planTypeText.text = if (orderTt?.orderOrTTType.equals(
                "Home relocation",
                true
            )
        )
            requireContext().getString(R.string.home_relocation)
        else
            requireContext().getString(R.string.home_modification)


        //if tt of type home mod hide the plan
        if (orderTt?.orderOrTTType.equals("Home modification", true)) {
            // Only "ar" in any case picks the Arabic plan name; any other language picks the
            // English one.
            val planName = if (LanguageHelper.currentLanguage(context)
                    .equals("ar", ignoreCase = true)
            ) {
                orderTt?.planNameAr
            } else {
                orderTt?.planNameEn
            }
            binding.planSection.visibility =
                View.GONE
            // A routerIncluded of "yes" in any case picks the with-router string; null or any
            // other value picks the without-router string.
            binding.planDetails.planNameText.text = if (orderTt?.routerIncluded.equals("Yes",
                    ignoreCase = true,
                ))
                requireContext().getString(R.string.du_plan_with_router, planName) else requireContext().getString(
                R.string.du_plan_without_router,
                planName
            )

        } else {
            binding.planSection.visibility =
                View.VISIBLE
        }

        // The details button shows only when isOrderItem returns true; false, or a null order,
        // hides it.
        if (orderTt?.isOrderItem() == true) {
            binding.seeDetailsButton.visibility =
                View.VISIBLE
        } else {
            binding.seeDetailsButton.visibility =
                View.GONE
        }

        // With a null orderTt the list stays empty and the adapter shows no rows.
        items.clear()
        orderTt?.let {
            items.addAll(
                trackingViewModel.buildItems(
                    requireContext(),
                    it
                )
            )
        }

        binding.recyclerView.adapter =
            TrackingAdapter(
                items,
                requireContext()
            )
    }

    override fun onClick(view: View?) {
        super.onClick(view)


        // Dispatches on the view id; ids not listed do nothing after super.onClick.
        when (view?.id) {
            R.id.backButton -> mActivity?.onBackPressed()

            R.id.request_tracking_see_details_button -> {
                listener.showDetails(orderTt)
            }
            R.id.request_tracking_chat_agent_button -> {
                // Passes any launch failure to showError through the callback.
                ChatLauncher.launch(requireContext(), { showError(it) })
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // A host that does not implement TrackingListener makes attachment throw here, rather
            // than failing on the first details click.
            listener = context as TrackingListener

        } catch (ex: ClassCastException) {
            // The hosting Activity does not implement HomeServiceRequestActivityListener interface
            throw ClassCastException("Activity should implement HomeServiceRequestActivityListener interface")
        }
    }

    companion object {
        @JvmStatic
        fun newInstance(orderTt: OrderAndTTsData): RequestTrackingFragment {
            val fragment =
                RequestTrackingFragment()
            val bundle = Bundle()
            bundle.putParcelable("ORDER_TT", orderTt)
            fragment.arguments = bundle
            return fragment
        }
    }
}
