package ui.troubleshoot

import app.base2.FragmentCallbacks

/** View for interacting with embedded WebView. */
interface WebPostView : FragmentCallbacks {
    /**
     * Loads url in the embedded WebView, sending postData as a POST body.
     */
    fun postUrl(url: String, postData: ByteArray)
}
