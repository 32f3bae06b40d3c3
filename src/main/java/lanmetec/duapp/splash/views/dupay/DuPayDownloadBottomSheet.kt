/*
 * Bottom sheet that promotes a wallet app. Its download button sends an analytics event, runs the
 * caller's onDownload callback and closes the sheet. A store link inside the description text
 * opens in the app's language. The caller should set onDownload after newInstance; if it stays
 * null, a tap still tracks the event and dismisses the sheet.
 */
package lanmetec.duapp.splash.views.dupay

import android.os.Bundle
import android.text.SpannableString
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import lanmetec.duapp.splash.R
import lanmetec.duapp.splash.views.base.BaseBottomSheetDialogFragment
import device.BaseViewModel
import device.DuPayBottomSheetBinding
import device.LanguageUtils
import device.LinkClickableSpan
import device.ResourceColors
import kotlin.jvm.JvmStatic

class DuPayDownloadBottomSheet : BaseBottomSheetDialogFragment() {

    lateinit var binding: DuPayBottomSheetBinding
    var onDownload: (() -> Unit)? = null

    override fun getBindingVariable(): Int = 0

    override fun getLayoutId(): Int = R.layout.bottomsheet_du_pay_download

    override fun getViewModel(): BaseViewModel<*>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style is set in onCreate, before the dialog is built, so that the bottom sheet theme
        // applies to it.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = getViewDataBinding() as DuPayBottomSheetBinding
        // Ties the binding to this fragment's lifecycle and flushes pending bindings, so the views
        // are ready before listeners are attached.
        binding.lifecycleOwner = this
        binding.executePendingBindings()

        binding.closeButton.setOnClickListener { dismiss() }
        binding.downloadButton.setOnClickListener {
            trackForAnalytics(
                "Main Dashboard - " + customerProfile.customerType,
                "wallet Popup",
                "Download the wallet app now"
            )
            onDownload?.invoke()
            dismiss()
        }


        // Locale becomes the last path segment of the store address, and the code only ever
        // produces "en" or "ar".
        var locale = "en"

        if ("ar".equals(LanguageUtils.getLanguage(requireContext()), ignoreCase = true)) {
            locale = "ar"
        }

        val storeLink = "wallet.example"

        val label = getString(R.string.manage_your_money_your_way_with_du_pay)
        val colorAccent = ResourceColors.getColor(requireContext(), R.color.duPink)

        val spannable = SpannableString(label)
        val linkSpan: ClickableSpan = LinkClickableSpan({ openUrl("https://$storeLink/$locale") }, colorAccent)

        // Highlight the store link inside the text and make it clickable
        label?.let {
            // For example, if the link text starts at index 20 of the label, characters from 20 up
            // to 20 plus its length get both the colour span and the click span. If the text is
            // absent, indexOf returns -1 and the label stays plain.
            val startIndexOfLink = label.indexOf(storeLink)
            if (startIndexOfLink >= 0) {
                spannable.setSpan(
                    ForegroundColorSpan(colorAccent),
                    startIndexOfLink,
                    startIndexOfLink + storeLink.length,
                    0
                )

                spannable.setSpan(linkSpan, startIndexOfLink, startIndexOfLink + storeLink.length, 0)
            }
        }

        binding.description.setText(spannable, TextView.BufferType.SPANNABLE)
        // A click anywhere on the description also opens the store page, so taps outside the span
        // still reach it.
        binding.description.setOnClickListener { openUrl("https://$storeLink/$locale") }

    }

    companion object {
        @JvmStatic
        fun newInstance(): DuPayDownloadBottomSheet {
            return DuPayDownloadBottomSheet().apply {
                arguments = Bundle()
            }
        }
    }
}
