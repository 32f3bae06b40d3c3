/*
 * Shows a web page whose scripts can call into the app. The view model shared with the host
 * activity is wrapped in ObvoZoJavaInterface and exposed to scripts under the name duApp. The URL
 * comes from the fragment's arguments, where newInstance stores it under URL_KEY.
 */
package obvozo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import lanmetec.duapp.splash.views.base.BaseActivity
import lanmetec.duapp.splash.views.home.wirelesstroubleshooting.WirelessTroubleshootingViewModel
import lanmetec.duapp.splash.views.home.wirelesstroubleshooting.webview.ObvoZoJavaInterface

/**
 * The home wireless troubleshooting's article page: the question's URL in a web view whose page
 * reads the line's details through ObvoZoJavaInterface, on the activity's view model.
 */
class ObvoZoFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val host = requireActivity() as BaseActivity
        // The view model is scoped to the activity, so the page uses the same instance as the
        // activity's other screens. The cast fails if the host is not a BaseActivity.
        val viewModel = ViewModelProvider(host, host.viewModelFactory).get(WirelessTroubleshootingViewModel::class.java)
        val webView = WebView(requireContext())
        webView.settings.javaScriptEnabled = true
        // A plain client keeps link navigation inside this web view instead of handing it to
        // another app.
        webView.webViewClient = WebViewClient()
        webView.addJavascriptInterface(ObvoZoJavaInterface(viewModel), "duApp")
        // A missing url argument becomes an empty string, but requireArguments still throws if the
        // fragment has no arguments at all.
        webView.loadUrl(requireArguments().getString(URL_KEY).orEmpty())
        return webView
    }

    companion object {
        const val URL_KEY = "url"

        fun newInstance(url: String): ObvoZoFragment {
            val fragment = ObvoZoFragment()
            fragment.arguments = Bundle().apply { putString(URL_KEY, url) }
            return fragment
        }
    }
}
