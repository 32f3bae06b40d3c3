/*
 * Stateless helpers for commitment offers: counting calendar days between dates, checking whether
 * a commitment is past its grace period, reading grace days from session preferences, pulling
 * offer names, spotting more than one router offer and formatting strings as a bullet list.
 * isPastGracePeriod builds on daysBetween, and callers pass it the grace days that getGraceDays
 * reads.
 */
package commitment

import lanmetec.duapp.datamodels.models.commitment.OfferList
import lanmetec.duapp.datamodels.models.commitment.viewoffers.OfferDetail
import lanmetec.duapp.splash.DuApplication
import app.session.SessionPreferences
import java.util.Calendar
import java.util.Date

object CommitmentUtils {

    /**
     * Calculates days between two dates.
     */
    @JvmStatic
    fun daysBetween(date1: Calendar, date2: Calendar): Long {
        // Clones the inputs so the year-stepping loop below changes copies, not the caller's
        // Calendars.
        var date1 = date1.clone() as Calendar
        var date2 = date2.clone() as Calendar
        var daysBetween: Long = 0
        if (date1.get(Calendar.YEAR) == date2.get(Calendar.YEAR)) {
            // Same year: the absolute difference of day-of-year, so day 10 and day 45 give 35;
            // time of day is ignored.
            daysBetween = Math.abs(date1.get(Calendar.DAY_OF_YEAR) - date2.get(Calendar.DAY_OF_YEAR)).toLong()
        } else {
            // Makes date1 the one in the later year, so the loop below can count downward.
            if (date2.get(Calendar.YEAR) > date1.get(Calendar.YEAR)) {
                //swap them
                val temp = date1
                date1 = date2
                date2 = temp
            }
            var extraDays = 0
            // Read before the loop, because the loop moves date1 back a year at a time.
            val dayOfYear1 = date1.get(Calendar.DAY_OF_YEAR)
            while (date1.get(Calendar.YEAR) > date2.get(Calendar.YEAR)) {
                // Each pass adds the length of the year date1 lands in; e.g. date1 = 5 Jan 2025
                // and date2 = day 360 of 2024 gives one pass adding 366.
                date1.add(Calendar.YEAR, -1)
                // getActualMaximum() important for leap years
                extraDays += date1.getActualMaximum(Calendar.DAY_OF_YEAR)
            }
            // Days left in the earlier year plus days into the later one: for the example above,
            // 366 - 360 + 5 = 11.
            daysBetween = (extraDays - date2.get(Calendar.DAY_OF_YEAR) + dayOfYear1).toLong()
        }
        return daysBetween
    }

    /**
     * return only the names of offers
     */
    @JvmStatic
    fun getOfferNames(offerDetails: List<OfferDetail>?): java.util.ArrayList<String> {
        val offerNames = java.util.ArrayList<String>()
        if (offerDetails != null) {
            for (detail in offerDetails) {
                val commercialName: String? = detail.oFFERCOMMERCIALNAME
                if (commercialName != null) {
                    offerNames.add(commercialName)
                }
            }
        }
        return offerNames
    }

    /**
     * Returns the po-grace days from preferences
     */
    @JvmStatic
    fun getGraceDays(): Int {
        // If the preference is not a valid number, the NumberFormatException is swallowed and 0 is
        // returned.
        var grace = 0
        try {
            grace = SessionPreferences.getInstance(DuApplication.getInstance()).poGraceDays.toInt()
        } catch (e: NumberFormatException) {
        }
        return grace
    }

    /**
     * Returns true if the current date is past the grace period of the commitment
     *
     * @param expiryDate = end date of the commitment
     * @param graceDaysX = grace days for com-deactivate
     */
    @JvmStatic
    fun isPastGracePeriod(expiryDate: Date, graceDaysX: Long): Boolean {
        var pastGrace = false
        val currDate = Calendar.getInstance()
        val date2 = Calendar.getInstance()
        date2.setTime(expiryDate)
        // Only dates after expiry can be past grace; before expiry the result stays false.
        if (currDate.getTime().after(expiryDate)) {
            // A fixed 40 days plus the given grace days; with graceDaysX = 5 the limit is 45.
            val commGrace = 40 + graceDaysX
            // Strictly greater, so 45 days after expiry with a limit of 45 is still false and 46
            // is true; daysBetween counts whole calendar days.
            if (daysBetween(currDate, date2) - commGrace > 0) {
                pastGrace = true
            }
        }
        return pastGrace
    }

    /**
     * Returns true if more than one offer is a Router
     */
    @JvmStatic
    fun hasMultipleRouters(offerList: List<OfferList>): Boolean {
        var count = 0
        for (offer in offerList) {
            // Case-insensitive match on the English product name.
            if (offer.productNameEN.equals("Router", ignoreCase = true)) {
                count++
            }
        }
        // True only for two or more router offers.
        return count > 1
    }

    /**
     * Extension usable as a member of this object; ["a", "b"] gives "- a\n- b", with no trailing
     * newline, and an empty list gives an empty result.
     */
    @JvmStatic
    fun List<String>.joinAsBullets(): CharSequence {
        val sb = StringBuilder()
        for ((i, item) in this.withIndex()) {
            sb.append("- ").append(item)
            if (i != this.lastIndex)
                sb.append("\n")
        }
        return sb
    }

}
