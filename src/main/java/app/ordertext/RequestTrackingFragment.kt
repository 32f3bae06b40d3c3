/*
 * Shows the tracking screen for one order or trouble ticket that newInstance stores in the
 * arguments under "ORDER_TT". onViewCreated reads it back, fills the header, type label and button
 * visibility, then asks RequestTrackingViewModel for the timeline steps that
 * RequestTimeLineAdapter draws. The back, details and chat buttons all route to this fragment's
 * onClick, and the details request goes to the hosting activity through the listener set in
 * onAttach.
 */
package app.ordertext

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.base2.BaseFragment2
import app.databinding.CardListBinding2
import app.locale.LocaleHelper
import lanmetec.duapp.datamodels.models.troubletickets.data.OrderAndTTsData
import lanmetec.duapp.splash.R
import lanmetec.duapp.splash.views.chatbotnative.BotActivity
import lanmetec.duapp.splash.views.homeservicerequest.requesttracking.viewholder.RequestTimeLineItem
import homeservice.HomeServiceRequestActivityListener
import timeline.RequestTimeLineAdapter

class RequestTrackingFragment : BaseFragment2() {


    lateinit var viewBinding: CardListBinding2
    lateinit var listener: HomeServiceRequestActivityListener
    /**
     * The adapter receives this same list instance, and addTimeLineItems refills it in place
     * before setupRecyclerView runs.
     */
    val timeLineItems : ArrayList<RequestTimeLineItem> = ArrayList()
    /**
     * Stays null when the arguments hold no "ORDER_TT" entry; readers use safe calls, so a null
     * item leaves the timeline empty and the details button hidden.
     */
    var orderData: OrderAndTTsData ?= null





    lateinit var requestTrackingViewModel: RequestTrackingViewModel



    override fun getScreenName(): String {
        return "Request tracking"
    }

    override fun getBindingVariableId(): Int {
       return 0
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_tt_request_tracking
    }

    override fun createViewModel():RequestTrackingViewModel {
        val factory = viewModelStore
        // Uses the fragment's own store with the base class's component as factory, then keeps the
        // result in requestTrackingViewModel, which addTimeLineItems needs initialised.
        val viewModel = ViewModelProvider(factory, component)[RequestTrackingViewModel::class.java]
        requestTrackingViewModel = viewModel
        requestTrackingViewModel.setView(this)
        return viewModel
    }


    private fun goBack() {
        hostActivity?.onBackPressed()
    }

    private fun openChatBot() {
        BotActivity.launch(requireContext())
    }


    private fun addTimeLineItems(orderData:OrderAndTTsData) {
        // Clearing first keeps a repeated call from appending a second copy of the steps.
        timeLineItems.clear()
        timeLineItems.addAll(requestTrackingViewModel.buildTimeline(requireContext(),orderData))
    }

    private fun setupRecyclerView() {

        val itemList = viewBinding.requestTrackingTimeLineRecyclerview
        itemList.adapter = RequestTimeLineAdapter(
            timeLineItems,requireContext()
        )
    }

    private fun setupButtons(){
        val headerBinding = viewBinding.headerModel
        headerBinding.titleText.text = requireContext().getString(R.string.track_req)
        headerBinding.titleText.visibility = View.VISIBLE
        // All three buttons share this fragment as click listener, and onClick tells them apart by
        // view id.
        headerBinding.backButton.setOnClickListener(this)
        viewBinding.requestTrackingSeeDetailsButton.setOnClickListener(this)
        viewBinding.requestTrackingChatAgentButton.setOnClickListener(this)

    }

    private fun onDetailsRequested(orderData: OrderAndTTsData?) {
        listener.openRequestDetails(orderData)
    }

    /**
     * Initialize views and bind data
     */
    private fun initViews() {
        viewBinding.requestTrackingRefNoTextView.text =
            requireContext().getString(R.string.request_ref_number, orderData?.refNumber)

        viewBinding.itemModel.primaryText.text =

            if (orderData?.orderOrTTType.equals("Home relocation", true)) {
                requireContext().getString(R.string.home_relocation)
            } else {
                requireContext().getString(R.string.home_modification)
            }

        if (orderData?.orderOrTTType.equals("Home modification", true)) {
            // The plan name follows the app locale, so Arabic picks planNameAr; a case-insensitive
            // "Yes" picks the with-router text, and any other value gives the without-router text.
            val planName =  if(LocaleHelper.isArabic(context))orderData?.planNameAr else orderData?.planNameEn
            viewBinding.thingToRememberView.visibility = View.GONE
            val textToSet = if (orderData?.routerIncluded.equals("Yes", true)) {
                requireContext().getString(
                    R.string.du_plan_with_router,
                    planName
                )
            } else {
                requireContext().getString(
                    R.string.du_plan_without_router,
                    planName
                )
            }
            viewBinding.itemModel.secondaryText.text = textToSet
        } else{
            // Other types leave the secondary text unset and show the reminder view instead.
            viewBinding.thingToRememberView.visibility = View.VISIBLE
        }
        if (orderData?.isOrderItem == true) {
            viewBinding.requestTrackingSeeDetailsButton.visibility = View.VISIBLE
        } else viewBinding.requestTrackingSeeDetailsButton.visibility = View.GONE


    }


    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // Ensure activity implements the listener
            listener = context as HomeServiceRequestActivityListener
        } catch (e: ClassCastException) {
            // A host that does not implement HomeServiceRequestActivityListener fails here at
            // attach time, so listener is set before any click can reach onDetailsRequested.
            throw ClassCastException("Activity should implement HomeServiceRequestActivityListener interface")
        }
    }

    override fun onClick(v: View?) {
        super.onClick(v)
        when (v?.id) {
            R.id.backButton -> {
                goBack()
            }

            R.id.request_tracking_see_details_button -> {
                onDetailsRequested(orderData)

            }

            R.id.request_tracking_chat_agent_button -> {
                openChatBot()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding = binding as CardListBinding2
        viewBinding.setViewModel(createViewModel())
        viewBinding.lifecycleOwner = this
        viewBinding.executePendingBindings()
        // Read after the view model exists and before initViews and addTimeLineItems, which both
        // depend on it; the key must match the one newInstance writes.
        orderData = arguments?.getParcelable("ORDER_TT")
        setupButtons()
        initViews()
        orderData?.let { addTimeLineItems(it) }
        // Runs after the list is filled, so the adapter starts with the built steps.
        setupRecyclerView()


    }




    companion object {
        @JvmStatic
        fun newInstance(orderTTData: OrderAndTTsData) =
            RequestTrackingFragment().apply {
                arguments = Bundle().apply {
                    putParcelable("ORDER_TT", orderTTData)
                }
            }
    }
}
