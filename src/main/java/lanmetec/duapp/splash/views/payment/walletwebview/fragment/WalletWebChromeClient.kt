/*
 * Mirrors the WebView's load progress onto the fragment's progress bar. The fragment's binding
 * must already exist when progress callbacks arrive.
 */
package lanmetec.duapp.splash.views.payment.walletwebview.fragment

import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView

class WalletWebChromeClient(private val fragment: WalletWebViewFragment) : WebChromeClient() {
    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        super.onProgressChanged(view, newProgress)
        // Below 100 the bar is shown with the current value, and at 100 it is hidden.
        if (newProgress < 100) {
            fragment.binding.progressBar.visibility = View.VISIBLE
            fragment.binding.progressBar.progress = newProgress
        } else {
            fragment.binding.progressBar.visibility = View.GONE
        }
    }
}
