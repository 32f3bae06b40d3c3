/*
 * Wires three actions onto the sheet's views. The action button logs an event through sendRequest,
 * notifies the optional dismiss listener and then closes. The banner image closes without
 * notifying. The terms text gets a coloured clickable link, and the text view as a whole is
 * clickable too; both open the same fixed URL in the browser. The binding is cast from the base
 * class in onViewCreated, so setupViews can only run after that.
 */
package ui.paydownload

import android.os.Bundle
import android.view.View
import android.widget.TextView

import app.base2.BaseBottomSheetFragment
import app.base2.BaseViewModel
import app.databinding.BottomsheetDuPayDownloadBinding
import androidx.core.content.ContextCompat
import app.util.ViewUtils

import lanmetec.duapp.splash.R

/**
 * Bottom sheet prompting the user to download the payment app.
 */
class DupayDownloadSheet : BaseBottomSheetFragment() {

    companion object {
        @JvmStatic
        fun newInstance(): DupayDownloadSheet {
            val fragment = DupayDownloadSheet()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }

    lateinit var viewBinding: BottomsheetDuPayDownloadBinding

    /**
     * Set through setListener and called only on the download path, not when the sheet is closed
     * from the banner. When it is null, nothing is notified.
     */
    private var dismissListener: (() -> Unit)? = null

    private fun onCloseClick(view: View) {
        dismiss()
    }

    private fun onDownloadClick(view: View) {
        sendRequest(
            "Main Dashboard - ${appState.userTypeDisplay}",
            "walletapp Popup",
            "Download the walletapp app now"
        )
        // Called before dismiss(), so the callback runs first; the close path never calls it.
        dismissListener?.invoke()
        dismiss()
    }

    private fun onLinkClick(url: String, view: View) {
        openUrlInBrowser(url)
    }

    private fun onLinkTextClick(url: String, view: View) {
        openUrlInBrowser(url)
    }

    private fun setupViews() {
        // The banner image doubles as the close control.
        viewBinding.bannerImage.setOnClickListener { view -> onCloseClick(view) }
        viewBinding.actionButton.setOnClickListener { view -> onDownloadClick(view) }

        // The text is set as SPANNABLE so the spans returned by ViewUtils.linkifyText, including
        // the colour and the click listener on the found substring, are kept.
        viewBinding.termsText.setText(
            ViewUtils.linkifyText(
                text = getString(R.string.learn_more_on_dupay_ae),
                toFind = "walletapp.example",
                color = ContextCompat.getColor(requireContext(), R.color.duPink),
                listener = View.OnClickListener { view -> onLinkClick(url = "walletapp.example", view = view) },
            ),
            TextView.BufferType.SPANNABLE
        )
        // The whole TextView also opens the same URL, so taps outside the linked substring still
        // go to the browser.
        viewBinding.termsText.setOnClickListener { view -> onLinkTextClick(url = "walletapp.example", view = view) }
    }

    fun setListener(listener: () -> Unit) {
        dismissListener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Style 0 is DialogFragment.STYLE_NORMAL, so only the theme changes.
        setStyle(0, R.style.AppBottomSheetDialogTheme)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Throws ClassCastException if getBinding() returns any other binding type.
        viewBinding = getBinding() as BottomsheetDuPayDownloadBinding
        viewBinding.lifecycleOwner = this
        viewBinding.executePendingBindings()
        setupViews()
    }

    override fun createViewModel(): BaseViewModel<*>? = null

    override fun getVariableId(): Int = 0

    override fun getLayoutId(): Int = R.layout.bottomsheet_du_pay_download
}
