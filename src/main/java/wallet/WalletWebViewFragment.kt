/*
 * Runs a card wallet payment inside a WebView, driven by LiveData from an activity-scoped
 * WalletPaymentViewModel. After the view is created, the accounts are fetched. A selected account
 * publishes the card payment type, which starts device fingerprinting, and its result (a session
 * id, or an empty string on error) goes either straight to wallet processing or to authentication
 * setup. A successful setup loads a device-data page, and when its URL reports a completed profile
 * the payment is submitted; a pending-authentication reply then opens the bank step-up page by
 * POST. Reaching the return URL submits again, and an authorized reply hands a result to the host
 * activity and finishes it.
 */
package wallet

import android.app.Activity.RESULT_OK
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.Observer
import app.base2.BaseViewModel
import app.base2.BasePaymentFragment
import app.databinding.WebViewProgressBinding as FragmentWalletWebviewBinding
import app.fraud.FraudProfiler
import app.fraud.FraudProfilingListener
import app.locale.LocaleHelper
import app.ui.ViewUtils
import app.util2.AppConstants2
import app.util2.DateFormatter
import app.web.PrimaryWebClient
import wallet3.WalletPaymentViewModel
import lanmetec.duapp.splash.views.payment.walletwebview.fragment.WebViewType.BANK_WEBVIEW
import lanmetec.duapp.splash.views.payment.walletwebview.fragment.WebViewType.EMPTY_WEBVIEW
import lanmetec.duapp.datamodels.datautils.DuLogs
import lanmetec.duapp.datamodels.models.ErrorInfo
import lanmetec.duapp.datamodels.models.customer.CustomerAccount
import lanmetec.duapp.datamodels.models.payment.PaymentType
import lanmetec.duapp.datamodels.models.payment.WalletAPICallbackModelState
import lanmetec.duapp.datamodels.models.payment.card.AuthenticationSetupResponse
import lanmetec.duapp.splash.R
import lanmetec.duapp.splash.data.local.models.payments.PaymentSuccessfulModel
import java.net.URLEncoder

/**
 * Also acts as the profiling listener, so the FraudProfiler built in startDeviceFingerprint
 * reports back to onProfilingSuccess or onProfilingError here.
 */
class WalletWebViewFragment : BasePaymentFragment(), FraudProfilingListener {
    private lateinit var viewBinding: FragmentWalletWebviewBinding
    /**
     * Together with pageFinished, this flag lets onPageFinished skip the finish event of a load
     * that was redirected before it completed; shouldOverrideUrlLoading sets it and onPageFinished
     * clears it.
     */
    private var urlOverridden = false
    private var pageFinished = true

    // Shared with the host activity
    private val viewModel: WalletPaymentViewModel by activityViewModels { component }

    /**
     * Only assigned in startDeviceFingerprint, so finishWithPayment, which cancels profiling,
     * relies on fingerprinting having started first.
     */
    lateinit var fraudDetectionManager: FraudProfiler
    override fun getBindingVariableId(): Int = 21
    override fun getLayoutId(): Int = R.layout.fragment_wallet_webview
    override fun createViewModel(): BaseViewModel<*>? {return viewModel}

    companion object {

        @JvmStatic
        fun create(): WalletWebViewFragment {
            return WalletWebViewFragment()
        }
    }

    /**
     * Creates a new profiler each time a payment type is published and starts it with that type
     * string; the outcome comes back through the FraudProfilingListener callbacks.
     */
    private fun startDeviceFingerprint(it: String) {
        fraudDetectionManager = FraudProfiler(
            appContext.applicationContext,
            this,
            repository.accessToken,
            AppConstants2.GET_PROFILE_ORG_ID,
            AppConstants2.GET_PROFILE_SERVER_URL_VISA
        )
        fraudDetectionManager.startProfiling(it)

    }

    /**
     * Reports a failed call by clearing progress and wrapping the code, message and endpoint into
     * an error-type ErrorInfo for showError2; it then closes the host activity, so nothing is
     * retried on this screen.
     */
    override fun onResultIgnored(errorCode: String?, errorMessage: String?, apiEndPoint: String?) {
        lanmetec.duapp.datamodels.datautils.DuLogs.v(
            this.javaClass.toString(),
            "6 showError - code = " + errorCode
                    + ", message = " + errorMessage
                    + ",remoteApiName =" + apiEndPoint + " "
        )
        resetProgress(null)
        val errorInfo = ErrorInfo(ErrorInfo.TYPE_ERR)
        errorInfo.message = errorMessage
        errorInfo.code = errorCode
        errorInfo.apiEndPoint = apiEndPoint
        showError2(errorInfo)
        hostActivity.finish()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding = binding as FragmentWalletWebviewBinding
        viewModel.setView(this)
        hostActivity.hideKeyboard()
        // The session is cleared before observers are attached and accounts fetched, so the new
        // flow starts from an empty session.
        clearSession()
        setupObservers()
        // the customer's account starts the payment (onAccountSelected2)
        viewModel.fetchAccounts()
    }

    /**
     * A failed fingerprint does not stop the payment; it is submitted with an empty session id.
     */
    override fun onProfilingError(error: String) {
        submitPayment("")
    }

    fun setupObservers() {
        observeLiveData()
    }

    override fun onProfilingSuccess(deviceFingerPrintSessionId: String) {
        submitPayment(deviceFingerPrintSessionId)
    }

    private fun showError(errorMessage: String?) {
        viewBinding.contentLayout.visibility = View.VISIBLE
        viewBinding.loadingBar.visibility = View.GONE
        viewBinding.errorText.visibility = View.VISIBLE
        viewBinding.errorText.text = errorMessage
    }

    /**
     * The loadingBar check makes this run once: showProgress makes loadingBar visible, so a second
     * matching page finish returns early instead of submitting the payment twice.
     */
    private fun showRedirectionLoading() {
        ViewUtils.setVisible(viewBinding.pageProgressBar, false)
        if (viewBinding.loadingBar.visibility == View.VISIBLE) return
        showProgress(appContext.getString(R.string.redirection_for_payment_loading_message))
        viewModel.submitPayment()
    }

    /**
     * The result of the post-step-up submission arrives again through walletCallbackData, where an
     * AUTHORIZED type finishes the payment.
     */
    private fun completeStepUp() {
        runWhenReadyClearingSession()
        viewModel.submitPaymentAfterStepUp()

    }
    /**
     * Overwritten with each wallet callback's type; the initial value holds only until the first
     * callback.
     */
    var paymentType=PaymentType.PENDING_AUTHENTICATION
    fun observeLiveData() {
        with(viewModel) {
            paymentTypeData.observe(viewLifecycleOwner, Observer {
                // The !! throws if a null type is posted.
                startDeviceFingerprint(it!!)
            })
            authenticationSetupData.observe(viewLifecycleOwner, Observer { setupResponse ->
                DuLogs.v(this.javaClass.toString(),"4 observeVariables - authenticationSetupLiveData "+setupResponse)
                val code = setupResponse.returnX.code
                // Only the code string "200" counts as success; any other code shows the
                // response's message in the error text and leaves the WebView unloaded.
                if (code == "200") {
                    DuLogs.v(this.javaClass.toString(),"5 observeVariables - Success EMPTY_WEBVIEW "+setupResponse)
                    webViewType= EMPTY_WEBVIEW
                    loadWebView()
                } else {
                    resetProgress(null)
                    showError(setupResponse.returnX.messageResource.messageValue)
                }
            })

            walletCallbackData.observe(viewLifecycleOwner, Observer {
                DuLogs.v(this.javaClass.toString(),"1 observeVariables - WalletAPICallbackModelState "+it)
                // Set for every callback, including AUTHORIZED, so after the first callback
                // onPageFinished checks finished URLs against the return URL rather than the
                // profile markers.
                webViewType= BANK_WEBVIEW
                paymentType=it.paymentType
                when (it.paymentType) {
                    PaymentType.PENDING_AUTHENTICATION -> {
                        DuLogs.v(this.javaClass.toString(),"2 observeVariables - PENDING_AUTHENTICATION")
                        webViewType=  BANK_WEBVIEW
                        hideProgress()
                        loadWebView()
                    }
                    PaymentType.AUTHORIZED -> {
                        DuLogs.v(this.javaClass.toString(),"3 observeVariables - AUTHORIZED")
                        finishWithPayment(it)
                    }
                    else -> {
                    }
                }
            })
        }
    }

    /**
     * Builds the success result with empty strings for a missing code, message or timestamp and a
     * false flag, then cancels profiling before finishing; the caller reads it from the
     * PAYMENT_SUCCESSFUL_MODEL extra under RESULT_OK.
     */
    private fun finishWithPayment(it: WalletAPICallbackModelState) {
        val dateTime = DateFormatter.format(DateFormatter.DateFormat2.YYYYMMddTHHmmssSSS)

        val resultData = Intent()
        resultData.putExtra(
            "PAYMENT_SUCCESSFUL_MODEL", PaymentSuccessfulModel(
                it.code?:"",
                it.message?:"",
                dateTime?:"",
                it. trnRefNr,
                false,
                viewModel.walletDataModel.cardPaymentType
            )

        )
        hostActivity.setResult(RESULT_OK, resultData)

        fraudDetectionManager.cancelProfiling()
        hostActivity.finish()
    }

     /**
      * Chooses both how loadWebView sends its request and how onPageFinished reads finished URLs,
      * so the observers set it before each loadWebView call.
      */
     var webViewType=EMPTY_WEBVIEW
    private fun hideProgress() {
        ViewUtils.setVisible(viewBinding.contentLayout, false)
        ViewUtils.setVisible(viewBinding.errorText, false)
        ViewUtils.setVisible(viewBinding.loadingBar, false)
    }

    fun createWebViewClient(): WebViewClient {
        return object : PrimaryWebClient() {
            override fun onPageFinished(view: WebView?, url: String) {
                DuLogs.v(this.javaClass.toString(),"onPageFinished url= " + url)
                // Example: page A starts (pageFinished false), then redirects to B before
                // finishing (urlOverridden true); A's finish event only clears urlOverridden, and
                // B's later finish, with the flag now false, sets pageFinished and is handled.
                if (isUrlOverridden() == false) setPageFinished(true)
                if (isPageFinished() === false || isUrlOverridden() == true) {
                    setUrlOverridden(false)
                } else {
                    when (webViewType) {
                        EMPTY_WEBVIEW -> {
                            // Both markers must be in the URL; a profile.completed URL without
                            // status=true is ignored and the spinner stays.
                            if (url.contains("messageType=profile.completed") && url.contains("status=true")) {
                                resetProgress(null)
                                showRedirectionLoading()
                            }
                        }
                        BANK_WEBVIEW -> {
                            // Only an exact string match with the return URL from the payment
                            // response triggers the step-up completion.
                            if (url == viewModel.paymentResponseModel.returnX.returnUrl) {
                                completeStepUp()
                            }
                        }
                        else -> {
                        }
                    }
                }
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                // Passes null instead of the favicon to the base client.
                super.onPageStarted(view, url, null)
                setPageFinished(false)
                DuLogs.v(this.javaClass.toString(),"onPageStarted url= " + url)
            }

            override fun shouldOverrideUrlLoading(view: WebView, url: String?): Boolean {
                // A redirect counts as overriding only when it happens while a page is still
                // loading.
                if (isPageFinished() === false) setUrlOverridden(true)
                setPageFinished(false)
                DuLogs.v(this.javaClass.toString(),"shouldOverrideUrlLoading url= " + url)
                // Every URL is loaded in this same WebView, and returning true keeps the system
                // from handling the link itself.
                view.loadUrl(url!!)
                return true // then it is not handled by default action
            }
        }
    }

    fun createChromeClient(): WebChromeClient {
        return object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, progress: Int) {
                super.onProgressChanged(view, progress)
                // Example: progress 40 shows the bar at 40; progress 100 hides it.
                if (progress < 100) {
                    viewBinding.pageProgressBar.visibility = View.VISIBLE
                    viewBinding.pageProgressBar.progress = progress
                } else {
                    viewBinding.pageProgressBar.visibility = View.GONE
                }
            }
        }
    }

    fun isPageFinished(): Boolean {
        return pageFinished
    }

    fun setPageFinished(pageFinished: Boolean) {
        this.pageFinished = pageFinished
    }

    fun isUrlOverridden(): Boolean {
        return urlOverridden
    }

    /**
     * Stores the argument as urlOverridden, whatever the parameter is called.
     */
    fun setUrlOverridden(pageLoadFailed: Boolean) {
        urlOverridden = pageLoadFailed
    }

    fun showProgress(message: String?) {
        ViewUtils.setVisible(viewBinding.contentLayout, true)
        ViewUtils.setVisible(viewBinding.errorText, true)
        ViewUtils.setVisible(viewBinding.loadingBar, true)
        viewBinding.errorText.text = message
    }

    private fun loadWebView() {
        val webView = viewBinding.webView
        webView.webViewClient = createWebViewClient()
        webView.webChromeClient = createChromeClient()
        // Each load starts with cache and history cleared, so nothing from the device-data page
        // remains when the step-up page loads.
        webView.clearCache(true)
        webView.clearHistory()
        webView.settings.javaScriptEnabled = true
        webView.settings.javaScriptCanOpenWindowsAutomatically = true
        webView.isVerticalScrollBarEnabled = true
        webView.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        val postData: String
        var baseUrl = ""
        // For EMPTY_WEBVIEW, the device-data URL and the token from the setup response become a
        // URL-encoded query string; for any other type, the body is JWT= plus the encoded payment
        // access token.
        postData = when (webViewType) {
            EMPTY_WEBVIEW -> {

                val authenticationSetupResponse:AuthenticationSetupResponse? = viewModel.authenticationSetupData.value
                val deviceDataCollectionUrl =authenticationSetupResponse?.returnX?.deviceDataCollectionUrl
                val accessToken =authenticationSetupResponse?.returnX?.accessToken
                "deviceDataCollectionUrl=" + URLEncoder.encode(deviceDataCollectionUrl, "UTF-8") +
                        "&accessToken=" + URLEncoder.encode(accessToken, "UTF-8")
            }
            else -> {
                "JWT=" + URLEncoder.encode(viewModel.paymentResponseModel.returnX.accessToken, "UTF-8")

            }
        }
        baseUrl = when (webViewType) {
            EMPTY_WEBVIEW -> {
                AppConstants2.webViewLoadingUrl
            }
            else -> {

                viewModel.paymentResponseModel.returnX.stepUpUrl
            }
        }



        // The device-data page is fetched by GET as baseUrl?query, while the step-up page receives
        // its form string as a POST body.
        when (webViewType) {
            EMPTY_WEBVIEW -> {
                webView.loadUrl(baseUrl + "?" + postData)
            }
            else -> {

                webView.postUrl(baseUrl, postData.toByteArray())
            }
        }
    }

    /**
     * Publishing the card payment type here triggers the paymentTypeData observer, which starts
     * fingerprinting.
     */
    override fun onAccountSelected2(currentCustomerAccount: CustomerAccount) {
        viewModel.customerAccount = currentCustomerAccount
        viewModel.updatePaymentTypeData(viewModel.walletDataModel.cardPaymentType)

    }

    /**
     * && binds tighter than ||, so processing is direct for Google payments with is3Step set or
     * for any Samsung payment; for example, Google without is3Step goes to setupAuthentication. A
     * null language throws at !!.
     */
    fun submitPayment(message: String) {
        val paymentMethod = viewModel.paymentMethod
        val lang = LocaleHelper.loadLanguage(appContext)

        if (paymentMethod == "googlePayment" && viewModel.walletDataModel.is3Step || paymentMethod == "samsungPayment")
            viewModel.processWalletPayment(lang!!,message)
        else
            viewModel.setupAuthentication(lang!!,message)

    }
}
