/*
 * Drives a prepaid plan management screen from one observed state stream. onCreate copies the plan
 * model, contract and balance from the intent into the view model, then sends either an initial
 * state or a deeplink state. Each state emitted on liveState becomes a fragment added to the
 * container, a bottom sheet, an error or info activity, or the cancellation activity. Recharge and
 * payment fragments call back through the listener overrides, which usually pop back to the plan
 * summary before adding the next fragment. Results from launched activities arrive in
 * onActivityResult, which either finishes this screen or asks the view model to reload the
 * customer.
 */
package lanmetec.duapp.splash.views.allstarsnwow.norrovan

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import app.util2.AppConstants.KEY_AMOUNT_DATA
import app.util2.AppConstants.KEY_EMAIL_DATA
import app.util2.AppConstants.KEY_HIDE_DESCRIPTION
import app.util2.AppConstants.KEY_MSISDN_DATA
import app.util2.AppConstants.KEY_TIME_DATA
import app.util2.AppConstants.KEY_TRANS_DATA
import app.util2.AppConstants.KEY_TYPE_OF_TASK
import calritix.CalriTixFragment
import app.databinding.FrameContainerSimpleBinding
import lanmetec.duapp.datamodels.models.ErrorInfo
import lanmetec.duapp.datamodels.models.allstar.AllStarCustomisePlanModel
import lanmetec.duapp.datamodels.models.bundle.VelroVia
import lanmetec.duapp.datamodels.models.bundle.VelroViaType
import lanmetec.duapp.datamodels.models.customer.Contract
import lanmetec.duapp.datamodels.models.databundle.PrepaidDataBundle
import lanmetec.duapp.datamodels.models.payment.Customer
import lanmetec.duapp.datamodels.models.selfcare.BririTraBundle
import lanmetec.duapp.datamodels.models.specialoffer.SelectedSpecialOfferDetails
import lanmetec.duapp.datamodels.models.summary.SummaryModel
import lanmetec.duapp.splash.R
import lanmetec.duapp.splash.data.local.models.CountryModelLocal
import lanmetec.duapp.splash.views.allstarsnwow.norrovan.bottomsheet.InfoDetailsBottomSheet
import lanmetec.duapp.splash.views.allstarsnwow.norrovan.prepaidcancelation.CancelPlanActivity
import lanmetec.duapp.splash.views.base.BaseActivity
import lanmetec.duapp.splash.views.errororinfo.ErrorActivity
import java.util.ArrayList
import norrovan.NorroVanInfoProvider
import lorleren.NorroVanSuccessFragment
import dorvoMex.DorvoMexFragment
import nocredit.NoCreditForAllStarsFragment
import payment.success.PaymentSuccessFragment
import plansummary.PlanSummaryFragment
import app.prepaid.recharge.PrepaidRechargeFragment
import app.recharge.RechargeForBundleSuccessFragment
import app.renmeria.RenmeRiaConfirmationSheet
import app.utils.getTruncatedSimpleName

/**
 * This activity hosts the manage plan flow in one container. Each NorroVanStates value from the
 * view model swaps in a fragment, a sheet or another activity, and recharge and payment results
 * come back through the listener callbacks below.
 */
class NorroVanActivity : BaseActivity(), NoCreditForAllStarsFragment.RechargeFlowListener,
    PrepaidRechargeFragment.RechargeNavigator,
    RechargeForBundleSuccessFragment.RechargeSuccessListener {

    /**
     * Holds the contract, plan model, running total price and yearly flag that the callbacks below
     * read. It is assigned in onCreate before anything uses it, since reading a lateinit property
     * earlier throws.
     */
    private lateinit var viewModel: NorroVanViewModel

    /**
     * Assigned first in onCreate because setStatusBarTransparent needs its root view.
     */
    private lateinit var viewBinding: FrameContainerSimpleBinding

    companion object {
        /**
         * Intent extra key. When it is present, its string value goes into
         * NavigateDeeplinkTypeState instead of the flow starting from InitState.
         */
        const val BUNDLE_DEEPLINK_TYPE = "BUNDLE_DEEPLINK_TYPE"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflates activity_manage_plan, which is the single container that every addFragment call
        // below fills.
        viewBinding = DataBindingUtil.setContentView(this, R.layout.activity_manage_plan)
        setStatusBarTransparent(true, viewBinding.root)
        // Scoped to this activity through the factory from BaseActivity, so the view model
        // survives configuration changes along with its copied intent data.
        viewModel = ViewModelProvider(this, viewModelFactory).get(NorroVanViewModel::class.java)


        //Get plan model
        intent?.apply {
            //Get plan model
            val planModel = getParcelableExtra<AllStarCustomisePlanModel>("BUNDLE_ALL_STAR_CUSTOMISE_PLAN")
            // Only overwritten when the extra exists, so a value already held by the view model is
            // kept otherwise.
            planModel?.let { viewModel.allStarCustomisePlanModel = planModel }
            //Get contract
            intent.getBundleExtra("BUNDLE_CONTRACT")?.getParcelable<Contract>("BUNDLE_CONTRACT")?.let { viewModel.contract = it }
            //get prepaid balance
            val balance = getStringExtra("BUNDLE_PREPAID_BALANCE")?.toDoubleOrNull() ?: 0.0
            // The balance arrives as text and is parsed first. For example, "12.5" gives 12.5,
            // while a missing extra or text such as "abc" gives 0.0.
            viewModel.totalPrice = balance.toDouble()
        }

        val navigationType = intent?.getStringExtra(BUNDLE_DEEPLINK_TYPE)
        // A null intent also lands here, because the safe call yields null.
        if (navigationType == null)
            viewModel.handleState(NorroVanStates.InitState)
        else
            viewModel.handleState(NorroVanStates.NavigateDeeplinkTypeState(navigationType))

        // Observing with this activity as the owner ties every branch below to its lifecycle.
        // States that match no branch fall through to the empty else.
        viewModel.liveState.observe(this) {
            when (it) {
                is NorroVanStates.NavigateCustomizeScreenState -> {
                    hideLoading {
                        // isCustomize sets the fragment's mode, and the state's addToBackStack
                        // flag decides whether back returns to the previous fragment.
                        addFragment(CalriTixFragment.newInstance(it.isCustomize), it.addToBackStack)
                    }
                }
                is NorroVanStates.NavigatePlanSummeryScreenState -> {
                    // The truncated simple name used as the tag here must match the one passed to
                    // popBackStackTo in showInfoScreen and handleBundleSelected, which return to
                    // this fragment.
                    addFragmentWithTag(PlanSummaryFragment.newInstance(), PlanSummaryFragment.getTruncatedSimpleName(), true)
                }
                is NorroVanStates.NavigatePlanOptionSelectorScreenState -> {
                    // Added without a back stack entry, so back does not return to it.
                    addFragmentWithTag(DorvoMexFragment.createFragment(), "plan_selector_fragment",false)
                }
                is NorroVanStates.ShowUnsubscribedPlanScreenState -> {
                    val switchSelector=RenmeRiaConfirmationSheet.newInstance(it.selectedPlanType, it.migrateFrom)
                    switchSelector.show(supportFragmentManager, switchSelector.javaClass.simpleName)
                    // Assigned after show. It only runs when the user confirms, which starts the
                    // unsubscribe request and shows loading. The outcome comes back later as
                    // another state.
                    switchSelector.onConfirm = {
                        viewModel.unsubscribePlan(it.selectedPlanType)
                        showLoadingDialog()
                    }
                }
                is NorroVanStates.UnsubscribedSuccessState -> {
                    hideLoading {
                        // Clears the fragment stack before launching an info screen with request
                        // code 100. onActivityResult has no branch for 100, so closing that screen
                        // leaves this activity open.
                        popAllBackStack()
                        showErrorInfo(getString(R.string.your_request_processed), " ", "", 100)
                    }
                }
                is NorroVanStates.PlanChangeOrUpdateSuccessful -> {
                    hideLoading {
                        // The three flags choose the title and message text inside
                        // showPlanSuccessMessage.
                        showPlanSuccessMessage(it.isCustomize, it.eligibleForIcp, it.enterpriseFlexiPrepaid)
                    }
                }
                is NorroVanStates.NavigateNoCreditState->{
                    val continueFlowType = it.continueFlowType
                    val valueToRecharge = it.valueToRecharge
                    val myBalance = it.myBalance
                    // Passes the amount still needed and the current balance. This activity
                    // implements the fragment's RechargeFlowListener, so continuing from it lands
                    // in onRechargeFlowRequested.
                    val fragment = NoCreditForAllStarsFragment.newInstance(false, valueToRecharge, myBalance,viewModel.contract,null,null,it.summaryModel,continueFlowType)
                    addFragment(fragment, true)
                }
                is NorroVanStates.ShowBestYearlyPlanScreenState -> {
                    hideLoading {
                        val contract = it.contract
                        // Flexi prepaid is checked before enterprise flexi prepaid. A contract of
                        // neither kind yields null, and then no sheet is shown.
                        val yearlyPlanInfoDto =
                            if(contract.isFlexiPrepaid())
                                NorroVanInfoProvider.yearlyBestPlanInfo(this)
                            else if(contract.isEnterpriseFlexiPrepaid())
                                NorroVanInfoProvider.enterpriseYearlyInfo(this)
                            else null

                            yearlyPlanInfoDto?.let {
                                InfoDetailsBottomSheet.newInstance(it).apply {
                                    // The sheet's primary action runs onSheetCallback, which
                                    // finishes this activity with result 240.
                                    setOnPrimaryClickListener(onSheetCallback)
                                }.show(supportFragmentManager, InfoDetailsBottomSheet::class.java.simpleName)
                            }

                    }
                }
                is NorroVanStates.Loading -> {
                    // true shows the dialog, and false hides it with no follow-up block.
                    if(it.loading)
                        showLoadingDialog()
                    else hideLoading(null)
                }
                is NorroVanStates.NavigateRechargeScreenState->{
                    hideLoading(null)
                    // Opens the plain recharge screen. The view model also sends this state after
                    // LoadCustomerAndShowRecharge, which the request-code 250 result triggers.
                    openRechargeScreen(it.msisdn,it.customer)

                }
                is NorroVanStates.NavigatePrepaidCancellationScreenState->{
                    // Launches CancelPlanActivity for request code 23. A successful return then
                    // finishes this activity.
                    openCancelPlanScreen(it.contract,it.allStarCustomisePlanModel, it.prepaidBalance)
                }
                is NorroVanStates.ShowError->{
                    hideLoading {
                        // backScreen empties the fragment stack first, so returning from the error
                        // screen does not show a half-finished step.
                        if (it.backScreen)
                            popAllBackStack()
                        val errorInfo=ErrorInfo(ErrorInfo.TYPE_ERR)
                        errorInfo.code = it.code
                        errorInfo.message = it.message
                        errorInfo.apiEndPoint = it.remoteApiEndPoints
                        errorInfo.action = getString(R.string.back_to_dashboard)
                        // The error screen offers only a back-to-dashboard action, with the
                        // feedback button hidden.
                        errorInfo.setHideFeedBackButton(true)
                        startErrorActivity(errorInfo)
                    }
                }
                else -> {}
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            // Only RESULT_OK results are acted on, and any other result code is ignored. Code
            // CODE_1024 from the error screen closes this activity.
            if (requestCode == ErrorActivity.CODE_1024) finish()
            else if (requestCode == 250) {
                // reload the customer and show the recharge screen again
                viewModel.handleState(NorroVanStates.LoadCustomerAndShowRecharge)
            }
            else if (requestCode==23){
                // returned from CancelPlanActivity
                finish()
            }
        }
    }

    /**
     * The string from the sheet is ignored. Any primary click ends the flow with result 240.
     */
    private val onSheetCallback: (String?) -> Unit = {
        finishWithResultCode(240)
    }

    /**
     * Only 240 attaches the refreshed contract and balance. Any other code finishes without
     * setting a result here, leaving whatever result was set before.
     */
    private fun finishWithResultCode(resultCode: Int) {
        // 240 hands the contract and balance back to the caller for a refresh
        if (resultCode==240){
            val intent = Intent().apply {
                // The cast selects the Parcelable overload of putExtra. The balance is put as a
                // Double, not as the string form that onCreate reads.
                putExtra("BUNDLE_CONTRACT", viewModel.contract as Parcelable)
                putExtra("BUNDLE_PREPAID_BALANCE", viewModel.totalPrice)
            }
            setResult(resultCode, intent)
        }
        finish()
    }


    /**
     * Builds an info-type ErrorInfo. requestCode is what onActivityResult later receives when the
     * info screen closes.
     */
    fun showErrorInfo(title: String, message: String, action: String, requestCode: Int) {
        val errorInfo=ErrorInfo(ErrorInfo.TYPE_INFO)
        errorInfo.title=title
        errorInfo.message=message
        errorInfo.action=action
        startInfoActivity(errorInfo, requestCode)
    }

    /**
     * Example: with enterpriseFlexiPrepaid false, yearly true and eligibleForIcp true, the title
     * is flexi_success_title formatted with the yearly word. The message is flexi_success_message
     * with the same word, followed by the ICP text. Enterprise contracts ignore the yearly flag.
     */
    private fun showPlanSuccessMessage(customize: Boolean, eligibleForIcp: Boolean, enterpriseFlexiPrepaid: Boolean) {

        // check if fxi premium is subscribed yearly
        val yearly = getString(if(viewModel.yearly) R.string.yearly else R.string.monthly)

        val title: String
        val message: String
        if (enterpriseFlexiPrepaid) {
            title = getString(R.string.ent_bcp_flexi_success_title)
            message = getString(R.string.ent_bcp_flexi_success_message) + (if (eligibleForIcp) getString(R.string.flexi_success_message_icp) else "")
        }else{
            title = getString(R.string.flexi_success_title, yearly)
            message = getString(R.string.flexi_success_message, yearly) + (if (eligibleForIcp) getString(R.string.flexi_success_message_icp) else "")

        }

        val btnTitle = getString(R.string.back_to_dashboard)
        // The success fragment is not put on the back stack. The next step then sets RESULT_OK
        // with this activity's launch intent, so the caller sees success.
        addFragment(NorroVanSuccessFragment.newInstance(title, message, btnTitle, null, "www.telecom.example/icp", null), false)

        //resultCode with intent
        setResult(Activity.RESULT_OK, intent)
    }

    override fun onRechargeFlowRequested(
        continueFlow: Boolean,
        customValue: Int,
        contract: Contract?,
        customer: Customer?,
        bundle: VelroVia?,
        bundleType: VelroViaType?,
        summaryModel: SummaryModel?,
        continueFlowType: Int
    ) {
        // contract must not be null, or the !! throws a NullPointerException. customValue travels
        // as text, for example 40 becomes "40". The continue-after-payment flag is always true, so
        // the recharge fragment is told to resume the flow named by continueFlowType.
        val bundleArg = Bundle().apply {
            putString(PrepaidRechargeFragment.MSISDN_DATA_KEY, contract!!.msisdn)
            putParcelable(PrepaidRechargeFragment.CUSTOMER_DATA_KEY, customer)
            putString(PrepaidRechargeFragment.CUSTOM_VALUE_KEY, "$customValue")
            putParcelable("bundle", bundle)
            putParcelable("bundleType", bundleType)
            putParcelable("bundleType", bundleType)
            putParcelable("BUNDLE_ALL_STAR_SUMMARY", summaryModel)
            putParcelable("contract", contract)
            putBoolean(PrepaidRechargeFragment.CONTINUE_FLOW_AFTER_PAYMENT_KEY, true)
            putInt(PrepaidRechargeFragment.CONTINUE_FLOW_TYPE_AFTER_PAYMENT_KEY, continueFlowType)
        }
        addFragment(PrepaidRechargeFragment.newInstance(bundleArg), true)
    }


    /**
     * Unlike onRechargeFlowRequested, this sets no continue-flow keys, and it takes the contract
     * from the view model rather than from a parameter.
     */
    fun openRechargeScreen(msisdn: String?, customer: Customer?) {
        val bundle = Bundle().apply {
            putString(PrepaidRechargeFragment.MSISDN_DATA_KEY, msisdn)
            putParcelable(PrepaidRechargeFragment.CUSTOMER_DATA_KEY, customer)
            putParcelable("contract", viewModel.contract)
        }
        val fragment = PrepaidRechargeFragment.newInstance(bundle)
        addFragment(fragment, true)
    }

    private fun openCancelPlanScreen(contract: Contract, allStarCustomisePlanModel: AllStarCustomisePlanModel, prepaidBalance: Double) {
        // The contract is nested in a Bundle under BUNDLE_CONTRACT and the balance is sent as a
        // string. This is the same shape that this activity's onCreate reads.
        val intent = Intent(this, CancelPlanActivity::class.java).apply {
            val contractBundle = Bundle()
            contractBundle.putParcelable("BUNDLE_CONTRACT", contract)
            putExtra("BUNDLE_CONTRACT", contractBundle)
            putExtra("BUNDLE_ALL_STAR_CUSTOMISE_PLAN", allStarCustomisePlanModel)
            putExtra("BUNDLE_PREPAID_BALANCE", prepaidBalance.toString())
        }

        // the result for request code 23 is handled in onActivityResult
        startActivityForResult(intent, 23)
    }

    /**
     * Only forwards every argument unchanged to handleBundleSelected.
     */
    override fun navigateToBundlePayment(
        amount: String?,
        selectedDate: String?,
        contract: Contract?,
        selectedBundle: VelroVia?,
        selectedBundleType: VelroViaType?,
        summaryModel: SummaryModel?,
        continueFlowType: Int,
        paymentCardId: String?,

    ) {
        handleBundleSelected(amount, selectedDate, contract, selectedBundle, selectedBundleType, summaryModel, continueFlowType, paymentCardId)
    }

    /**
     * saveMyCard and contract are accepted but not passed on. The payment result is shown through
     * showInfoScreen.
     */
    override fun navigateToPayment(
        typeOfTask: Int,
        amount: String?,
        time: String?,
        transData: String?,
        msisdn: String?,
        email: String?,
        saveMyCard: Boolean,
        hideDescription: Boolean,
        contract: Contract?
    ) {
        showInfoScreen(typeOfTask, amount, time, transData, msisdn, email, hideDescription)
    }

    fun showInfoScreen(
        typeOfTask: Int,
        amount: String?,
        time: String?,
        transData: String?,
        msisdn: String?,
        email: String?,
        hideDescription: Boolean
    ) {
        // Returning to the plan summary first places the payment success fragment directly above
        // it on the back stack.
        popBackStackTo(PlanSummaryFragment.getTruncatedSimpleName())

        val bundle = Bundle()
        bundle.putInt(KEY_TYPE_OF_TASK, typeOfTask)
        bundle.putString(KEY_AMOUNT_DATA, amount)
        bundle.putString(KEY_TIME_DATA, time)
        bundle.putString(KEY_TRANS_DATA, transData)
        bundle.putString(KEY_MSISDN_DATA, msisdn)
        bundle.putString(KEY_EMAIL_DATA, email)
        bundle.putBoolean(KEY_HIDE_DESCRIPTION, hideDescription)

        addFragment(PaymentSuccessFragment.newInstance(bundle), true)
    }

    /**
     * A parsable amount is added to the view model's total, for example "25.50" adds 25.5. A null
     * or non-numeric amount adds nothing, but the success fragment is still shown with the raw
     * amount text.
     */
    fun handleBundleSelected(
        amount: String?,
        selectedDate: String?,
        contract: Contract?,
        selectedBundle: VelroVia?,
        selectedBundleType: VelroViaType?,
        summaryModel: SummaryModel?,
        continueFlowType: Int,
        paymentCardId: String?) {

        amount?.toDoubleOrNull()?.apply {
            viewModel.addToTotalPrice(this)
        }
        popBackStackTo(PlanSummaryFragment.getTruncatedSimpleName())
        addFragment(
            RechargeForBundleSuccessFragment.newInstance(amount, selectedDate, contract, selectedBundle, selectedBundleType, summaryModel, continueFlowType, paymentCardId),
            true
        )
    }
    /**
     * Only pops one fragment off the back stack, and both arguments are ignored.
     */
    override fun onSummarySelected(contract: Contract?, allStarsModel: SummaryModel?) {
        popFragmentBackStack()
    }
    override fun onSpecialOfferSelected(
        contract: Contract?,
        selectedSpecialOffer: SelectedSpecialOfferDetails?
    ) {
    }

    override fun onAddOnSelected(contract: Contract?, selectedBundle: BririTraBundle?) {
    }
    override fun onFlowFinished(requestCode: Int) {}
    override fun onVelroViaSelected(
        contract: Contract?,
        selectedBundle: VelroVia?,
        selectedBundleType: VelroViaType?
    ) {
    }

    override fun navigateToAddOnPayment(amount: String?, selectedDate: String?, contract: Contract?,selectedBundle: BririTraBundle?, flowType: Int, paymentCardId: String?) {
    }

    override fun onRoamingBundleSelected(
        contract: Contract?,
        selectedBundle: PrepaidDataBundle?,
        country: CountryModelLocal?,
        countries: ArrayList<CountryModelLocal?>?
    ) {}

    override fun navigateToRoamingPayment(amount: String?, selectedDate: String?, contract: Contract?, selectedBundle: PrepaidDataBundle?, country: CountryModelLocal?, countries: ArrayList<CountryModelLocal?>?, flowType: Int, paymentCardId: String?) {}

    override fun navigateToSpecialOfferPayment(
        amount: String?,
        selectedDate: String?,
        contract: Contract?,
        selectedSpecialOffer: SelectedSpecialOfferDetails?,
        flowType: Int,
        paymentCardId: String?
    ) {}


}
