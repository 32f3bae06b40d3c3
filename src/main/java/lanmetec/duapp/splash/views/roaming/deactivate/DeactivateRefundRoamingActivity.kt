/*
 * Runs the roaming deactivation and refund journey as a state machine. States arrive from the
 * intent written by start() or from DeactivateRoamingViewModel's statesLiveData. handleState maps
 * each state to view-model updates, a further dispatched state, fragment navigation, a success
 * screen or an error. The two init states store the contract or the deposit amount and the journey
 * type, then dispatch an API-fetch state and show loading. The next states push confirmation,
 * eligibility, summary and payout-option fragments. A success ends on JalmeVelFragment, and errors
 * open ErrorActivity, whose result leads back through onBackPressed.
 */
package lanmetec.duapp.splash.views.roaming.deactivate

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.roaming.bankdetails.BankDetailsFragment
import app.roaming.cardrefund.CardDetailsFragment
import ui.refund.CashDetailsFragment
import databinding.DeactivateRefundRoamingBinding
import lanmetec.duapp.datamodels.models.ErrorInfo
import lanmetec.duapp.datamodels.models.roaming.deactivate.RoamingJourneyType
import lanmetec.duapp.datamodels.models.success.SuccessInfoModel
import lanmetec.duapp.splash.R
import lanmetec.duapp.splash.views.base.BaseActivity
import lanmetec.duapp.splash.views.errororinfo.ErrorActivity
import app.roaming.refund.EligibleRefundFragment
import app.refund.RefundSummaryFragment
import roamingconfirm.DeactivationConfirmFragment
import jalmevel.JalmeVelFragment
import jalmevel.JalmeVelListener
import app.refund2.RefundTransferOptionFragment

class DeactivateRefundRoamingActivity : BaseActivity(), JalmeVelListener {

    lateinit var mViewBinding: DeactivateRefundRoamingBinding

    lateinit var mViewModel: DeactivateRoamingViewModel

    /**
     * Hides loading first, then opens the error screen with the given code, message and endpoint,
     * plus a fixed localized action label.
     */
    fun showError(code: String, message: String, apiEndPoint: String?) {
        hideLoading(null)
        val info = ErrorInfo(ErrorInfo.TYPE_ERR)
        info.code = code
        info.action = getString(R.string.key332)
        info.message = message
        info.apiEndPoint = apiEndPoint
        startErrorActivity(info)
    }

    private fun showSuccessScreen(
        title: String?,
        refNo: String?,
        message: String?
    ) {
        // The button reads go to dashboard. Null title or message become empty strings, and the
        // attributes map gets only a non-empty reference under the localized reference label.
        val btn = getString(R.string.go_to_dashboard)
        val attributesMap = HashMap<String, String>()
        // A refNo of null or "" leaves the map empty, while "R1" gives one entry.
        if (refNo != null && refNo.isNotEmpty()) {
            attributesMap[getString(R.string.reference_no)] = refNo
        }
        val info = SuccessInfoModel(title ?: "", message ?: "", btn, attributesMap)
        addFragment(JalmeVelFragment.newInstance(info), true)
    }

    private fun showDeactivationSuccess(
        refundReference: String?,
        mode: ModeOfRefund,
        duAccountNumber: String?
    ) {
        // Branch order matters: a non-empty reference wins over any mode. For example, reference
        // "R1" with DUAccountMode shows the congratulations screen with that reference. Without
        // one, the mode picks the message, and any other mode falls through to the general error.
        if (refundReference?.isNotEmpty() == true){
            val title = getString(R.string.congratulations_label)
            val message = getString(R.string.deactivation_success_msg_account_no, mViewModel.customerCode2)
            showSuccessScreen(title, refundReference, message)
        } else if (mode is ModeOfRefund.DeactivationWithoutRefund) {
            val title = getString(R.string.key161)
            val message = getString(R.string.deactivation_success_message)
            showSuccessScreen(title, null, message)
        } else if (mode is ModeOfRefund.DUAccountMode) {
            var message = getString(R.string.deactivation_success_msg)
            // Overpayment journeys put the target account number into the message, while other
            // journeys use the generic text.
            if (mViewModel.journeyType == RoamingJourneyType.OVERPAYMENT) {
                message = getString(R.string.deactivation_success_msg_duaccount_overpayment, duAccountNumber)
            }
            val title = getString(R.string.key161)
            showSuccessScreen(title, null, message)
        } else {
            showGeneralError()
        }
    }

    private fun setupObservers() {
        // mViewModel is first assigned here, so nothing may use it before onCreate reaches
        // setupObservers.
        mViewModel = ViewModelProvider(this, viewModelFactory)[DeactivateRoamingViewModel::class.java]

        // The observer is registered before the intent state is dispatched, so states produced in
        // reply are not missed. It is tied to this activity's lifecycle.
        mViewModel.statesLiveData.observe(this) { handleState(it) }

        intent.extras?.getParcelable<DeactivateRoamingStates>("deactivate_roaming_states")?.let {
            dispatchState(it)
        }
    }

    override fun onFinish() {
        finish()
    }

    /**
     * The activity never changes state directly; it hands each state to the view model and reacts
     * to what comes back on statesLiveData.
     */
    private fun dispatchState(state: DeactivateRoamingStates) {
        mViewModel.handleState(state)
    }

    private fun showGeneralError() {
        val info = ErrorInfo(ErrorInfo.TYPE_ERR)
        info.message = getString(R.string.key331)
        startErrorActivity(info)
    }

    private fun handleState(state: DeactivateRoamingStates) {
        when (state) {
            is DeactivateRoamingStates.InitDeactivationState -> {
                mViewModel.contractModel = state.roamingContractModel
                mViewModel.journeyType = RoamingJourneyType.DEACTIVATION
                // Dispatch and the loading dialog both run inside this callback, so loading is
                // shown right after the fetch state is dispatched.
                dispatchState(DeactivateRoamingStates.FetchRoamingStatusAPIState())
                showLoadingDialog()
            }
            is DeactivateRoamingStates.InitOverpaymentState -> {
                mViewModel.depositAmount = state.refundAmount
                mViewModel.journeyType = RoamingJourneyType.OVERPAYMENT
                dispatchState(DeactivateRoamingStates.FetchTTDetailsAPIState())
                showLoadingDialog()
            }
            is DeactivateRoamingStates.StartConfirmFragmentStates -> {
                // Navigation is passed as the hideLoading callback rather than run right away.
                hideLoading { replaceFragment(DeactivationConfirmFragment.newInstance()) }
            }
            is DeactivateRoamingStates.StartEligibleRefundFragmentStates -> {
                hideLoading {
                    val fragment = EligibleRefundFragment.newInstance(state.journeyType)
                    // addToStack picks between pushing onto the back stack and replacing the
                    // current fragment.
                    if (state.addToStack) {
                        addFragment(fragment, true)
                    } else {
                        replaceFragment(fragment)
                    }
                }
            }
            is DeactivateRoamingStates.StartRefundSummeryFragmentStates -> addFragment(RefundSummaryFragment.newInstance(state.selectedItem), true)
            is DeactivateRoamingStates.StartTransferOptionFragmentStates -> addFragment(RefundTransferOptionFragment.newInstance(), true)
            is DeactivateRoamingStates.StartBankOptionFragmentStates -> addFragment(BankDetailsFragment.newInstance(), true)
            is DeactivateRoamingStates.StartCardOptionFragmentStates -> addFragment(CardDetailsFragment.newInstance(), true)
            is DeactivateRoamingStates.StartCashOptionFragmentStates -> addFragment(CashDetailsFragment.newInstance(), true)
            is DeactivateRoamingStates.DeactivateRoamingSuccessState -> {
                // An empty callback hides loading with no follow-up navigation.
                hideLoading {  }
                showDeactivationSuccess(state.referenceNo, state.mode, state.targetAccountId)
            }
            is DeactivateRoamingStates.ShowSuccessMessageState -> {
                hideLoading {  }
                val title = getString(state.title)
                showSuccessScreen(title, state.referenceNo, state.message)
            }
            is DeactivateRoamingStates.ShowError -> {
                // An empty message falls back to the generic localized error. Otherwise the server
                // code, message and API name are shown, and showError hides loading itself.
                if (state.message.isEmpty()) {
                    hideLoading(null)
                    showGeneralError()
                } else {
                    showError(state.code, state.message, state.apiName)
                }
            }
            is DeactivateRoamingStates.BackToDashboardState -> finish()
            else -> {}
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Request 100 finishes only on RESULT_OK. Request 1100 pops the whole back stack whatever
        // the result. An error-screen result runs this activity's own back handling.
        if (requestCode == 100) {
            if (resultCode == Activity.RESULT_OK) {
                finish()
            }
        } else if (requestCode == 1100) {
            popAllBackStack()
        } else if (requestCode == ErrorActivity.REQUEST_CODE) {
            onBackPressed()
        }
    }

    override fun onBackPressed() {
        // When the success screen is on top of the container, back closes the activity instead of
        // returning into the flow.
        if (supportFragmentManager.findFragmentById(R.id.container) is JalmeVelFragment) {
            finish()
        } else {
            super.onBackPressed()

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mViewBinding = DataBindingUtil.setContentView(this, R.layout.activity_deactivate_refund_roaming)
        // Makes the status bar transparent, using the bound root view.
        setStatusBarTransparent(true, mViewBinding.root)
        setupObservers()
    }

    companion object {
        @JvmStatic
        fun start(context: Context, state: DeactivateRoamingStates) {
            val intent = Intent(context, DeactivateRefundRoamingActivity::class.java)
            intent.putExtra("deactivate_roaming_states", state)
            context.startActivity(intent)
        }
    }
}
