/*
 * Runs the roaming deactivation and overpayment refund flows and reports every outcome as a
 * DeactivateRoamingStates value. handleState either starts one of four network calls or publishes
 * the given state as is. Each call does its work on a background scheduler and returns to the main
 * thread, where the callback turns the response into a new state through setState, which stores it
 * and pushes it to statesLiveData. Calls must come in order: contractModel must be set before
 * fetchRoamingStatus and submitRefund, and fetchRoamingStatus fills deposit and depositAmount,
 * which submitRefund then reads. journeyType picks which refund endpoint is called and which
 * accounts buildDuAccounts offers.
 */
package lanmetec.duapp.splash.views.roaming.deactivate

import android.annotation.SuppressLint
import android.content.Context

import androidx.lifecycle.MutableLiveData

import app.base2.BaseViewModel
import app.base2.FragmentCallbacks

import app.account.RepositoryFactory

import lanmetec.duapp.datamodels.models.customer.Contract
import lanmetec.duapp.datamodels.models.customer.GetCustomerInfoByDocResponse
import lanmetec.duapp.datamodels.models.custrequest.ticket.AllTTData
import lanmetec.duapp.datamodels.models.custrequest.ticket.TroubleTicketData
import lanmetec.duapp.datamodels.models.roaming.deactivate.BankDetails
import lanmetec.duapp.datamodels.models.roaming.deactivate.CreditCardDetails
import lanmetec.duapp.datamodels.models.roaming.deactivate.DeactivateRoamingServiceReq
import lanmetec.duapp.datamodels.models.roaming.deactivate.DeactivationRefundRes
import lanmetec.duapp.datamodels.models.roaming.deactivate.DuAccountRefundModel
import lanmetec.duapp.datamodels.models.roaming.deactivate.EligibleContractItem
import lanmetec.duapp.datamodels.models.roaming.deactivate.RoamingContractModel
import lanmetec.duapp.datamodels.models.roaming.deactivate.RoamingJourneyType
import lanmetec.duapp.datamodels.models.roaming.deactivate.TargetAccount
import lanmetec.duapp.datamodels.models.roaming.status.RoamingStatusRes
import lanmetec.duapp.splash.R
import lanmetec.duapp.splash.data.local.models.RefundTransferOption

import io.reactivex.schedulers.Schedulers
import io.reactivex.android.schedulers.AndroidSchedulers

class DeactivateRoamingViewModel(factory: RepositoryFactory) : BaseViewModel<FragmentCallbacks>(factory) {

    /**
     * Created on first access and then reused, so observers and setState always work with the same
     * LiveData instance.
     */
    val statesLiveData: MutableLiveData<DeactivateRoamingStates> by lazy {
        MutableLiveData<DeactivateRoamingStates>()
    }
    /**
     * The session's user code is read once, on first access; later changes to the session settings
     * are not seen through customerCode2.
     */
    private val customerCodeLazy: String? by lazy {
        apiClient.session.settings.currentUserCode
    }
    /**
     * Holds the last value passed to setState and starts as IdleState; nothing in this class reads
     * it back.
     */
    private var state: DeactivateRoamingStates = DeactivateRoamingStates.IdleState()
    var contractModel: RoamingContractModel? = null
    /**
     * Stays 0.0 until a roaming status call succeeds; the overpayment journey sends it as
     * estimatedAmount.
     */
    var depositAmount : Double=0.0
    /**
     * Sent as the string "true" or "false" in withDeposit on the deactivation journey.
     */
    var deposit : Boolean = false
    var duAccount: DuAccountRefundModel? = null
    var journeyType: RoamingJourneyType = RoamingJourneyType.DEACTIVATION

    @SuppressLint("CheckResult")
    fun handleState(state: DeactivateRoamingStates) {
        when (state) {
            is DeactivateRoamingStates.FetchRoamingStatusAPIState -> fetchRoamingStatus()
            is DeactivateRoamingStates.FetchTTDetailsAPIState -> fetchTroubleTicket()
            is DeactivateRoamingStates.FetchDeactivateRoamingServiceState -> submitRefund(state.mode)
            is DeactivateRoamingStates.EligibleRefundState.FetchDuAccountServiceState -> fetchDuAccounts()
            else -> setState(state)
        }
    }

    /**
     * Sends the user's main document id, customer code and MSISDN from the session. On success the
     * accounts pass through buildDuAccounts and are published as FetchDuAccountListState. Only the
     * success path is overridden here.
     */
    fun fetchDuAccounts() {
        val params = HashMap<String, String>()
        params["documentID"] =
            apiClient.session.settings.userMainDocId
        params["customerCode"] =
            apiClient.session.settings.currentUserCode
        params["msisdn"] =
            apiClient.session.settings.msisdn

        apiClient.paymentRepository.fetchCustomerInfoByDoc(params)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                createResponseCallback(object :
                    ResponseCallback<GetCustomerInfoByDocResponse>() {
                    override fun onSuccess2(response: GetCustomerInfoByDocResponse) {
                        setState(
                            DeactivateRoamingStates.EligibleRefundState.FetchDuAccountListState(
                                buildDuAccounts(response)
                            )
                        )
                    }

                    override fun getEndpointName(): String {
                        return "v2/customers/info"
                    }
                })
            )
    }

    val customerCode2: String?
        get() = customerCodeLazy

    /**
     * Returns a new list each time, always in the order bank, card, cash, with titles and
     * descriptions read from string resources through the given context.
     */
    fun getRefundTransferOptions(context: Context, refundAmount: String): List<RefundTransferOption> =
        mutableListOf<RefundTransferOption>().apply {
            add(
                RefundTransferOption(
                    RefundTransferOption.TransferOption.BANK,
                    context.getString(R.string.option_bank_transfer_title),
                    context.getString(R.string.option_bank_transfer_desc)
                )
            )
            add(
                RefundTransferOption(
                    RefundTransferOption.TransferOption.CARD,
                    context.getString(R.string.option_credit_card_title),
                    context.getString(R.string.option_credit_card_desc)
                )
            )
            add(
                RefundTransferOption(
                    RefundTransferOption.TransferOption.CASH,
                    context.getString(R.string.option_cash_title),
                    context.getString(R.string.option_cash_desc)
                )
            )
        }

    @SuppressLint("CheckResult")
    fun fetchTroubleTicket() {
        // The customer code here comes from the cached customerCode2, not from a fresh read of the
        // session. The call runs on the computation scheduler, unlike the other calls, which use
        // io.
        apiClient.paymentRepository.fetchTroubleTickets(customerCode2)
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(createErrorCallback(object : ResponseCallback<AllTTData>() {
                // The base handler runs first, then the error code and message are published with
                // an empty second field.
                override fun onRemoteError(errorCode: String, errorMessage: String) {
                    super.onRemoteError(errorCode, errorMessage)
                    setState(
                        DeactivateRoamingStates.ShowError(
                            errorCode,
                            "",
                            errorMessage,
                            endpointName
                        )
                    )
                }

                override fun onSuccess2(allTTData: AllTTData) {
                    var refundTicket: TroubleTicketData? = null
                    // Stops at the first ticket whose issue type, area and sub-area all match
                    // exactly; later matches are ignored.
                    for (data: TroubleTicketData in allTTData.listTTData) {
                        if (data.issueType == "CON_Mobile_PostPaid_Billing"
                            && data.area == "Payment"
                            && data.subArea == "Refund - Overpayment"
                        ) {
                            refundTicket = data
                            break
                        }
                    }
                    // There are three outcomes. A matching ticket with a non-empty ttNumber shows
                    // the already-raised message. No match opens the eligible refund screen with
                    // "SELECTION_TYPE" and false. A match whose ttNumber is null or empty
                    // publishes an error with blank fields.
                    if (refundTicket?.ttNumber?.isNotEmpty() == true)
                        setState(
                            DeactivateRoamingStates.ShowSuccessMessageState(
                                refundTicket.ttNumber,
                                R.string.request_already_raised,
                                context2.getString(R.string.refund_already_created_desc)
                            )
                        )
                    else if (refundTicket == null)
                        setState(DeactivateRoamingStates.StartEligibleRefundFragmentStates("SELECTION_TYPE", false))
                    else
                        setState(DeactivateRoamingStates.ShowError("", "", "", endpointName))
                }

                override fun getEndpointName(): String {
                    return "/v2/trouble-tickets/getTTInfo"
                }
            }))
    }

    /**
     * Example: on the deactivation journey with deposit true, the request goes out with
     * withDeposit "true" and scenario ROAMING_REFUND. On any other journey, with depositAmount
     * 150.0, it goes out with scenario OVERPAYMENT and estimatedAmount "150.0" to the
     * requestRefund endpoint.
     */
    fun submitRefund(refundMethod: ModeOfRefund) {

        val refundRequest = buildRefundRequest(refundMethod)

        val refundServiceCall = if(journeyType == RoamingJourneyType.DEACTIVATION) {
            refundRequest.withDeposit = deposit.toString()
            refundRequest.scenario = "ROAMING_REFUND"
            apiClient.billingRepository.deactivateRoamingService2(refundRequest)
        } else {
            refundRequest.scenario = "OVERPAYMENT"
            refundRequest.estimatedAmount = depositAmount.toString()
            apiClient.billingRepository.requestRefundService2(refundRequest)
        }

        refundServiceCall
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                createErrorCallback(object :
                    BaseViewModel.ResponseCallback<DeactivationRefundRes>() {

                    // Unlike the other calls, this one does not call the base handler before it
                    // publishes the error.
                    override fun onRemoteError(errorCode: String, errorMessage: String) {
                        setState(
                            DeactivateRoamingStates.ShowError(
                                errorCode,
                                "",
                                errorMessage,
                                endpointName
                            )
                        )
                    }

                    override fun getEndpointName(): String {
                        // journeyType is read when this method is called, not when the request was
                        // sent, so the name matches the request only if journeyType has not
                        // changed in between.
                        return if (journeyType == RoamingJourneyType.DEACTIVATION) {
                            "roaming-and-refund/deactivateRoamingService"
                        } else {
                            "roaming-and-refund/requestRefund"
                        }
                    }

                    override fun onSuccess2(response: DeactivationRefundRes) {
                        // A response can arrive as a success and still carry an error object. That
                        // object is then published as ShowError with a null code or message
                        // replaced by an empty string. Without an error the success state gets the
                        // ticket reference, the chosen mode and the target account id, which is
                        // non-null only for DUAccountMode.
                        response.error?.let {
                            setState(
                                DeactivateRoamingStates.ShowError(
                                    it.code ?: "",
                                    "",
                                    it.message ?: "",
                                    endpointName
                                )
                            )
                        }
                            ?: setState(
                                DeactivateRoamingStates.DeactivateRoamingSuccessState(
                                    response.ttReference,
                                    refundMethod,
                                    refundRequest.targetAccount?.targetAccountId
                                )
                            )
                    }
                })
            )
    }

    /**
     * The account id is read from the session each time. contractId is set only when contractModel
     * and its contractId are both present. Each refund branch sets modeOfRefund to the mode's
     * typeCode and attaches only the details its mode needs.
     */
    fun buildRefundRequest(refund: ModeOfRefund?): DeactivateRoamingServiceReq {
        val customerId = apiClient.session.settings.currentUserId

        val refundRequest = DeactivateRoamingServiceReq()
        refundRequest.accountId = apiClient.session.settings.currentUserCode
        contractModel?.contractId?.let { refundRequest.contractId = it }
        refundRequest.customerId = customerId
        when (refund) {
            is ModeOfRefund.BankTransferMode -> {
                val modeOfRefund = refund.typeCode
                var bankDetails = BankDetails(
                    refund.holderName, refund.accountNo,
                    refund.bankName, refund.iBan,
                    refund.branchName, refund.swiftCode
                );
                refundRequest.bankDetails = bankDetails
                refundRequest.modeOfRefund = modeOfRefund
            }
            is ModeOfRefund.CreditCardMode -> {
                val modeOfRefund = refund.typeCode
                var creditCardDetails =
                    CreditCardDetails(refund.firstFourDigit, refund.lastFourDigit)
                refundRequest.creditCardDetails = creditCardDetails
                refundRequest.modeOfRefund = modeOfRefund
            }
            is ModeOfRefund.CashMode -> {
                val modeOfRefund = refund.typeCode
                refundRequest.modeOfRefund = modeOfRefund
            }
            is ModeOfRefund.DUAccountMode -> {
                val modeOfRefund = refund.typeCode
                val targetAccount =
                    TargetAccount(refund.accountId)
                refundRequest.targetAccount = targetAccount
                refundRequest.modeOfRefund = modeOfRefund
            }
            // no refund details are sent when deactivating without a refund
            is ModeOfRefund.DeactivationWithoutRefund, null -> {
            }
        }
        return refundRequest
    }

    @SuppressLint("CheckResult")
    fun fetchRoamingStatus() {
        // If contractModel has not been set, both the MSISDN and the contract code are sent as
        // null.
        apiClient.billingRepository.getRoamingStatus2(contractModel?.msisdn, contractModel?.contractCode)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                createErrorCallback(object :
                    ResponseCallback<RoamingStatusRes>() {
                    override fun onRemoteError(errorCode: String, errorMessage: String) {
                        super.onRemoteError(errorCode, errorMessage)
                        setState(
                            DeactivateRoamingStates.ShowError(
                                errorCode,
                                "",
                                errorMessage,
                                endpointName
                            )
                        )
                    }

                    override fun onSuccess2(response: RoamingStatusRes) {
                        // Deactivation goes ahead only when canDeactivate is true and status is
                        // the string "true"; a null canDeactivate counts as not allowed. Missing
                        // deposit values fall back to 0.0 and false before the confirm screen is
                        // opened.
                        if (response.canDeactivate == true && response.status == "true") {
                            depositAmount= response.depositAmount?:0.0
                            deposit= response.deposit?:false
                            setState(DeactivateRoamingStates.StartConfirmFragmentStates())
                        } else {
                            setState(DeactivateRoamingStates.ShowError("", "", "", endpointName))
                        }
                    }

                    override fun getEndpointName(): String {
                        return "roaming-and-refund/getRoamingStatus"
                    }
                })
            )
    }

    /**
     * A null customerAccounts yields an empty list. Example: another account with contracts of
     * type "pre" and "post" is included with two items, because an account qualifies through any
     * postpaid contract, and every one of its contracts is then listed.
     */
    fun buildDuAccounts(response: GetCustomerInfoByDocResponse): ArrayList<DuAccountRefundModel> {
        val list = ArrayList<DuAccountRefundModel>()
        response.customerAccounts?.forEach { account ->

            // an overpayment cannot be moved to the customer's own account
            if (journeyType == RoamingJourneyType.OVERPAYMENT && account.customerCode == customerCode2)
                return@forEach

            // only accounts holding a postpaid contract are offered
            var customerTypePostPaid: Contract? = null
            // return@forEach only ends the lambda for the current contract; the loop goes on, so
            // the variable ends up holding the last matching contract, and only whether it is
            // non-null is used.
            account.customerAccountsContracts?.forEach { contract ->
                if (contract.contractType.equals("post", true)
                    || contract.contractType.equals("PostPaid", true)
                ) {
                    customerTypePostPaid = contract
                    return@forEach
                }
            }
            customerTypePostPaid?.let {
                val eligibleContracts = buildEligibleContracts(account.customerAccountsContracts)
                list.add(
                    DuAccountRefundModel(
                        account.customerCode,
                        eligibleContracts
                    )
                )
            }
        }
        return list
    }

    /**
     * Produces one item per contract, in the same order, pairing the localized type with the
     * contract's MSISDN.
     */
    fun buildEligibleContracts(list: List<Contract>): ArrayList<EligibleContractItem> {
        val formattedList = ArrayList<EligibleContractItem>()
        list.forEach {
            formattedList.add(
                EligibleContractItem(
                    localizeContractType(it.contractType),
                    it.getMSISDN(),
                )
            )
        }
        return formattedList
    }

    /**
     * Only "Hybrid", "pre" and "post" are matched, ignoring case, and replaced with localized
     * strings; anything else comes back unchanged, so "PostPaid" stays "PostPaid".
     */
    fun localizeContractType(contractType: String): String {
        var tag = contractType
        when {
            contractType.equals("Hybrid", true) -> {
                tag = context2.getString(R.string.hybrid_plan)
            }
            contractType.equals("pre", true) -> {
                tag = context2.getString(R.string.key498)
            }
            contractType.equals("post", true) -> {
                tag = context2.getString(R.string.key547)
            }
        }
        return tag
    }

    fun publishState(state: DeactivateRoamingStates) {
        // LiveData.setValue must run on the main thread; the callbacks here observe on
        // AndroidSchedulers.mainThread, which meets that rule.
        statesLiveData.value = state
    }

    fun setState(state: DeactivateRoamingStates) {
        // The field is updated before observers are notified, so it already holds the new state
        // when they react.
        this.state = state
        publishState(state)
    }

    /**
     * Each field must contain at least one non-whitespace character, so "  " fails. The checks
     * stop at the first empty field, and the SWIFT code is not checked.
     */
    fun validateBankDetails(
        holderName: String,
        bankName: String,
        accountNo: String,
        iban: String,
        branchName: String
    ): Boolean {

        if (holderName.trim().isEmpty()) {
            return false
        }
        if (bankName.trim().isEmpty()) {
            return false
        }
        if (accountNo.trim().isEmpty()) {
            return false
        }
        if (iban.trim().isEmpty()) {
            return false
        }
        if (branchName.trim().isEmpty()) {
            return false
        }
        return true
    }

    companion object

}
