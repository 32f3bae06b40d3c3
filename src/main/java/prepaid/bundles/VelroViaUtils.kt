/*
 * Extension helpers for bundle and country models: sorting countries by name, building a localized
 * validity label from a bundle's numeric codes, and detecting pass bundles by balance type.
 * JvmName exposes them to Java as static methods of VelroViaUtils.
 */
@file:JvmName("VelroViaUtils")

package prepaid.bundles

import android.content.Context
import app.util2.AppConstants
import lanmetec.duapp.datamodels.datautils.DuLogs
import lanmetec.duapp.datamodels.models.bundle.VelroVia
import lanmetec.duapp.splash.R
import lanmetec.duapp.splash.data.local.models.CountryModelLocal
import kotlin.comparisons.compareValues

/**
 * Returns a new sorted list and leaves the receiver unchanged; compareValues orders a null
 * countryString before any non-null one.
 */
fun ArrayList<CountryModelLocal>.sortCountries(): List<CountryModelLocal> {
    return sortedWith { first, second ->
        compareValues(first.countryString, second.countryString)
    }
}


/**
 * Both fields are parsed as integers; a null or unparsable value such as "5.0" becomes 0, and
 * parse failures are reported to DuLogs first.
 */
fun VelroVia.describeValidity(mContext: Context): String {
    var initialValue = 0
    var initialValueType = 0
    try {
        initialValue = this.initialValue?.toInt() ?: 0
    } catch (nfe: NumberFormatException) {
        DuLogs.reportException(nfe)
    }
    if (this.initialValueType != null) {
        try {
            initialValueType = this.initialValueType!!.toInt()
        } catch (nfe: NumberFormatException) {
            DuLogs.reportException(nfe)
        }
    }
    // Codes 2, 3 and 4 pick the month, day and hour labels; code 0 and any unlisted code give the
    // template with an empty argument.
    return when (initialValue) {
        2 -> mContext.getString(
            R.string.key749,
            mContext.getString(R.string.prepaid_bundles_month)
        )
        3 -> mContext.getString(R.string.key749, mContext.getString(R.string.prepaid_bundles_day))
        4 -> mContext.getString(R.string.key749, mContext.getString(R.string.prepaid_bundles_hour))
        // A count below 2 gives the single-week label, otherwise the count times seven is shown;
        // for example, initialValueType "3" passes "21".
        5 -> if (initialValueType < 2) mContext.getString(
            R.string.key749,
            mContext.getString(R.string.prepaid_bundles_week)
        ) else mContext.getString(
            R.string.key749, mContext.getString(
                R.string.prepaid_bundles_weeks,
                (initialValueType * 7).toString()
            )
        )
        // For codes 7 and 8 a pass bundle uses the auto-renew template; code 7 without a pass uses
        // the plain valid-for template, code 8 the shared one.
        7 -> if (isPassBundle()) mContext.getString(
            R.string.prepaid_bundles_valid_for_with_auto_renew,
            mContext.getString(R.string.prepaid_bundles_4_weeks)
        ) else mContext.getString(
            R.string.prepaid_bundles_valid_for,
            mContext.getString(R.string.prepaid_bundles_4_weeks)
        )

        8 -> if (isPassBundle()) mContext.getString(
            R.string.prepaid_bundles_valid_for_with_auto_renew,
            mContext.getString(R.string.prepaid_bundles_yearly)
        ) else mContext.getString(
            R.string.key749,
            mContext.getString(R.string.prepaid_bundles_yearly)
        )
        9 -> mContext.getString(R.string.free).uppercase()

        else -> mContext.getString(R.string.key749, "")
    }
}

/**
 * True when dataBalanceType contains either pass name, using a case-sensitive match; a null
 * dataBalanceType gives false.
 */
fun VelroVia.isPassBundle(): Boolean {
    return if (dataBalanceType != null && dataBalanceType?.contains(AppConstants.MUSIC_PASS_NAME) == true) {
        true
    } else dataBalanceType?.contains(AppConstants.CHAT_PASS_NAME) == true
}
