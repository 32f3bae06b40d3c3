/*
 * Shows the closed home service requests held in the shared HomeServiceRequestViewModel.
 * onViewCreated filters the view model's request list and then shows either a list adapter or an
 * empty-state message. Item taps come back through onOrderClick and are passed to the hosting
 * activity. onAttach requires that activity to implement HomeServiceRequestActivityListener. The
 * view model is handed in through newInstance rather than created here; the no-argument
 * constructor serves recreation, which comes without it.
 */
package lanmetec.duapp.splash.views.homeservicerequest.closerequest

import android.content.Context
import android.os.Bundle
import android.view.View
import lanmetec.duapp.datamodels.models.troubletickets.data.OrderAndTTsData
import lanmetec.duapp.splash.R
import lanmetec.duapp.splash.views.base.BaseFragment
import device.BaseNavigator
import device.BaseViewModel
import device.CloseRequestAdapter
import device.CloseRequestBinding
import device.HomeServiceRequestActivityListener
import device.HomeServiceRequestViewModel
import device.OnOrderClickListener

class CloseRequestFragment private constructor(private val viewModel: HomeServiceRequestViewModel?) : BaseFragment(), BaseNavigator,
    OnOrderClickListener {
    constructor() : this(null)
    lateinit var binding: CloseRequestBinding
    lateinit var listener: HomeServiceRequestActivityListener

    override fun getViewModel(): BaseViewModel? {
        return viewModel as BaseViewModel?
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_close_request
    }

    override fun getBindingVariable(): Int {
        return 0
    }

    override fun currentScreenName(): String {
        return "Closed Request"
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A recreated page has no view model to show, so it closes its screen.
        if (viewModel == null) {
            activity?.onBackPressed()
            return
        }
        binding = viewDataBinding as CloseRequestBinding
        binding.lifecycleOwner = this
        binding.executePendingBindings()

        // Only entries whose isOpenRequest equals "N" are kept. For flags "Y", "N" and null, one
        // entry remains. If the live data holds no value, an empty list is used, which leads to
        // the empty-state branch.
        val closedOrders = viewModel.requestsData.value?.filter {
            it.isOpenRequest == "N"
        } ?: emptyList()
        if (closedOrders.isEmpty()) {
            binding.noRequestLayout.root.visibility = View.VISIBLE
            // In the empty state only the message text is shown, and the layout's action view is
            // hidden.
            binding.noRequestLayout.actionView.visibility = View.GONE
            binding.noRequestLayout.messageText.text =
                getString(R.string.no_request_pending)
            binding.requestList.visibility = View.GONE
        } else {
            // This fragment is passed as the click listener, so taps on an item reach
            // onOrderClick.
            val adapter = CloseRequestAdapter(requireContext(), closedOrders, this)
            binding.requestList.adapter = adapter
            binding.requestList.setHasFixedSize(true)
            binding.noRequestLayout.root.visibility = View.GONE
            binding.requestList.visibility = View.VISIBLE
        }
    }

    override fun onOrderClick(orderAndTTsData: OrderAndTTsData) {
        // listener is assigned in onAttach, which runs before the view and adapter exist, so it is
        // set by the time a click can arrive.
        listener.onRequestSelected(orderAndTTsData)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A failed cast is rethrown with a message naming the required interface, so attaching to
        // any other activity fails at once.
        listener = try {
            context as HomeServiceRequestActivityListener
        } catch (e: ClassCastException) {
            /// The activity doesn't implement the interface, throw exception
            throw ClassCastException("Activity should implement HomeServiceRequestActivityListener interface")
        }
    }

    companion object {
        /**
         * This is the only way to build the fragment with its view model, because that constructor
         * is private.
         */
        fun newInstance(viewModel: HomeServiceRequestViewModel) = CloseRequestFragment(viewModel)
    }
}
