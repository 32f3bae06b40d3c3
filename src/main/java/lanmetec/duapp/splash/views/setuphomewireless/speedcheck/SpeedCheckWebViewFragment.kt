/*
 * Runs an external speed test inside a WebView during the home wireless setup flow, then reads the
 * download and upload figures from the results page. After each page load, a script is injected
 * that polls every 500 ms. It calls back into SpeedTestBridge through the JavaScript name
 * "Android" to say whether the speed gauge is showing and whether the results page has opened.
 * When the results page opens, a second script reads the speed tiles and passes both values to the
 * bridge. The bridge stores them in the activity-scoped SetupZenreRixViewModel, where
 * trackSaveSignalClick can later publish them. The companion functions take the fragment as an
 * explicit argument so that listener and runnable classes can call them without holding the
 * instance's members.
 */
package lanmetec.duapp.splash.views.setuphomewireless.speedcheck

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View
import android.webkit.JavascriptInterface
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager

import com.facebook.react.bridge.UiThreadUtil

import app.base2.BaseViewModel
import device.DeviceUtils
import device.ExtractResultsClickListener
import device.HeaderBackClickListener
import device.HideSetupViewsRunnable
import common.LoginTypeHelper as LoginTypeResolver
import device.NavBackClickListener
import device.RefreshClickListener
import device.SetupStep
import device.SetupStepAdapter
import device.SpeedCheckWebviewBinding
import device.StartSpeedTestClickListener

import lanmetec.duapp.datamodels.datautils.DuLogs
import lanmetec.duapp.splash.R
import lanmetec.duapp.splash.views.base.BaseFragment
import lanmetec.duapp.splash.views.dashboard.DashActivity as DashboardActivity
import lanmetec.duapp.splash.views.setuphomewireless.SetupZenreRixViewModel

class SpeedCheckWebViewFragment : BaseFragment() {

    private lateinit var binding: SpeedCheckWebviewBinding
    /**
     * Set once the results page has been reported, so the repeated 500 ms reports start only one
     * extraction. sendGoClick("true") clears it when the gauge shows again.
     */
    private var resultsPageLoaded = false
    private lateinit var backPressedCallback: OnBackPressedCallback
    /**
     * The view model is scoped to the activity, so its state, such as speedResult and the event
     * LiveData, is shared with any other fragment that uses the same activity scope. The navigator
     * is reassigned to this fragment on every call.
     */
    override fun getViewModel(): BaseViewModel<*> {
        viewModel =
            ViewModelProvider(requireActivity()).get(SetupZenreRixViewModel::class.java)
        viewModel.setNavigator(this)
        return viewModel
    }

    lateinit var viewModel: SetupZenreRixViewModel

    override fun getBindingVariable(): Int {
        return 0
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_speed_check_webview
    }



    companion object {

        fun newInstance(): SpeedCheckWebViewFragment =
            SpeedCheckWebViewFragment().apply {}

        @JvmStatic
        fun trackSaveSignalClick(self: SpeedCheckWebViewFragment) {
            self.trackEvent(
                "click_to_save_signal_strength_result",
                mapOf(
                    "customer_segment" to self.mSessionStorage.getCustomerType(),
                    "pricegroup" to self.viewModel.pricegroup,
                    "journey_name" to "home_wireless_setup",
                    "sub_journey_name" to "quick_setup_troubleshoot_speedtest",
                    "screen_name" to "speed_test_screen",
                    "login_type" to LoginTypeResolver.getLoginType(self.mSessionStorage),
                    "plan_name" to self.viewModel.contract?.rateplan,
                    "plan_type" to self.viewModel.contract?.contractSubType,
                    "plan_status" to self.viewModel.contract?.contractStatus?.lowercase(),
                    "click_cta_type" to "button",
                    "click_text" to self.getString(R.string.save_signal_result),
                    "event_name" to "click_to_save_signal_strength_result"
                )
            )

            self.viewModel.speedResult?.let { result ->
                self.viewModel.resultSaved.postValue(result)
            }
        }
        @JvmStatic
        fun retry(self: SpeedCheckWebViewFragment) {
            // A fresh Object is posted so observers receive a new, one-off event each time.
            // postValue also allows this to be called from a thread other than the main one.
            self.viewModel.retryEvent.postValue(Object())
        }

        @JvmStatic
        fun hideSetupViews(self: SpeedCheckWebViewFragment) {
            self.binding.loadingView.visibility = View.GONE
            self.binding.stepsList.visibility = View.GONE
        }

        @JvmStatic
        fun startSpeedTest(self: SpeedCheckWebViewFragment) {
            self.viewModel.speedTestEvent.postValue(Object())
        }

        @JvmStatic
        fun navigateBack(self: SpeedCheckWebViewFragment) {
            // requireActivity throws once the fragment is detached, so the null check keeps a late
            // call from crashing.
            if (self.activity != null) {
                self.requireActivity().onBackPressed()
            }
        }

        @JvmStatic
        fun onNavBack(self: SpeedCheckWebViewFragment) {
            // Back first steps through the WebView's own page history. It leaves the screen only
            // when there is no earlier page.
            if (self.binding.webView.canGoBack()) {
                self.binding.webView.goBack()

            } else {
                // The callback must be disabled before calling onBackPressed. Otherwise the
                // dispatcher would send the press straight back to this callback and loop. If the
                // host is not a DashboardActivity, this press does nothing, but later presses skip
                // this fragment.
                self.backPressedCallback.isEnabled = false

                if (self.requireActivity() is DashboardActivity) {
                    (self.requireActivity() as DashboardActivity).onBackPressed()
                }
            }
        }

        // Reads the download and upload speeds from the results page and hands them to the bridge
        @JvmStatic
        fun extractSpeedResults(self: SpeedCheckWebViewFragment) {
            // The script sends values only when both tiles are present, and trims their text
            // first. Any exception is passed to sendLog instead of speeds. The script's return
            // value is ignored because the callback is null.
            self.binding.webView.evaluateJavascript(
                "(function() {\n    try {\n        let downloadSpeed = null;\n        let uploadSpeed = null;\n        let uploadElement = document.querySelector('.result-tile.result-tile-upload .number.monochrome-primary span');\n        let downloadElement = document.querySelector('.result-tile.result-tile-download .number.monochrome-primary span');\n        if (downloadElement != null) {\n            downloadSpeed = downloadElement.textContent.trim();\n        }\n        if (uploadElement != null) {\n            uploadSpeed = uploadElement.textContent.trim();\n        }\n        if (downloadSpeed !== null && uploadSpeed !== null) {\n            window.Android.sendSpeed(downloadSpeed, uploadSpeed);\n        }\n    } catch (error) {\n        console.error('Error in speed extraction:', error);\n        window.Android.sendLog(error);\n    }\n})();",
                null
            )
        }


        // Every 500 ms reports whether the speed gauge is shown and whether the results page is open
        @JvmStatic
        fun pollResultsPage(self: SpeedCheckWebViewFragment) {
            // Each tick logs the current URL and sends "true" or "false" as a string depending on
            // whether the gauge element exists. It calls onResultsPageLoaded on every tick while
            // the URL contains "result", which is why that bridge method guards itself with
            // resultsPageLoaded.
            self.binding.webView.evaluateJavascript(
                "(function() {\n    let urlCheckInterval = setInterval(function() {\n        window.Android.sendLog(document.location.href);\n        let speedDiv = document.querySelector('.gauge-assembly');\n        if (speedDiv != null) {\n        window.Android.sendGoClick('true')    \n        }else{\n        window.Android.sendGoClick('false')\n        }\n        if (document.location.href.includes('result')) { \n            window.Android.onResultsPageLoaded();\n        }\n    }, 500);\n           })();",
                null
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast assumes the layout from getLayoutId generates SpeedCheckWebviewBinding.
        binding = viewDataBinding as SpeedCheckWebviewBinding
        with(binding) {
            header.title.visibility = View.VISIBLE
            header.title.text = resources.getString(R.string.setup_home_wireless)
            val steps = arrayListOf<SetupStep>()
            steps.add(
                SetupStep(
                    R.drawable.ic_icon_badge_one,
                    getString(R.string.setup_step_one),
                    R.drawable.ic_icon_setup_one
                )
            )
            steps.add(
                SetupStep(
                    R.drawable.ic_icon_badge_two,
                    getString(R.string.setup_step_two),
                    R.drawable.ic_icon_setup_two
                )
            )
            steps.add(
                SetupStep(
                    R.drawable.ic_icon_badge_three,
                    getString(R.string.setup_step_three),
                    R.drawable.ic_icon_setup_three
                )
            )
            val setupStepAdapter = SetupStepAdapter(steps, mActivity)
            // Three columns, so the three setup steps appear side by side in one row.
            binding.stepsList.layoutManager = GridLayoutManager(mContext, 3)
            binding.stepsList.adapter = setupStepAdapter

            val helpText = SpannableString(resources.getString(R.string.need_help_troubleshoot))
            val clickableSpan: ClickableSpan = object : ClickableSpan() {
                override fun onClick(view: View) {
                    viewModel.troubleshootEvent.postValue(Object())
                }

                override fun updateDrawState(textPaint: TextPaint) {
                    textPaint.isUnderlineText = false
                }
            }
            val troubleshootString = getString(R.string.troubleshoot_new)
            val foregroundColorSpan =
                ForegroundColorSpan(ContextCompat.getColor(requireActivity(), R.color.duPink))
            // The span runs from the first occurrence of the phrase to the end of its last
            // occurrence. For example, a phrase starting at index 11 with 12 characters gives the
            // range 11 to 23. The same range is used for the colour and the click target.
            helpText.setSpan(
                foregroundColorSpan,
                helpText.indexOf(troubleshootString),
                helpText.lastIndexOf(troubleshootString) + troubleshootString.length,
                0
            )
            helpText.setSpan(
                clickableSpan,
                helpText.indexOf(troubleshootString),
                helpText.lastIndexOf(troubleshootString) + troubleshootString.length,
                0
            )
            binding.helpText.text = helpText
            binding.helpText.isClickable = true
            // LinkMovementMethod is what routes touches on the text to the ClickableSpan. Without
            // it, the tap would not post troubleshootEvent.
            binding.helpText.movementMethod = LinkMovementMethod.getInstance()

            binding.header.backButton.setOnClickListener(HeaderBackClickListener(this@SpeedCheckWebViewFragment))
            binding.webView.setOnClickListener(NavBackClickListener(this@SpeedCheckWebViewFragment))
            binding.startButton.setOnClickListener(StartSpeedTestClickListener(this@SpeedCheckWebViewFragment))
            binding.resultsButton.setOnClickListener(ExtractResultsClickListener(this@SpeedCheckWebViewFragment))
            binding.refreshButton.setOnClickListener(RefreshClickListener(this@SpeedCheckWebViewFragment))

            // The callback is registered with viewLifecycleOwner, so the dispatcher removes it
            // when this fragment's view is destroyed.
            backPressedCallback = object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    onNavBack(this@SpeedCheckWebViewFragment)
                }
            }

            requireActivity().onBackPressedDispatcher.addCallback(
                viewLifecycleOwner,
                backPressedCallback
            )
            val url = DeviceUtils.speedTestUrl()
            binding.webView.webViewClient = object : WebViewClient() {

                override fun shouldOverrideUrlLoading(
                    view: WebView,
                    request: WebResourceRequest,
                ): Boolean {
                    // The default implementation returns false, so every navigation, including the
                    // move to the results URL, stays inside this WebView. That keeps the polling
                    // script and the back history working.
                    return super.shouldOverrideUrlLoading(view, request)

                }

                override fun onPageFinished(view: WebView, url: String?) {
                    super.onPageFinished(view, url)
                    // Runs for every finished page load. Each load hides the setup views and
                    // injects a new polling script, since the previous page's script stops when
                    // its document is replaced.
                    UiThreadUtil.runOnUiThread(HideSetupViewsRunnable(this@SpeedCheckWebViewFragment))
                    pollResultsPage(this@SpeedCheckWebViewFragment)
                }
            }
            binding.webView.webChromeClient = object : WebChromeClient() {
                override fun onProgressChanged(view: WebView, newProgress: Int) {
                    super.onProgressChanged(view, newProgress)
                }
            }
            // The name "Android" must match the window.Android calls in both injected scripts. It
            // is registered before loadUrl so the first page can reach it.
            binding.webView.addJavascriptInterface(SpeedTestBridge(mActivity), "Android")
            binding.webView.clearCache(true)
            // Clearing the history before loading means canGoBack starts false, so onNavBack
            // leaves the screen until the user has moved past the first page.
            binding.webView.clearHistory()
            binding.webView.settings.domStorageEnabled = true
            // JavaScript must be enabled for evaluateJavascript and the bridge calls to run.
            binding.webView.settings.javaScriptEnabled = true
            binding.webView.settings.javaScriptCanOpenWindowsAutomatically = true
            binding.webView.isVerticalScrollBarEnabled = true
            binding.webView.setLayerType(View.LAYER_TYPE_HARDWARE, null)

            binding.webView.loadUrl(url)
            trackEvent(
                "view_home_wireess_setup_success_screen",
                mapOf(
                    "customer_segment" to mSessionStorage.getCustomerType(),
                    "pricegroup" to viewModel.pricegroup,
                    "journey_name" to "home_wireless_setup",
                    "sub_journey_name" to "quick_setup_troubleshoot_last_step",
                    "screen_name" to "home_wireless_set_up_success",
                    "login_type" to LoginTypeResolver.getLoginType(mSessionStorage),
                    "plan_name" to viewModel.contract?.rateplan,
                    "plan_type" to viewModel.contract?.contractSubType,
                    "plan_status" to viewModel.contract?.contractStatus?.lowercase(),
                    "event_name" to "view_home_wireess_setup_success_screen"
                )
            )
        }
    }

    inner class SpeedTestBridge(val context: Context) {


        @JavascriptInterface
        fun sendGoClick(isVisible: String) {
            // The comparison ignores case, and any value other than "true" is ignored. While the
            // gauge is visible, the loading, steps and results views are hidden, and the flag is
            // reset so the next visit to the results page extracts again.
            if (isVisible.equals("true", true)) {
                UiThreadUtil.runOnUiThread {
                    binding.loadingView.visibility = View.GONE
                    binding.stepsList.visibility = View.GONE
                    binding.resultsView.visibility = View.GONE
                }
                resultsPageLoaded = false
            }
        }

        @JavascriptInterface
        fun sendSpeed(downloadSpeed: String, uploadSpeed: String) {
            DuLogs.v("SpeedTest", "Upload: $uploadSpeed, Download: $downloadSpeed")
            UiThreadUtil.runOnUiThread {
                // The results view is shown as soon as both speeds arrive. The stored result is
                // what trackSaveSignalClick later posts.
                binding.resultsView.visibility = View.VISIBLE
            }
            // Both date and time are formatted when the values arrive, not when the test finished,
            // so they stamp the moment of extraction.
            val date = DeviceUtils.format("dd MMMM yyyy")
            val time = DeviceUtils.format("hh:mm a")
            viewModel.speedResult =
                SetupZenreRixViewModel.SpeedData(date!!, time!!, uploadSpeed, downloadSpeed)
        }


        @JavascriptInterface
        fun sendLog(log: String) {
            DuLogs.v("SpeedTest", "Logging: $log")
        }

        @JavascriptInterface
        fun onResultsPageLoaded() {
            // Only the first report after a reset schedules extraction. For example, a poll at t=0
            // that sees the results URL schedules extraction for t=500, and the poll at t=500 does
            // nothing because the flag is already set.
            if (!resultsPageLoaded) {
                resultsPageLoaded = true
                // A main-looper Handler is used because evaluateJavascript must run on the UI
                // thread, and this method is called from the bridge thread. The 500 ms delay gives
                // the results tiles time to render before they are queried.
                val handler = Handler(Looper.getMainLooper())
                handler.postDelayed({
                    extractSpeedResults(this@SpeedCheckWebViewFragment)
                }, 500)

            }
        }
    }

    override fun onDestroyView() {
        // Each view gets its own WebView, so it is destroyed together with the view.
        binding.webView.destroy()
        super.onDestroyView()
    }
}
