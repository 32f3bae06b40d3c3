/*
 * Shows the roaming refund eligibility screen in one of two modes chosen by the JOURNEY_TYPE
 * argument. In the default SELECTION_TYPE mode it asks whether to refund to a du account and
 * dispatches a navigation state for yes or no. In any other mode it requests the account list and
 * lets the user pick one before proceeding. All actions go through an activity-scoped
 * DeactivateRoamingViewModel via dispatchState. States observed from the view model's
 * statesLiveData are routed to handleState, which builds or updates the views.
 */
package app.roaming.refund

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import app.base2.BaseFragment2
import app.base2.BaseViewModel
import cyriria.RefundAccountAdapter
import app.roaming6.createHighlightedText
import lanmetec.duapp.datamodels.models.ErrorInfo
import lanmetec.duapp.datamodels.models.customer.Customer
import lanmetec.duapp.datamodels.models.roaming.deactivate.DuAccountRefundModel
import lanmetec.duapp.datamodels.models.roaming.deactivate.RoamingJourneyType
import lanmetec.duapp.splash.R
import lanmetec.duapp.splash.databinding.FragmentEligibleRefundBinding
import lanmetec.duapp.splash.views.roaming.deactivate.DeactivateRoamingStates
import lanmetec.duapp.splash.views.roaming.deactivate.DeactivateRoamingViewModel

class EligibleRefundFragment : BaseFragment2() {


    private lateinit var viewModel: DeactivateRoamingViewModel
    private lateinit var viewBinding: FragmentEligibleRefundBinding
    private var accountAdapter: RefundAccountAdapter? = null

    /**
     * Mode string read in onCreate. Any value other than SELECTION_TYPE selects account-list mode,
     * but handleState only renders a list when it is exactly DU_ACCOUNT_TYPE.
     */
    private var journeyType: String = "SELECTION_TYPE"

    override fun setCustomer(customer: Customer?) {
        super.setCustomer(customer)
        // Observing starts only here and uses viewLifecycleOwner, so this must run after the view
        // exists and after createViewModel has set viewModel. The observer asserts that every
        // emitted state is non-null.
        viewModel.statesLiveData.observe(viewLifecycleOwner) {
            handleState(it!!)
        }
        // handleState answers InitState by calling setupViews, so the screen is built only after a
        // customer is set.
        dispatchState(DeactivateRoamingStates.EligibleRefundState.InitState.instance)
    }

    override fun getLayoutId() = R.layout.fragment_eligible_refund

    override fun getScreenName() = ""

    override fun getBindingVariableId() = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the arguments or the key are missing, it falls back to the same default that
        // newInstance uses.
        journeyType = arguments?.getString("JOURNEY_TYPE") ?: "SELECTION_TYPE"
    }

    private fun setupViews() {
        viewBinding.viewModel.backButton.setOnClickListener{
            requireActivity().onBackPressed()
        }
        viewBinding.viewModel.toolbarTitle.visibility = View.VISIBLE
        // The toolbar title follows the view model's own journeyType, which is separate from this
        // fragment's journeyType string.
        if (viewModel.journeyType == RoamingJourneyType.DEACTIVATION) {
            viewBinding.viewModel.toolbarTitle.text = getString(R.string.deactivate_roaming)
        } else {
            viewBinding.viewModel.toolbarTitle.text = getString(R.string.refund_request)
        }

        if (journeyType == "SELECTION_TYPE") {

            viewBinding.titleText.text = getString(R.string.eligible_transfer_du_account_label)
            viewBinding.btnPositive.text = getString(R.string.yes)
            viewBinding.btnPositive.isEnabled = true
            viewBinding.valueText.visibility = View.VISIBLE
            // Yes dispatches a start state carrying DU_ACCOUNT_TYPE, the value that enables list
            // rendering in handleState. No moves to the transfer option flow.
            viewBinding.btnPositive.setOnClickListener {
                dispatchState(
                    DeactivateRoamingStates.StartEligibleRefundFragmentStates(
                        "DU_ACCOUNT_TYPE"
                    )
                )
            }

            viewBinding.btnNegative.setOnClickListener {
                dispatchState(
                    DeactivateRoamingStates.StartTransferOptionFragmentStates(
                        DeactivateRoamingStates.TransferOptionState.InitState.instance
                    )
                )
            }

        } else {
            viewBinding.titleText.text = getString(R.string.eligible_account_to_receive_label)
            viewBinding.btnPositive.text = getString(R.string.btn_proceed)
            // Proceed stays disabled until the adapter created in showAccountList reports a
            // selection through its callback.
            viewBinding.btnPositive.isEnabled = false
            viewBinding.btnNegative.visibility = View.GONE
            viewBinding.valueText.visibility = View.GONE
            viewBinding.btnPositive.setOnClickListener {
                onRefundClick()
            }
            runWhenReadyClearingSession()
            // The account list is expected back as FetchDuAccountListState, which handleState
            // handles.
            dispatchState(DeactivateRoamingStates.EligibleRefundState.FetchDuAccountServiceState.instance)
        }

        // The deposit amount is formatted once. For example, a depositAmount of 150 reaches
        // aed_value as the text "150". That same formatted string is both embedded in the message
        // and passed as the part to highlight, so the two always match.
        val value = getString(
            R.string.aed_value,
            viewModel.depositAmount.toString()
        )

        val message: String = getString(
            R.string.eligible_for_refund_amount_label,
            value
        )

        // If the fragment has no context, setText receives null and the subtitle is left empty.
        viewBinding.subtitleText.setText(
            context?.let {
                it.createHighlightedText(
                    message,
                    value
                )
            }, TextView.BufferType.SPANNABLE
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast assumes the base class inflated fragment_eligible_refund; any other binding
        // type throws here.
        viewBinding = binding as FragmentEligibleRefundBinding
        viewBinding.lifecycleOwner = this
        viewBinding.executePendingBindings()
        // The view is set here as well as in createViewModel, and then the customer fetch is
        // requested.
        viewModel.view = this
        viewModel.fetchCustomer()
    }

    override fun onResultIgnored(code: String?, message: String?, endPoint: String?) {
        // Any progress indicator is cleared first, then the remote error details are wrapped in an
        // ErrorInfo and shown with code 1100.
        resetProgress {
            val errorInfo = ErrorInfo(ErrorInfo.TYPE_ERR)
            errorInfo.code = code
            errorInfo.message = message
            errorInfo.apiEndPoint = endPoint
            showErrorWithCode(errorInfo, 1100)
        }
    }

    override fun createViewModel(): BaseViewModel<*> {
        // The view model is scoped to the activity, so fragments of the same activity share one
        // instance and its state, such as duAccount and depositAmount.
        viewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(
            DeactivateRoamingViewModel::class.java
        )
        viewModel.view = this
        return viewModel
    }

    private fun dispatchState(viewState: DeactivateRoamingStates) {
        viewModel.handleState(viewState)
    }

    companion object Factory {
        @JvmStatic
        fun newInstance(
            journeyType: String = "SELECTION_TYPE"
        ): EligibleRefundFragment {
            val args = Bundle().apply {
                putString("JOURNEY_TYPE", journeyType)
            }
            val fragment = EligibleRefundFragment()
            fragment.arguments = args
            return fragment
        }
    }

    private fun onRefundClick() {
        // Nothing happens when no list has been shown or nothing is selected. Otherwise the chosen
        // account is kept on the shared view model before the summary state is dispatched.
        accountAdapter?.getSelectedItem()?.let {
            viewModel.duAccount = it
            dispatchState(DeactivateRoamingStates.StartRefundSummeryFragmentStates(it,"DU_ACCOUNT_TYPE"))
        }
    }

    private fun showAccountList(list: ArrayList<DuAccountRefundModel>) {
        viewBinding.rvAccountList.visibility = View.VISIBLE
        // Each call creates a fresh adapter that replaces any earlier one. Its callback ignores
        // the first argument and uses the enabled flag to enable or disable Proceed.
        accountAdapter = RefundAccountAdapter { _, enabled ->
            viewBinding.btnPositive.isEnabled = enabled
        }
        accountAdapter?.setItems(list)
        viewBinding.rvAccountList.layoutManager = LinearLayoutManager(context)
        viewBinding.rvAccountList.adapter = accountAdapter
    }

    fun handleState(viewState: DeactivateRoamingStates) {
        when (viewState) {

            // InitState is matched by equality with its singleton instance, not by type.
            DeactivateRoamingStates.EligibleRefundState.InitState.instance -> {
                setupViews()
            }

            is DeactivateRoamingStates.EligibleRefundState.FetchDuAccountListState -> {
                resetProgress(null)
                // In SELECTION_TYPE mode, or any mode other than exactly DU_ACCOUNT_TYPE, a
                // delivered list is ignored apart from resetting progress.
                if (journeyType == "DU_ACCOUNT_TYPE") {
                    // An empty list swaps the list for the empty message and hides both buttons.
                    if (viewState.list.isEmpty()) {
                        viewBinding.rvAccountList.visibility = View.GONE
                        viewBinding.tvEmptyDesc.visibility = View.VISIBLE
                        viewBinding.titleText.text =
                            getString(R.string.label_no_account_found)
                        viewBinding.btnPositive.visibility = View.GONE
                        viewBinding.btnNegative.visibility = View.GONE
                    } else {
                        viewBinding.titleText.text =
                            getString(R.string.eligible_transfer_du_account_label)
                        viewBinding.tvEmptyDesc.visibility = View.GONE
                        // Proceed becomes visible but stays disabled, as set in setupViews, until
                        // an account is selected.
                        viewBinding.btnPositive.visibility = View.VISIBLE
                        showAccountList(viewState.list)
                    }
                }
            }

            else -> {

            }
        }
    }
}
