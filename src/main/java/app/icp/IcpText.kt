/*
 * Extension functions that turn an IcpPlanType, a billing period or a contract into localized
 * strings for add-on screens. Most use AddonValidity as the receiver and rely on its getString.
 * Plan types are grouped into free, daily prepaid, monthly prepaid and monthly postpaid. Unlisted
 * types yield empty text or an empty list, and isPrepaidMobile chooses between the prepaid and
 * postpaid messages.
 */
package app.icp

import android.content.Context
import androidx.fragment.app.FragmentActivity
import lanmetec.duapp.datamodels.models.customer.Contract
import lanmetec.duapp.splash.R

/**
 * Only ICP_FREE uses contractEndDate, inserting it into the valid-until text. Daily and monthly
 * types ignore it, and any other type yields an empty string.
 */
fun AddonValidity.getValidityText(
  type: IcpPlanType,
  contractEndDate: String
): String = when (type) {
  IcpPlanType.ICP_FREE -> getString(
    R.string.addons_valid_until,
    contractEndDate
  )
  IcpPlanType.DAILY_ICP_PAID_PREPAID,IcpPlanType.DAILY_ICP_ACTIVE_PREPAID -> getString(R.string.icp_daily_valid_for)
  IcpPlanType.MONTHLY_ICP_PAID_PREPAID, IcpPlanType.MONTHLY_ICP_PAID_POSTPAID,IcpPlanType.MONTHLY_ICP_ACTIVE_PREPAID, IcpPlanType.MONTHLY_ICP_ACTIVE_POSTPAID -> getString(R.string.icp_addon_renews_every_30days)
  else -> ""
}

/**
 * Only the two daily prepaid types get the unlimited video label. Every other type, including
 * ICP_FREE and the monthly ones, gets the free unlimited calls label.
 */
fun AddonValidity.getUnlimitedLabel(
  type: IcpPlanType,
): String =
  if (type == IcpPlanType.DAILY_ICP_PAID_PREPAID ||type == IcpPlanType.DAILY_ICP_ACTIVE_PREPAID) getString( R.string.gb_data_unlimited_video) else getString(
    R.string.icp_free_unlimited_calls
  )

/**
 * NA returns the literal text NA without localization. The when has no else branch, so every
 * BillingPeriod value needs its own branch here.
 */
fun Context.getBillingPeriodLabel(billingPeriod:AddonValidity.BillingPeriod): String =
  when(billingPeriod){
    AddonValidity.BillingPeriod.DAILY-> getString(R.string.daily)
    AddonValidity.BillingPeriod.YEARLY->getString(R.string.annual)
    AddonValidity.BillingPeriod.FREE->getString(R.string.free)
    AddonValidity.BillingPeriod.MONTHLY ->getString(R.string.monthly)
    AddonValidity.BillingPeriod.WEEKLY->getString(R.string.weekly)
    AddonValidity.BillingPeriod.NA ->"NA"
}

fun AddonValidity.getAddonActivationText(
  contract: Contract,
): String =
  if (contract.isPrepaidMobile()) getString(R.string.enjoy_addon_immediate) else
    getString(R.string.icp_postfix_subs_msg)

/**
 * Lines are added in display order. ICP_FREE and monthly prepaid get three lines, daily prepaid
 * four and monthly postpaid five, while any other type gets an empty list.
 */
fun AddonValidity.getTermsLines(
  type: IcpPlanType
): ArrayList<String> {
  val lines = ArrayList<String>()
  when (type) {
    IcpPlanType.ICP_FREE -> {
      lines.add(getString(R.string.icp_free_ttk1))
      lines.add(getString(R.string.icp_ttk2))
      lines.add(getString(R.string.icp_ttk4))
    }
    IcpPlanType.DAILY_ICP_PAID_PREPAID,IcpPlanType.DAILY_ICP_ACTIVE_PREPAID -> {
      lines.add(getString(R.string.icp_ttk1))
      lines.add(getString(R.string.icp_ttk2))
      lines.add(getString(R.string.icp_ttk3))
      lines.add(getString(R.string.icp_ttk4))
    }
    IcpPlanType.MONTHLY_ICP_ACTIVE_PREPAID, IcpPlanType.MONTHLY_ICP_PAID_PREPAID -> {
      lines.add(getString(R.string.icp_ttk1))
      lines.add(getString(R.string.icp_ttk2))
      lines.add(getString(R.string.icp_ttk4))
    }
    IcpPlanType.MONTHLY_ICP_ACTIVE_POSTPAID, IcpPlanType.MONTHLY_ICP_PAID_POSTPAID -> {
      lines.add(getString(R.string.icp_postfix_ttk1))
      lines.add(getString(R.string.icp_ttk2))
      lines.add(getString(R.string.icp_postfix_ttk3))
      lines.add(getString(R.string.icp_postfix_ttk4))
      lines.add(getString(R.string.icp_ttk4))
    }
    else -> { }
  }
  return lines
}


/**
 * Unlike its siblings, this takes a FragmentActivity receiver, so it can be called directly from
 * an activity.
 */
fun FragmentActivity.getUnsubscribeBenefitsText(
  contract: Contract,
): String {
  return if (contract.isPrepaidMobile()) getString(R.string.icp_unsubs_benefits) else
    getString(R.string.icp_postfix_unsubs_msg)
}

fun AddonValidity.getContinueBenefitsText(
  contract: Contract,
): String {
  return if (contract.isPrepaidMobile()) getString(R.string.continue_enjoy_benefits_icp_cycle) else
   getString(R.string.icp_postfix_unsubs_msg_success)
}
