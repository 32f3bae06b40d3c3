/*
 * Runs a prepaid plan cancellation journey inside one activity, turning each state that
 * PrepaidCancellationViewModel publishes into a fragment, bottom sheet, loader or error screen.
 * Intent extras first seed the view model with the customised plan, the contract and the credit
 * balance. Then a journey state taken from the contract bundle, or InitState, starts the flow.
 * Callbacks from the verification fragment, the reason sheets, the recharge navigator and activity
 * results go back into viewModel.handleState, so control keeps looping between view model states
 * and the screens opened here. The view model holds the data these screens are built from.
 */
package lanmetec.duapp.splash.views.allstarsnwow.norrovan.prepaidcancelation

import accountinfo.AccountInfoProvider
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import cancelplan.CancelPlanOptionFragment
import app.databinding.ContainerBinding4 as ActivityCancelMyPlanBinding
import lanmetec.duapp.datamodels.models.ErrorInfo
import lanmetec.duapp.datamodels.models.allstar.AllStarCustomisePlanModel
import lanmetec.duapp.datamodels.models.bundle.VelroVia
import lanmetec.duapp.datamodels.models.bundle.VelroViaType
import lanmetec.duapp.datamodels.models.customer.Contract
import lanmetec.duapp.datamodels.models.customer.CustomerMasked
import lanmetec.duapp.datamodels.models.databundle.PrepaidDataBundle
import lanmetec.duapp.datamodels.models.mnmirenewal.otp.OtpResponse
import lanmetec.duapp.datamodels.models.payment.Customer
import lanmetec.duapp.datamodels.models.selfcare.BririTraBundle
import lanmetec.duapp.datamodels.models.specialoffer.SelectedSpecialOfferDetails
import lanmetec.duapp.datamodels.models.summary.SummaryModel
import lanmetec.duapp.splash.R
import lanmetec.duapp.splash.data.local.models.CountryModelLocal
import lanmetec.duapp.splash.utils.AccountInformation
import lanmetec.duapp.splash.utils.gautils.GaTagInfo
import lanmetec.duapp.splash.views.allstarsnwow.norrovan.prepaidcancelation.PrepaidCancellationStates.CancelPlanDetailsFragment.CallEmailAPIState
import lanmetec.duapp.splash.views.allstarsnwow.norrovan.prepaidcancelation.PrepaidCancellationStates.InitState
import lanmetec.duapp.splash.views.allstarsnwow.norrovan.prepaidcancelation.PrepaidCancellationStates.LoadCustomerAndShowRecharge
import lanmetec.duapp.splash.views.allstarsnwow.norrovan.prepaidcancelation.PrepaidCancellationStates.NavigateCancelPlanDetailsScreenState
import lanmetec.duapp.splash.views.allstarsnwow.norrovan.prepaidcancelation.PrepaidCancellationStates.NavigateCancelPlanOptionScreenState
import lanmetec.duapp.splash.views.allstarsnwow.norrovan.prepaidcancelation.PrepaidCancellationStates.NavigateChangeMyPlanState
import lanmetec.duapp.splash.views.allstarsnwow.norrovan.prepaidcancelation.PrepaidCancellationStates.NavigateNoCreditState
import lanmetec.duapp.splash.views.allstarsnwow.norrovan.prepaidcancelation.PrepaidCancellationStates.NavigateOtpVerification
import lanmetec.duapp.splash.views.allstarsnwow.norrovan.prepaidcancelation.PrepaidCancellationStates.NavigateRechargeScreenState
import lanmetec.duapp.splash.views.allstarsnwow.norrovan.prepaidcancelation.PrepaidCancellationStates.ShowCancelPlanSuccessScreen
import lanmetec.duapp.splash.views.allstarsnwow.norrovan.prepaidcancelation.PrepaidCancellationStates.ShowEmailVerification
import lanmetec.duapp.splash.views.allstarsnwow.norrovan.prepaidcancelation.PrepaidCancellationStates.ShowError
import lanmetec.duapp.splash.views.allstarsnwow.norrovan.prepaidcancelation.PrepaidCancellationStates.ShowReasonListBottomState
import lanmetec.duapp.splash.views.allstarsnwow.norrovan.prepaidcancelation.reasons.CancelReasonSheet
import lanmetec.duapp.splash.views.allstarsnwow.norrovan.prepaidcancelation.reasons.ReasonListAdapter
import lanmetec.duapp.splash.views.base.BaseActivity
import lanmetec.duapp.splash.views.errororinfo.ErrorActivity
import java.util.ArrayList
import lorleren.NorroVanSuccessFragment
import nocredit.NoCreditForAllStarsFragment
import account.otp.VerificationFragment
import payment.success.PaymentSuccessFragment
import app.prepaid.recharge.PrepaidRechargeFragment
import app.recharge.RechargeForBundleSuccessFragment
import app.util2.AppConstants

/**
 * Acts as the navigator for the recharge fragment, the listener for the OTP fragment and the
 * account info source for its fragments, routing their calls to the view model or to screen
 * helpers below.
 */
class CancelPlanActivity:
    BaseActivity(),
    PrepaidRechargeFragment.RechargeNavigator,
    VerificationFragment.VerificationListener, AccountInfoProvider {

    /**
     * Created on the first getAccountInformation call and reused after that; its fields are
     * refreshed from the view model on every call.
     */
    private lateinit var accountInformation: AccountInformation
    /**
     * Obtained in onCreate with the activity as owner, so it outlives configuration changes;
     * anything that reads it before onCreate throws because it is lateinit.
     */
    private lateinit var viewModel: PrepaidCancellationViewModel
    private lateinit var viewBinding: ActivityCancelMyPlanBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Inflates the layout and makes it the content view; the binding's root is what
        // setStatusBarTransparent adjusts.
        viewBinding = DataBindingUtil.setContentView(this, R.layout.activity_cancel_my_plan)
        setStatusBarTransparent(true, viewBinding.root)
        viewModel = ViewModelProvider(this, viewModelFactory).get(PrepaidCancellationViewModel::class.java)
        // Extras are copied into the view model before any state is handled, so the first screen
        // already sees them; the plan and contract are set only when present, otherwise the view
        // model keeps its own values.
        intent?.run {
            getParcelableExtra<AllStarCustomisePlanModel?>("BUNDLE_ALL_STAR_CUSTOMISE_PLAN")?.let {
                viewModel.allStarCustomisePlanModel = it
            }
            // The contract sits inside a nested bundle stored under the same key as its own; that
            // bundle can also carry the starting journey state read further down.
            getBundleExtra("BUNDLE_CONTRACT")?.run {
                getParcelable<Contract?>("BUNDLE_CONTRACT")?.let {
                    viewModel.contract = it
                }
            }
            // The balance arrives as text, so "12.50" gives 12.5, while a missing or non-numeric
            // value gives 0.0; creditBalance is overwritten in every case.
            val credit = this.getStringExtra("BUNDLE_PREPAID_BALANCE")?.toDoubleOrNull() ?: 0.0
            viewModel.creditBalance = credit
        }

        // Every journey screen is opened from this single observer, so a new screen needs both a
        // state class and a branch here.
        viewModel.states.observe(this) { liveState ->
            when (liveState) {
                is NavigateCancelPlanOptionScreenState -> {
                    // Opened with false as the second argument, while the details screen below
                    // takes that flag from the state's backStack field.
                    openFragment(
                        CancelPlanOptionFragment.createInstance(),
                        false
                    )
                }
                is NavigateCancelPlanDetailsScreenState -> {
                    openFragment(
                        PrepaidCancelPlanDetailsFragment.newInstance(),
                        liveState.backStack
                    )
                }
                is ShowCancelPlanSuccessScreen -> {
                    // The screen is tracked before the loader is hidden; a null email becomes an
                    // empty string so the success text can still be formatted.
                    trackScreen("PrepaidPlanCancellationSuccess")
                    // the success screen is opened once the loader is gone
                    hideLoading { showPlanCancelSuccess(liveState.mainServiceNumber, liveState.email ?: "") }
                }
                is NavigateNoCreditState -> {
                    // The contract comes from the view model, not from the state; the amounts,
                    // summary and flow type come from the state.
                    val fragment = NoCreditForAllStarsFragment.newInstance(
                        false,
                        liveState.valueToRecharge,
                        liveState.myBalance,
                        viewModel.contract,
                        null,
                        null,
                        liveState.summaryModel,
                        liveState.continueFlowType
                    )
                    // Passes true as the second argument, as the recharge and OTP screens also do.
                    openFragment(fragment, true)
                }
                is NavigateOtpVerification -> {
                    showOtpVerification(liveState.customerMasked)
                }
                is NavigateChangeMyPlanState -> {
                    // Ending this activity is the whole change-plan step; the screen below it
                    // takes over.
                    finish()
                }
                is NavigateRechargeScreenState -> {
                    // The loader is hidden before the recharge fragment opens so it does not cover
                    // the form.
                    hideLoading(null)
                    showRechargeFragment(liveState.msisdn, liveState.customer)
                }
                is ShowError -> {
                    hideLoading(null)
                    // The error screen gets the state's code, message and endpoint; finishing it
                    // with RESULT_OK ends this activity through onActivityResult.
                    ErrorInfo(ErrorInfo.TYPE_ERR).run {
                        this.code = liveState.code
                        this.message = liveState.message
                        this.apiEndPoint = liveState.remoteApiEndPoints
                        action = this@CancelPlanActivity.getString(R.string.back_to_dashboard)
                        isHideFeedBackButton = true
                        startErrorActivity(this)
                    }
                }
                is PrepaidCancellationStates.Loading -> {
                    // One state class both shows and hides the loader, depending on its flag.
                    if (liveState.loading) showLoadingDialog() else hideLoading(null)
                }
                is ShowEmailVerification -> {
                    showEmailVerificationSheet(liveState.item, liveState.reason)
                }
                is ShowReasonListBottomState -> {
                    showReasonListSheet()
                }
                else -> {}
            }
        }
        (intent.getBundleExtra("BUNDLE_CONTRACT")?.getParcelable<PrepaidCancellationStates>("BUNDLE_JOURNEY_STATE") ?: InitState).let {
            viewModel.handleState(it)
        }
    }

    /**
     * Forwards to showCancelSummary; ignoredFlag and contract are not passed on.
     */
    override fun navigateToPayment(
        taskType: Int,
        amount: String,
        time: String,
        transactionId: String,
        msisdn: String,
        email: String,
        ignoredFlag: Boolean,
        hideDescription: Boolean,
        contract: Contract
    ) {
        showCancelSummary(
            taskType,
            amount,
            time,
            transactionId,
            msisdn,
            email,
            hideDescription
        )
    }

    override fun navigateToRoamingPayment(
        amount: String,
        msisdn: String,
        contract: Contract,
        dataBundle: PrepaidDataBundle,
        country: CountryModelLocal,
        countries: ArrayList<CountryModelLocal>,
        type: Int,
        reference: String
    ) {}

    /**
     * Forwards every argument unchanged to showCancelConfirmation.
     */
    override fun navigateToBundlePayment(
        amount: String,
        msisdn: String,
        contract: Contract,
        bundle: VelroVia,
        bundleType: VelroViaType,
        summaryModel: SummaryModel,
        type: Int,
        reference: String
    ) {
        showCancelConfirmation(
            amount,
            msisdn,
            contract,
            bundle,
            bundleType,
            summaryModel,
            type,
            reference
        )
    }

    override fun navigateToAddOnPayment(
        amount: String,
        msisdn: String,
        contract: Contract,
        addOnBundle: BririTraBundle,
        type: Int,
        reference: String
    ) {}

    override fun navigateToSpecialOfferPayment(
        amount: String,
        msisdn: String,
        contract: Contract,
        offerDetails: SelectedSpecialOfferDetails,
        type: Int,
        reference: String
    ) {}

    override fun onOtpResponse(response: OtpResponse?) {}

    override fun onOtpCleared(otp: String?) {}

    override fun onRetryLimitReached() {}

    override fun onContractVerify(
        msisdn: String?,
        contractCode: String?,
        email: String?
    ) {}

    /**
     * The reason list goes through the view model instead of opening directly, so it is shown by
     * the same observer as the other screens.
     */
    override fun onVerificationComplete(
        msisdn: String?,
        otp: String?
    ) {
        viewModel.handleState(ShowReasonListBottomState)
    }

    /**
     * The contract goes in under the literal key "contract", beside the fragment's own MSISDN and
     * customer keys; a null msisdn or customer is stored as given.
     */
    fun showRechargeFragment(msisdn: String?, customer: Customer?){
        val bundle = Bundle().apply {
            putString(PrepaidRechargeFragment.MSISDN_DATA_KEY, msisdn)
            putParcelable(PrepaidRechargeFragment.CUSTOMER_DATA_KEY, customer)
            putParcelable("contract", viewModel.contract)
        }
        val fragment = PrepaidRechargeFragment.newInstance(bundle)
        openFragment(fragment, true)
    }

    /**
     * The operation name tells VerificationFragment that the OTP is for a service cancellation
     * request.
     */
    private fun showOtpVerification(customerMasked: CustomerMasked?) {
        val bundle = Bundle().also {
            it.putParcelable("customerMasked", customerMasked)
            it.putString(
                VerificationFragment.KEY_OPERATION_NAME,
                VerificationFragment.OP_SERVICE_CANCELLATION_REQUEST
            )
        }
        val otpFragment = VerificationFragment.newInstance(bundle)
        openFragment(otpFragment, true)
    }

    /**
     * With showCustomReason false the English label of the item is used; with it true the typed
     * text is used, so typed "Moving abroad" becomes the reason. The reason is stored before the
     * email sheet opens, so it is already set when CallEmailAPIState is handled.
     */
    private fun showEmailVerificationSheet(list: ReasonListAdapter.ReasonList, reasonText: String) {
        val reason = if (!list.showCustomReason) list.reasonEn else reasonText
        viewModel.setCancellationReason(reason)
        trackEvent("Prepaid Plan Cancellation", "Prepaid Cancel Plan Popup Options", "$reason - Continue Click")

        CancelReasonSheet.newInstance("EMAIL_CONFIRM").also { sheet ->
            sheet.show(supportFragmentManager, CancelPlanActivity::class.java.simpleName)
            // The loader shown on submit stays up until a later state hides it, such as a success,
            // error, recharge or Loading(false) state.
            sheet.setEmailCallback { email ->
                showLoadingDialog()
                viewModel.handleState(CallEmailAPIState(email))
            }
        }

    }

    /**
     * Clearing the back stack first leaves the payment summary as the only screen, so back cannot
     * return into the cancellation steps.
     */
    private fun showCancelSummary(taskType: Int, amount: String, time: String, transactionId: String, msisdn: String, email: String, hideDescription: Boolean) {
        popAllBackStack()
        openFragment(PaymentSuccessFragment.newInstance(Bundle().also {
            it.putInt(AppConstants.KEY_TYPE_OF_TASK, taskType)
            it.putString(AppConstants.KEY_EMAIL_DATA, email)
            it.putString(AppConstants.KEY_AMOUNT_DATA, amount)
            it.putString(AppConstants.KEY_TIME_DATA, time)
            it.putString(AppConstants.KEY_TRANS_DATA, transactionId)
            it.putString(AppConstants.KEY_MSISDN_DATA, msisdn)
            it.putBoolean(AppConstants.KEY_HIDE_DESCRIPTION, hideDescription)
        }), true)
    }

    /**
     * The description joins two strings with a blank line, one with the service number and one
     * with the email; both values are also passed as an array.
     */
    private fun showPlanCancelSuccess(mainServiceNumber: String, email: String) {
        popAllBackStack()
        openFragment(
            NorroVanSuccessFragment.newInstance(
                getString(R.string.plan_cancel_success_screen_title),
                "${getString(R.string.plan_cancel_success_screen_desc, mainServiceNumber)}\n\n${
                    getString(
                        R.string.plan_cancel_success_screen_desc1, email
                    )
                }",
                getString(R.string.back_to_dashboard),
                arrayOf(mainServiceNumber, email),
                null,
                GaTagInfo(
                    "Prepaid Plan Cancellation",
                    "Prepaid Plan Cancellation Success",
                    "Back to Dashboard"
                )
            ), false
        )
    }


    /**
     * The event label joins the formatted balance, the plan's data and voice values and " Continue
     * Click"; a 0.0 balance appears as "0.0" inside the aed_value string.
     */
    private fun showReasonListSheet() {
        trackEvent(
            "Prepaid Plan Cancellation", "Prepaid Cancel Plan Summary", "${
                getString(
                    R.string.aed_value,
                    viewModel.creditBalance.toString()
                )
            }-${viewModel.allStarCustomisePlanModel.data}-${viewModel.allStarCustomisePlanModel.voice}- Continue Click"
        )
        // A submitted pick becomes a ShowEmailVerification state, and the observer sends it on to
        // showEmailVerificationSheet.
        CancelReasonSheet.newInstance("REASON_SELECT").also { sheet ->
            sheet.show(supportFragmentManager, CancelPlanActivity::class.java.simpleName)
            sheet.setSubmitCallback { item, reason ->
                viewModel.handleState(ShowEmailVerification(item, reason))
            }
        }
    }

    /**
     * The back stack is cleared before the bundle recharge result opens, as with the payment
     * summary.
     */
    private fun showCancelConfirmation(amount : String , msisdn : String, contract : Contract, bundle : VelroVia, bundleType : VelroViaType, summaryModel : SummaryModel, type : Int, reference : String) {
        popAllBackStack()
        openFragment(
            RechargeForBundleSuccessFragment.newInstance(
                amount, msisdn, contract, bundle, bundleType, summaryModel, type, reference,
            ), true)
    }

    /**
     * Only RESULT_OK results are acted on; a cancelled result leaves the current screen as it is.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            // closing the error screen ends the flow
            if (requestCode == ErrorActivity.REQUEST_CODE) {
                finish()
            } else if (requestCode == 250) {
                // A successful result for request code 250 hands LoadCustomerAndShowRecharge to
                // the view model.
                viewModel.handleState(LoadCustomerAndShowRecharge)
            }
        }
    }

    /**
     * The contract's main service number and the masked customer are read on every call, so
     * callers always get the view model's current values.
     */
    override fun getAccountInformation(): AccountInformation {
        if (!::accountInformation.isInitialized) {
            accountInformation = AccountInformation()
        }
        accountInformation.apply {
            customerNumber = viewModel.contract.mainServiceNumber
            customer = viewModel.getCustomerMasked()
        }
        return accountInformation
    }

    companion object

}
