/*
 * Routes page navigation to the activity's handleUrl, whose Boolean result decides whether the
 * WebView loads the URL itself. Both overrides, the request-based one and the older string-based
 * one, take that path.
 */
package lanmetec.duapp.splash.views.renveren.facescan

import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import device.ExtendedWebViewClient

class BelmeTraFaceScanWebClient(private val activity: BelmeTraFaceScanWebviewActivity) :
    ExtendedWebViewClient() {
    override fun onPageFinished(view: WebView, url: String) {
        if (!activity.isFinishing) {
        }
    }

    override fun shouldOverrideUrlLoading(
        view: WebView?,
        request: WebResourceRequest?
    ): Boolean {
        // When the request is null, null is passed on to handleUrl.
        return activity.handleUrl(request?.url)
    }

    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        return activity.handleUrl(Uri.parse(url))
    }
}
