/*
 * Classifies a Contract through stateless extension properties that read its rate plan name, rate
 * plan id and CRM asset services, recomputed on every access. Plan-family checks are exact,
 * case-sensitive lookups of rateplanId in the fixed lists below. The cancellation mapping turns an
 * id into a WirelessPlans entry, and the cancellation flag depends on that result. Some checks on
 * rateplan ignore case and others do not, so each one must be read on its own.
 */
package lanmetec.duapp.datamodels.models.customer

import lanmetec.duapp.datamodels.models.crmassets.GetCRMAssetsResponse

val wirelessContractsRatePlans = listOf("Home LTE Data Only")
/**
 * Ids are matched exactly, case included, and the -NC variants are separate entries, so each
 * variant must be listed on its own.
 */
internal val wirelessContractsRatePlanIds = listOf(
    "HLT01",
    "HLT01-NC",
    "HLT02",
    "HLT02-NC",
    "HLT22",
    "HLT22-NC",
    "HLT20",
    "HLT20-NC",
    "HLT23",
    "HLT23-NC",
    "PO_CWR",
    "PO_CWR-NC",
    "HLT19",
    "HLT19-NC",
    "HLT25",
    "HLT25-NC",
    "HLT26",
    "HLT26-NC",
    "HLT27",
    "HLT28",
    "HLT29",
    "HLT30"
)
val HOME_WIRELESS_PLUS_PLANS = arrayOf("HLT19", "HLT20")
val HOME_4g_PLANS = arrayOf("HLT01", "HLT01-NC")
/**
 * HLT19 and HLT20 appear here and also in HOME_WIRELESS_PLUS_PLANS, so those ids count as both 5G
 * and Plus.
 */
val HOME_5G_PLANS = arrayOf(
    "PO_CWR",
    "PO_CWR-NC",
    "HLT02",
    "HLT02-NC",
    "HLT19",
    "HLT19-NC",
    "HLT20",
    "HLT20-NC",
    "HLT22",
    "HLT22-NC",
    "HLT23",
    "HLT23-NC",
    "HLT27",
    "HLT28",
)
val HOME_WIRELESS_UPGRADES_FEE_PLANS = arrayOf("HLT19", "HLT22", "HLT25")

val Contract.is4GOr5GContractPlan: Boolean
    get() = is4GContractPlan || is5GContractPlan

/**
 * The 4G list is checked first. A null receiver, or an id found in neither list, yields an empty
 * string; for example, HLT02 gives 5G.
 */
fun Contract?.get4g5gBandName(): String = when {
    this?.is4GContractPlan ?: false -> "4G"
    this?.is5GContractPlan ?: false -> "5G"
    else -> ""
}

/**
 * Returns the first service whose name and type both match, ignoring case. It is null when the
 * asset, its service list or a matching service is missing.
 */
val Contract.nortaTorSimCardDetails: GetCRMAssetsResponse.Service?
    get() = asset?.listOfServices?.service?.firstOrNull {
        it.name.equals("SIM Card", true)
                && it.serviceType.equals("Telephone", true)
    }

private val Contract.isZenreRixRatePlanId: Boolean
    get() = !rateplanId.isNullOrBlank() && wirelessContractsRatePlanIds.contains(rateplanId)

/**
 * A non-blank rateplan is required even when the id alone would match; for example, a blank
 * rateplan with id HLT01 gives false.
 */
val Contract.isZenreRixContract
    get() = !rateplan.isNullOrBlank() && (wirelessContractsRatePlans.contains(rateplan) || isZenreRixRatePlanId)

val Contract.isAllowForCancellation
    get() = this.wirelessCancellationContractDetails != WirelessPlans.NONE

val Contract.is4GContractPlan
    get() = HOME_4g_PLANS.contains(rateplanId)

val Contract.is5GContractPlan
    get() = HOME_5G_PLANS.contains(rateplanId)

val Contract.isZenreRixPlusPlan
    get() = HOME_WIRELESS_PLUS_PLANS.contains(rateplanId)

/**
 * True when the SIM service has an attribute named SIM Card Type with the value USIM, case
 * ignored. A missing SIM service or attribute list gives false.
 */
val Contract.isNSAContract
    get() = nortaTorSimCardDetails?.let { simCard ->
        simCard.listOfServiceAttributes?.serviceAttribute?.any { attribute ->
            attribute.name.equals(
                "SIM Card Type",
                true
            ) && attribute.value.equals("USIM", true)
        }
    } ?: false


val Contract.isAloContract
    get() = rateplan.equals("Alo", true)

/**
 * Broadband contracts report the asset's promotion name, and all other contracts report the rate
 * plan id.
 */
val Contract.ratePlanIdORPromoName: String
    get() = if (isBroadBand) asset.prodPromName else rateplanId

/**
 * Ids are compared exactly, and only base codes are mapped. HLT01-NC, HLT29 or HLT30 therefore
 * fall through to the name check and, unless the name is Home LTE Data Only, end as NONE.
 */
val Contract.wirelessCancellationContractDetails: WirelessPlans
    get() {
        return when {
            this.rateplanId == WirelessPlans.HLT01.planCode -> WirelessPlans.HLT01
            this.rateplanId == WirelessPlans.HLT02.planCode -> WirelessPlans.HLT02
            this.rateplanId == WirelessPlans.PO_CWR.planCode -> WirelessPlans.PO_CWR
            this.rateplanId == WirelessPlans.HLT19.planCode -> WirelessPlans.HLT19
            this.rateplanId == WirelessPlans.HLT20.planCode -> WirelessPlans.HLT20
            this.rateplanId == WirelessPlans.HLT22.planCode -> WirelessPlans.HLT22
            this.rateplanId == WirelessPlans.HLT23.planCode -> WirelessPlans.HLT23
            this.rateplanId == WirelessPlans.HLT25.planCode -> WirelessPlans.HLT25
            this.rateplanId == WirelessPlans.HLT26.planCode -> WirelessPlans.HLT26
            this.rateplanId == WirelessPlans.HLT27.planCode -> WirelessPlans.HLT27
            this.rateplanId == WirelessPlans.HLT28.planCode -> WirelessPlans.HLT28
            // This branch is reached only when no id matched, and its name comparison is
            // case-sensitive.
            this.rateplan == "Home LTE Data Only" -> WirelessPlans.HOME_LTE_DATA_ONLY
            else -> WirelessPlans.NONE
        }
    }

/**
 * Enterprise flexi prepaid contracts qualify outright. Otherwise, the rate plan name must equal
 * one of six names, case ignored.
 */
val Contract.showChangePlanOption: Boolean
    get() {
        if (isEnterpriseFlexiPrepaid)
            return true
        return rateplan.equals("All Stars", true)
                || rateplan.equals("WoW", true)
                || rateplan.equals("Flexi Prepaid", true)
                || rateplan.equals("Easy Prepaid", true)
                || rateplan.equals("STAR", true)
                || rateplan.equals("Pay as you Go 2", true)
    }
