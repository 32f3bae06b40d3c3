/*
 * Shows the current user's trouble tickets from a CustomerRequestViewModel whose tickets LiveData
 * drives the screen. getViewModel assigns the lateinit stateViewModel, so it must run before
 * onViewCreated observes it. onViewCreated wires the toolbar and the empty-state chat button and
 * shows a loader. Each ticket emission then switches between the empty layout and the list and
 * hides the loader. Ticket rows call back through TroubleTicketListener, and the chat and back
 * actions are companion helpers that take the fragment.
 */
package lanmetec.duapp.splash.views.custrequest

import android.content.Context
import android.os.Bundle
import android.view.View
import common.BaseViewModel
import common.ChatLauncher
import common.CustomerRequestAdapter
import common.CustomerRequestFragmentBinding
import troubleticket.TroubleTicketViewModel as CustomerRequestViewModel
import common.TroubleTicketListener
import lanmetec.duapp.datamodels.models.ErrorInfo
import lanmetec.duapp.datamodels.models.custrequest.ticket.TroubleTicketData
import lanmetec.duapp.splash.R
import lanmetec.duapp.splash.utils.BusinessUtil
import lanmetec.duapp.splash.views.base.BaseFragment
import lanmetec.duapp.splash.views.custrequest.bottomdialog.NortaTraBottomSheetFragment
import androidx.lifecycle.ViewModelProvider

class CustomerRequestFragment : BaseFragment(), TroubleTicketListener {
    lateinit var binding: CustomerRequestFragmentBinding
    lateinit var adapter: CustomerRequestAdapter
    lateinit var stateViewModel: CustomerRequestViewModel

    override fun getLayoutId(): Int {
        return R.layout.customer_request_fragment
    }
    override fun getBindingVariable(): Int {
        return 0
    }

    override fun getViewModel(): BaseViewModel<*> {
        // Builds the view model from this fragment's viewModelStore, with the inherited
        // viewModelFactory cast to ViewModelProvider.Factory; the cast throws if
        // the factory is another type.
        stateViewModel = ViewModelProvider(viewModelStore, viewModelFactory as ViewModelProvider.Factory)
            .get(CustomerRequestViewModel::class.java)
        return stateViewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = getViewDataBinding() as CustomerRequestFragmentBinding
        binding.setLifecycleOwner(this)
        binding.executePendingBindings()
        // The loader's callback leaves the screen through the activity's back action; the loader
        // stays up until the first tickets emission reaches hideLoading below.
        showLoading { mActivity?.onBackPressed() }

        binding.toolbar.titleText.visibility = View.VISIBLE
        binding.toolbar.subtitleText.visibility = View.GONE
        binding.toolbar.titleText.text = getString(R.string.your_request)
        binding.toolbar.actionButton.setOnClickListener { goBack(this) }
        binding.emptyLayout.chatButton.setOnClickListener { onChatClick(this) }

        stateViewModel.tickets.observe(viewLifecycleOwner) { troubleTicketData ->
            if (troubleTicketData.size <= 0)
            {
                // An empty list logs an analytics event with the formatted user code and swaps the
                // list for the empty layout, whose chat button is wired above.
                val currentUserCode = BusinessUtil.formatUserCode(mSessionStorage.currentUserCode)
                trackEvent("View Trouble Ticket", "View Trouble Ticket", "No pending tickets on your account - ${currentUserCode}")
                binding.emptyLayout.root.visibility = View.VISIBLE
                binding.ticketListLayout.visibility = View.GONE
            } else {
                binding.emptyLayout.root.visibility = View.GONE
                binding.ticketListLayout.visibility = View.VISIBLE
                val context: Context? = context
                // Each non-empty emission builds a new adapter, with this fragment as its
                // TroubleTicketListener and the current user code, and puts it on the RecyclerView
                // in place of the previous one.
                context?.let {
                    adapter = CustomerRequestAdapter(it, this, mSessionStorage.currentUserCode)
                    binding.recyclerView.adapter = adapter
                }

                // Replace the adapter's tickets with the new list
                if (adapter.ticketList == null) {
                    // ticketList is nullable, so a new adapter gets an empty ArrayList before the
                    // clear and addAll below.
                    adapter.ticketList = ArrayList<TroubleTicketData>()
                }
                adapter.ticketList?.clear()
                adapter.ticketList?.addAll(troubleTicketData)
                adapter.notifyDataSetChanged()
            }

            // Both branches reach this call, so the loader hides whether or not there are tickets.
            hideLoading(null)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Hides the loader again in case the fragment is destroyed before any tickets arrive.
        hideLoading(null)
    }

    override fun showError(title: String, errorMessage: String?, endPoint: String?) {
        // Wraps the message and endpoint in an ErrorInfo with code 1 and passes it to the
        // ErrorInfo overload of showError; the title is not passed on.
        val info = ErrorInfo(1)
        info.message =  errorMessage
        info.apiEndPoint = endPoint
        showError(info)
    }

    override fun onOverdueClick() {
        trackEvent("View Trouble Ticket", "View Trouble Ticket", "’Overdue Click – ${BusinessUtil.formatUserCode(mSessionStorage.currentUserCode)}")
        // The bottom sheet is shown on the activity's fragment manager under a fixed tag, not on
        // this fragment's child manager.
        NortaTraBottomSheetFragment.newInstance(getString(R.string.sorry_for_delay)).show(requireActivity().supportFragmentManager, "NortaTraBottomSheetFragment")
    }

    companion object {
        @JvmStatic
        fun newInstance(): CustomerRequestFragment {
            return CustomerRequestFragment()
        }

        /**
         * Companion functions have no instance, so the fragment is passed in explicitly.
         */
        @JvmStatic
        fun goBack(CustomerRequestFragment: CustomerRequestFragment) {
            CustomerRequestFragment.mActivity?.onBackPressed()
        }

        @JvmStatic
        fun onChatClick(CustomerRequestFragment: CustomerRequestFragment) {
            // Logs the chat tap before launching chat; a launch failure comes back as ErrorInfo
            // and is shown through the fragment's showError.
            CustomerRequestFragment.trackEvent("View Trouble Ticket", "View Trouble Ticket", "’No pending tickets – Chat with us - ${BusinessUtil.formatUserCode(CustomerRequestFragment.mSessionStorage.currentUserCode)}")
            ChatLauncher.openChat(CustomerRequestFragment.requireContext(), { info: ErrorInfo ->
                CustomerRequestFragment.showError(info)
            })
        }
    }

    override fun currentScreenName(): String {
        return "View Trouble Ticket"
    }
}
