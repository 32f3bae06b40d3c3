/*
 * Supplies browser-chrome behaviour to the e-shop WebView. It answers page geolocation prompts
 * from the fragment's permission and location state, opens a chooser dialog for file uploads, and
 * mirrors load progress in the fragment's progress bar. When location permission is missing, the
 * prompt's callback and origin are handed to the fragment before the permission request starts.
 */
package lanmetec.duapp.splash.views.eshop.eshopweb.fragment

import android.Manifest
import android.net.Uri
import android.view.View
import android.webkit.GeolocationPermissions
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView

import common.DialogUtils

import lanmetec.duapp.splash.R

class ChromeClient internal constructor(private val fragment: EShopWebViewFragment) : WebChromeClient() {
    override fun onGeolocationPermissionsShowPrompt(
        origin: String?,
        callback: GeolocationPermissions.Callback?
    ) {
        with(fragment) {
            // The callback arguments are origin, allow and retain. Passing false for retain means
            // the decision is not remembered for later prompts.
            if (isPermissionGranted()) {
                if (isLocationEnabled()) {
                    if (callback != null) {
                        callback(origin, true, false)
                    }
                } else {
                    onLocationUnavailable()
                    if (callback != null) {
                        callback(origin, false, false)
                    }
                }
            } else {
                // Keep the prompt data until the permission result arrives
                setGeoCallback(callback)
                onGeoPrompt(origin)
                fragment.permissionManager.request(buildPermissions(arrayOf(Manifest.permission.ACCESS_FINE_LOCATION)))
            }
        }
    }

    override fun onShowFileChooser(
        webView: WebView?,
        filePathCallback: ValueCallback<Array<Uri>>?,
        fileChooserParams: FileChooserParams?
    ): Boolean {
        // The callback is stored on the fragment before the dialog opens. Returning true tells the
        // WebView that the chooser is handled and that the stored callback will deliver the
        // result.
        fragment.setFileCallback(filePathCallback)
        DialogUtils.showChooserDialog(
            fragment.context,
            fragment.getString(R.string.upload_emirates_id),
            fragment,
            fragment
        )
        return true
    }

    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        super.onProgressChanged(view, newProgress)
        // A value of 42 shows the bar at 42. Reaching 100 hides the bar.
        if (newProgress < 100) {
            with(fragment.binding) {
                progressBar.visibility = View.VISIBLE
                progressBar.progress = newProgress
            }
        } else {
            fragment.binding.progressBar.visibility = View.GONE
        }
    }
}
