/*
 * Builds a bottom sheet whose description ends in a pink, non-underlined link to the country list.
 * onCreate applies the sheet theme, and onViewCreated inflates the binding and assembles the
 * spanned text. A tap on the link lets CountryListSpan call back into the sheet's
 * openUrlWithTitle.
 */
package lanmetec.duapp.splash.views.dialogs

import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import app.base2.BaseViewModel
import device.BundleDetailsBottomSheetBinding
import device.BaseNavigator as SheetContract
import lanmetec.duapp.splash.R
import lanmetec.duapp.splash.views.base.BaseBottomSheetDialogFragment
import java.net.URLEncoder

class BundleDetailsBottomSheet : BaseBottomSheetDialogFragment(),
    SheetContract {

    /**
     * Set in onViewCreated; because it is lateinit, any read before then throws.
     */
    lateinit var binding: BundleDetailsBottomSheetBinding

    companion object {
        fun newInstance():BundleDetailsBottomSheet = BundleDetailsBottomSheet()
    }

    class CountryListSpan(private val activity: BundleDetailsBottomSheet) : ClickableSpan() {

        override fun onClick(view: View) {
            // Encoding keeps the file address intact as one query parameter of the viewer URL.
            val encodedUrl = URLEncoder.encode("https://www.carrier.example/files/1430770925373", "UTF-8")
            val url = "https://drive.google.com/viewerng/viewer?embedded=true&url=$encodedUrl"
            activity.openUrlInWebView(url, activity.getString(R.string.country_list))

        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            // Runs after super so that the brand pink and the missing underline replace the
            // default link look.
            ds.isUnderlineText = false
            ds.color = ContextCompat.getColor(activity.requireContext(), R.color.duPink)
        }
    }

    override fun getLayoutId(): Int = R.layout.bundle_details_bottom_sheet_layout

    override fun createViewModel(): BaseViewModel<*>? = null

    override fun getBindingVariable(): Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run in onCreate, before the dialog exists, for the theme to take effect.
        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding = (getViewDataBinding() as BundleDetailsBottomSheetBinding).apply {
            lifecycleOwner = this@BundleDetailsBottomSheet
            executePendingBindings()
        }


        /*Text Manipulation of Description*/
        val heading = getString(R.string.bundle_details_second_text) + " "
        val linkText = getString(R.string.see_the_list_of_included_countries)

        val ss = SpannableStringBuilder()
        ss.append(heading)
        // start is where the link begins: a 20-character heading including its added space gives
        // start 20, so both spans cover only the link text.
        val start = ss.length
        ss.append(linkText)

        val foregroundColorSpan =
            ForegroundColorSpan(ContextCompat.getColor(requireContext(), R.color.duPink))
        ss.setSpan(foregroundColorSpan, start, ss.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        ss.setSpan(CountryListSpan(this), start, ss.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // The period is appended after the spans are set, and SPAN_EXCLUSIVE_EXCLUSIVE keeps it
        // outside the colored, clickable range.
        ss.append(".")

        binding.descriptionText.text = ss
        // Without LinkMovementMethod the ClickableSpan never receives taps, and the transparent
        // highlight hides the press background.
        binding.descriptionText.movementMethod = LinkMovementMethod.getInstance()
        binding.descriptionText.highlightColor = Color.TRANSPARENT
        binding.containerLayout.visibility = View.VISIBLE

        //Dismiss sheet
        binding.closeButton.setOnClickListener { dismiss() }
    }


}
