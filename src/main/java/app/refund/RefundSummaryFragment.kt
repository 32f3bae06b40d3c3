/*
 * Shows a refund summary for one account: the deposit amount, the account title and its contract
 * list, with a button that continues the deactivation flow. The account arrives as a parcelable
 * argument and is stored on a DeactivateRoamingViewModel scoped to the activity. The view then
 * posts an init state to that view model and observes its state stream. The views are filled only
 * when the refund-summary init state is observed. The refund button posts a fetch state whose
 * refund mode carries the account title.
 */
package app.refund

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.base2.BaseFragment2
import app.base2.BaseViewModel
import app.databinding.RecyclerCardBinding as FragmentRefundSummeryBinding
import contracts.ContractAdapter
import lanmetec.duapp.datamodels.models.ErrorInfo
import lanmetec.duapp.datamodels.models.roaming.deactivate.DuAccountRefundModel
import lanmetec.duapp.splash.R
import lanmetec.duapp.splash.views.roaming.deactivate.DeactivateRoamingStates
import lanmetec.duapp.splash.views.roaming.deactivate.DeactivateRoamingViewModel
import lanmetec.duapp.splash.views.roaming.deactivate.ModeOfRefund

class RefundSummaryFragment : BaseFragment2() {

    companion object {

        @JvmStatic
        fun newInstance(selectedItem: DuAccountRefundModel) = RefundSummaryFragment().also {
            it.arguments = Bundle().apply {
                // This key must match the one read in createViewModel.
                putParcelable("DU_ACCOUNT_DATA", selectedItem)
            }
        }
    }

    lateinit var mViewModel: DeactivateRoamingViewModel
    lateinit var viewBinding: FragmentRefundSummeryBinding

    override fun getLayoutId(): Int {
        return R.layout.fragment_refund_summery
    }

    override fun getBindingVariableId(): Int {
        return 0
    }

    override fun getScreenName(): String {
        return ""
    }

    override fun onResultIgnored(errorCode: String?, errorDescription: String?, title: String?) {
        // The error is shown from the callback passed to resetProgress.
        resetProgress { showError(errorDescription, title, errorCode) }
    }

    private fun handleState(state: DeactivateRoamingStates) = when (state) {
        // Only the refund-summary init instance triggers setup; this screen ignores every other
        // state.
        DeactivateRoamingStates.RefundSummeryState.InitState.instance -> {
            setupViews()
        }
        else -> {}
    }

    private fun observeState(state: DeactivateRoamingStates) = when (state) {
        else -> handleState(state)
    }

    private fun postState(state: DeactivateRoamingStates) {
        mViewModel.handleState(state)
    }

    private fun showError(errorDescription: String?, title: String?, errorCode: String?) {
        ErrorInfo(ErrorInfo.TYPE_ERR).let {
            it.setCode(errorCode)
            it.setMessage(errorDescription)
            it.setApiEndPoint(title)
            showError2(it)
        }
    }

    private fun setupViews() {
        viewBinding.run {

            emptyState.backButton.setOnClickListener { onBackClicked(it) }
            emptyState.toolbarTitle.visibility = View.VISIBLE
            emptyState.toolbarTitle.text = this@RefundSummaryFragment.getString(R.string.refund_summary)

            // depositAmount is read from the shared view model, not from this fragment's
            // arguments.
            headerText.text = this@RefundSummaryFragment.getString(R.string.aed_value, mViewModel.depositAmount.toString())

            titleText.text =
                this@RefundSummaryFragment.getString(
                    R.string.deactivation_refund_amount_card_title,
                    mViewModel.duAccount?.title
                )

            // A null account or null contract list gives an empty adapter instead of failing.
            itemList.adapter = ContractAdapter(mViewModel.duAccount?.contractList.orEmpty())
            itemList.setHasFixedSize(true)
            actionButton.setOnClickListener { onRefundClicked(it) }
        }
    }

    private fun onBackClicked(view: View) {
        requireActivity().onBackPressed()
    }

    private fun onRefundClicked(view: View) {
        runWhenReadyClearingSession()
        // With no account stored, nothing is posted after runWhenReadyClearingSession.
        mViewModel.duAccount?.let { duAccount ->
            val additionalDepositAccount =
                DeactivateRoamingStates.FetchDeactivateRoamingServiceState(
                    ModeOfRefund.DUAccountMode(
                        duAccount.title
                    )
                )
            postState(additionalDepositAccount)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // viewBinding must be assigned here, before any observed state can reach setupViews.
        viewBinding = getBinding() as FragmentRefundSummeryBinding
        viewBinding.setLifecycleOwner(this)
        viewBinding.executePendingBindings()

        mViewModel.setView(this)
        // The observer is tied to the view lifecycle and registered before the init state is
        // posted.
        mViewModel.statesLiveData.observe(viewLifecycleOwner) { observeState(it) }

        val initState = DeactivateRoamingStates.RefundSummeryState.InitState.instance
        postState(initState)

    }

    override fun createViewModel(): BaseViewModel<*> {
        // Requested from the activity, so any other fragment of that activity asking for this
        // class gets the same instance.
        mViewModel =
            ViewModelProvider(
                requireActivity(),
                viewModelFactory
            ).get(DeactivateRoamingViewModel::class.java)
        mViewModel.setView(this)

        // Each call overwrites duAccount on the shared view model; a missing argument sets it to
        // null.
        mViewModel.duAccount = arguments?.getParcelable<DuAccountRefundModel>("DU_ACCOUNT_DATA")
        return mViewModel
    }
}
