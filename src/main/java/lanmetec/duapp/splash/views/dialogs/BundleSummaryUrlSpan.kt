/*
 * Span that opens its given url through BundleSummaryBottomSheet.openUrl when tapped. It calls
 * super first and then draws in pink without an underline, so the rest of the default link styling
 * stays.
 */
package lanmetec.duapp.splash.views.dialogs

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import lanmetec.duapp.splash.R

/**
 * A clickable span class that manipulates string part as clickable span
 */
class BundleSummaryUrlSpan(private val activity: BundleSummaryBottomSheet,private val url: String) : ClickableSpan() {

    override fun onClick(widget: View) {
        BundleSummaryBottomSheet.openUrl(activity, url)
    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = false
        ds.color = ContextCompat.getColor(activity.requireContext(), R.color.duPink)
    }
}
