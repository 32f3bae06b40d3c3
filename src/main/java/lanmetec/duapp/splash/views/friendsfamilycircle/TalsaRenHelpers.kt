/*
 * Turns the customer's contracts and the family circle picker selections into request objects for
 * the family circle services, and turns service responses back into display text and UI models.
 * Contracts are matched to selections and eligible lines only by comparing a mobile number with an
 * msisdn, and the family head is the first contract for which isFamilyHead() is true. The three
 * manage request builders share one shape: they collect ManageFamilyContract entries, wrap them
 * with the customer's type, code and id, and then set the operation. Pool allotments use -1.0 to
 * mean unlimited, which the formatters show as zero and the update builder leaves out.
 */
package lanmetec.duapp.splash.views.friendsfamilycircle

import android.content.Context

import lanmetec.duapp.datamodels.models.customer.Contract
import lanmetec.duapp.datamodels.models.customer.CustomerAccount
import lanmetec.duapp.datamodels.models.talsaren.eligiblefamilyofferline.EligibleFOContracts
import lanmetec.duapp.datamodels.models.talsaren.eligiblefamilyofferline.EligibleFamilyOfferLineRequest
import lanmetec.duapp.datamodels.models.talsaren.ennums.AllotmentEnum
import lanmetec.duapp.datamodels.models.talsaren.ennums.ManageExtStatus
import lanmetec.duapp.datamodels.models.talsaren.ennums.ManageTalsaRenOperations
import lanmetec.duapp.datamodels.models.talsaren.ennums.RestrictionStatus
import lanmetec.duapp.datamodels.models.talsaren.getfamilrcircleapps.FoUsageLimitAppContent
import lanmetec.duapp.datamodels.models.talsaren.manage.AppUsageLimitModel
import lanmetec.duapp.datamodels.models.talsaren.manage.TalsaRenBundleInfo
import lanmetec.duapp.datamodels.models.talsaren.manage.PoolUsage
import lanmetec.duapp.datamodels.models.talsaren.managecontractinfo.ManageExtContractInfoRequest
import lanmetec.duapp.datamodels.models.talsaren.managefamilycircle.ManageTalsaRenRequest
import lanmetec.duapp.datamodels.models.talsaren.managefamilycircle.ManageFamilyContract
import lanmetec.duapp.datamodels.models.talsaren.manageservicerules.ManageServiceRulesRequest
import lanmetec.duapp.datamodels.models.talsaren.queryservicerules.QueryServiceRulesResponse
import lanmetec.duapp.datamodels.models.talsaren.querysubscriberinfoext.QuerySubscriberInfoExtResponse
import lanmetec.duapp.datamodels.models.talsaren.updatesubscriberinfoext.UpdateSubscriberInfoExtRequest
import lanmetec.duapp.datamodels.models.talsaren.validateheadaccess.ValidateHeadAccessRequest
import lanmetec.duapp.splash.R
import lanmetec.duapp.splash.views.friendsfamilycircle.manage.ManageTalsaRenState

import app.allstar.formatDecimal
import app.utils.isNotBlankText
import app.utils.localizeUnit

import splash.duapp.lanmetec.customviews.multiaccountselectionview.MultiSelectionAccountInfo
import splash.duapp.lanmetec.customviews.singleaccountselectionview.AccountInfo

/**
 * Returns the first contract that reports itself as family head, or null when the list is empty or
 * none qualifies; later head contracts are ignored.
 */
fun List<Contract>.findFamilyHeadContract(): Contract? =
    firstOrNull { it.isFamilyHead() }

/**
 * Exact string match on msisdn; the first match wins when numbers repeat.
 */
fun List<Contract>.findContractByMsisdn(msisdn: String): Contract?  =
    firstOrNull {  it.msisdn == msisdn }



/**
 * Builds one child entry with offer code "FOchd" per eligible contract, keeping the input order.
 * Each eligible line is resolved back to the customer's own contract by msisdn. When that lookup
 * fails, the member fields become empty strings but the entry is still added. When there is no
 * head, the head fields are empty.
 */
fun List<EligibleFOContracts>.buildMultiChildManageRequest(
    customerAccount: CustomerAccount,
    headAccountInfo: AccountInfo,
    circleOperations: ManageTalsaRenOperations
): ManageTalsaRenRequest {
    val familyContractsList = ArrayList<ManageFamilyContract>()

    // The head is looked up once, outside the loop, so every child entry carries the same head
    // details.
    val headContract = customerAccount.contractsList?.findFamilyHeadContract()

    forEach { eligibleContract ->
        val dependentContract = customerAccount.contractsList?.findContractByMsisdn(eligibleContract.msisdn)
        val memberContract = ManageFamilyContract(
            contractType = "Postpaid",
            memberContractCode = dependentContract?.contractCode ?: "",
            memberMsisdn = dependentContract?.msisdn ?: "",
            memberRatePlan = dependentContract?.rateplanId ?: "",
            headContractCode = headContract?.contractCode ?: "",
            headContractId = headContract?.contractId ?: "",
            headMsisdn = headContract?.msisdn ?: "",
            headRatePlan = headContract?.rateplanId ?: "",
            offerCode = "FOchd",
        )
        familyContractsList.add(memberContract)
    }

    return ManageTalsaRenRequest(
        customerType = customerAccount.customerType,
        customerCode = customerAccount.customerCode,
        customerId = customerAccount.customerId,
        contracts = familyContractsList
    ).also {
        // The operation is set after construction, so the request's contracts and customer fields
        // are already in place when setOperation runs.
        it.setOperation(circleOperations)
    }
}

/**
 * Builds a request about the head line itself: at most one entry, offer code "FOprm", with empty
 * member fields. A customer without a head contract produces a request with an empty contracts
 * list.
 */
fun CustomerAccount.buildTalsaRenRequest(
    operations: ManageTalsaRenOperations
): ManageTalsaRenRequest {
    val headContract = contractsList.findFamilyHeadContract()
    val familyContractsList = ArrayList<ManageFamilyContract>()
    headContract?.let {
        val manageFamilyContract = ManageFamilyContract(
            contractType = "Postpaid",
            memberContractCode = "",
            memberMsisdn = "",
            memberRatePlan = "",
            headContractCode = it.contractCode ?: "",
            headContractId = it.contractId ?: "",
            headMsisdn = it.msisdn ?: "",
            headRatePlan = it.rateplanId ?: "",
            offerCode = "FOprm",
        )
        familyContractsList.add(manageFamilyContract)
    }
    return ManageTalsaRenRequest(
        customerType = customerType,
        customerCode = customerCode,
        customerId = customerId,
        contracts = familyContractsList
    ).also {
        it.setOperation(operations)
    }
}

// True only when the child flag is present and set to the "yes" status
fun Contract.isFamilyOfferChildDisallowed(): Boolean =
    if (disAllowFoChild.isNotBlankText()) disAllowFoChild == ManageExtStatus.YES.status else false

/**
 * Resolves the selected account to a contract by mobile number and adds one "FOchd" child entry
 * for it. A null accountInfo, or a number that matches none of the customer's contracts, still
 * returns a request with the operation set but no contracts.
 */
fun CustomerAccount.buildChildManageRequest(accountInfo: AccountInfo?, operations: ManageTalsaRenOperations): ManageTalsaRenRequest {
    val familyContractsList = ArrayList<ManageFamilyContract>()
    val headContract = this.contractsList.findFamilyHeadContract()
    accountInfo?.let {
        val contract = it.findContractByAccountInfo(this)
        contract?.let { con ->
            val manageFamilyContract = ManageFamilyContract(
                contractType = "Postpaid",
                memberContractCode = con.contractCode,
                memberMsisdn = con.msisdn,
                memberRatePlan = con.rateplanId,
                headContractCode = headContract?.contractCode ?: "",
                headContractId = headContract?.contractId ?: "",
                headMsisdn = headContract?.msisdn ?: "",
                headRatePlan = headContract?.rateplanId ?: "",
                offerCode = "FOchd",
            )
            familyContractsList.add(manageFamilyContract)
        }
    }
    return ManageTalsaRenRequest(
        customerType = customerType,
        customerCode = customerCode,
        customerId = customerId,
        contracts = familyContractsList
    ).also {
        it.setOperation(operations)
    }
}

/**
 * A null bundle gives the zero-remaining string instead of any numbers. Otherwise each part is the
 * formatted amount followed by its localized unit, put into the remaining and total string
 * resources.
 */
fun buildRoamingDataSummary(
    talsaRenBundleInfo: TalsaRenBundleInfo?,
    activityContext: Context
): String {
    if (talsaRenBundleInfo == null) {
        return activityContext.getString(R.string.family_bundle_zero_remaining)
    }

    val remainingRoamingDataText = activityContext.getString(
        R.string.family_bundle_remaining_data,
        "${formatDecimal(talsaRenBundleInfo.remainingRoamingData)} ${talsaRenBundleInfo.remainingRoamingDataUom.localizeUnit(activityContext)}"
    )
    val totalRoamingDataText = activityContext.getString(
        R.string.family_bundle_total_data,
        "${formatDecimal(talsaRenBundleInfo.totalRoamingAvailableData)} ${talsaRenBundleInfo.totalRoamingAvailableUom.localizeUnit(activityContext)}"
    )

    // The roaming texts are joined directly with no separator between them, while the national
    // summary below puts a newline between its two parts.
    return remainingRoamingDataText + totalRoamingDataText
}

/**
 * Negative allotments, such as the -1.0 that toPoolUsage stores for unlimited, are shown as 0.0.
 * For example, an allotment of -1.0 formats 0.0, and 5.0 formats 5.0. Either is followed by the
 * allotted unit, then "/", the slider maximum and the total unit.
 */
fun PoolUsage.formatRoamingAllottedUsage(): String {
    return "${formatDecimal(allottedRoamingDataInGb.takeUnless { it < 0 } ?: 0.0)} ${getAllottedUom()}/${getMaxSliderLimit()} ${getTotalAvailableUom()}"
}

/**
 * Same steps as buildRoamingDataSummary, but with the national fields and a newline between the
 * remaining line and the total line.
 */
fun buildNationalDataSummary(
    talsaRenBundleInfo: TalsaRenBundleInfo?,
    activityContext: Context
): String {
    if (talsaRenBundleInfo == null) {
        return activityContext.getString(R.string.family_bundle_zero_remaining)
    }

    val remainingNationalDataText = activityContext.getString(
        R.string.family_bundle_remaining_data,
        "${formatDecimal(talsaRenBundleInfo.remainingNationalData)} ${talsaRenBundleInfo.remainingNationalDataUom.localizeUnit(activityContext)}"
    )
    val totalNationalDataText = activityContext.getString(
        R.string.family_bundle_total_data,
        "${formatDecimal(talsaRenBundleInfo.totalNationalAvailableData)} ${talsaRenBundleInfo.totalNationalAvailableUom.localizeUnit(activityContext)}"
    )

    return "$remainingNationalDataText\n$totalNationalDataText"
}

/**
 * National counterpart of formatRoamingAllottedUsage, with the same clamping of negative values to
 * 0.0.
 */
fun PoolUsage.formatNationalAllottedUsage(): String {
    return "${formatDecimal(allottedNationalDataInGb.takeUnless { it < 0 } ?: 0.0)} ${getAllottedUom()}/${getMaxSliderLimit()} ${getTotalAvailableUom()}"
}

/**
 * The display name comes from TalsaRenUtils.getContactName for the msisdn, and the raw msisdn is
 * kept as the mobile number.
 */
fun Contract.toAccountInfo(context: Context) = AccountInfo(
    customerName = TalsaRenUtils.getContactName(context, msisdn),
    customerMobileNumber = msisdn
)
/**
 * One AccountInfo per eligible contract, in order, with an empty image URL. The mobile number set
 * here is what findEligibleContractByInfo and filterSelectedEligibleContracts later match on.
 */
fun List<EligibleFOContracts>.toAccountInfoList(context: Context): List<AccountInfo> {
    return map { eligibleContract ->
        AccountInfo(
            customerImageUrl = "",
            customerName = TalsaRenUtils.getContactName(context, eligibleContract.msisdn),
            customerMobileNumber = eligibleContract.msisdn,
        )
    }
}

/**
 * A field-by-field copy in which the content's iconUrl becomes appIcon. The dashboard and usage
 * flags are left at the model's defaults and are filled in by applyServiceRulesToAppUsage.
 */
fun List<FoUsageLimitAppContent>.toAppUsageLimitModels(): List<AppUsageLimitModel> {
    return this.map { content ->
        AppUsageLimitModel(
            appId = content.appId,
            appNameEn = content.appNameEn,
            appNameAr = content.appNameAr,
            appIcon = content.iconUrl,
        )
    }
}

/**
 * For each rule, finds the first model whose appId equals the rule's appName. That model is marked
 * for the dashboard, and usage is allowed only when the rule's status is ALLOW. Models with no
 * matching rule keep their current flags. If several rules name the same app, the last one decides
 * isUsageAllowed.
 */
fun List<QueryServiceRulesResponse.Envelope.Body.ServiceRulesResponse.Response.ActualBody.Result.ServiceRules>.applyServiceRulesToAppUsage(
    appUsageModelList: List<AppUsageLimitModel>
): List<AppUsageLimitModel> {

    // The ArrayList copy constructor copies references only, so the flags set below also change
    // the model objects in the caller's list. Index i is valid in both lists because the copy has
    // the same size.
    val updatedList = ArrayList(appUsageModelList)

    for (serviceRule in this) {
        for (i in appUsageModelList.indices) {
            val appUsageLimitModel = appUsageModelList[i]

            // Matching app names
            if (serviceRule.appName == appUsageLimitModel.appId) {
                val updatedAppUsageModel = updatedList[i]
                updatedAppUsageModel.isShowOnDashboard = true

                // Setting usage allowed based on restrictionStatus
                updatedAppUsageModel.isUsageAllowed = serviceRule.getRestrictionStatus() == RestrictionStatus.ALLOW

                updatedList[i] = updatedAppUsageModel
                break  // Move to the next serviceRule once a match is found
            }
        }
    }

    return updatedList
}



/**
 * Matches on mobile number against msisdn and returns the first match, or null when no contract
 * has that number.
 */
fun AccountInfo.findContractByAccountInfo(customerAccount: CustomerAccount): Contract? {
    return customerAccount.contractsList.firstOrNull {
        this.customerMobileNumber == it.msisdn
    }
}
/**
 * The result follows the order of the selections. Selections whose number matches no eligible
 * contract are dropped, and a number selected twice yields the same contract twice.
 */
fun List<MultiSelectionAccountInfo>.filterSelectedEligibleContracts(
    listOfEligibleFOContracts: List<EligibleFOContracts>
): List<EligibleFOContracts> {
    val selectedContracts = mutableListOf<EligibleFOContracts>()

    for (accountInfo in this) {
        val matchingContract = listOfEligibleFOContracts.find {
            accountInfo.customerMobileNumber == it.msisdn
        }
        matchingContract?.let {
            selectedContracts.add(it)
        }
    }

    return selectedContracts
}


/**
 * Lookup of a single selection against the eligible lines, using the same number-to-msisdn match
 * as filterSelectedEligibleContracts.
 */
fun AccountInfo.findEligibleContractByInfo(listOfEligibleFOContracts: List<EligibleFOContracts>): EligibleFOContracts? {
    return listOfEligibleFOContracts.firstOrNull {
        this.customerMobileNumber == it.msisdn
    }
}

/**
 * The constructor arguments are positional, so their order here (code, id, segment, type) must
 * match the request class.
 */
fun CustomerAccount.buildEligibleFamilyOfferLineRequest(segment: String): EligibleFamilyOfferLineRequest {
    val eligibleFamilyOfferLineRequest = EligibleFamilyOfferLineRequest(
        this.customerCode,
        this.customerId,
        segment,
        this.customerType
    )
    return eligibleFamilyOfferLineRequest
}

/**
 * The contract id comes from the customer's contract with the selected member's number and falls
 * back to an empty string when none matches, while the msisdn is always the member's number. The
 * info name is a fixed label, and isAllowed is passed straight to setRestrictionStatus.
 */
fun ManageTalsaRenState.TalsaRenDashboardFragmentState.ToggleBuyBundlesState.buildAllowChildRequest(): ManageExtContractInfoRequest {
    val contract = selectedMember.findContractByAccountInfo(customerAccount)
    val request = ManageExtContractInfoRequest(
        coId = contract?.contractId ?: "",
        msisdn = selectedMember.customerMobileNumber
    )
    request.infoName = "Allow Family Offer Child Member"
    request.serviceShdes = serviceShdes
    request.setRestrictionStatus(isAllowed)
    return request
}
/**
 * Every app in the list gets the same restriction status. An empty list yields a request with no
 * services for the msisdn.
 */
fun  List<AppUsageLimitModel>.buildServiceRulesRequest(
    msisdn: String,
    restrictionStatus: Boolean
): ManageServiceRulesRequest {

    val serviceRulesList = ArrayList<ManageServiceRulesRequest.ServiceRules>()

    this.forEach { appUsageModel ->
        val serviceRules = ManageServiceRulesRequest.ServiceRules(
            appName = appUsageModel.appId
        )
        serviceRules.setRestrictionStatus(restrictionStatus)
        serviceRulesList.add(serviceRules)
    }

    return ManageServiceRulesRequest(
        msisdn = msisdn,
        listOfServices = serviceRulesList
    )
}

fun QuerySubscriberInfoExtResponse.Envelope.Body.SubscriberInfoExtResponse.Response.ActualBody.toPoolUsage(): PoolUsage {
    val allottedNationalDataInGb: Double = if (this.allottedNationalData == AllotmentEnum.UNLIMITED.value) {
        -1.0
    } else {
        this.allottedNationalData.toDouble()
    }

    val allottedRoamingDataInGb: Double = if (this.allottedRoamingData == AllotmentEnum.UNLIMITED.value) {
        -1.0
    } else {
        this.allottedRoamingData.toDouble()
    }

    val poolUsage = PoolUsage(isAllowUnlimited = allottedNationalDataInGb == -1.0)

    // The parsed numbers are stored unchanged; no unit conversion happens here.
    poolUsage.allottedNationalDataInBytes = allottedNationalDataInGb
    poolUsage.allottedRoamingDataInBytes = allottedRoamingDataInGb

    return poolUsage
}

/**
 * An unlimited pool sends only the msisdn, with no caps. Otherwise toLong drops any fraction, so
 * 2.7 is sent as "2". Under a national cap, an unlimited roaming value of -1.0 is sent as "-1".
 */
fun ManageTalsaRenState.TalsaRenDashboardFragmentState.SavePoolAllocationState.buildUpdateSubscriberRequest(): UpdateSubscriberInfoExtRequest {

    if (poolUsage.isAllowUnlimited) {
        return UpdateSubscriberInfoExtRequest(
            msisdn = selectedMember.customerMobileNumber
        )
    }
    return UpdateSubscriberInfoExtRequest(
        msisdn = selectedMember.customerMobileNumber,
        capNational = poolUsage.allottedNationalDataInBytes.toLong().toString(),
        capRoaming = poolUsage.allottedRoamingDataInBytes.toLong().toString()
    )
}

/**
 * Takes the customer identity from the account and every contract field from this eligible line,
 * including its own offer code.
 */
fun EligibleFOContracts.buildValidateHeadAccessRequest(customerAccount: CustomerAccount): ValidateHeadAccessRequest {
    return ValidateHeadAccessRequest(
        customerCode = customerAccount.customerCode,
        customerId = customerAccount.customerId,
        customerType = customerAccount.customerType,
        contractId = this.contractId,
        contractCode = this.contractCode,
        rateplan = this.ratePlanId,
        msisdn = this.msisdn,
        offerCode = this.offerCode
    )
}
