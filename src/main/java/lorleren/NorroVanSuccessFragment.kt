/*
 * Success screen that shows a title, a message and one button, all read from fragment arguments
 * set by newInstance. bindContent builds the message text: words from the passed array go through
 * boldMatches, and when the URL occurs in the message that occurrence becomes a clickable span
 * that calls openUrlInBrowser. Tapping the button passes the optional tag info's category, action
 * and label to sendRequest, sets RESULT_OK on the host activity and finishes it.
 */
package lorleren

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import app.base2.BaseFragment2
import app.base2.BaseViewModel
import app.util.boldMatches
import lanmetec.duapp.splash.R
import app.databinding.TwoButtonGuidelineBinding as FragmentNorroVanSuccessBinding
import lanmetec.duapp.splash.utils.gautils.GaTagInfo

class NorroVanSuccessFragment : BaseFragment2() {

    lateinit var viewBinding: FragmentNorroVanSuccessBinding


    companion object {
        const val BUNDLE_TITLE = "bundle_title"
        const val BUNDLE_MESSAGE = "bundle_message"
        const val BUNDLE_TITLE_PRIMARY_BUTTON = "bundle_button_primary"
        const val BUNDLE_ARRAY = "bundle_bold_array"
        const val BUNDLE_URL = "bundle_url"
        const val BUNDLE_GTM_TAGS = "bundle_gtm_tags"

        /**
         * All values go into the arguments bundle so they survive the fragment being recreated;
         * bold_array, url and gtmTagInfo may be null and are stored as null.
         */
        fun newInstance(
            title: String,
            massage: String,
            button: String,
            bold_array: Array<String>?,
            url: String?,
            gtmTagInfo: GaTagInfo?
        ): NorroVanSuccessFragment {
            val fragment = NorroVanSuccessFragment()
            val args = Bundle().apply {
                putString(BUNDLE_TITLE, title)
                putString(BUNDLE_MESSAGE, massage)
                putString(BUNDLE_TITLE_PRIMARY_BUTTON, button)
                putStringArray(BUNDLE_ARRAY, bold_array)
                putString(BUNDLE_URL, url)
                putParcelable(BUNDLE_GTM_TAGS, gtmTagInfo)
            }
            fragment.arguments = args
            return fragment
        }
    }

    fun createLinkSpan(url: String): ClickableSpan {
        return object : ClickableSpan() {
            override fun onClick(view: View) {
                openUrlInBrowser(url)
            }
        }
    }

    override fun createViewModel(): BaseViewModel<*>? {
        return null
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_manage_plan_success
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The binding has to be cast and assigned first, because bindContent reads its views.
        viewBinding = getViewDataBinding() as FragmentNorroVanSuccessBinding
        viewBinding.setLifecycleOwner(this)
        viewBinding.executePendingBindings()
        initViews()
        bindContent()
    }

    fun initViews() {

    }

    fun bindContent() {
        var bundleTitle = arguments?.getString(BUNDLE_TITLE)
        var bundleMessage = arguments?.getString(BUNDLE_MESSAGE)
        var bundleButton = arguments?.getString(BUNDLE_TITLE_PRIMARY_BUTTON)
        var url = arguments?.getString(BUNDLE_URL)
        var bundleBoldMatches = arguments?.getStringArray(BUNDLE_ARRAY)
        var bundleGtmTags =
            arguments?.getParcelable<GaTagInfo>(BUNDLE_GTM_TAGS)

        viewBinding.tvTitle.text = bundleTitle
        viewBinding.description1.text = bundleMessage


        // Bolding applies only when an array was passed; if boldMatches returns null, the plain
        // message set above remains.
        bundleBoldMatches?.let {
            var boldMatches = bundleMessage?.boldMatches(it)

            if (boldMatches != null) {
                // The link span is set on the spannable returned by boldMatches before that
                // spannable is shown; an empty URL or a URL missing from the message is skipped.
                if (url != null && !url.isEmpty() && bundleMessage != null && bundleMessage.contains(url)) {
                    applyLinkSpan(boldMatches, url, bundleMessage, viewBinding.description1)
                }
                viewBinding.description1.text = boldMatches

            }
        }

        // make the URL inside the message clickable
        if (bundleBoldMatches == null && url != null && bundleMessage != null && bundleMessage.contains(url)) {
            var spannableString = SpannableString(bundleMessage)
            var spannableStringWithBoldValue = applyLinkSpan(spannableString,url, bundleMessage, viewBinding.description1)
            viewBinding.description1.text = spannableStringWithBoldValue
        }

        viewBinding.btnFirst.text = bundleButton
        viewBinding.btnFirst.setOnClickListener {
            onPrimaryButtonClick(bundleGtmTags, it)
        }
    }

    /**
     * Tag info is optional; with none, no request is sent, but the result is still set and the
     * activity still finishes.
     */
    private fun onPrimaryButtonClick(gtmInfo: GaTagInfo?, view: View) {
        gtmInfo?.let {
            sendRequest(it.category, it.action, it.label)
        }
        val mIntent = Intent()
        requireActivity().setResult(RESULT_OK, mIntent)
        requireActivity().finish()
    }

    override fun getBindingVariableId(): Int {
        return 0
    }

    /**
     * Links only the first occurrence, since indexOf returns the first match; for example, "x.co"
     * in "see x.co now" spans indexes 4 to 8. Callers check that the message contains the URL, so
     * the start index is valid. LinkMovementMethod is what lets the TextView pass taps on to the
     * ClickableSpan.
     */
    fun applyLinkSpan(
        span: SpannableString,
        url: String?,
        bundleMessage: String?,
        textView: AppCompatTextView
    ): SpannableString {
        if (bundleMessage != null && url != null && url.contains(url)) {

            span.setSpan(
                createLinkSpan(url),
                bundleMessage.indexOf(url), // Start index of the URL
                bundleMessage.indexOf(url) + url.length, // End index of the URL
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )

            textView.setClickable(true)
            textView.movementMethod = LinkMovementMethod.getInstance()
        }

        return span
    }
}
