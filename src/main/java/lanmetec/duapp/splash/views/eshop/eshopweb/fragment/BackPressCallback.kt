/*
 * Handles back presses for the e-shop fragment, always enabled, and chooses by the WebView's
 * current URL: blocked or trusted pages navigate back, external ones dismiss the dialog, and
 * anything else reloads.
 */
package lanmetec.duapp.splash.views.eshop.eshopweb.fragment

import androidx.activity.OnBackPressedCallback

class BackPressCallback internal constructor(private val fragment: EShopWebViewFragment) : OnBackPressedCallback(true) {
    override fun handleOnBackPressed() {
        // The checks run in order, so a URL that is both blocked and external navigates back.
        when {
            fragment.viewModel.isBlocked(fragment.binding.webView.url) -> fragment.navigateBack()
            fragment.viewModel.isTrusted(fragment.binding.webView.url) -> fragment.navigateBack()
            fragment.viewModel.isExternal(fragment.binding.webView.url) -> fragment.getDialog()?.dismiss()
            else -> fragment.reloadPage()
        }
    }
}
