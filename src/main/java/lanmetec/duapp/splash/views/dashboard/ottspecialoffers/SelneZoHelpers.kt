/*
 * Collects small helpers for the special-offer screens: opening a store page for a fixed app
 * package, showing two fixed bottom-sheet confirmation dialogs, launching the offers activity,
 * reformatting expiry dates, and building a styled voucher list. buildVoucherText calls
 * formatExpiryDate for each voucher's end date.
 */
package lanmetec.duapp.splash.views.dashboard.ottspecialoffers

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan
import androidx.fragment.app.FragmentActivity
import app.prisavel.BottomSheetActionDialog
import app.util2.DateFormatter
import lanmetec.duapp.datamodels.datautils.DuLogs
import lanmetec.duapp.datamodels.models.ottspecialoffers.OttSpecialOfferContractBundle
import lanmetec.duapp.datamodels.models.ottspecialoffers.OttSpecialOfferData
import lanmetec.duapp.splash.R

/**
 * Tries the store app's market link first. If no activity can handle it, the same package page is
 * opened through the web URL.
 */
fun Context.openOsnGoStore() {
    val osnGoPkg = "com.osn.go"

    try {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$osnGoPkg")))
    } catch (e: ActivityNotFoundException) {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$osnGoPkg")))
    }
}
/**
 * Uses the same two-step store link as openOsnGoStore, for a different package.
 */
fun Context.openBeinConnectStore() {
    val beinConnectPkg = "ptv.bein.mena"

    try {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$beinConnectPkg")))
    } catch (e: ActivityNotFoundException) {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=$beinConnectPkg")))
    }
}

/**
 * The dialog is not cancelable, so the user must pick an action. No tag is given to the fragment
 * manager.
 */
fun FragmentActivity.showEmailAlreadyRegisteredDialog(actionListener: BottomSheetActionDialog.BottomSheetListener) {
    BottomSheetActionDialog.create(actionListener, getString(R.string.email_already_registered),
            getString(R.string.email_already_found_desc), isCancelable = false).show(supportFragmentManager, null)
}
fun FragmentActivity.showRedeemVoucherDialog(actionListener: BottomSheetActionDialog.BottomSheetListener) {
    BottomSheetActionDialog.create(actionListener, getString(R.string.about_to_redeem_voucher),
            getString(R.string.voucer_redeem_description), getString(R.string.key2)).show(supportFragmentManager, null)

}
fun FragmentActivity.startOttActivity(state: OttSpecialOffersState?, contractBundle: OttSpecialOfferContractBundle) {
    OttSpecialOffersActivity.start(this, state, contractBundle)
}
/**
 * Converts the date between the two slash-separated patterns named below. If parsing fails, the
 * exception is reported and the input is returned unchanged, so a malformed date comes back as
 * given.
 */
fun formatExpiryDate(expDate: String): String {
    var formattedExpDate = expDate;
    try {
        formattedExpDate = DateFormatter.formatDate(DateFormatter.FormatType.dd_MM_yyyy_slashes,
                DateFormatter.FormatType.MM_dd_yyyy_slash, expDate, false)
    } catch (e: Exception) {
        DuLogs.reportException(e)
    }

    return formattedExpDate
}

/**
 * For each voucher in list order, appends a bold 1-based label, a space and the lowercased expiry
 * text. The whole entry, label included, is also colored black. Two vouchers give two lines,
 * labeled 1 and 2.
 */
fun List<OttSpecialOfferData.Vouchers>.buildVoucherText(mContext: Context): SpannableStringBuilder {
    val sb = SpannableStringBuilder()

    for(i in indices) {
        val builtStyle = SpannableStringBuilder()

        val builtTextStyle = ForegroundColorSpan(Color.BLACK)
        // spanStart is always 0 because builtStyle is new on each pass. The spans are set on this
        // per-entry builder and carried into sb when it is appended.
        val spanStart = builtStyle.length
        val boldStyle = StyleSpan(Typeface.BOLD)
        builtStyle.append(mContext.getString(R.string.voucher_number, (i + 1).toString()))
        builtStyle.setSpan(boldStyle, spanStart, builtStyle.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        builtStyle.append(" ")
        builtStyle.append(mContext.getString(R.string.key552, formatExpiryDate(this[i].voucherEndDate)).lowercase())
        // Adds a newline after every entry except the last, so one voucher gives a single line
        // with no trailing newline and an empty list gives an empty builder.
        if (size != i + 1 ) {
            builtStyle.append("\n")
        }
        builtStyle.setSpan(builtTextStyle, spanStart, builtStyle.length, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

        sb.append(builtStyle)
    }

    return sb
}
