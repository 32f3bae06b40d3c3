/*
 * Shows the receipt after a prepaid borrow succeeds: the number, amount, service charge,
 * transaction code and time. newInstance packs a parcelable UI model into the arguments, and
 * onViewCreated reads it back into the activity-scoped view model's uiState. The observer
 * registered in getViewModel then fills the binding from each Success state. Continue asks the
 * view model to load the current customer, and the result comes back through
 * onLoadCustomerAccount, which opens a recharge-transactions URL. onViewCreated uses the lateinit
 * viewModel, so getViewModel must already have assigned it.
 */
package lanmetec.duapp.splash.views.dashboard.prepaid.borrow

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import lanmetec.duapp.datamodels.datautils.tnps.TnpsConstants
import lanmetec.duapp.datamodels.models.borrow.PrepaidBorrowSuccessUIModel
import lanmetec.duapp.datamodels.models.customer.CustomerAccount
import lanmetec.duapp.datamodels.models.offers.suitableofferv2.RankedResult
import lanmetec.duapp.datamodels.models.vouchers.manage.ManageRechargeRes
import lanmetec.duapp.splash.R
import lanmetec.duapp.splash.utils.DateTimeUtils
import lanmetec.duapp.splash.views.base.BaseFragment
import lanmetec.duapp.splash.views.dashboard.prepaid.bundle.recharge.RechargeForBundleSuccessFragment
import lanmetec.duapp.splash.views.dashboard.prepaid.recharge.VoucherErrorsType
import app.base2.BaseViewModel
import device.BorrowSuccessNavigator
import device.BorrowSuccessState
import device.FragmentPrepaidBorrowSuccessV2Binding
import device.PrepaidBorrowSuccessViewModel
import device.RechargeCallbacks
import device.SpannableHelper
import device.UrlBuilder

class PrepaidBorrowSuccessFragment : BaseFragment(), BorrowSuccessNavigator, RechargeCallbacks {

    lateinit var binding: FragmentPrepaidBorrowSuccessV2Binding
    private lateinit var viewModel: PrepaidBorrowSuccessViewModel
    /**
     * Assigned in onAttach from the host context. It receives every pending-action hand-off made
     * by the uiState observer.
     */
    lateinit var listener: RechargeForBundleSuccessFragment.RechargeForBundleSuccessListener

    companion object {
        @JvmStatic
        fun newInstance(model: PrepaidBorrowSuccessUIModel) = PrepaidBorrowSuccessFragment().apply {
            arguments = Bundle().apply {
                putParcelable(
                    "PREPAID_BORROW_SUCCESS_UI_MODEL",
                    model
                )
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Throwing here makes a host that does not implement the listener fail when the fragment
        // attaches, rather than later when a pending action is forwarded.
        if (context is RechargeForBundleSuccessFragment.RechargeForBundleSuccessListener) {
            listener = context
        } else {
            throw RuntimeException("$context must implement RechargeForBundleSuccessListener")
        }
    }

    override fun getViewModel(): BaseViewModel<*> {
        // The view model is scoped to the activity, so its state and pending-action fields are
        // shared with other fragments of the same activity.
        viewModel =
            ViewModelProvider(requireActivity(), viewModelFactory).get(
                PrepaidBorrowSuccessViewModel::class.java
            )
        viewModel.setNavigator(this)

        // Observe UI state for success screen
        viewModel.uiState.observe(this) { state ->
            if (state is BorrowSuccessState.Data.Success) {
                // Set up success screen UI
                with(state.model) {
                    binding.descriptionText.text = SpannableHelper.buildSpannable(
                        getString(R.string.borrow_from_du_success_note_desc),
                        getString(R.string.borrow_from_du_success_note)
                    )
                    // A null contract or msisdn shows empty text instead of failing.
                    binding.msisdnText.text = contract?.msisdn.orEmpty()
                    binding.amountText.text = getString(R.string.aed_value, amount.orEmpty())
                    binding.serviceChargeText.text =
                        getString(R.string.aed_value, serviceCharge ?: "")
                    binding.transactionCodeText.text = transactionCode.orEmpty()

                    // Set timestamp - use from model or current time as fallback
                    val timestamp = timestamp
                    // For example, a timestamp of null or "" falls back to the device's current
                    // time in DDMMYYYY_HHMMSS format, and to "-" if that helper returns null.
                    binding.timestampText.text = if (!timestamp.isNullOrEmpty()) {
                        timestamp
                    } else {
                        DateTimeUtils.currentDateTime(DateTimeUtils.DateFormats.DDMMYYYY_HHMMSS)
                            ?: "-"
                    }

                    binding.btnContinue.setOnClickListener {
                        // The customer account this loads is delivered back through
                        // onLoadCustomerAccount via the navigator set above.
                        viewModel.loadCurrentCustomer()
                    }

                    binding.btnBack.setOnClickListener {
                        requireActivity().onBackPressed()
                    }

                    // If there was a pending action (navigation), handle it here
                    if (viewModel.hasPendingAction) {
                        when (viewModel.actionType) {
                            // Action types 1 and 7 share the bundle-order path. Any actionType not
                            // listed here forwards nothing.
                            1, 7
                            -> {
                                listener.displayOrderForBundle(
                                    viewModel.selectedContract,
                                    viewModel.selectedBundle,
                                    viewModel.orderId
                                )
                            }

                            4 -> {
                                listener.onContinueToBririTraPurchase(
                                    viewModel.selectedContract,
                                    viewModel.addOnId
                                )
                            }

                            3 -> {
                                listener.onContinueToAllStarMigration(
                                    viewModel.selectedContract,
                                    viewModel.migrationId
                                )
                            }

                            2 -> {
                                listener.onContinueToSpecialOfferPurchase(
                                    viewModel.selectedContract,
                                    viewModel.specialOffer
                                )
                            }
                        }
                    }
                }
            }
        }

        return viewModel
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast depends on getLayoutId returning the layout that generates this binding class.
        binding = viewDataBinding as FragmentPrepaidBorrowSuccessV2Binding
        mContext = context

        // Restore UI state from arguments
        arguments?.let { bundle ->
            if (bundle.containsKey("PREPAID_BORROW_SUCCESS_UI_MODEL")) {
                // Uses the older untyped getParcelable overload, hence the suppression.
                @Suppress("DEPRECATION")
                val uiModel =
                    bundle.getParcelable<PrepaidBorrowSuccessUIModel>("PREPAID_BORROW_SUCCESS_UI_MODEL")
                if (uiModel != null) {
                    val restoredState = BorrowSuccessState.Data.Success(uiModel)
                    // Both fields get the restored state. Because the value is set on LiveData,
                    // the observer receives it once the fragment's lifecycle becomes active.
                    viewModel.viewState = restoredState
                    viewModel.uiState.value = restoredState
                }
            }
        }
    }

    override fun onLoadCustomerAccount(customerAccount: CustomerAccount) {
        // The URL is built from the fixed "AllRechargeTransaction" key, the RECHARGE journey and
        // the loaded account, then opened with showUrl.
        val url = UrlBuilder.buildUrl(
            "AllRechargeTransaction",
            TnpsConstants.Journey.RECHARGE,
            customerAccount
        )
        showUrl(url)
    }

    override fun getBindingVariable(): Int {
        return 0
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_prepaid_borrow_success_v2
    }

    // RechargeCallbacks
    override fun onRankedResultSelected(selectedPlan: RankedResult?) {

    }

    override fun onManageRechargeResult(vouchers: ManageRechargeRes?, voucherCode: String?) {

    }

    override fun onStateChanged(pauseAndSuspend: Boolean) {

    }

    override fun onRankedResultsLoaded(rankedResults: MutableList<RankedResult>?) {

    }

    override fun onDataEmpty() {

    }

    override fun onRetry() {

    }

    override fun onVoucherError(error: VoucherErrorsType?) {

    }

    override fun onErrorDialog(title: String?, message: String?, buttonText: String?) {

    }
}
