/*
 * Context and list extensions that build the texts for the cash refund steps, the store steps and
 * a highlighted contract listing. Each step getter returns its resource strings in a fixed order.
 * buildEligibleContractText writes one line per contract, and each line goes through
 * createHighlightedText, which bolds and colours the first occurrence of that contract's MSISDN.
 */
package app.roaming6

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.TextAppearanceSpan
import lanmetec.duapp.datamodels.models.roaming.deactivate.EligibleContractItem
import lanmetec.duapp.splash.R

fun Context.getCashRefundSteps(): List<String> {
    return listOf(
        getString(R.string.cash_refund_step1),
        getString(R.string.cash_refund_step2),
        getString(R.string.cash_refund_step3)
    )
}

fun Context.getDuStoreSteps(): List<String> {
    return listOf(
        getString(R.string.du_store_1),
        getString(R.string.du_store_2),
        getString(R.string.du_store_3),
        getString(R.string.du_store_4),
        getString(R.string.du_store_5),
        getString(R.string.du_store_6),
        getString(R.string.du_store_7)
    )
}

fun ArrayList<EligibleContractItem>.buildEligibleContractText(context: Context): SpannableStringBuilder {
    val spannableStringBuilder = SpannableStringBuilder()
    forEachIndexed { index, contract ->
        spannableStringBuilder.append(
            context.createHighlightedText(
                "${contract.contractType}, ${contract.msisdnNo} ${if (index != this.lastIndex) "\n" else ""}",
                contract.msisdnNo
            )
        )
    }
    return spannableStringBuilder
}

fun Context.createHighlightedText(
    content: String,
    spannableText: String,
    style: Int = R.style.ProximaNovaBold,
    color: Int = R.color.duBlack
): SpannableStringBuilder {
    val str = SpannableStringBuilder(content)
    // indexOf finds the first match, so if the text also appears earlier in content, that earlier
    // copy is the one styled. Example: content "Prepaid, 123 " with spannableText "123" gives
    // start 9 and end 12.
    val startPos = str.toString().indexOf(spannableText)
    val endPos = startPos + spannableText.length
    str.setSpan(TextAppearanceSpan(this, style), startPos, endPos, 0)
    str.setSpan(ForegroundColorSpan(androidx.core.content.ContextCompat.getColor(this, color)), startPos, endPos, 0)
    return str
}
