/*
 * Runs the card payment's browser-based steps: it fetches gateway merchant details, then reacts to
 * three view-model streams that drive a WebView through device data collection, bank
 * authentication and the final result. The auth-setup stream loads the data-collection page, and a
 * finished page with a completed profile triggers the payment call. The payment-type stream either
 * opens the bank step-up page, whose return URL triggers OTP confirmation, or ends the activity
 * with a success result. The session-id stream starts fraud profiling, whose callbacks hand a
 * fingerprint session back to the view model. webViewType, pageLoaded and redirected are shared by
 * the observers and the WebView client and decide which step a finished page completes.
 */
package lanmetec.duapp.splash.views.payment.card.cardweb.fragment

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.fragment.app.activityViewModels
import com.facebook.react.devsupport.CxxInspectorPackagerConnection
import device.AsyncRequest
import device.BaseViewModel
import device.BaseWebViewClient
import device.CardPaymentUseCase
import device.CardPaymentViewModel
import device.CardWebViewBinding
import device.CardWebViewNavigator
import device.ResponseObserver
import device.UiSchedulers
import device.WorkSchedulers
import lanmetec.duapp.datamodels.datautils.DuLogs
import lanmetec.duapp.datamodels.models.ErrorInfo
import lanmetec.duapp.datamodels.models.payment.card.CardPaymentInputModel
import lanmetec.duapp.datamodels.models.payment.card.GatewayMerchantDetailsInput
import lanmetec.duapp.frauddetection.FraudDetectionListener
import lanmetec.duapp.frauddetection.FraudDetectionManager
import lanmetec.duapp.splash.R
import lanmetec.duapp.splash.data.local.models.payments.PaymentSuccessfulModel
import lanmetec.duapp.splash.utils.DateTimeUtils
import lanmetec.duapp.splash.views.base.BaseFragment
import java.net.URLEncoder

/**
 * Acts as the navigator for CardPaymentViewModel, so view-model errors come back through showError
 * here, and as the listener that receives fraud-profiling results.
 */
class MelvoZaFragment : BaseFragment(), CardWebViewNavigator, FraudDetectionListener {

    private val fragmentTag: String

    private val cardViewModel: CardPaymentViewModel by activityViewModels { viewModelFactory }
    private lateinit var binding: CardWebViewBinding

    /**
     * Set false when a navigation starts and true when a page finishes without a redirect; while
     * false, a new URL override counts as a redirect.
     */
    var pageLoaded = true
    /**
     * Marks a navigation that began before the previous page finished, so that page's
     * onPageFinished is ignored and only the redirect target is acted on.
     */
    var redirected = false

    /**
     * Selects both what loadWebView loads and which URL check onPageFinished applies; it is reset
     * by each auth-setup or payment-type update.
     */
    private var webViewType = WebViewType.EMPTY_WEBVIEW
    var paymentType = PaymentType.PENDING_AUTHENTICATION
    /**
     * Assigned only when sessionIdLiveData emits, so the AUTHORIZED branch, which cancels
     * profiling, needs a session id to have arrived first, or lateinit access throws.
     */
    private lateinit var fraudDetectionManager: FraudDetectionManager

    companion object {
        @JvmStatic
        fun newInstance(): MelvoZaFragment {
            return MelvoZaFragment()
        }
    }

    init {
        fragmentTag = "MelvoZaFragment"
    }

    override fun getBindingVariable(): Int = 21


    override fun getLayoutId(): Int = R.layout.fragment_card_web_view

    override fun getViewModel(): BaseViewModel<*> {
        return cardViewModel
    }

    /**
     * Everything past super is ordered: the binding and navigator must exist before any observer
     * or response callback touches views, and the loader stays up until a later step hides it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = getViewDataBinding() as CardWebViewBinding
        cardViewModel.setNavigator(this)
        showColoredLoading()

        // The merchant-details result goes to MerchantDetailsCallback, which is expected to feed
        // the streams observed below; this fragment never reads the result directly.
        val merchantDetailsInput = GatewayMerchantDetailsInput(cardViewModel.cardData.cardPaymentType)
        val merchantUseCase = CardPaymentUseCase(cardViewModel.useCaseProvider.paymentRepository)
        val merchantDetailsRequest = merchantUseCase.repository.getGateWayMerchantDetails(
            merchantDetailsInput,
            true,
            cardViewModel.cardInput.customerCode
        )
        // The request and its worker scheduler are handed to the dispatcher together
        val merchantArgs = arrayOf<Any?>(
            merchantDetailsRequest.observeOn(UiSchedulers.mainThread()),
            WorkSchedulers.background()
        )
        val merchantFirstKey = CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu()
        val merchantSecondKey = CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu()
        // The two keys fetched above go in second-first, with two more fetched inline; the
        // argument array carries the request, already moved to the main thread, and the background
        // scheduler it runs on.
        val merchantCall = AsyncRequest.dispatch(
            CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu(),
            -1812906119,
            merchantArgs,
            merchantSecondKey,
            merchantFirstKey,
            CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu(),
            1812906120
        ) as AsyncRequest<Any?>
        merchantCall.subscribe(
            cardViewModel.getResponseWrapper(
                CardPaymentViewModel.MerchantDetailsCallback(cardViewModel)
            ) as ResponseObserver<Any?>
        )

        // An observer registered with viewLifecycleOwner is dropped when the view is destroyed, so
        // no late response touches a dead binding.
        cardViewModel.authSetupLiveData.observe(viewLifecycleOwner, { authenticationSetupResponse ->
            DuLogs.v(
                cardViewModel.javaClass.toString(),
                "1 observeVariables - authenticationSetupLiveData $authenticationSetupResponse"
            )
            // Only the exact string "200" counts as success; any other code, including "201",
            // shows the server message inline and does not close the screen.
            if (authenticationSetupResponse.returnX.code.equals("200")) {
                DuLogs.v(
                    cardViewModel.javaClass.toString(),
                    "2 observeVariables - Success EMPTY_WEBVIEW " + authenticationSetupResponse
                )
                webViewType = WebViewType.EMPTY_WEBVIEW
                loadWebView()
            } else {
                // The error is shown in messageLayout with the spinner hidden, and no WebView is
                // loaded, so the user stays on a static message.
                hideLoading(null)
                val message = authenticationSetupResponse.returnX.messageResource.messageValue
                binding.messageLayout.visibility = View.VISIBLE
                binding.loadingBar.visibility = View.GONE
                binding.errorText.visibility = View.VISIBLE
                binding.errorText.text = message;
            }
        })

        // Every emission switches to the bank flow before branching, so a later page finish is
        // checked against the bank return URL, not the profile-completed query.
        cardViewModel.paymentTypeLiveData.observe(viewLifecycleOwner, { paymentType ->
            DuLogs.v(
                cardViewModel.javaClass.toString(),
                "3 observeVariables - saveCardLiveData $paymentType"
            )
            webViewType = WebViewType.BANK_WEBVIEW
            this.paymentType = paymentType
            when (paymentType) {
                // The previous status views are hidden first so the bank's authentication page is
                // visible as soon as it renders.
                PaymentType.PENDING_AUTHENTICATION -> {
                    DuLogs.v(
                        cardViewModel.javaClass.toString(),
                        "4 observeVariables - PENDING_AUTHENTICATION"
                    )
                    webViewType = WebViewType.BANK_WEBVIEW;
                    binding.messageLayout.visibility = View.GONE
                    binding.errorText.visibility = View.GONE
                    binding.loadingBar.visibility = View.GONE
                    loadWebView()
                }
                // Builds the result the calling activity reads from the "PAYMENT_SUCCESSFUL_MODEL"
                // extra, then finishes; the result is set before finish so the caller receives it.
                PaymentType.AUTHORIZED -> {
                    DuLogs.v(
                        cardViewModel.javaClass.toString(),
                        "5 observeVariables - AUTHORIZED"
                    )
                    mSessionStorage.setByPassCache(
                        cardViewModel.cardInput.customerId, "true"
                    )
                    val intent = Intent()

                    val paymentResponse = cardViewModel.cardPaymentResponse


                    // A null formatted date is stored as an empty string, and a null PAN gives ""
                    // as its last four; a PAN ending in 1234 gives "1234".
                    val date = DateTimeUtils.formatCurrentDate(DateTimeUtils.DateFormats.YYYYMMddTHHmmssSSS)
                    val paymentSuccessfulModel = PaymentSuccessfulModel(
                        paymentResponse.returnX.code,
                        paymentResponse.returnX.messageResource.messageValue,
                        date ?: "",
                        paymentResponse.returnX.trnRefNr,
                        cardViewModel.isSaveCardEnabled(),
                        cardViewModel.cardData.cardPaymentType,
                        cardViewModel.cardData.taskParam,
                        cardViewModel.cardInput.pan?.takeLast(4) ?: "",
                        cardViewModel.isBypass == true
                    )
                    intent.putExtra(
                        "PAYMENT_SUCCESSFUL_MODEL",
                        paymentSuccessfulModel
                    )
                    getBaseActivity()?.setResult(Activity.RESULT_OK, intent)
                    // Profiling is stopped before finish so it is not left running after the
                    // payment screen is gone.
                    fraudDetectionManager.cancelUserProfiling()
                    getBaseActivity()?.finish()
                }
            }
        })

        // A new manager is created on each emission, so a second session id replaces the previous
        // manager; its results arrive in secureSession or secureSessionError.
        cardViewModel.sessionIdLiveData.observe(viewLifecycleOwner, {
            fraudDetectionManager = FraudDetectionManager(
                mContext.applicationContext,
                this,
                mSessionStorage.getAccessToken(),
                "YOUR_FRAUD_DETECTION_ORG_ID",
                "h.online-metrix.net"
            )
            fraudDetectionManager.startProfiling(it)
        })

    }

    /**
     * Must be called after webViewType is set, because both the request body and the target URL
     * are chosen from it.
     */
    private fun loadWebView() {
        binding.webView.webViewClient = object : BaseWebViewClient() {
            override fun onReceivedError(
                view: WebView?,
                errorCode: Int,
                description: String,
                failingUrl: String
            ) {
                // The single entry for both error callbacks; any main-frame error the WebView
                // reports goes to showError, which also finishes the activity.
                DuLogs.v(javaClass.toString(), "Failing URL: $failingUrl")
                showError("$errorCode", description,"")
            }

            // Newer WebView versions report errors through this overload, so it is reduced to the
            // older signature to share one handling path.
            override fun onReceivedError(view: WebView?, request: WebResourceRequest, error: WebResourceError) {
                if (!request.isForMainFrame) return
                val errorCode = error.errorCode
                val description = error.description.toString()
                val failingUrl = request.url.toString()
                onReceivedError(view, errorCode, description, failingUrl)
            }

            // Loading every URL in the same WebView keeps redirects inside this client, so
            // onPageFinished still sees the return URL; returning true stops the default handling.
            override fun shouldOverrideUrlLoading(view: WebView, url: String?): Boolean {
                if (!pageLoaded) {
                    redirected = true
                }
                pageLoaded = false
                DuLogs.v(javaClass.toString(), "shouldOverrideUrlLoading url= $url")

                // The non-null assertion throws if the WebView ever passes a null URL.
                view.loadUrl(url!!)

                return true
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, null)
                pageLoaded = false
                DuLogs.v(javaClass.toString(), "onPageStarted url= $url")
            }

            // Example: page A starts (pageLoaded false), redirects to B before finishing
            // (redirected true); A's finish hits the else branch and clears redirected, then B's
            // finish sets pageLoaded and is checked.
            override fun onPageFinished(view: WebView?, url: String) {
                DuLogs.v(javaClass.toString(), "onPageFinished url= $url")

                if (!redirected) {
                    pageLoaded = true
                }
                if (pageLoaded && !redirected) {
                    when (webViewType) {
                        WebViewType.BANK_WEBVIEW -> {
                            // The match is exact, so a return URL with an extra query or a
                            // trailing slash does not trigger OTP confirmation.
                            if (url == cardViewModel.cardPaymentResponse.returnX.returnUrl) {
                                confirmOtp()
                            }
                        }
                        // Both query markers must appear in the finished URL; a completed profile
                        // with status=false leaves the page in place.
                        WebViewType.EMPTY_WEBVIEW -> {
                            if (url.contains("messageType=profile.completed") && url.contains(
                                    "status=true"
                                )
                            ) {
                                hideLoading(null)
                                callPayment()
                            }
                        }
                    }
                } else {
                    // Clearing the flag here lets the next finished page, the redirect target, be
                    // treated as a full load.
                    redirected = false
                }
            }
        }

        binding.webView.webChromeClient = object : WebChromeClient() {
            // The bar shows values 0 to 99 and hides at 100, the WebView's value for a fully
            // loaded page.
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                if (newProgress < 100) {
                    binding.webProgress.visibility = View.VISIBLE
                    binding.webProgress.progress = newProgress
                } else {
                    binding.webProgress.visibility = View.GONE
                }
            }
        }
        // Cache and history are cleared each time so a previous payment's pages are not reused for
        // this step.
        binding.webView.clearCache(true)
        binding.webView.clearHistory()
        binding.webView.settings.setJavaScriptEnabled(true)
        binding.webView.settings.javaScriptCanOpenWindowsAutomatically = true
        binding.webView.isVerticalScrollBarEnabled = true
        binding.webView.setLayerType(View.LAYER_TYPE_HARDWARE, null)
        val postData: String

        when (webViewType) {
            WebViewType.EMPTY_WEBVIEW -> {
                // Both values come from the latest auth-setup response; each is URL-encoded so
                // characters such as & or = cannot split the query.
                val deviceDataCollectionUrl = cardViewModel.authSetupLiveData.value?.returnX?.deviceDataCollectionUrl
                val accessToken = cardViewModel.authSetupLiveData.value?.returnX?.accessToken
                val encodedDdCollectionUrl = URLEncoder.encode(deviceDataCollectionUrl, "UTF-8")
                val encodedAccessToken = URLEncoder.encode(accessToken, "UTF-8")
                postData =
                    "deviceDataCollectionUrl=$encodedDdCollectionUrl&accessToken=$encodedAccessToken"
            }
            else -> {
                // The bank step gets the payment response's access token as a form field named
                // JWT.
                val encodedJWT = URLEncoder.encode(
                    cardViewModel.cardPaymentResponse.returnX.accessToken,
                    "UTF-8"
                )
                postData = "JWT=$encodedJWT"
            }
        }

        val urlString = when (webViewType) {
            WebViewType.EMPTY_WEBVIEW -> {
                "https://payments.example/servlet/portal/en/postvisa.html"
            }
            else -> {
                cardViewModel.cardPaymentResponse.returnX.stepUpUrl;
            }
        }

        // The data-collection page gets its values as a GET query string, while the bank step-up
        // URL receives the same kind of string as a POST body.
        when (webViewType) {
            WebViewType.EMPTY_WEBVIEW -> {
                val postUrl: String = "$urlString?$postData"
                binding.webView.loadUrl(postUrl)
            }
            else -> {
                val postDataBytes = postData.toByteArray()
                binding.webView.postUrl(urlString, postDataBytes)

            }
        }


    }


    /**
     * Reached from the WebView errors here and from the view model as navigator; it always closes
     * the activity after showing the error.
     */
    override fun showError(code: String?, message: String?, remoteApiName: String?) {
        hideLoading(null)
        DuLogs.v(
            javaClass.toString(),
            "6 showError - code = $code, message = $message,remoteApiName =$remoteApiName "
        )
        // The error is built with type 1 and carries the remote API name so the base screen can
        // report which call failed.
        val errorInfo = ErrorInfo(1)
        errorInfo.setMessage(message)
        errorInfo.setCode(code)
        errorInfo.setApiEndPoint(remoteApiName)
        errorInfo?.let { showError(it) }

        getBaseActivity()?.finish();
    }


    /**
     * Profiling success stores the session id and submits it; the error path submits an empty id
     * instead, so submission happens either way.
     */
    override fun secureSession(fingerprintSession: String) {
        cardViewModel.cardInput.fingerprintSessionId = fingerprintSession
        cardViewModel.submitFingerprint();
    }

    override fun secureSessionError(fingerprintSession: String) {
        cardViewModel.cardInput.fingerprintSessionId = ""
        cardViewModel.submitFingerprint();
    }


    /**
     * Called only when the bank page returns to the payment's return URL; it confirms the
     * authentication using the reference from cardPaymentResponse.
     */
    private fun confirmOtp() {
        showColoredLoading()
        val date = DateTimeUtils.formatCurrentDate(DateTimeUtils.DateFormats.MMM_DD_YYYY_HH_MM_SS_A)
        val cardPaymentInput = CardPaymentInputModel(
            cardViewModel.cardPaymentResponse.returnX.trnRefNr,
            cardViewModel.cardInput.cvv
        )
        // The PAN is sent only when the view model asks for it; otherwise the request carries just
        // the reference and CVV.
        if (cardViewModel.includePan) {
            cardPaymentInput.pan = cardViewModel.cardInput.pan
        }
        val useCase = CardPaymentUseCase(cardViewModel.useCaseProvider.paymentRepository)
        // The request and its worker scheduler are handed to the dispatcher together
        val otpArgs = arrayOf<Any?>(
            useCase.repository.callConfirmOtpApi(cardPaymentInput, true),
            WorkSchedulers.paymentBackground()
        )
        val otpFirstKey = CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu()
        val otpSecondKey = CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu()
        val otpCall = AsyncRequest.dispatch(
            CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu(),
            -1812906119,
            otpArgs,
            otpSecondKey,
            otpFirstKey,
            CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu(),
            1812906120
        ) as AsyncRequest<Any?>
        // Unlike the merchant call, the main-thread switch happens after dispatch, so
        // ConfirmOtpCallback runs on the main thread with the date captured when the call was
        // built.
        otpCall.observeOn(UiSchedulers.mainThread())
            .subscribe(
                cardViewModel.getResponseWrapper(
                    CardPaymentViewModel.ConfirmOtpCallback(cardViewModel, date)
                ) as ResponseObserver<Any?>
            )
    }

    /**
     * Places the payment after device data collection, using the transaction reference from the
     * auth-setup response rather than the payment response.
     */
    private fun callPayment() {
        binding.webProgress.visibility = View.GONE

        // A visible loading bar means a payment is already in progress, so a repeated
        // profile-completed page load sends no second payment request.
        if (binding.loadingBar.visibility != View.VISIBLE) {
            val message = mContext.getString(R.string.redirection_for_payment_loading_message)
            binding.messageLayout.visibility = View.VISIBLE
            binding.loadingBar.visibility = View.VISIBLE
            binding.errorText.visibility = View.VISIBLE
            binding.errorText.text = message;

            val date = DateTimeUtils.formatCurrentDate(DateTimeUtils.DateFormats.MMM_DD_YYYY_HH_MM_SS_A)
            // A null auth-setup value gives a null reference here, and the request is still sent.
            val cardPaymentInput = CardPaymentInputModel(
                cardViewModel.authSetupLiveData.value?.returnX?.trnRefNr,
                cardViewModel.cardInput.cvv
            )
            if (cardViewModel.includePan) {
                cardPaymentInput.pan = cardViewModel.cardInput.pan
            }
            val useCase = CardPaymentUseCase(cardViewModel.useCaseProvider.paymentRepository)
            // The request and its worker scheduler are handed to the dispatcher together
            val paymentArgs = arrayOf<Any?>(
                useCase.repository.callPaymentApi(cardPaymentInput, true, cardViewModel.cardInput.customerCode),
                WorkSchedulers.paymentBackground()
            )
            val paymentFirstKey = CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu()
            val paymentSecondKey = CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu()
            val paymentCall = AsyncRequest.dispatch(
                CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu(),
                -1812906119,
                paymentArgs,
                paymentSecondKey,
                paymentFirstKey,
                CxxInspectorPackagerConnection.WebSocketDelegate.showAlertDialogDu(),
                1812906120
            ) as AsyncRequest<Any?>
            // PaymentCallback handles the result and is expected to push the next payment type,
            // which routes back to the bank or success branch above.
            paymentCall.observeOn(UiSchedulers.mainThread())
                .subscribe(
                    cardViewModel.getResponseWrapper(
                        CardPaymentViewModel.PaymentCallback(cardViewModel, date)
                    ) as ResponseObserver<Any?>
                )
        }
    }
}
