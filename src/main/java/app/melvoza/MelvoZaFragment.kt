/*
 * Runs a card payment inside a WebView in two stages. It fetches a gateway session id,
 * device-profiles it, and starts authentication with the resulting fingerprint id. On setup
 * success it loads a device-data page; when that page reports the profile as completed, it submits
 * the payment. A pending-authentication reply switches to the bank step-up page, and reaching its
 * return URL submits again. An authorized reply returns a success model to the host activity and
 * closes it. The fields webViewState and cardSaveStatus carry the current stage between these
 * observer and WebView callbacks.
 */
package app.melvoza

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.activityViewModels
import app.base2.BaseFragment2
import app.base2.BaseViewModel
import app.cardpayment.CardPaymentViewModel
import app.melvoza.CardSaveStatus.AUTHORIZED
import app.melvoza.CardSaveStatus.PENDING_AUTHENTICATION
import app.melvoza.WebViewState.BANK_WEBVIEW
import app.melvoza.WebViewState.EMPTY_WEBVIEW
import app.fraud.FraudProfiler
import app.fraud.FraudProfilingListener
import app.ui.ViewUtils
import app.util2.AppConstants2
import app.util2.DateFormatter
import app.web.PrimaryWebClient
import lanmetec.duapp.datamodels.datautils.DuLogs
import lanmetec.duapp.datamodels.models.ErrorInfo
import lanmetec.duapp.splash.R
import lanmetec.duapp.splash.data.local.models.payments.PaymentSuccessfulModel
import app.databinding.WebViewBinding6 as FragmentMelvoZaBinding
import java.net.URLEncoder

class MelvoZaFragment : BaseFragment2(), FraudProfilingListener {
    private lateinit var viewBinding: FragmentMelvoZaBinding
    private val logTag: String = MelvoZaFragment::class.java.simpleName
    private val viewModel: CardPaymentViewModel by activityViewModels { component }
    /**
     * False while a page is still loading; onPageStarted and shouldOverrideUrlLoading clear it,
     * and onPageFinished sets it unless a redirect interrupted the load.
     */
    var pageFinished=true
    /**
     * Set when a new URL is requested before the current page finished, so the next onPageFinished
     * is skipped once instead of being treated as the final page.
     */
    var urlOverridden=false
    /**
     * Chooses both what loadWebContent loads and which URL check onPageFinished applies.
     */
    var webViewState: WebViewState = EMPTY_WEBVIEW
    var cardSaveStatus: CardSaveStatus = PENDING_AUTHENTICATION
    /**
     * Assigned only in startFraudDetection; sendPaymentResult uses it, so the gateway id must have
     * arrived before an authorized result, or the lateinit access throws.
     */
    private lateinit var fraudDetectionManager: FraudProfiler

    /**
     * Either profiling callback ends in startAuthentication, so a profiling failure does not block
     * the payment; it only sends an empty fingerprint id.
     */
    override fun onProfilingSuccess(deviceFingerPrintSessionId: String) {
        viewModel.cardInputDataModelClass.fingerprintSessionId = deviceFingerPrintSessionId
        viewModel.startAuthentication()
    }

    override fun onProfilingError(error: String) {
        viewModel.cardInputDataModelClass.fingerprintSessionId = ""
        viewModel.startAuthentication()
    }

    companion object {
        @JvmStatic
        fun newInstance(): MelvoZaFragment {
            return MelvoZaFragment()
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_card_web_view
    override fun getBindingVariableId(): Int = 21

    override fun onViewCreated(
        view: View,
        bundle: Bundle?
    ) {
        super.onViewCreated(view, bundle)
        viewBinding = getBinding() as FragmentMelvoZaBinding
        viewModel.setView(this)
        hostActivity.showLoadingDialog()
        // Starts the chain: its result arrives through gatewayIdMutable, observed in initObservers
        // right after.
        viewModel.fetchGatewayMerchant(viewModel.cardDataModelLocal.cardPaymentType)
        initObservers()
    }

    /**
     * Uses the application context, so the profiler does not hold on to this fragment's activity
     * context.
     */
    private fun startFraudDetection(sessionId: String) {
        val appCtx = appContext.applicationContext
        fraudDetectionManager = FraudProfiler(
            appCtx, this, repository.accessToken,
            AppConstants2.GET_PROFILE_ORG_ID,
            AppConstants2.GET_PROFILE_SERVER_URL_VISA
        )
        fraudDetectionManager.startProfiling(sessionId)
    }

    private fun initObservers() {
        observeVariables()
    }

    private fun loadWebContent() {
        viewBinding.webView.webViewClient = createWebViewClient()
        viewBinding.webView.webChromeClient = createWebChromeClient()
        // Cache and history are cleared before each load, so a stage never reuses the previous
        // stage's page or back stack.
        viewBinding.webView.clearCache(true)
        viewBinding.webView.clearHistory()
        viewBinding.webView.settings.javaScriptEnabled=true
        viewBinding.webView.settings.javaScriptCanOpenWindowsAutomatically=true
        viewBinding.webView.isVerticalScrollBarEnabled  = true
        viewBinding.webView.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        // The loading page gets the collection URL and access token from auth setup. The bank page
        // gets the JWT from the payment response. Each value is URL-encoded as form data.
        val postParams= when(webViewState) {
            EMPTY_WEBVIEW -> {
                val authenticationSetupLiveData = viewModel.authSetupLiveData.value
                val deviceDataCollectionUrl = authenticationSetupLiveData?.returnX?.deviceDataCollectionUrl
                val accessTokenLoadingPage = authenticationSetupLiveData?.returnX?.accessToken
                "deviceDataCollectionUrl=${URLEncoder.encode(deviceDataCollectionUrl, "UTF-8")}&accessToken=${URLEncoder.encode(accessTokenLoadingPage, "UTF-8")}"
            }
            else ->  {
                val jwt=viewModel.paymentResponseModel.returnX.accessToken
                "JWT=${URLEncoder.encode(jwt, "UTF-8")}"
            }
        }
        val url = when (webViewState) {
            EMPTY_WEBVIEW -> {
                AppConstants2.webViewLoadingUrl
            }
            else -> {
                viewModel.paymentResponseModel.returnX.stepUpUrl
            }
        }
        // The loading page is fetched with GET and the parameters in the query string. The bank
        // step-up URL receives the same kind of encoded string as a POST body.
        when (webViewState) {
            EMPTY_WEBVIEW -> {
                val request = "$url?$postParams"
                viewBinding.webView.loadUrl(request)
            }
            else -> {
                val encodedParams = postParams.toByteArray()
                viewBinding.webView.postUrl(url, encodedParams)
            }
        }
    }

    private fun observeVariables() {
        viewModel.authSetupLiveData.observe(viewLifecycleOwner, { success ->
            DuLogs.v(viewModel::class.java.toString(),"1 observeVariables - authenticationSetupLiveData $success")
            // Only the string code "200" counts as success; any other code shows the server's
            // message in place of the progress spinner.
            if (success.returnX.code == "200") {
                DuLogs.v(viewModel::class.java.toString(),"2 observeVariables - Success EMPTY_WEBVIEW $success")
                webViewState = EMPTY_WEBVIEW
                loadWebContent()
            } else {
                resetProgress(null)
                showMessage(success.returnX.messageResource.messageValue)
            }
        })

        // The state is set to BANK_WEBVIEW before branching, so even an AUTHORIZED reply leaves
        // the fragment in the bank stage.
        viewModel.paymentStatusLiveData.observe(viewLifecycleOwner, { success ->
            DuLogs.v(viewModel::class.java.toString(),"3 observeVariables - saveCardLiveData $success")
            webViewState = BANK_WEBVIEW
            cardSaveStatus = success!!
         when (cardSaveStatus) {
                PENDING_AUTHENTICATION -> {
                    DuLogs.v(viewModel::class.java.toString(),"4 observeVariables - PENDING_AUTHENTICATION")
                    webViewState = BANK_WEBVIEW
                    hideProgress()
                    loadWebContent()
                }
                AUTHORIZED -> {
                    DuLogs.v(viewModel::class.java.toString(),"5 observeVariables - AUTHORIZED")
                    // No further page load happens here; the activity is finished with the result.
                    sendPaymentResult()
                }
                else -> {}
            }
        })

        // Each gateway id emitted starts a new profiling run, and its listener callbacks lead to
        // startAuthentication.
        viewModel.gatewayIdMutable.observe(viewLifecycleOwner, { sessionId ->
            startFraudDetection(sessionId!!)
        })
    }

    private fun createWebViewClient(): WebViewClient {
        return object : PrimaryWebClient() {
            override fun onPageStarted(webView: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(webView, url, null)
                pageFinished=false
                // the query string may carry the access token, so it is left out of the log
                DuLogs.v(javaClass.toString(), "onPageStarted url= ${url?.substringBefore('?')}")
            }

            /**
             * The client loads every navigation itself and returns true, so the WebView never
             * handles the URL on its own. Example: page A starts, then redirects to B before
             * finishing; urlOverridden becomes true. The finish of A is ignored, and the finish of
             * B is handled.
             */
            override fun shouldOverrideUrlLoading(view: WebView, url: String?): Boolean {
                if (!pageFinished)
                    urlOverridden = true
                pageFinished=false
                DuLogs.v(javaClass.toString(), "shouldOverrideUrlLoading url= ${url?.substringBefore('?')}")
                view.loadUrl(url!!)
                return true
            }

            /**
             * The steps are ordered: pageFinished is set first, then checked together with
             * urlOverridden. When a finish is skipped, the else branch clears urlOverridden so the
             * following finish counts.
             */
            override fun onPageFinished(view: WebView?, url: String) {
                DuLogs.v(javaClass.toString(), "onPageFinished url= ${url.substringBefore('?')}")
                if (!urlOverridden) {
                    pageFinished=true
                }

                if (pageFinished && !urlOverridden) {
                    when (webViewState) {
                        // Both markers must appear in the URL; a completed profile with any other
                        // status leaves the loading page as it is.
                        EMPTY_WEBVIEW -> if (url.contains("messageType=profile.completed") && url.contains("status=true")) {
                            resetProgress(null)
                            onBankRedirectLoaded()
                        }
                        // Exact string comparison: the bank stage ends only when the final URL
                        // equals returnUrl, including any query.
                        BANK_WEBVIEW -> if (url == viewModel.paymentResponseModel.returnX.returnUrl) {
                            proceedToAuthorization()
                        }
                    }
                }else{
                    urlOverridden=false
                }
            }
        }
    }

    private fun createWebChromeClient(): WebChromeClient {
        return object : WebChromeClient() {
            override fun onProgressChanged(
                view: WebView?,
                newProgress: Int
            ) {
                super.onProgressChanged(view, newProgress)
                // The loader bar mirrors load progress from 0 to 99 and disappears at 100.
                if (newProgress < 100) {
                    viewBinding.loader.visibility = View.VISIBLE
                    viewBinding.loader.progress = newProgress
                } else {
                    viewBinding.loader.visibility = View.GONE
                }
            }
        }
    }

    /**
     * The timestamp falls back to an empty string when the formatter returns null. The model is
     * passed back under the key "PAYMENT_SUCCESSFUL_MODEL" with RESULT_OK.
     */
    private fun sendPaymentResult() {
        val intent = Intent()
        val paymentResp = viewModel.paymentResponseModel
        val liveDateTime=
            DateFormatter.getCurrentDate(DateFormatter.DateFormat2.YYYYMMddTHHmmssSSS)
        val paymentInfoModel = PaymentSuccessfulModel(
            code = paymentResp.returnX.code,
            message = paymentResp.returnX.messageResource.messageValue,
            timestamp = liveDateTime ?: "",
            transCode = paymentResp.returnX.trnRefNr,
            saveCard = viewModel.isAddCardType,
            cardPaymentType = viewModel.cardDataModelLocal.cardPaymentType
        )
        intent.putExtra("PAYMENT_SUCCESSFUL_MODEL", paymentInfoModel)
        hostActivity.setResult(Activity.RESULT_OK, intent)
        // Profiling is cancelled before finishing, so no listener callback reaches this fragment
        // after it closes.
        fraudDetectionManager.cancelProfiling()
        hostActivity.finish()
    }

    /**
     * Called when the bank stage reaches its return URL; the new paymentStatusLiveData value
     * decides whether to finish or load the bank page again.
     */
    private fun proceedToAuthorization() {
        hostActivity.showLoadingDialog()
        viewModel.submitPaymentAfterStepUp()
    }

    private fun onBankRedirectLoaded() {
        ViewUtils.setVisible(viewBinding.loader, false)
        // A visible progress view means submitPayment was already started, so repeated
        // profile-completed page loads do not submit twice.
        if (viewBinding.progress.visibility != View.VISIBLE) {
            val message: String = appContext.getString(R.string.redirection_for_payment_loading_message)
            showProgress(message)
            viewModel.submitPayment()
        }
    }

    /**
     * Called before the bank page loads, so the progress views do not cover it.
     */
    private fun hideProgress() {
        ViewUtils.setVisible(viewBinding.root, false)
        ViewUtils.setVisible(viewBinding.title, false)
        ViewUtils.setVisible(viewBinding.progress, false)
    }

    private fun showProgress(msg: String){
        ViewUtils.setVisible(viewBinding.root, true)
        ViewUtils.setVisible(viewBinding.title, true)
        ViewUtils.setVisible(viewBinding.progress, true)
        viewBinding.title.text = msg
    }

    /**
     * Unlike showProgress, this hides the spinner, so the text reads as a final message and not a
     * wait.
     */
    private fun showMessage(msg: String){
        viewBinding.root.visibility = View.VISIBLE
        viewBinding.progress.visibility = View.GONE
        viewBinding.title.visibility = View.VISIBLE
        viewBinding.title.text = msg
    }

    /**
     * Wraps the reported code, text and API name into an error of type TYPE_ERR, shows it, and
     * closes the host activity, which ends the payment flow.
     */
    override fun onResultIgnored(
        errorCode: String?,
        errorStringValue: String?,
        remoteApiName: String?
    ) {
        resetProgress(null)
        DuLogs.v(
            MelvoZaFragment::class.java.toString(),
            "6 showError - code = $errorCode, message = $errorStringValue,remoteApiName =$remoteApiName "
        )
        val error = ErrorInfo(ErrorInfo.TYPE_ERR)
        error.message = errorStringValue
        error.code = errorCode
        error.apiEndPoint = remoteApiName
        showError2(error)
        hostActivity.finish()
    }

    /**
     * Hands the base class the view model shared with the activity, not a new instance.
     */
    override fun createViewModel(): BaseViewModel<*> {
        return this.viewModel
    }
}
