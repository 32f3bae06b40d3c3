/*
 * Link span for the bundle summary terms text. A tap opens the Arabic terms page when the app
 * language equals "ar" in any letter case, and the default page otherwise, through the sheet's
 * openWebPage. It is drawn in pink without an underline.
 */
package lanmetec.duapp.splash.views.dialogs

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import device.getAppLanguage
import lanmetec.duapp.splash.R

class BundleSummaryTermsSpan(private val activity: BundleSummaryBottomSheet) : ClickableSpan() {

    override fun onClick(widget: View) {
        val tAndCLink = if (getAppLanguage(activity.context).equals("ar", ignoreCase = true))
            "https://www.carrier.example/ar/terms-and-conditions?inapp=yes" else "https://www.carrier.example/terms-and-conditions?inapp=yes"
        activity.openWebPage(tAndCLink)
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.isUnderlineText = false
        ds.color = ContextCompat.getColor(activity.requireContext(), R.color.duPink)
    }
}
