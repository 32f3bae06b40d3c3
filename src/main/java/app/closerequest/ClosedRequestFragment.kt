/*
 * Shows the closed orders held by a view model as a list, or an empty-state view when there are
 * none, and hands a tapped order to the host activity. onAttach takes the host as the listener,
 * onViewCreated binds the layout to the view model and then fills the list, and row taps from
 * RequestAdapter come back through onRequestClicked. The view model is passed in when the fragment
 * is built rather than looked up, so a fragment without one shows nothing.
 */
package app.closerequest

import android.content.Context
import android.os.Bundle
import android.view.View
import app.base2.BaseFragment2
import app.requests.RequestAdapter
import lanmetec.duapp.datamodels.models.troubletickets.data.OrderAndTTsData
import lanmetec.duapp.splash.R
import app.databinding.ListContainerBinding as FragmentCloseRequestBinding
import homeservice.HomeServiceRequestViewModel
import homeservice.HomeServiceRequestActivityListener as OrderActionListener

/**
 * Takes the view model directly, so instances come from newInstance; the no-argument constructor
 * serves recreation, which comes without it.
 */
class ClosedRequestFragment private constructor(private val viewModel: HomeServiceRequestViewModel?) :
    BaseFragment2(), RequestSelectionListener {
    constructor() : this(null)
    lateinit var viewBinding: FragmentCloseRequestBinding
    lateinit var homeServiceRequestActivityListener: OrderActionListener

    override fun createViewModel(): HomeServiceRequestViewModel? {
        return viewModel
    }

    override fun getBindingVariableId(): Int = 0
    override fun getLayoutId(): Int = R.layout.fragment_close_request

    private fun initViews() {
        // The !! holds because onViewCreated returns before calling this whenever viewModel is
        // null.
        val requests = viewModel!!.getClosedOrders()
        if (requests.isEmpty()) {
            viewBinding.noRequestView.root.visibility = View.VISIBLE
            // In the empty case only the title text is shown, with the icon hidden.
            viewBinding.noRequestView.icon.visibility = View.GONE
            viewBinding.noRequestView.titleView.text = getString(R.string.no_request_pending)
            viewBinding.closedRequestRecyclerView.visibility = View.GONE
        } else {
            populateRequests(requests)
            viewBinding.noRequestView.root.visibility = View.GONE
            viewBinding.closedRequestRecyclerView.visibility = View.VISIBLE
        }
    }

    override fun onRequestClicked(requestData: OrderAndTTsData) {
        // Uses the listener that onAttach must already have set, since the field is lateinit.
        homeServiceRequestActivityListener.openRequestDetails(requestData)
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host that doesn't implement the listener fails here at attach, with a clearer message,
        // rather than at the first tap.
        homeServiceRequestActivityListener = try {
            context as OrderActionListener
        } catch (e: ClassCastException) {
            throw ClassCastException("Activity should implement HomeServiceRequestActivityListener interface")
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A recreated page has no view model to show, so it closes its screen.
        if (viewModel == null) {
            hostActivity?.onBackPressed()
            return
        }
        // viewBinding must be set before initViews reads it.
        viewBinding = binding as FragmentCloseRequestBinding
        viewBinding.setViewModel(viewModel)
        // The lifecycle owner lets LiveData used by the layout update with this fragment, and
        // executePendingBindings applies bound values now instead of on the next frame.
        viewBinding.lifecycleOwner = this
        viewBinding.executePendingBindings()
        initViews()
    }

    private fun populateRequests(requests: List<OrderAndTTsData>) {
        // The fragment itself receives row taps through RequestSelectionListener.
        val adapter = RequestAdapter(requireContext(), requests, this)
        viewBinding.closedRequestRecyclerView.apply {
            this.adapter = adapter
            // The list's own size is declared not to depend on its items, so item changes don't
            // force it to be measured again.
            setHasFixedSize(true)
        }
    }

    override fun getScreenName(): String = "Closed Request"

    companion object {
        fun newInstance(viewModel: HomeServiceRequestViewModel) =
            ClosedRequestFragment(viewModel)
    }
}
