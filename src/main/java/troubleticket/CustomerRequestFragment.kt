/*
 * Shows the current user's trouble tickets, or an empty-state header with a chat link when there
 * are none. createViewModel sets mViewModel before onViewCreated binds it and observes its ticket
 * LiveData. Each emission rebuilds the adapter or switches to the empty header. Analytics events
 * go through submitRequest for the empty list, the overdue click and the chat click. Remote errors
 * come back from the view model through onResultIgnored and are shown as error info.
 */
package troubleticket

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.base2.BaseFragment2
import app.base2.BaseViewModel
import app.nortatra.CustomerRequestBottomSheet
import app.util2.AppUtils2
import customerrequest.CustomerRequestAdapter
import customerrequest.CustomerRequestListener
import lanmetec.duapp.datamodels.models.ErrorInfo
import lanmetec.duapp.datamodels.models.custrequest.ticket.TroubleTicketData
import lanmetec.duapp.splash.R
import app.databinding.RecyclerListBinding6 as CustomerRequestFragmentBinding
import lanmetec.duapp.splash.views.chatbotnative.BotActivity

class CustomerRequestFragment : BaseFragment2(), CustomerRequestListener {

    lateinit var mViewModel: TroubleTicketViewModel
    lateinit var viewBinding: CustomerRequestFragmentBinding
    lateinit var mAdapter: CustomerRequestAdapter

    override fun getBindingVariableId(): Int = 0
    override fun getLayoutId(): Int = R.layout.customer_request_fragment
    override fun getScreenName(): String {
        return "View Trouble Ticket"
    }

    override fun createViewModel(): BaseViewModel<*> {
        // Uses the fragment's own viewModelStore with component as the factory, so the view model
        // lives as long as this fragment.
        mViewModel = ViewModelProvider(
            viewModelStore, component
        ).get(TroubleTicketViewModel::class.java)

        return mViewModel
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The base class inflates the binding; it is cast to the generated type so its views and
        // state variable can be reached.
        viewBinding = binding as CustomerRequestFragmentBinding
        viewBinding.state = mViewModel
        // A lifecycle owner is needed for LiveData expressions in the layout to update.
        viewBinding.lifecycleOwner = this
        viewBinding.executePendingBindings()

        initViews()

        // Observing with viewLifecycleOwner drops the observer when the view is destroyed;
        // progress is cleared after every delivery.
        mViewModel.getTickets().observe(viewLifecycleOwner) {
            showTickets(it)
            resetProgress(null)
        }
    }

    fun showTickets(list: java.util.ArrayList<TroubleTicketData>) {

        // A non-empty list hides the header and shows the list.
        if (list.isNotEmpty()) {

            viewBinding.header.root.visibility = View.GONE
            viewBinding.listContainer.visibility = View.VISIBLE
            context?.let {
                // A new adapter replaces the old one on every emission, keyed to the current user
                // code.
                mAdapter = CustomerRequestAdapter(it, this, repository.getCurrentUserCode())
                viewBinding.list.adapter = mAdapter
            }
            mAdapter.replaceItems(list)

        }else{
            // An empty list logs an event tagged with the account type name, then shows the header
            // instead of the list.
            submitRequest("View Trouble Ticket", "View Trouble Ticket",
                "No pending tickets on your account - " + AppUtils2.getAccountTypeName(repository.getCurrentUserCode()))

            viewBinding.header.root.visibility = View.VISIBLE
            viewBinding.listContainer.visibility = View.GONE
        }

    }

    /**
     * Adapter callback: logs the overdue click, then shows a bottom sheet with the apology text.
     */
    override fun onRequestClicked() {

        submitRequest("View Trouble Ticket", "View Trouble Ticket",
            "’Overdue Click – " + AppUtils2.getAccountTypeName(repository.getCurrentUserCode()))
        CustomerRequestBottomSheet.newInstance(getString(R.string.sorry_for_delay))
            .show(requireActivity().supportFragmentManager, "NortaTraBottomSheetFragment")
    }

    fun initViews() {
        runWhenPaused {
            hostActivity?.onBackPressed()
        }
        viewBinding.toolbar.run {
            title.visibility = View.VISIBLE
            details.visibility = View.GONE
            title.text = getString(R.string.your_request)
            // The toolbar back arrow does the same as the system back action.
            imgToolbarBack.setOnClickListener { hostActivity?.onBackPressed() }
        }

        // The empty-state title logs a chat event before opening the chat bot screen.
        viewBinding.header.titleView.setOnClickListener {
            submitRequest("View Trouble Ticket", "View Trouble Ticket",
                "’No pending tickets – Chat with us - " + AppUtils2.getAccountTypeName(repository.getCurrentUserCode()))
            BotActivity.launch(requireContext())
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears any progress indicator still showing when the fragment is destroyed.
        resetProgress(null)
    }

    /**
     * Called by the view model on a remote error; wraps the message and endpoint in error-type
     * info and shows it.
     */
    override fun onResultIgnored(code: String, message: String?, apiEndPoint: String?) {

        showError2(ErrorInfo(ErrorInfo.TYPE_ERR).apply {
            this.message = message
            this.setApiEndPoint(apiEndPoint)
        })
    }

    companion object {

        @JvmStatic
        fun newInstance(): CustomerRequestFragment {
            return CustomerRequestFragment()
        }
    }
}
