/*
 * Turns OTT service responses, benefit content and a customer's contract bundle into display data
 * and outgoing request objects for the special-offers screens. Most helpers that read an
 * OttSpecialOfferContractBundle pick the first BROADBAND or LANDLINE entry in modelList and fall
 * back to the first entry. Benefit content is matched to a service by findOffersBenefits, which
 * buildOttInfo, getBenefitLists and getUsageTitles all call. buildSelneZo is the main pipeline:
 * for each service it resolves status, titles, bullet points and streaming service, and it keeps a
 * service only when matching benefit content exists.
 */
package ott.specialoffers.mapping

import app.util2.AppConstants
import lanmetec.duapp.datamodels.models.customer.Contract
import lanmetec.duapp.datamodels.models.customer.CustomerAccount
import lanmetec.duapp.datamodels.models.ottspecialoffers.ContractSubType
import lanmetec.duapp.datamodels.models.ottspecialoffers.GetOttServicesRequest
import lanmetec.duapp.datamodels.models.ottspecialoffers.GetOttServicesResponse
import lanmetec.duapp.datamodels.models.ottspecialoffers.ManageOttRequest
import lanmetec.duapp.datamodels.models.ottspecialoffers.OttContractInfo
import lanmetec.duapp.datamodels.models.ottspecialoffers.SelneZoBenefitsResponse
import lanmetec.duapp.datamodels.models.ottspecialoffers.OttSpecialOfferContractBundle
import lanmetec.duapp.datamodels.models.ottspecialoffers.OttSpecialOfferData
import lanmetec.duapp.splash.views.dashboard.ottspecialoffers.OttGroupData
import lanmetec.duapp.splash.views.dashboard.ottspecialoffers.adapter.CheckboxAdapterData
import java.util.Locale

/**
 * Pure functions for OTT special offers, no Context dependency.
 */

fun findOffersBenefits(
    benefits: List<SelneZoBenefitsResponse.SelneZoBenefits>,
    ottId: String?, period: String?
): SelneZoBenefitsResponse.SelneZoBenefits? {
    // Returns the first benefit in list order that matches, or null when none does; later entries
    // with the same serviceId are never reached.
    return benefits.find { ottBenefits ->
        if (!ottBenefits.period.isNullOrEmpty() && !period.isNullOrEmpty()) {
            ottBenefits.serviceId == ottId && ottBenefits.period == period
        } else {
            ottBenefits.serviceId == ottId
        }
    }
}

/**
 * The BROADBAND entry's value wins; otherwise the first entry's value is used. An empty modelList,
 * or a null value on both, gives "", so despite the nullable type this never returns null.
 */
fun OttSpecialOfferContractBundle.getBroadbandContractCode(): String? {
    val customerAccount = modelList.getOrNull(0)
    val broadbandAccount =
        modelList.find { it.contractSubType == ContractSubType.BROADBAND }
    return broadbandAccount?.contractCode
        ?: customerAccount?.contractCode ?: ""
}

/**
 * Unlike the code and msisdn getters there is no "" fallback, so this returns null when both
 * candidates lack a contract type or modelList is empty.
 */
fun OttSpecialOfferContractBundle.getBroadbandContractType(): String? {
    val customerAccount = modelList.getOrNull(0)
    val broadbandAccount =
        modelList.find { it.contractSubType == ContractSubType.BROADBAND }
    return broadbandAccount?.contractType
        ?: customerAccount?.contractType
}

/**
 * Same fallback order as the contract code: broadband msisdn, then the first entry's msisdn, then
 * "".
 */
fun OttSpecialOfferContractBundle.getBroadbandMsisdn(): String? {
    val customerAccount = modelList.getOrNull(0)
    val broadbandAccount =
        modelList.find { it.contractSubType == ContractSubType.BROADBAND }
    return broadbandAccount?.msisdn
        ?: customerAccount?.msisdn ?: ""
}

/**
 * A null result means no benefit content matched this ottId and period; buildSelneZo uses that
 * null to leave the service out of its list.
 */
fun SelneZoBenefitsResponse.buildOttInfo(
    ottId: String, period: String?
): OttSpecialOfferData.OttInfo? {
    val ottContentBenefits =
        findOffersBenefits(offersBenefitsList, ottId, period) ?: return null
    // English and Arabic instructions are kept as parallel lists, so index i in one matches index
    // i in the other; null usageInstructions yields two empty lists.
    val instructionsEn = mutableListOf<String>()
    val instructionsAr = mutableListOf<String>()
    ottContentBenefits.usageInstructions?.forEach {
        instructionsEn.add(it.instructionEn)
        instructionsAr.add(it.instructionAr)
    }

    return OttSpecialOfferData.OttInfo(
        usageInstruction = Pair(instructionsEn, instructionsAr),
        usageTitleEn = ottContentBenefits.usageTitleEn ?: "",
        usageTitleAr = ottContentBenefits.usageTitleAr ?: "",
        OTTImageEn = ottContentBenefits.OTTImageEn ?: "",
        OTTImageAr = ottContentBenefits.OTTImageAr ?: "",
        OTTWebsiteUrlEn = ottContentBenefits.OTTWebsiteUrlEn ?: "",
        OTTWebsiteUrlAr = ottContentBenefits.OTTWebsiteUrlAr ?: "",
        OTTVendorEn = ottContentBenefits.OTTVendorEn ?: "",
        OTTVendorAr = ottContentBenefits.OTTVendorAr ?: ""
    )
}

fun String?.toStreamingService(period: String?): OttSpecialOfferData.StreamingService {
    // Uppercasing with Locale.ENGLISH keeps the match independent of the device locale and makes
    // it case-insensitive, so "ssamz01" maps to AMAZON. A null receiver becomes null and falls to
    // UNKNOWN, and so does any unlisted id, such as "Disney", which uppercases to "DISNEY".
    val ottIdUpdated = this?.uppercase(Locale.ENGLISH)
    return when (ottIdUpdated) {
        "SSAMZ01" ->
            OttSpecialOfferData.StreamingService.AMAZON

        "SSAMZ03" ->
            OttSpecialOfferData.StreamingService.AMAZON

        "SSBEIVM" ->
            OttSpecialOfferData.StreamingService.BEIN

        "SSBEIWH" ->
            OttSpecialOfferData.StreamingService.BEIN

        "SSBINCH" ->  // Bein connect
            OttSpecialOfferData.StreamingService.BEIN_CONNECT

        "SSOSNVH" ->
            OttSpecialOfferData.StreamingService.OSN

        "SSOSNVM" ->
            OttSpecialOfferData.StreamingService.OSN

        "SSOSNSH" ->
            OttSpecialOfferData.StreamingService.OSN

        "SSOSNSM" ->
            OttSpecialOfferData.StreamingService.OSN

        else -> OttSpecialOfferData.StreamingService.UNKNOWN
    }
}

/**
 * Returns a pair of English and Arabic bullet lists with matching indexes; when no benefit
 * matches, or it has no benefitsList, both lists are empty rather than null.
 */
fun SelneZoBenefitsResponse.getBenefitLists(
    ottId: String, period: String?
): Pair<MutableList<String>, MutableList<String>> {
    val ottContentBenefits = findOffersBenefits(offersBenefitsList, ottId, period)
    val benefitsEn = mutableListOf<String>()
    val benefitsAr = mutableListOf<String>()
    ottContentBenefits?.benefitsList?.forEach {
        benefitsEn.add(it.benefitEn)
        benefitsAr.add(it.benefitAr)
    }

    return Pair(benefitsEn, benefitsAr)
}

/**
 * Falls back to the first entry without a "" default, so this returns null when neither entry has
 * an instance id.
 */
fun OttSpecialOfferContractBundle.getBroadbandProdPromInstanceId(): String? {
    val customerAccount = modelList.getOrNull(0)
    val broadbandAccount =
        modelList.find { it.contractSubType == ContractSubType.BROADBAND }
    return broadbandAccount?.prodPromInstanceId
        ?: customerAccount?.prodPromInstanceId
}

/**
 * Broadband rate plan, then the first entry's rate plan, then "".
 */
fun OttSpecialOfferContractBundle.getBroadbandRatePlan(): String? {
    val customerAccount = modelList.getOrNull(0)
    val broadbandAccount =
        modelList.find { it.contractSubType == ContractSubType.BROADBAND }
    return broadbandAccount?.ratePlan
        ?: customerAccount?.ratePlan ?: ""
}

/**
 * The fallback reads the first entry's ratePlanId, not its prodPromName, so a bundle without a
 * BROADBAND entry yields a rate plan id here.
 */
fun OttSpecialOfferContractBundle.getBroadbandProdPromName(): String? {
    val customerAccount = modelList.getOrNull(0)
    val broadbandAccount =
        modelList.find { it.contractSubType == ContractSubType.BROADBAND }
    return broadbandAccount?.prodPromName
        ?: customerAccount?.ratePlanId ?: ""
}

/**
 * Broadband submarket, then the first entry's submarket, then "".
 */
fun OttSpecialOfferContractBundle.getBroadbandSubmarket(): String? {
    val customerAccount = modelList.getOrNull(0)
    val broadbandAccount =
        modelList.find { it.contractSubType == ContractSubType.BROADBAND }
    return broadbandAccount?.submarket
        ?: (customerAccount?.submarket ?: "")
}

fun OttSpecialOfferContractBundle?.toSubscriptionStatus(status: String?): OttSpecialOfferData.SubscriptionStatus {
    // Lowercasing with Locale.ENGLISH makes the match case-insensitive, so "Activated" and
    // "ACTIVATED" both give ACTIVATED. Any other text, including null, goes to the else branch.
    return when (status?.lowercase(Locale.ENGLISH)) {
        "subscription in progress" -> OttSpecialOfferData.SubscriptionStatus.SUBSCRIPTION_IN_PROGRESS
        "activated" -> OttSpecialOfferData.SubscriptionStatus.ACTIVATED
        "completed" -> OttSpecialOfferData.SubscriptionStatus.COMPLETED
        "suspended" -> OttSpecialOfferData.SubscriptionStatus.SUSPENDED
        "inactivated" -> OttSpecialOfferData.SubscriptionStatus.IN_ACTIVE
        else -> {
            // Only the first entry decides the default. A first entry of BROADBAND or LANDLINE
            // gives NONE; a mobile first entry, an empty list or a null bundle gives COMPLETED.
            val customerAccount = this?.modelList?.getOrNull(0)
            if (customerAccount?.contractSubType == ContractSubType.BROADBAND
                || customerAccount?.contractSubType == ContractSubType.LANDLINE
            ) {
                OttSpecialOfferData.SubscriptionStatus.NONE
            } else {
                OttSpecialOfferData.SubscriptionStatus.COMPLETED
            }
        }
    }
}

/**
 * The pair is ordered Arabic first, then English; buildSelneZo destructures it in that same order.
 */
fun SelneZoBenefitsResponse.getUsageTitles(
    ottId: String, period: String?
): Pair<String?, String?> {
    val ottContentBenefits =
        findOffersBenefits(offersBenefitsList, ottId, period)
    val usageTitleAr = ottContentBenefits?.usageTitleAr
    val usageTitleEn = ottContentBenefits?.usageTitleEn
    return Pair(usageTitleAr, usageTitleEn)
}

fun OttSpecialOfferContractBundle.hasBroadbandOrLandline(): Boolean {
    // Checks every entry, unlike the status default, which looks only at the first one.
    return modelList.any {
        it.contractSubType == ContractSubType.BROADBAND
                || it.contractSubType == ContractSubType.LANDLINE
    }
}

/**
 * Pure data transformation: extract activated OTT items from group data
 * and map to CheckboxAdapterData. No Context dependency.
 */
fun OttGroupData.getActivatedCheckboxData(): List<CheckboxAdapterData> {
    // Only ACTIVATED children are kept, each starting unchecked, with the ottId as the checkbox
    // id.
    return childItems
        .filter { it.subscriptionStatus == OttSpecialOfferData.SubscriptionStatus.ACTIVATED }
        .map {
            CheckboxAdapterData(
                isChecked = false,
                titleAr = it.titleAr,
                titleEn = it.titleEn,
                id = it.ottId
            )
        }
}

/**
 * Pure data transformation: builds the GetOttServicesRequest from contract data.
 * No Context dependency.
 */
fun OttSpecialOfferContractBundle.buildServicesRequest(
    customerAccount: CustomerAccount
): GetOttServicesRequest {
    // Each field draws on a different source: the contract code and type come from the broadband
    // entry, the msisdn from the landline entry, and the rate plan only from the first entry. A
    // missing source falls back to the first entry, then to "".
    val contractAccount = modelList.getOrNull(0)
    val broadbandAccount = modelList.find { it.contractSubType == ContractSubType.BROADBAND }
    val landlineAccount = modelList.find { it.contractSubType == ContractSubType.LANDLINE }
    val contractCode = broadbandAccount?.contractCode ?: contractAccount?.contractCode ?: ""
    val customerCode = customerAccount.customerCode
    val prodPromNameFBB = broadbandAccount?.prodPromName
        ?: (contractAccount?.ratePlanId ?: "")
    val customerType = customerAccount.customerType
    val contractType = broadbandAccount?.contractType
        ?: (contractAccount?.contractType ?: "")
    // The msisdn comes from the LANDLINE entry, not the broadband one, and falls back to the first
    // entry's msisdn.
    val fBBMsisdn = landlineAccount?.msisdn
        ?: (contractAccount?.msisdn ?: "")
    val mobileRatePlan = contractAccount?.ratePlan ?: ""
    return GetOttServicesRequest(
        msisdn = fBBMsisdn,
        contractCode = contractCode,
        accountCode = customerCode,
        planShdes = prodPromNameFBB,
        customerType = customerType,
        typeContract = contractType,
        ratePlanDesc = mobileRatePlan
    )
}

/**
 * Pure data transformation: builds the ManageOttRequest from OTT data + contract info.
 * No Context dependency.
 */
fun OttSpecialOfferData.buildManageRequest(
    action: OttSpecialOfferData.ManageOttAction,
    customerAccount: CustomerAccount,
    contractInfo: OttSpecialOfferContractBundle,
    languageLocal: String
): ManageOttRequest {
    val contractAccount = contractInfo.modelList.getOrNull(0)
    val broadbandAccount = contractInfo.modelList.find { it.contractSubType == ContractSubType.BROADBAND }
    val landlineAccount = contractInfo.modelList.find { it.contractSubType == ContractSubType.LANDLINE }
    val ottId = this.ottId
    val password = this.password ?: ""
    val actionValue = action.value
    val contractCode = broadbandAccount?.contractCode ?: contractAccount?.contractCode ?: ""
    val customerCode = customerAccount.customerCode
    // The plan short description comes from the first entry's prodPromName, while the rate plan
    // description below comes from the broadband entry's ratePlan with no fallback to the first
    // entry, so it is "" when there is no BROADBAND entry.
    val prodPromNameM = contractAccount?.prodPromName ?: ""
    val prodPromName = broadbandAccount?.ratePlan ?: ""
    val ottUniqueId = this.ottUniqueId ?: ""
    val fBBMsisdn = landlineAccount?.msisdn ?: (contractAccount?.msisdn ?: "")
    val customerType = customerAccount.customerType
    // An explicit ottService takes priority; otherwise the mapped streaming service's value is
    // sent as the OTT name.
    val ottService = this.ottService ?: streamingService.value
    val contractType = broadbandAccount?.contractType
        ?: (contractAccount?.contractType ?: "")
    val firstName = customerAccount.firstName
    val lastName = customerAccount.lastName
    val serviceType = this.serviceType ?: ""
    // The offer's period is sent in the request's period field, falling back to "".
    val campaignName = period ?: ""

    return ManageOttRequest(
        ottId = ottId,
        password = password,
        actionCode = actionValue,
        contractCode = contractCode,
        accountCode = customerCode,
        planShortDes = prodPromNameM,
        ratePlanDescription = prodPromName,
        ottUniqueId = ottUniqueId,
        msisdn = fBBMsisdn,
        language = languageLocal,
        customerType = customerType,
        ottName = ottService,
        contractType = contractType,
        firstName = firstName,
        lastName = lastName,
        serviceType = serviceType,
        period = campaignName
    )
}

/**
 * Maps a [Contract] to the [OttContractInfo] used by the OTT special offers flow.
 * When [newRatePlan] is given it replaces the contract's own rate plan.
 */
fun Contract.toOttContractInfo(
    contractSubType: ContractSubType,
    newRatePlan: String?
): OttContractInfo = OttContractInfo(
    contractCode = contractCode,
    contractType = if (this.contractSubType == "fixlineBroadband") AppConstants.FIXED_TYPE else AppConstants.MOBILE_TYPE,
    ratePlan = newRatePlan ?: rateplan,
    ratePlanId = rateplanId,
    msisdn = msisdn ?: mainServiceNumber,
    prodPromName = asset?.prodPromName ?: rateplanId,
    contractSubType = contractSubType,
    submarket = submarket,
    prodPromInstanceId = asset?.prodPromInstanceId,
)

/**
 * Builds the final list of [OttSpecialOfferData] from API data. Pure
 * transformation; wrapped in try/catch defensive handling.
 */
fun GetOttServicesResponse.buildSelneZo(
    contractCodeAndMSISDN: OttSpecialOfferContractBundle?,
    ottContentBenefits: SelneZoBenefitsResponse,
    disneyOTTVisible: Boolean
): List<OttSpecialOfferData> {
    val list = mutableListOf<OttSpecialOfferData>()
    // A null or empty selneZoList skips the loop, so the result then holds at most the Disney
    // entry.
    if (!selneZoList.isNullOrEmpty()) {
        selneZoList.forEach {
            // Each service is built inside its own try, so an exception drops only that service
            // and the loop carries on with the next one.
            try {
                // A null allowExtension counts as false; only the exact, case-sensitive "Y"
                // enables auto-renewal, and the same exact check on free sets isFree.
                val autoRenewal = it.allowExtension?.equals("Y") == true
                val status = contractCodeAndMSISDN.toSubscriptionStatus(it.ottStatus)
                val (usageTitleAr, usageTitleEn) = ottContentBenefits.getUsageTitles(it.ottId, it.period)
                val streamingService = it.ottId.toStreamingService(it.period)
                val ottData = OttSpecialOfferData(
                    titleAr = usageTitleAr ?: "",
                    titleEn = usageTitleEn ?: "",
                    bulletPoints = ottContentBenefits.getBenefitLists(it.ottId, it.period),
                    serviceType = it.serviceType,
                    ottUniqueId = it.ottUniqueId,
                    ottService = it.ottService,
                    numberOfFreeSelection = numOTTSelect?.toInt() ?: 1,
                    isFree = it.free.equals("Y"),
                    allowExtension = autoRenewal,
                    subscriptionStatus = status,
                    expiryDate = it.expiry,
                    subscribedVouchers = it.voucherList?.toVouchers() ?: emptyList(),
                    period = it.period,
                    ottId = it.ottId,
                    ottInfo = ottContentBenefits.buildOttInfo(it.ottId, it.period),
                    streamingService = streamingService
                )
                // Services with no matching benefit content are left out, because buildOttInfo
                // returned null for them.
                if (ottData.ottInfo != null) {
                    list.add(ottData)
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }
    // The Disney item is added as a hardcoded entry
    if (disneyOTTVisible) {
        try {
            val status =
                contractCodeAndMSISDN.toSubscriptionStatus("completed")
            // Benefit content is looked up with ottId "Disney" and a null period, so only the
            // serviceId has to match.
            val (usageTitleAr, usageTitleEn) = ottContentBenefits.getUsageTitles("Disney", null)
            val streamingService = "Disney".toStreamingService(null)
            val ottData = OttSpecialOfferData(
                titleAr = usageTitleAr ?: "",
                titleEn = usageTitleEn ?: "",
                bulletPoints = ottContentBenefits.getBenefitLists("Disney", null),
                serviceType = "Integration",
                ottUniqueId = "",
                ottService = "Disney+",
                numberOfFreeSelection = numOTTSelect?.toInt() ?: 1,
                isFree = false,
                allowExtension = false,
                subscriptionStatus = status,
                expiryDate = "",
                subscribedVouchers = emptyList(),
                period = "12M",
                ottId = "Disney",
                ottInfo = ottContentBenefits.buildOttInfo("Disney", null),
                streamingService = streamingService
            )
            // Unlike the loop above, this entry is added even when ottInfo is null, and it is
            // appended after all API services.
            list.add(ottData)
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }
    return list
}

fun List<GetOttServicesResponse.SubscribedVoucher>.toVouchers(): List<OttSpecialOfferData.Vouchers> {
    // Keeps list order and carries each voucher's number and end date into the display model
    // unchanged.
    return map { OttSpecialOfferData.Vouchers(it.voucherNumber, it.voucherEndDate) }
}
