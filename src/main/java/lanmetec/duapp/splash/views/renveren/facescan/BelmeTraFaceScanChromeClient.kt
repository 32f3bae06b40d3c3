package lanmetec.duapp.splash.views.renveren.facescan

import android.net.Uri
import android.os.Message
import android.view.View
import android.view.ViewGroup
import android.webkit.PermissionRequest
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import device.DialogHelper
import lanmetec.duapp.splash.R

/**
 * Shows the page's load progress, sends new-window requests to a child WebView whose
 * client opens them outside the app, lets the page choose a file and grants its
 * permission requests.
 */

class BelmeTraFaceScanChromeClient(private val activity: BelmeTraFaceScanWebviewActivity) :
    WebChromeClient() {
    private var childWebView: WebView? = null

    override fun onCreateWindow(
        view: WebView?,
        isDialog: Boolean,
        isUserGesture: Boolean,
        resultMsg: Message?
    ): Boolean {
        // child WebView that receives the new window
        childWebView?.let {
            (it.parent as? ViewGroup)?.removeView(it)
            it.destroy()
        }
        val newWebView = WebView(activity)
        childWebView = newWebView
        view?.addView(newWebView)

        // hand the child WebView to the transport
        val transport = resultMsg?.obj as WebView.WebViewTransport
        transport.webView = newWebView
        resultMsg.sendToTarget()

        // open the new window's URL outside the app
        newWebView.webViewClient = BelmeTraFaceScanUrlClient(activity)
        return true
    }

    override fun onProgressChanged(view: WebView, newProgress: Int) {
        super.onProgressChanged(view, newProgress)
        if (newProgress < 100) {
            activity.binding.progressBar.visibility = View.VISIBLE
            activity.binding.progressBar.progress = newProgress
        } else {
            activity.binding.progressBar.visibility = View.GONE
        }
    }

    override fun onShowFileChooser(
        webView: WebView?,
        filePathCallback: ValueCallback<Array<Uri>>?,
        fileChooserParams: FileChooserParams?
    ): Boolean {
        activity.filePathCallback = filePathCallback
        // the activity handles the chosen action and the cancel
        DialogHelper.showChooserDialog(
            activity,
            activity.getString(R.string.choose_an_action),
            activity,
            activity
        )
        return true
    }

    override fun onPermissionRequest(request: PermissionRequest?) {
        request?.grant(request.resources)
    }
}
