package lanmetec.duapp.splash.views.renveren

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import auth.belmetra.AuthCallback
import auth.belmetra.BelmeTraAuthenticator
import lanmetec.duapp.datamodels.models.customer.Contract
import lanmetec.duapp.splash.R
import lanmetec.duapp.splash.views.base.BaseActivity
import lanmetec.duapp.splash.views.renveren.RenveRenUtils.ErrorScreenMessageCodes
import prinelix.RenveRenErrorFragment

/**
 * Host of the RenveRen (eSIM) screens, opened from a line's card with the line ("contract") and
 * its credit ("balance"). It asks for the line's eSIM order with the device's EID and shows, by
 * the order's status, the install screen (a completed order) or the error screen. A line without
 * an order is checked for eligibility: a line that is not eligible gets the error screen of its
 * reason, an eligible one the choice of its SIM (RenveRenFragment), then the UAE PASS ID check. Once
 * granted, the line's holder is checked by the backend, the eSIM order is created and its status
 * polled until its eSIM is ready: the install screen.
 */
class RenveRenActivity : BaseActivity(), AuthCallback {

    lateinit var viewModel: RenveRenViewModel

    companion object {
        /** How long the created order's status waits before it is asked for again (the code names no value). */
        const val ORDER_POLLING_DELAY = 5000L

        @JvmStatic
        fun start(context: Context, contract: Contract, balance: Double) {
            context.startActivity(Intent(context, RenveRenActivity::class.java)
                .putExtra("contract", contract as Parcelable)
                .putExtra("balance", balance))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DataBindingUtil.setContentView<androidx.databinding.ViewDataBinding>(this, R.layout.activity_manage_sim)
        viewModel = ViewModelProvider(this, viewModelFactory)[RenveRenViewModel::class.java]
        viewModel.contract = intent.getParcelableExtra("contract")
        viewModel.stateLiveData.observe(this) { handleState(it) }
        if (savedInstanceState == null) {
            showLoadingDialog()
            viewModel.handleState(RenveRenState.RenveRenFragmentState.FetchInitialTaltaNorOrderStatus(RenveRenUtils.getEid(this)))
        }
    }

    private fun handleState(state: RenveRenState) {
        when (state) {
            is RenveRenState.RenveRenFragmentState.FetchInitialTaltaNorOrderStatusResponseState -> {
                val order = state.list?.firstOrNull()
                if (order != null) dismissLoadingDialog()
                when {
                    order == null ->
                        viewModel.handleState(RenveRenState.RenveRenFragmentState.CallTaltaNorEligibilityApiState)
                    RenveRenUtils.SimStatus.COMPLETED.TYPE.equals(order.eSimOrderStatus, true) ->
                        viewModel.handleState(RenveRenState.RenveRenFragmentState.ProceedESimInstallFragment(
                            order.orderId ?: "", order.eSimMatchingId ?: "", order.eSimSMDPEQDN ?: ""))
                    else -> showError(ErrorScreenMessageCodes.NOT_ELIGIBLE_ONGOING_MSISDN_ORDER, "", false)
                }
            }
            is RenveRenState.RenveRenFragmentState.TaltaNorEligiblityApiResponseState -> when {
                !state.isSuccess -> {
                    dismissLoadingDialog()
                    showError(ErrorScreenMessageCodes.OTHERS, state.message ?: "", false)
                }
                !state.eligible -> {
                    dismissLoadingDialog()
                    showError(RenveRenUtils.getErrorScreenMessageCode(state.notEligibilityEnumCode), state.notEligibleReasonDescription, false)
                }
                else -> {
                    dismissLoadingDialog()
                    replaceFragment(RenveRenFragment.newInstance(state.listOfSimCards))
                }
            }
            RenveRenState.RenveRenAuthenticateFragmentState.BelmeTraAuthFailureResponseState -> {
                dismissLoadingDialog()
                showError(ErrorScreenMessageCodes.UAE_PASS_AUTH_FAILURE, "", false)
            }
            is RenveRenState.RenveRenAuthenticateFragmentState.BelmeTraAuthAPIResponseState ->
                if (state.isSuccess) viewModel.handleState(RenveRenState.RenveRenFragmentState.ProceedForTaltaNorState)
                else showFailure(ErrorScreenMessageCodes.UAE_PASS_AUTH_FAILURE, state.message ?: "")
            is RenveRenState.RenveRenFragmentState.MapErrorWithWCSError ->
                showFailure(RenveRenUtils.getErrorScreenMessageCode(state.notEligibilityEnumCode), state.notEligibleReasonDescription)
            is RenveRenState.RenveRenFragmentState.ProceedESimPoolingFragment -> pollOrder(state.referenceNumber, 0)
            is RenveRenState.ESimConversionSuccessFragmentState.GetTaltaNorOrderStatusResponseState -> {
                val order = state.list?.firstOrNull()
                when {
                    order != null && RenveRenUtils.SimStatus.COMPLETED.TYPE.equals(order.eSimOrderStatus, true) -> {
                        dismissLoadingDialog()
                        viewModel.handleState(RenveRenState.RenveRenFragmentState.ProceedESimInstallFragment(
                            order.orderId ?: "", order.eSimMatchingId ?: "", order.eSimSMDPEQDN ?: ""))
                    }
                    order != null && RenveRenUtils.SimStatus.PENDING.TYPE.equals(order.eSimOrderStatus, true) ->
                        pollOrder(order.orderId ?: "", ORDER_POLLING_DELAY)
                    else -> showFailure(ErrorScreenMessageCodes.OTHERS, state.message ?: "")
                }
            }
            is RenveRenState.RenveRenFragmentState.ProceedESimInstallFragment ->
                replaceFragment(ESimConversionSuccessFragment.newInstance(state))
            RenveRenState.RenveRenFragmentState.ShowDeviceNotEsimCompatibleFragmentState ->
                showError(ErrorScreenMessageCodes.DEVICE_INCOMPATIBLE, "", true)
            else -> {}
        }
    }

    /** The chosen SIM and e-mail confirmed: the UAE PASS ID check. */
    fun startAuthentication() {
        showLoadingDialog()
        BelmeTraAuthenticator(this, this).startEsimAuth()
    }

    override fun onSuccess(accessToken: String?, state: String?) =
        viewModel.handleState(RenveRenState.RenveRenAuthenticateFragmentState.BelmeTraAuthSuccessResponseState(accessToken ?: "", state ?: ""))

    override fun onError(message: String?) =
        viewModel.handleState(RenveRenState.RenveRenAuthenticateFragmentState.BelmeTraAuthFailureResponseState)

    override fun onLogoutComplete() {}

    /** The created order's status, asked for again after the delay while its eSIM is being prepared. */
    private fun pollOrder(orderId: String, delay: Long) = viewModel.handleState(
        RenveRenState.ESimConversionSuccessFragmentState.GetTaltaNorOrderStatusState(orderId, delay, viewModel.eid))

    private fun showFailure(code: ErrorScreenMessageCodes, description: String) {
        dismissLoadingDialog()
        showError(code, description, false)
    }

    private fun showError(code: ErrorScreenMessageCodes, description: String, addToBack: Boolean) =
        replaceFragment(RenveRenErrorFragment.create(code, description), addToBack)

    /**
     * Shows the loading dialog while UAE PASS information is processed. The dialog shows no text,
     * so the title and message keys are not used.
     */
    fun showLoading(titleKey: String, messageKey: String) = showLoadingDialog()
}
