/*
 * Follows navigation in the fragment's WebView and reports results back to WalletWebViewFragment
 * through two shared flags, pageFinished and negativeAction. shouldOverrideUrlLoading flags a load
 * that starts before the previous one finished, and onPageStarted clears pageFinished.
 * onPageFinished then acts only on uninterrupted loads, choosing its check by the fragment's
 * webViewType. Both error callbacks end in fragment.showError.
 */
package lanmetec.duapp.splash.views.payment.walletwebview.fragment

import android.graphics.Bitmap
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import device.BaseWebViewClient
import lanmetec.duapp.datamodels.datautils.DuLogs

class WalletWebViewClient(private val fragment : WalletWebViewFragment) : BaseWebViewClient() {

     override fun onReceivedError(view: WebView?, errorCode: Int, description: String, failingUrl: String) {
        DuLogs.v(javaClass.toString(),"Failing URL: $failingUrl")
        fragment.showError(errorCode.toString(), description, "")
    }


     override fun onReceivedError(view: WebView?, request: WebResourceRequest, error: WebResourceError) {
        val errorCode: Int =  error.errorCode
        val description: String = error.description.toString()
        val failingUrl: String = request.url.toString()
        // For main-frame failures the resource-request overload passes its values to the
        // code/description overload, so both paths log and report errors the same way.
        if (request.isForMainFrame) {
            onReceivedError(view, errorCode, description, failingUrl)
        }
    }

       override fun shouldOverrideUrlLoading(
        view: WebView,
        url: String?
    ): Boolean {
        // A redirect arriving while the current page is still loading (pageFinished false) sets
        // negativeAction. The next onPageFinished then skips its check and clears the flag.
        if (!fragment.pageFinished) {
            fragment.negativeAction=true;
        }
        fragment.pageFinished = false;
        DuLogs.v(javaClass.toString(),"shouldOverrideUrlLoading url= $url")
        // Requires a non-null url, because `!!` throws on null.
        view.loadUrl(url!!);
        // Returning true tells the WebView the app handled the URL itself, through the loadUrl
        // call above.
        return true;
    }

     override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        super.onPageStarted(view, url, null)
        fragment.pageFinished = false
        DuLogs.v(javaClass.toString(),"onPageStarted url= $url")
    }

     override fun onPageFinished(view: WebView?, url: String) {
        DuLogs.v(javaClass.toString(),"onPageFinished url= $url")
        if (!fragment.negativeAction) {
            fragment.pageFinished = true
        }
        // Only act on a load that was not interrupted by a redirect
        if (fragment.pageFinished && !fragment.negativeAction) {
            when(fragment.webViewType){
                WebViewType.EMPTY_WEBVIEW ->{
                    // Both substrings must appear somewhere in the URL, in any order, before
                    // loading is hidden and profile completion is reported.
                    if(url.contains("messageType=profile.completed") && url.contains("status=true")){
                        fragment.hideLoading(null);
                        fragment.onProfileCompleted();
                    }
                }
                WebViewType.BANK_WEBVIEW ->{
                    // Only an exact match with the return URL in the view model's payment response
                    // counts as reaching it.
                    if(url.equals(fragment.viewModel.paymentResponse.returnX.returnUrl)){
                        fragment.onReturnUrlReached();
                    }
                }
            }
        } else {
            // Resetting here lets the next uninterrupted load be handled normally.
            fragment.negativeAction = false
        }
    }
}
