/*
 * Hands URLs the WebView would load to another app through an ACTION_VIEW intent, so they open
 * outside the app.
 */
package lanmetec.duapp.splash.views.renveren.facescan

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.webkit.WebView
import android.webkit.WebViewClient

class BelmeTraFaceScanUrlClient(private val activity: BelmeTraFaceScanWebviewActivity) :
    WebViewClient() {
    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        // Open the URL outside the WebView
        val openIntent = Intent(Intent.ACTION_VIEW)
        openIntent.data = Uri.parse(url)
        try {
            activity.startActivity(openIntent)
        } catch (e: ActivityNotFoundException) {
        }
        // Returning true keeps the WebView from loading the URL, even when no app could take it.
        return true
    }
}
