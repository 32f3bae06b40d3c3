/*
 * Shows a rewards web page inside a WebView for one contract, in one of two variants chosen by a
 * reward type. newInstance stores the contract, encrypted id and reward type in the fragment
 * arguments, and onViewCreated copies them into an activity-scoped view model. onViewCreated then
 * sets the title, registers back handling, observes the view model's load event and dispatches a
 * contract data request whose reply goes to a callback built on that view model. Each value the
 * load event emits reaches loadUrl, which builds the address with buildUrl, configures the WebView
 * and loads it.
 */
package lanmetec.duapp.splash.views.duclub

import android.content.Context
import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.facebook.react.devsupport.CxxInspectorPackagerConnection
import device.ApiRequest
import device.BaseViewModel
import device.ContractDataCallback
import device.DuClubViewModel
import device.DuClubWebViewBinding
import device.LanguageHelper
import device.LogTags
import device.MainScheduler
import device.RequestSingle
import device.SchedulerProvider
import lanmetec.duapp.datamodels.datautils.DuLogs
import lanmetec.duapp.datamodels.models.customer.Contract
import lanmetec.duapp.splash.R
import lanmetec.duapp.splash.views.base.BaseFragment
import java.net.URLEncoder
import java.nio.charset.StandardCharsets
import java.text.SimpleDateFormat
import java.util.Locale

class DuClubWebViewFragment : BaseFragment() {

    /**
     * Assigned only inside getViewModel, so reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var duClubViewModel : DuClubViewModel
    private lateinit var binding: DuClubWebViewBinding
    private lateinit var backPressedCallback: OnBackPressedCallback

    override fun getBindingVariable(): Int {
        return 0
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_du_club_webview
    }
    override fun getViewModel(): BaseViewModel<*> {
        // Scoped to the activity, so this fragment and anything else using requireActivity() as
        // the owner share one instance.
        duClubViewModel = ViewModelProvider(requireActivity(), viewModelFactory).get(DuClubViewModel::class.java)
        duClubViewModel.setNavigator(this)
        return duClubViewModel
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Throws ClassCastException if the inflated layout's binding is not DuClubWebViewBinding.
        binding = viewDataBinding as DuClubWebViewBinding
        duClubViewModel.contract = arguments?.getParcelable("CONTRACT")
        // If the key is absent, toString on the null String gives the four-letter text "null", not
        // an empty string; the same holds for the reward type below.
        duClubViewModel.encryptedId = arguments?.getString(BUNDLE_ENCRYPTED_ID).toString()
        duClubViewModel.rewardType = arguments?.getString(BUNDLE_REWARD_TYPE).toString()
        // Case-sensitive match, so "football" takes the rewards branch.
        if(duClubViewModel.rewardType == "FOOTBALL") {
            binding.header.titleText.text = if ("ar".equals(LanguageHelper.currentLanguage(requireContext()), ignoreCase = true)) mSessionStorage.footballWebviewTitleAr else mSessionStorage.footballWebviewTitleEn
        } else {
            binding.header.titleText.text = getString(R.string.my_rewards)
        }
        binding.header.titleText.isVisible = true
        // This resolves to the companion overload, so the header button and the system back key
        // run the same handleBackPress logic.
        binding.header.backButton.setOnClickListener { handleBackPress(this) }
        backPressedCallback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                handleBackPress()
            }
        }
        // Bound to the view lifecycle, so the callback is removed when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backPressedCallback)
        // The emitted string is used as the referral code, not as a full address.
        duClubViewModel.loadUrlEvent.observe(viewLifecycleOwner) { loadUrl(this, it) }
        // Missing contract fields become empty strings before they go into the request.
        val contractCode = duClubViewModel.contract?.contractCode?:""
        val contractType = duClubViewModel.contract?.contractType?:""
        val submarket = duClubViewModel.contract?.submarket?:""
        val prodPromInstanceId = duClubViewModel.contract?.asset?.prodPromInstanceId?:""
        // the request and its scheduler are handed to RequestSingle.dispatch
        val dispatchArguments = arrayOf<Any?>(
            ApiRequest(duClubViewModel.useCaseProvider.repository).create(contractCode, submarket, prodPromInstanceId, contractType),
            SchedulerProvider.io()
        )
        val firstKey = CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu()
        val secondKey = CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu()
        (RequestSingle.dispatch(
            CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu(),
            -1812906119,
            dispatchArguments,
            secondKey,
            firstKey,
            CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu(),
            1812906120
        ) as RequestSingle)
            .observeOn(MainScheduler.mainThread())
            .subscribe(duClubViewModel.getResponseWrapper(ContractDataCallback(duClubViewModel)))
    }

    /**
     * The football variant uses only the referral code. The other variant also adds the segment,
     * the rate plan and the activation month. Both pick the Arabic or English path from the
     * current language.
     */
    private fun buildUrl(
        referralCode: String,
        segment: String,
        ratePlanId: String,
        date: String
    ): String {

        if(duClubViewModel.rewardType == "FOOTBALL") {
            return if ("ar".equals(LanguageHelper.currentLanguage(mActivity as Context), ignoreCase = true)) {

                "https://rewards-game.example/ar?ref=$referralCode"
            } else {
                "https://rewards-game.example/en?ref=$referralCode"
            }


        } else {
            val encodedSegment = URLEncoder.encode(segment.lowercase(), StandardCharsets.UTF_8.toString())
            val encodedRateplan = URLEncoder.encode(ratePlanId, StandardCharsets.UTF_8.toString())
            var encodedTime = ""
            // An empty or unparsable date leaves the start-date parameter present but empty; a
            // parse failure is only logged.
            if (date.isNotEmpty()) {
                try {
                    val activationDate = SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).parse(date)
                    // Example: "2023-03-15" is parsed and reformatted as "March2023".
                    encodedTime = URLEncoder.encode(SimpleDateFormat("MMMMyyyy", Locale.ENGLISH).format(activationDate), StandardCharsets.UTF_8.toString())
                } catch (e: Exception) {
                    DuLogs.v("URL_BUILDER", "Error parsing activation date: $date", e)
                }
            }

            val url = if ("ar".equals(LanguageHelper.currentLanguage(mActivity as Context), ignoreCase = true)) {
                ("https://rewards-club.example/ar?ref=$referralCode")
            } else {
                ("https://rewards-club.example/en?ref=$referralCode")
            }

            // Example: segment "Postpaid", rate plan "12 A" and date "2023-03-15" give
            // customer_rateplanid=12+A&customer_segment=postpaid&customer_agreement_start_date=March2023.
            val finalUrl = "$url&customer_rateplanid=$encodedRateplan&customer_segment=$encodedSegment&customer_agreement_start_date=$encodedTime"
            DuLogs.v("DUClubWebViewFragment", finalUrl)
            return finalUrl
        }
    }

    override fun onDetach() {
        super.onDetach()
        // After destroy, the WebView cannot be used again.
        binding.webView.destroy()
    }

    /**
     * Steps back through the page history first. The callback is disabled before calling the
     * activity's onBackPressed, because the dispatcher would otherwise route that call back here.
     * If the host is not a DuClubActivity, the callback is still disabled but nothing else
     * happens.
     */
    private fun handleBackPress() {
        if (binding.webView.canGoBack()) {
            binding.webView.goBack()
        } else {
            backPressedCallback.isEnabled = false
            val activity = requireActivity()
            if (activity is DuClubActivity) {
                activity.onBackPressed()
            }
        }
    }

    companion object {

        private const val BUNDLE_REWARD_TYPE = "BUNDLE_REWARD_TYPE"
        private const val BUNDLE_ENCRYPTED_ID = "BUNDLE_ENCRYPTED_ID"
        /**
         * The argument keys must match the ones read in onViewCreated.
         */
        fun newInstance(contract: Contract, encryptedId: String, rewardType: String): DuClubWebViewFragment {
            val fragment = DuClubWebViewFragment()
            val bundle = Bundle()
            bundle.putParcelable("CONTRACT", contract)
            bundle.putString(BUNDLE_ENCRYPTED_ID, encryptedId)
            bundle.putString(BUNDLE_REWARD_TYPE, rewardType)
            fragment.arguments = bundle
            return fragment
        }

        fun loadUrl(fragment: DuClubWebViewFragment, url: String?) {
            // Throws NullPointerException if the event carries null. The contract type is passed
            // as the segment.
            val formattedUrl = fragment.buildUrl(url!!,
                fragment.duClubViewModel.contract?.contractType ?: "",
                fragment.duClubViewModel.contract?.rateplanId ?: "",
                fragment.duClubViewModel.activationDate.value ?: "")
            DuLogs.v(LogTags.tagOf(fragment), "loading url : $formattedUrl")
            fragment.binding.run {
                // Both clients are replaced on every call, so repeated load events do not stack
                // handlers.
                webView.webViewClient = object: WebViewClient() {
                    override fun shouldOverrideUrlLoading(
                        view: WebView?,
                        request: WebResourceRequest?
                    ): Boolean {
                        // The default returns false, so links load inside this WebView rather than
                        // leaving the app.
                        return super.shouldOverrideUrlLoading(view, request)
                    }
                }
                webView.webChromeClient = object : WebChromeClient() {
                    override fun onProgressChanged(view: WebView?, newProgress: Int) {
                        super.onProgressChanged(view, newProgress)
                        // The bar shows progress below 100 and is hidden once loading completes.
                        if (newProgress < 100) {
                            fragment.binding.progressBar.visibility = View.VISIBLE
                            fragment.binding.progressBar.progress = newProgress
                        } else {
                            fragment.binding.progressBar.visibility = View.GONE
                        }
                    }
                }
                // Clearing the history before loading means canGoBack starts false for each new
                // page, so back leaves the fragment after that page's own history.
                webView.clearCache(true)
                webView.clearHistory()
                webView.settings.javaScriptEnabled = true
                webView.settings.javaScriptCanOpenWindowsAutomatically = true
                webView.settings.domStorageEnabled = true
                webView.isVerticalScrollBarEnabled = true
                webView.setLayerType(View.LAYER_TYPE_HARDWARE, null)
                webView.loadUrl(formattedUrl)
            }
        }

        /**
         * Gives the click listener in onViewCreated a single entry point into the private instance
         * method.
         */
        fun handleBackPress(fragment: DuClubWebViewFragment){
            fragment.handleBackPress()
        }
    }

}
