/*
 * Extension helpers for add-on bundles: one shows a bottom-sheet dialog confirming unsubscription,
 * one maps a bundle's price, status, billing period and contract sub-type to an IcpPlanType, and
 * one tests whether a bundle is a free ICP bundle. Both the classification and the free check read
 * a missing or unparsable price as 0.0.
 */
package app.addon

import androidx.fragment.app.FragmentActivity
import app.icp.AddonValidity
import app.icp.IcpPlanType
import app.icp.getUnsubscribeBenefitsText
import app.util2.AppUtils2
import app.prisavel.BottomSheetActionDialog
import lanmetec.duapp.datamodels.models.customer.Contract
import lanmetec.duapp.datamodels.models.selfcare.BririTraBundle
import lanmetec.duapp.splash.R

fun FragmentActivity.showUnsubscribeDialog(
    actionListener: BottomSheetActionDialog.BottomSheetListener, contract: Contract
) {
    BottomSheetActionDialog.Factory.create(
        actionListener,
        getString(R.string.confirm_unsub),
        getUnsubscribeBenefitsText(this, contract)
    ).show(supportFragmentManager, null)
}

fun BririTraBundle.resolveIcpType(): IcpPlanType {
    val isActive = this.packActive == BririTraBundle.BundleStatus.ACTIVE
    // A null or non-numeric price becomes 0.0 and counts as free, and free takes precedence over
    // every branch below.
    val isFree = (this.price?.toDoubleOrNull()?:0.0) <= 0.0

    val billingPeriod = AppUtils2.getBundlePeriod(this)

    // Only these three sub-types count as postpaid; any other value is treated as prepaid.
    val isPostpaid = contract.contractSubType == "postpaid" || contract.contractSubType == "fixlineBroadband" || contract.contractSubType == "landline"

    return if (isFree) {
        IcpPlanType.ICP_FREE
    } else {
        // Only DAILY is told apart, and any other period falls to the monthly types. For example,
        // a paid, inactive, prepaid non-daily bundle yields MONTHLY_ICP_PAID_PREPAID, while a
        // daily postpaid bundle yields NOT_POSSIBLE.
        when (billingPeriod) {
            AddonValidity.BillingPeriod.DAILY -> {
                if (!isPostpaid) {
                    if (isActive) IcpPlanType.DAILY_ICP_ACTIVE_PREPAID
                    else IcpPlanType.DAILY_ICP_PAID_PREPAID
                } else {
                    IcpPlanType.NOT_POSSIBLE
                }
            }
            else -> {
                if (!isPostpaid) {
                    if (isActive) IcpPlanType.MONTHLY_ICP_ACTIVE_PREPAID
                    else IcpPlanType.MONTHLY_ICP_PAID_PREPAID
                } else {
                    if (isActive) IcpPlanType.MONTHLY_ICP_ACTIVE_POSTPAID
                    else IcpPlanType.MONTHLY_ICP_PAID_POSTPAID
                }
            }
        }
    }
}

/**
 * All three must hold: ICP type, an addon code listed in FREE_ICP_BUNDLES, and a zero, missing or
 * unparsable price.
 */
fun BririTraBundle.isFreeIcpBundle(): Boolean {
    return (bundleType == BririTraBundle.BundleType.ICP)
            && AppUtils2.FREE_ICP_BUNDLES.contains(this.addonCode)
            && (this.price?.toDoubleOrNull()?:0.0) == 0.0
}
