/*
 * Hosts a web view that shows a storefront page chosen by locale, with a progress bar and a close
 * icon. onViewCreated binds the views, wires the close icon, registers a back callback scoped to
 * the view lifecycle, and then configures and loads the page. Back presses and the close icon
 * first step back through the web history. When no history is left, or when the page navigates to
 * a back-to-dashboard URL, the callback is disabled and the back press is handed to the activity.
 * The viewBinding and onBackPressedCallback fields are set in onViewCreated, and the other methods
 * that use them rely on that having happened.
 */
package marketplace

import android.os.Bundle
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.OnBackPressedCallback
import androidx.lifecycle.ViewModelProvider
import app.base2.BaseFragment2
import app.base2.BaseViewModel
import app.databinding.WebViewBinding2
import app.locale.LocaleHelper
import lanmetec.duapp.splash.R
import lanmetec.duapp.splash.views.dashboard.DashActivity

class MarketPlaceWebFragment : BaseFragment2() {

    private lateinit var onBackPressedCallback: OnBackPressedCallback

    lateinit var viewModel: MarketPlaceViewModel

    lateinit private var viewBinding: WebViewBinding2

    override fun getLayoutId(): Int {
        return R.layout.fragment_market_place_webview
    }

    override fun createViewModel(): BaseViewModel<*> {
        viewModel = ViewModelProvider(this).get(MarketPlaceViewModel::class.java)
        viewModel.setView(this)
        return viewModel
    }

    override fun getBindingVariableId(): Int {
        return 0
    }

    fun canGoBack(): Boolean {
        return viewBinding.webView.canGoBack()
    }

    fun destroyWebView() {
        viewBinding.webView.destroy()
    }

    private fun onBackCallback() {
        if (canGoBack()) {
            viewBinding.webView.goBack()
        } else {
            // Disable this callback, so the activity's back press handler can proceed
            onBackPressedCallback.isEnabled = false
            (requireActivity() as DashActivity).onBackPressed()
        }
    }

    fun loadMarketPlace(url: String) {
        with(viewBinding.webView) {
            webViewClient = createWebViewClient()
            webChromeClient = createChromeClient()
            // Clearing cache and history before loading means going back cannot reach pages from
            // an earlier load, and canGoBack starts out false.
            clearCache(true)
            clearHistory()
            settings.javaScriptEnabled = true
            settings.javaScriptCanOpenWindowsAutomatically = true
            isVerticalScrollBarEnabled = true
            setLayerType(android.view.View.LAYER_TYPE_HARDWARE, null)
            loadUrl(url)
        }
    }

    private fun createWebViewClient() = object : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
            val url = request?.url

            // Returning true stops the web view from loading the marker URL. The callback is
            // disabled first so that the back press reaches the activity instead of this fragment.
            // If the fragment is detached, activity is null and nothing happens, but the load is
            // still blocked.
            if (url != null && viewModel.isBackToDashboard(url.toString())) {
                onBackPressedCallback.isEnabled = false
                activity?.onBackPressed()
                return true
            }

            return super.shouldOverrideUrlLoading(view, request)
        }
    }

    private fun createChromeClient(): WebChromeClient {
        return object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                // Below 100 the bar shows the current value, so 40 displays it at 40. At 100 the
                // bar is hidden.
                if (newProgress < 100) {
                    viewBinding.progressBar.visibility = android.view.View.VISIBLE
                    viewBinding.progressBar.progress = newProgress
                } else {
                    viewBinding.progressBar.visibility = android.view.View.GONE
                }
            }

        }
    }

    private fun setupClickListeners() {
        viewBinding.closeIcon.setOnClickListener { onBackCallback() }
    }

    private fun registerBackCallback() {
        onBackPressedCallback = createBackCallback()
        // Because the callback is tied to viewLifecycleOwner, it is removed when the view is
        // destroyed. A recreated view registers a fresh instance.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, onBackPressedCallback)
    }

    private fun createBackCallback() = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            onBackCallback()
        }
    }

    override fun onDetach() {
        super.onDetach()
        // Releases the web view's resources when the fragment leaves its activity.
        destroyWebView()
    }

    override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding = getBinding() as WebViewBinding2
        setupClickListeners()
        registerBackCallback()

        // Picks the Arabic or English page based on the current locale.
        val url = if (LocaleHelper.isArabic(requireContext())) {
            "https://www.storefront.example/gateway/index_ar.php"
        } else {
            "https://www.storefront.example/gateway/index_en.php"
        }

        loadMarketPlace(url)
    }

    companion object {
        fun newInstance(): MarketPlaceWebFragment{
            return MarketPlaceWebFragment()
        }
    }

}
