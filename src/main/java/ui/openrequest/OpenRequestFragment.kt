/*
 * Lists a user's open orders and trouble tickets from a HomeServiceRequestViewModel. onViewCreated
 * binds the view model and then observes orderAndTTsList. On every emission it shows either an
 * empty-state header or a new adapter built from getOpenOrders. Row actions reach the fragment
 * through OrderActionListener and are forwarded to the host activity. That activity must implement
 * HomeServiceRequestActivityListener, which onAttach enforces.
 */
package ui.openrequest

import android.content.Context
import android.os.Bundle
import android.view.View
import app.base2.BaseFragment2
import app.ordertext.OrderActionListener
import app.tickets.requests.OpenRequestAdapter
import lanmetec.duapp.datamodels.models.troubletickets.data.OrderAndTTsData
import lanmetec.duapp.splash.R
import app.databinding.ListWithHeaderBinding as FragmentOpenRequestBinding
import homeservice.HomeServiceRequestActivityListener
import homeservice.HomeServiceRequestViewModel

/**
 * Built through create(), which hands in the shared request view model; the no-argument
 * constructor serves recreation, which comes without it.
 */
class OpenRequestFragment private constructor(private val viewModel: HomeServiceRequestViewModel?) :
    BaseFragment2(), OrderActionListener {
    constructor() : this(null)
    lateinit var viewBinding: FragmentOpenRequestBinding
    /**
     * Assigned in onAttach, so it is set before any row action can fire.
     */
    lateinit var homeServiceRequestActivityListener: HomeServiceRequestActivityListener

    override fun getBindingVariableId(): Int {
        return 0
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_open_request
    }

    /**
     * Returns null after recreation, leaving the fragment without a view model.
     */
    override fun createViewModel(): HomeServiceRequestViewModel? {
        return viewModel
    }

    override fun getScreenName(): String {
        return "Open Request"
    }

    private fun setupList(orderAndTTsList: List<OrderAndTTsData>) {
        // A new adapter is built on every emission, replacing the previous one instead of updating
        // it.
        val adapter = OpenRequestAdapter(requireContext(), orderAndTTsList, this)
        viewBinding.listView.adapter = adapter
        viewBinding.listView.setHasFixedSize(true)
    }

    fun initViews() {
        // The non-null assertion holds because onViewCreated returns before initViews when
        // viewModel is null.
        val orderList = viewModel!!.orderAndTTsList
        // The emitted value is ignored. Each emission re-reads viewModel.getOpenOrders(). Observing
        // with viewLifecycleOwner stops updates once the view is destroyed.
        orderList.observe(viewLifecycleOwner) {
            val list = viewModel!!.getOpenOrders()
            // An empty list shows the header with its icon hidden and the no-pending text, and
            // hides the list.
            if (list.isEmpty()) {
                viewBinding.headerInclude.root.visibility = View.VISIBLE
                viewBinding.headerInclude.icon.visibility = View.GONE
                viewBinding.headerInclude.titleView.text = getString(R.string.no_request_pending)
                viewBinding.listView.visibility = View.GONE
            } else {
                // Shows the list and hides the header again, which matters when an earlier
                // emission was empty.
                setupList(list)
                viewBinding.headerInclude.root.visibility = View.GONE
                viewBinding.listView.visibility = View.VISIBLE
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        try {
            // Fails at attach time with a clear message rather than later on the first row click.
            homeServiceRequestActivityListener = context as HomeServiceRequestActivityListener
        } catch (e: ClassCastException) {
            throw ClassCastException(
                "Activity should implement HomeServiceRequestActivityListener interface"
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A recreated page has no view model to show, so it closes its screen.
        if (viewModel == null) {
            hostActivity?.onBackPressed()
            return
        }
        viewBinding = binding as FragmentOpenRequestBinding
        viewBinding.viewModel = viewModel
        viewBinding.lifecycleOwner = this
        // Applies the view-model bindings immediately, before the observer starts changing
        // visibility.
        viewBinding.executePendingBindings()
        initViews()
    }

    override fun onDetailsClick(orderAndTTsData: OrderAndTTsData) {
        // Details and selection go to separate listener methods on the host activity.
        homeServiceRequestActivityListener.openRequestDetails(orderAndTTsData)
    }

    override fun onOrderSelected(orderAndTTsData: OrderAndTTsData) {
        homeServiceRequestActivityListener.openOrderDetails(orderAndTTsData)
    }

    companion object {
        fun create(viewModel: HomeServiceRequestViewModel): OpenRequestFragment {
            return OpenRequestFragment(viewModel)
        }
    }
}
