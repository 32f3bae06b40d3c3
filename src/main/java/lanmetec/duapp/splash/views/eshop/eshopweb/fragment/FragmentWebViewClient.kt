/*
 * Routes WebView navigation events to the e-shop fragment. A page start fans out into four
 * fragment callbacks. A load error shows the offline message only when there is no connection.
 * Each navigation is checked against the view model's whitelist: listed URLs stay in the WebView
 * and all others go to the fragment as external.
 */
package lanmetec.duapp.splash.views.eshop.eshopweb.fragment

import android.graphics.Bitmap
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView

import common.BaseWebViewClient
import common.NetworkUtils

class FragmentWebViewClient internal constructor(
    private val fragment: EShopWebViewFragment
) : BaseWebViewClient() {

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, favicon)
        // All four callbacks receive the WebView's current URL rather than the url parameter, and
        // they run in this fixed order.
        with(fragment) {
            onPageLoadStarted(view?.url)
            onPageUrl(view?.url)
            onUrlLoaded(view?.url)
            onPageReady(view?.url)
        }
    }

    override fun onReceivedError(
        view: WebView?,
        request: WebResourceRequest?,
        error: WebResourceError?
    ) {
        super.onReceivedError(view, request, error)
        val viewModel = fragment.viewModel
        // Creates the shared NetworkUtils instance if none exists yet, before isConnected is
        // called.
        if (NetworkUtils.instance == null) {
            NetworkUtils.instance = NetworkUtils()
        }
        // The error is only shown when the device is offline
        if (!NetworkUtils.isConnected(viewModel.context)) {
            request?.url
            fragment.showNoInternetError()
        }
    }

    override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
        // A whitelisted URL is loaded by the fragment, and the base class result decides whether
        // the WebView also proceeds. Any other URL goes to onExternalUrl, and returning true stops
        // the WebView from loading it.
        return if (fragment.requireViewModel().isWhiteListed(url)) {
            fragment.loadUrl(view, url)
            return super.shouldOverrideUrlLoading(view, url)
        } else {
            fragment.onExternalUrl(url)
            true
        }
    }

    override fun shouldOverrideUrlLoading(
        view: WebView?,
        request: WebResourceRequest?
    ): Boolean {
        // Unlike the String overload, this one does not pass a whitelisted request to
        // fragment.loadUrl. A null request becomes the string "null" before the whitelist check.
        return if (fragment.requireViewModel().isWhiteListed(request?.url.toString())) {
            return super.shouldOverrideUrlLoading(view, request)
        } else {
            fragment.onExternalUrl(request?.url.toString())
            true
        }
    }
}
