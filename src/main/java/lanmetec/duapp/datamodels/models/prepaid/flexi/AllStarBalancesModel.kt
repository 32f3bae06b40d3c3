/*
 * Keeps a try-and-buy refund state as three nullable string markers and an eligibility date, and
 * derives from them whether the offer is shown or allowed and which date to display; the markers
 * are only tested against null.
 */
package lanmetec.duapp.datamodels.models.prepaid.flexi

import android.os.Parcelable
import lanmetec.duapp.datamodels.models.prepaid.PrepaidPlanDetails
import java.text.DateFormat
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlinx.parcelize.Parcelize

@Parcelize
data class AllStarBalancesModel  (
    var allStarTABRefundRedeemed: String? = null,
    var allStarTABNotEligible: String? = null,
    var allStarTABRefundEligible: String? = null,
    var allStarTABRefundEligibleDate: Date? = null,

    ) : Parcelable {
    /**
     * Non-flexi plans depend only on the redeemed and not-eligible markers; flexi plans also need
     * a MONTHLY commitment and a null eligible marker, so a flexi MONTHLY plan with all markers
     * null gives true.
     */
    fun showTryAndBuyOnPlanOptionScreen(
        isFlexiPrepaid: Boolean,
        currentCommitment: PrepaidPlanDetails.CommitmentType?,
    ): Boolean {
        return if (isFlexiPrepaid) {
            currentCommitment == PrepaidPlanDetails.CommitmentType.MONTHLY &&
                    allStarTABRefundEligible == null &&
                    allStarTABRefundRedeemed == null &&
                    allStarTABNotEligible == null
        } else {
            allStarTABRefundRedeemed == null &&
                    allStarTABNotEligible == null
        }
    }

    /**
     * Same rule as showTryAndBuyOnPlanOptionScreen, but flexi plans must also have isYearlyFlexi
     * true.
     */
    fun isEligibleForTryAndBuy(
        isFlexiPrepaid: Boolean,
        currentCommitment: PrepaidPlanDetails.CommitmentType?,
        isYearlyFlexi: Boolean
    ): Boolean {
        return if (isFlexiPrepaid) {
            currentCommitment == PrepaidPlanDetails.CommitmentType.MONTHLY &&
                    isYearlyFlexi &&
                    allStarTABRefundEligible == null &&
                    allStarTABRefundRedeemed == null &&
                    allStarTABNotEligible == null
        } else {
            allStarTABRefundRedeemed == null &&
                    allStarTABNotEligible == null
        }
    }

    fun getTrialPeriodDate(): String? {
        var date: String? = null
        // Returns null unless the eligible marker is set and the date lies after now; a match is
        // formatted as day, short US month name and year.
        if (isInTrialPeriod() && isTrialDateIsFuture()) {
            val dateFormat: DateFormat = SimpleDateFormat("dd MMM yyyy", Locale.US)
            try {
                allStarTABRefundEligibleDate?.let {
                    date = dateFormat.format(it)
                }
            } catch (e: ParseException) {
            }
        }
        return date
    }

    private fun isTrialDateIsFuture(): Boolean {
        // A null date yields false.
        return allStarTABRefundEligibleDate?.after(Calendar.getInstance().time) ?: false
    }

    fun isInTrialPeriod(): Boolean {
        return allStarTABRefundEligible != null
    }

}
