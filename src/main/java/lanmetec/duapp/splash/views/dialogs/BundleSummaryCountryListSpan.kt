/*
 * Summary-sheet twin of the country-list span. A tap URL-encodes the country list file address and
 * embeds it as the url parameter of a document viewer address. It then opens that page under the
 * country_list title through the sheet's openUrlWithTitle.
 */
package lanmetec.duapp.splash.views.dialogs

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import lanmetec.duapp.splash.R
import java.net.URLEncoder

class BundleSummaryCountryListSpan(private val activity: BundleSummaryBottomSheet) : ClickableSpan() {


    override fun onClick(view: View) {

        val encodedUrl = URLEncoder.encode("https://www.carrier.example/files/1430770925373", "UTF-8")
        val url = "https://drive.google.com/viewerng/viewer?embedded=true&url=$encodedUrl"
        activity.openUrlWithTitle(url, activity.getString(R.string.country_list))

    }

    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = false
        ds.color = ContextCompat.getColor(activity.requireContext(), R.color.duPink)
    }

}
