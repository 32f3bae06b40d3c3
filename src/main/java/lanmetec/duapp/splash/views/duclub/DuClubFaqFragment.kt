/*
 * Shows a rewards FAQ web page inside the app, choosing the page from the reward type in the
 * arguments and from the app language. newInstance stores that type under "REWARD_TYPE", and
 * onViewCreated reads it back to set the toolbar title, pick the address, configure the web view
 * and load it. The web view's progress callback drives the progress bar in the binding while the
 * page loads.
 */
package lanmetec.duapp.splash.views.duclub

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.FragmentManager
import lanmetec.duapp.datamodels.datautils.DuLogs
import lanmetec.duapp.splash.R
import lanmetec.duapp.splash.views.base.BaseFragment
import app.base2.BaseViewModel
import device.FaqBinding
import app.locale.LocaleHelper as LanguageUtils
import o.TagHelper as LogTags

class DuClubFaqFragment : BaseFragment() {

    lateinit var bindingMain: FaqBinding

    companion object {
        /**
         * The reward type is the only argument: "FOOTBALL" selects the football page, and any
         * other value, including null, selects the rewards page.
         */
        fun newInstance(rewardType: String): DuClubFaqFragment {
            val fragment = DuClubFaqFragment();
            val bundle = Bundle();
            bundle.putString("REWARD_TYPE", rewardType);
            fragment.setArguments(bundle);
            return fragment
        }
    }

    override fun getBindingVariable(): Int {
        return 0
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_du_club_faq
    }

    override fun getViewModel(): BaseViewModel<*>? {
        return null
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast assumes the base class inflated the layout from getLayoutId into a FaqBinding;
        // any other binding type would throw here.
        bindingMain = viewDataBinding as FaqBinding

        val toolbar = bindingMain.toolbar
        val rewardType = arguments?.getString("REWARD_TYPE")
        // For example, "FOOTBALL" gives the fixed title "FAQs", while a missing argument falls
        // back to the my_rewards string.
        val title = if (rewardType == "FOOTBALL") "FAQs" else getString(R.string.my_rewards)
        toolbar.title.text = title
        toolbar.title.visibility = View.VISIBLE
        toolbar.progressBar.visibility = View.GONE
        toolbar.backButton.setOnClickListener {
            // A null name with the inclusive flag pops every entry on the activity's back stack,
            // not only this fragment.
            activity?.supportFragmentManager?.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE)
        }

        // Arabic users get the localized page
        var url = "https://www.telco.example/myrewards?inApp=true"
        // There are four possible pages: football or rewards, each in a default or an Arabic
        // variant, and only the rewards variants carry the in-app query flag.
        if (rewardType == "FOOTBALL") {
            url = "https://www.telco.example/footballgames"

            if ("ar".equals(LanguageUtils.loadLanguage(getContext()), ignoreCase = true)) {
                url = "https://www.telco.example/ar/footballgames"
            }
        } else {
            if ("ar".equals(LanguageUtils.loadLanguage(getContext()), ignoreCase = true)) {
                url = "https://www.telco.example/ar/myrewards?inApp=true"
            }
        }

        DuLogs.v(LogTags.tagOf(this), "loading url : " + url)
        val webView = bindingMain.webView
        webView.setWebViewClient(object : WebViewClient() {
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest): Boolean {
                return super.shouldOverrideUrlLoading(view, request)
            }
        })
        webView.setWebChromeClient(object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                // For example, progress 40 shows the bar at 40, and at 100 the bar is hidden, so
                // it is visible only while loading.
                if (newProgress < 100) {
                    bindingMain.progressBar.visibility = View.VISIBLE
                    bindingMain.progressBar.progress = newProgress
                } else {
                    bindingMain.progressBar.visibility = View.GONE
                }
            }
        })
        // Clearing the cache and history before loading makes the page load fresh, with no earlier
        // back entries inside the web view.
        webView.clearCache(true)
        webView.clearHistory()

        val webViewSettings = webView.settings
        webViewSettings.javaScriptEnabled = true
        webViewSettings.javaScriptCanOpenWindowsAutomatically = true
        webViewSettings.domStorageEnabled = true
        webView.isVerticalScrollBarEnabled = true
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        webView.loadUrl(url)
    }
}
