/*
 * Shows the prepaid plan cancellation options and turns each tap into either finishing the
 * activity or a navigation state on the ViewModel. The PrepaidCancellationViewModel comes from the
 * activity's ViewModelProvider, so fragments of the same activity share it and its states stream.
 * onViewCreated binds the layout, asks the ViewModel to fetch accounts and starts observing. The
 * title and click handlers are set up only later, when onAccountSelected2 delivers the chosen
 * account. Of the observed states, only the low-balance error is handled here.
 */
package cancelplan

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import app.base2.BaseFragment2
import app.databinding.FragmentCancelPlanOptionBinding
import lanmetec.duapp.datamodels.models.ErrorInfo
import lanmetec.duapp.datamodels.models.customer.CustomerAccount
import lanmetec.duapp.splash.R
import lanmetec.duapp.splash.views.allstarsnwow.norrovan.prepaidcancelation.PrepaidCancellationStates
import lanmetec.duapp.splash.views.allstarsnwow.norrovan.prepaidcancelation.PrepaidCancellationViewModel

class CancelPlanOptionFragment : BaseFragment2() {

    /**
     * Assigned only in createViewModel, so that must have run before onViewCreated or setupViews
     * touch it.
     */
    lateinit var mViewModel: PrepaidCancellationViewModel
    lateinit var viewBinding: FragmentCancelPlanOptionBinding

    override fun createViewModel(): PrepaidCancellationViewModel {
        mViewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(PrepaidCancellationViewModel::class.java)
        mViewModel.setView(this)
        return mViewModel
    }

    override fun getBindingVariableId(): Int {
        return 0
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_cancel_plan_option
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding = getViewDataBinding() as FragmentCancelPlanOptionBinding
        viewBinding.lifecycleOwner = this
        viewBinding.executePendingBindings()
        mViewModel.fetchAccounts()
        observeViewModel()
        logScreenView("PrepaidCancelPlanOptions")
    }

    fun observeViewModel() {
        mViewModel.states.observe(viewLifecycleOwner) {
            when (it) {
                is PrepaidCancellationStates.CancelPlanOptionScreenState.ShowLowBalanceCancelError -> {
                    // Code and apiEndPoint stay empty. The action label depends on the state: a
                    // recharge label when showRechargeButton is true, otherwise a
                    // back-to-dashboard label.
                    val err = ErrorInfo(ErrorInfo.TYPE_ERR).apply {
                        code = ""
                        message = it.message
                        apiEndPoint = ""
                        action = if (it.showRechargeButton) getString(R.string.recharge_button_text) else getString(R.string.back_to_dashboard)
                        isHideFeedBackButton = it.hideFeedbackButton
                    }
                    showErrorWithCode(err, 250)
                }
                else -> {}
            }
        }
    }

    /**
     * Uses viewBinding, so it may run only after onViewCreated; it is called from
     * onAccountSelected2 once the account is set. Each tap target first reports its option through
     * submitRequest with the same flow and screen names, then acts.
     */
    fun setupViews() {
        viewBinding.actionBar.run {
            backButton.setOnClickListener {
                requireActivity().onBackPressed()
            }
            tvTitle.text = getString(R.string.cancel_plan_title)
            tvTitle.visibility = View.VISIBLE
            // Falls back to an empty subtitle when the contract has no msisdn.
            tvSubTitle.text = mViewModel.contract.msisdn ?: ""
            tvSubTitle.visibility = View.VISIBLE
        }

        viewBinding.apply {
            headerLayout.setOnClickListener {
                submitRequest("Prepaid Plan Cancellation", "Prepaid Cancel Plan Option", "Keep my current plan")
                // Keeping the plan ends the flow: RESULT_OK with an empty Intent goes back to the
                // caller before the activity finishes.
                requireActivity().setResult(Activity.RESULT_OK, Intent())
                requireActivity().finish()
            }

            contentLayout.setOnClickListener {
                submitRequest("Prepaid Plan Cancellation", "Prepaid Cancel Plan Option", "Switch my plan")
                mViewModel.handleState(PrepaidCancellationStates.NavigateChangeMyPlanState)
            }

            subtitleText.setOnClickListener {
                submitRequest("Prepaid Plan Cancellation", "Prepaid Cancel Plan Option", "Cancel my plan")
                mViewModel.handleState(PrepaidCancellationStates.NavigateCancelPlanDetailsScreenState(true))
            }
        }

    }

    override fun onAccountSelected2(currentCustomerAccount: CustomerAccount) {
        super.onAccountSelected2(currentCustomerAccount)
        // The ViewModel gets the account before setupViews reads mViewModel.contract for the
        // subtitle.
        mViewModel.setCustomerAccount(currentCustomerAccount)
        setupViews()
    }

    companion object {
        fun createInstance(): CancelPlanOptionFragment {
            return CancelPlanOptionFragment()
        }
    }
}
