/*
 * Drives a card payment inside a WebView and returns the outcome to the caller as an activity
 * result. onCreate reads the payment and card details from intent extras, starts the
 * CardPaymentPresenter, sets up the WebView and either loads or POSTs the starting URL. As pages
 * start loading, the WebViewClient scans each URL for result parameters; the extract methods fill
 * the shared responseCode, responseMessage, transactionNumber, timestamp and JSON fields, and
 * setResultAndFinish packs them into the result intent. In 3DS2 mode a JsBridge is exposed to the
 * page: getVpcHostUrl and getCustomerData feed it, onInvokeSuccess submits the card payment
 * through the presenter, and the failure callbacks end the screen with a message only.
 */
package lanmetec.duapp.splash.views.payment.securepay;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import app.databinding.WebPageBindingBase;

import app.session.SessionPreferences;

import app.util2.AppUtils3;

import app.web.PrimaryWebClient;

import app.locale.LocaleHelper;

import lanmetec.duapp.datamodels.datautils.DuLogs;
import lanmetec.duapp.datamodels.models.ErrorInfo;
import lanmetec.duapp.datamodels.models.customer.Customer;
import lanmetec.duapp.datamodels.models.customer.CustomerAccount;
import lanmetec.duapp.splash.R;
import lanmetec.duapp.splash.views.base.BaseActivity;

import payment.webview.CardPaymentPresenter;
import payment.webview.JsBridge;
import payment.webview.PaymentView;
import payment.webview.PaymentWebCallback;

import org.json.JSONException;
import org.json.JSONObject;

public class PaymentWebActivity extends BaseActivity implements PaymentWebCallback, PaymentView {
    public static final String TAG = PaymentWebActivity.class.getSimpleName();
    public WebPageBindingBase binding;
    /**
     * Public request codes for callers of this screen; the shown code here does not read them
     * itself.
     */
    public static int REQUEST_CODE_PAYMENT = 1023;
    public static int REQUEST_CODE_RESULT = 1026;
    public static String EXTRA_TITLE = "title";
    public static String EXTRA_URL = "urlString";
    public static String EXTRA_MIG_DATA = "migData";
    public static String EXTRA_TRANSACTION_ID = "transactionId";
    public static String EXTRA_CODE = "code";
    public static String EXTRA_MESSAGE = "message";
    public static String EXTRA_TIMESTAMP = "timestamp";
    public static String EXTRA_TRANSCODE = "transcode";
    public static String EXTRA_QUERY_PARAMS = "QUERY_PARAMS";
    public static String EXTRA_MSISDN = "msisdn";
    public static String EXTRA_AMOUNT = "amount";

    public static String EXTRA_VPC_3DS_INITIALIZE_URL = "vpc3DSInitializeURL";
    public static String EXTRA_MERCHANT_ID = "merchantId";
    public static String EXTRA_IS_3DS2_ENABLED = "is3DS2Enabled";
    public static String EXTRA_CARD_NUMBER = "cardNumber";
    public static String EXTRA_CVC = "cvc";
    public static String EXTRA_EXPIRY_DATE = "expiryDate";
    public static String EXTRA_PAYMENT_TYPE = "paymentType";
    public static String EXTRA_PAY_SUB_TYPE = "paySubType";
    public static String EXTRA_DEVICE_FINGERPRINT_ID = "deviceFingerPrintId";
    public static String EXTRA_THREEDS_VPCM_HOST = "threeds_vpcm_host";
    public static String EXTRA_THREEDS_MERCHANT_ID = "threeds_merchant_id";
    public static String EXTRA_THREEDS_VPC_AMOUNT = "threeds_vpc_amount";
    public static String EXTRA_THREEDS_VPC_CURRENCY = "threeds_vpc_currency";
    public static String EXTRA_THREEDS_VPC_CARD = "threeds_vpc_card";
    public static String EXTRA_VPC_ROUNDED_AMOUNT = "vpc_rounded_amount";
    public static String EXTRA_DOC_TYPE = "docType";
    public static String EXTRA_DEVICE_ID = "deviceId";
    public static String EXTRA_TRANSACTION_TYPE = "transactionType";
    public static String EXTRA_ACCOUNT_TYPE = "accountType";
    public static String EXTRA_FRIEND_ALIAS = "friendAlias";
    /** Sent by BasePaymentFragment; this screen takes nationality from the account and reads neither. */
    public static String EXTRA_REFERENCE_ID = "referenceId";
    public static String EXTRA_RETURN_URL = "returnUrl";


    /**
     * Null until a result code is parsed from a URL or an error arrives; once it is set, each
     * later page start returns the result.
     */
    public String responseCode = null;
    public String responseMessage = null;
    /**
     * Filled from vpc_TransactionNo in a result URL and returned as EXTRA_TRANSCODE.
     */
    public String transactionNumber = "";
    public String timestamp = "";
    public String msisdn = "";
    public String amount = "";
    public String cardNumber = "";
    public String acqResponseCode = "";
    public String deviceFingerPrintId = "";
    public String email = "";

    public String transactionId = "";
    public String merchantId = "";
    public String vpc3DSInitializeUrl = "";
    public String cvc = "";
    public String expiryDate = "";
    public String paymentType = "";

    public String paySubType = "";
    public String docType = "";
    public String deviceId = "";
    public String alternateMsisdn = "";
    public String transactionType = "";
    public String accountType = "";
    public String friendAlias = "";
    public String roundedAmount = "";
    public static String EXTRA_EMAIL = "email";
    public static String EXTRA_BUNDLE_ID = "bundle_id";

    public String bundleId = "";

    public CardPaymentPresenter viewModel;
    public SessionPreferences dataManager;
    /**
     * Set when a page on the my-account host starts loading, where the loading overlay is shown.
     */
    public boolean isMyAccountLoaded = false;
    /**
     * Ensures the transaction-specific loading message is set at most once.
     */
    public boolean loadingMessageShown = false;
    public boolean is3DS2Enabled = false;


    /**
     * Parameters of the last URL that carried vpc_TxnResponseCode, merged with responseParams when
     * the result is built.
     */
    public JSONObject queryParams = new JSONObject();
    /**
     * Parameters of the last URL that carried code=.
     */
    public JSONObject responseParams = new JSONObject();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final String title = getIntent().getStringExtra(EXTRA_TITLE);
        // getExtras() is read directly, so this screen expects to be started with extras; the URL
        // is needed for the https check further down.
        final String url = getIntent().getExtras().getString(EXTRA_URL);
        merchantId = getIntent().getExtras().getString(EXTRA_MERCHANT_ID);
        vpc3DSInitializeUrl = getIntent().getExtras().getString(EXTRA_VPC_3DS_INITIALIZE_URL);
        is3DS2Enabled = getIntent().getExtras().getBoolean(EXTRA_IS_3DS2_ENABLED);
        amount = getIntent().getExtras().getString(EXTRA_AMOUNT);
        roundedAmount = getIntent().getExtras().getString(EXTRA_VPC_ROUNDED_AMOUNT);
        cardNumber = getIntent().getExtras().getString(EXTRA_CARD_NUMBER);
        cvc = getIntent().getExtras().getString(EXTRA_CVC);
        expiryDate = getIntent().getExtras().getString(EXTRA_EXPIRY_DATE);
        paymentType = getIntent().getExtras().getString(EXTRA_PAYMENT_TYPE);
        paySubType = getIntent().getExtras().getString(EXTRA_PAY_SUB_TYPE);
        deviceFingerPrintId = getIntent().getExtras().getString(EXTRA_DEVICE_FINGERPRINT_ID);
        transactionId = getIntent().getExtras().getString(EXTRA_TRANSACTION_ID);
        msisdn = getIntent().getExtras().getString(EXTRA_MSISDN);
        docType = getIntent().getExtras().getString(EXTRA_DOC_TYPE);
        deviceId = getIntent().getExtras().getString(EXTRA_DEVICE_ID);
        transactionType = getIntent().getExtras().getString(EXTRA_TRANSACTION_TYPE);
        accountType = getIntent().getExtras().getString(EXTRA_ACCOUNT_TYPE);
        // The alternate number comes from the same msisdn extra as msisdn, so both fields hold the
        // same value.
        alternateMsisdn = getIntent().getExtras().getString(EXTRA_MSISDN);
        friendAlias = getIntent().getExtras().getString(EXTRA_FRIEND_ALIAS);
        email = getIntent().getExtras().getString(EXTRA_EMAIL);
        bundleId = getIntent().getExtras().getString(EXTRA_BUNDLE_ID);

        dataManager = SessionPreferences.getInstance(getApplication());
        // When mig data is present, the starting URL is POSTed with it; otherwise it is loaded
        // with GET.
        final byte[] postData = getIntent().getExtras().getByteArray(EXTRA_MIG_DATA);
        // The presenter is created and starts fetching accounts before the layout is bound.
        initViewModel();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_web);
        setStatusBarTransparent(Boolean.TRUE, binding.getRoot());
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        //Setting the title text
        binding.titleText.setText(title);
        binding.backButton.setOnClickListener( view -> onBackClicked(view));

        // Without a transaction id the overlay is shown with whatever text the layout holds; with
        // one, updateLoadingMessage shows the id in the message.
        if (TextUtils.isEmpty(transactionId)) {
            binding.loadingView.setVisibility(View.VISIBLE);
        } else {
            updateLoadingMessage();
        }

        setupWebView();

        // JavaScript is enabled in all three cases; 3DS2 also adds the JsBridge for this activity,
        // and https URLs in non-3DS2 mode may also open windows from script without a user
        // gesture.
        if (is3DS2Enabled) {
            binding.webView.getSettings().setJavaScriptEnabled(true);
            binding.webView.addJavascriptInterface(new JsBridge(this), "duApp");
        } else if (!url.startsWith("https://")) {
            binding.webView.getSettings().setJavaScriptEnabled(true);
        } else {
            binding.webView.getSettings().setJavaScriptEnabled(true);
            binding.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
        }
        loadUrlOrPost(url, postData);
    }

    private void onBackClicked(View view) {
        onBackPressed();
    }

    private void showProgress() {
        binding.loadingView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAccountSelected2(CustomerAccount customerAccount) {
        viewModel.bindCustomerAccount(customerAccount);
    }

    @Override
    public void loadPaymentUrl(String url, byte[] postData, String mimeType) {
        // Resetting the client and clearing cache and history before each presenter-driven load
        // means the new payment page starts from an empty cache and back stack.
        setupWebView();
        loadUrlOrPost(url, postData);
    }

    @Override
    public String getVpcHostUrl() {
        return vpc3DSInitializeUrl;
    }

    @Override
    public void onResultIgnored(String errorCode, String userErrMsg, String apiEndPoint)
    {
        // Unlike the other error paths, this one opens the error screen and finishes without
        // setting a result.
        binding.loadingView.setVisibility(View.GONE);
        ErrorInfo errorInfo = new ErrorInfo(ErrorInfo.TYPE_ERR);
        errorInfo.setCode(errorCode);
        errorInfo.setMessage(userErrMsg);
        errorInfo.setApiEndPoint(apiEndPoint);
        startErrorActivity(errorInfo);
        finish();
    }

    @Override
    public void onInitializeFail(String errorCode, String errDescription)
    {
        // The result uses RESULT_OK but carries only the message extra, with no code, so callers
        // see a failure as a missing code.
        Intent intent = new Intent();
        intent.putExtra(EXTRA_MESSAGE, errDescription);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public void onInvokeSuccess() {
        // Sends the card details read in onCreate to the presenter, together with the signed-in
        // user id and current language; the 3DS2 flag tells the presenter which flow this is.
        viewModel.submitCardPayment(
                cardNumber,
                cvc,
                expiryDate,
                paymentType,
                paySubType,
                deviceFingerPrintId,
                transactionId,
                deviceId,
                alternateMsisdn,
                transactionType,
                accountType,
                dataManager.getCurrentUserId(),
                LocaleHelper.loadLanguage(this),
                amount,
                friendAlias,
                is3DS2Enabled,
                bundleId
        );
    }

    @Override
    public void onInvokeFail(String errorCode, String errDescription) {
        Intent intent = new Intent();
        intent.putExtra(EXTRA_MESSAGE, errDescription);
        setResult(RESULT_OK, intent);
        finish();
    }

    @Override
    public String getCustomerData() {
        // Builds the JSON the 3DS2 page script reads: host, merchant, currency AED, card and the
        // amount in minor units.
        JSONObject params = new JSONObject();
        try {
            params.put(EXTRA_THREEDS_VPCM_HOST, vpc3DSInitializeUrl);
            params.put(EXTRA_THREEDS_MERCHANT_ID, merchantId);
            params.put(EXTRA_THREEDS_VPC_CURRENCY, "AED");
            params.put(EXTRA_THREEDS_VPC_CARD, cardNumber);
            // A rounded amount from the caller is used as given; otherwise the decimal amount is
            // turned into minor units, for example "12.5" becomes 1250.0, which Math.round turns
            // into "1250".
            if (roundedAmount != null && !roundedAmount.isEmpty()) {
                params.put(EXTRA_THREEDS_VPC_AMOUNT, roundedAmount);
            } else {
                // A null or non-numeric amount makes parseDouble throw NumberFormatException,
                // which the JSONException handler below does not catch.
                double parsedAmount = Double.parseDouble(amount);
                params.put(EXTRA_THREEDS_VPC_AMOUNT, String.valueOf(Math.round(parsedAmount * 100)));
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return params.toString();
    }

    @Override
    public void setCustomer(Customer customer) {
        // not Imp
    }

    @Override
    public void forceLogout(boolean showErrorDialog) {
        // not Imp
    }

    @Override
    public void showGenericError() {
        // not Imp
    }

    public final void setupWebView() {
        binding.webView.setVerticalScrollBarEnabled(true);
        binding.webView.setWebViewClient(createWebViewClient());
        binding.webView.setWebChromeClient(createChromeClient());
        // Clearing the cache, including files on disk, and the history keeps a previous payment's
        // pages from being reused or reached with Back.
        binding.webView.clearCache(true);
        binding.webView.clearHistory();
    }

    public final WebViewClient createWebViewClient() {
        return new PrimaryWebClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                // Updates are skipped once the activity is finishing, which keeps views from
                // changing after a result has been set.
                if (!isFinishing()) {
                    if (!isMyAccountLoaded) {
                        binding.loadingView.setVisibility(View.GONE);
                    }
                    binding.loadingView.setVisibility(View.GONE);
                }
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                return super.shouldOverrideUrlLoading(view, request);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public void onPageStarted(WebView view, final String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                if (!isFinishing()) {
                    // A my-account page that is not a campaign link counts as reaching the account
                    // site: the overlay stays up, and its message is blanked when a transaction id
                    // was shown.
                    if (url.contains("myaccount.example") && !url.contains("campaign_name")) {
                        isMyAccountLoaded = true;
                        binding.loadingView.setVisibility(View.VISIBLE);

                        if (!TextUtils.isEmpty(transactionId)) {
                            binding.loadingMessage.setText("");
                        }
                    }
                }
                // The checks run on every page start in this order: parse code params, return any
                // known result, then parse gateway fields and the packages path.
                if (url.contains("code=")) {
                    extractCodeParams(url);
                }
                if (responseCode != null) {
                    // A code of 702, as in "...?code=702&message=Done", is reported to the caller
                    // as 200; any other code is passed through unchanged.
                    if (responseCode.equals("702")) {
                        responseCode = "200";
                    }
                    setResultAndFinish();
                }
                if (url.contains("vpc_TxnResponseCode")) {
                    extractTxnResponse(url);
                }
                // Reaching the at-home packages page ends the flow with code "0" and message
                // "error".
                if(url.contains("/at-home/packages")){
                    responseCode = "0";
                    responseMessage = "error";
                    setResultAndFinish();
                }
            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                DuLogs.v(TAG, "Failing URL: " + failingUrl);
                // The numeric WebView error becomes the result code as text, for example -2
                // becomes "-2", with the description as the message.
                responseCode = "" + errorCode;
                responseMessage = description;
                setResultAndFinish();
            }
        };
    }

    public final WebChromeClient createChromeClient() {
        return new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                // Progress is only passed on to the default handler; the overlay is driven by the
                // WebViewClient instead.
                super.onProgressChanged(view, newProgress);
            }
        };
    }


    public final void initViewModel() {
        // The session manager acts as the factory, so the presenter outlives configuration
        // changes; setView must run before fetchAccounts so that results have a view to reach.
        viewModel = new ViewModelProvider(this, getSessionManager()).get(CardPaymentPresenter.class);

        viewModel.setView(this);
        viewModel.fetchAccounts();
    }

    public final void loadUrlOrPost(String url, byte[] postData) {
        if (postData == null) {
            binding.webView.loadUrl(url);
        } else {
            binding.webView.postUrl(url, postData);
        }
    }

    public final void extractTxnResponse(String url) {
        if (url.contains("vpc_TxnResponseCode=")) {
            // Values are cut from the raw URL text, from the end of the key to the next ampersand
            // or the end of the string, with no URL decoding.
            String strSearchBeginVpcTxnResponseCode = "vpc_TxnResponseCode=";
            String strSearchBeginVpcAcqResponseCode = "vpc_AcqResponseCode=";
            int txnCodeIndex = url.indexOf(strSearchBeginVpcTxnResponseCode);
            int amperSandIndex = url.indexOf("&", txnCodeIndex + strSearchBeginVpcTxnResponseCode.length());
            // For "...&vpc_TxnResponseCode=C&x=1" the code is "C"; with no ampersand after it, the
            // substring runs to the end of the URL.
            String trxResponse = url.substring(txnCodeIndex + strSearchBeginVpcTxnResponseCode.length(), amperSandIndex < 0 ? url.length() : amperSandIndex);

            queryParams = AppUtils3.queryToJson(url);

            // A "C" or "c" code ends the flow with code 97; a code of "0" leaves everything as it
            // is, so the page carries on.
            if (trxResponse.equalsIgnoreCase("c")) {
                responseCode = "97";
                responseMessage = "error";
                setResultAndFinish();
            } else if (!trxResponse.equals("0")) {
                // For any other code, the acquirer code becomes the result, for example
                // vpc_AcqResponseCode=05 gives responseCode "05"; if no acquirer code is in the
                // URL, no result is set here.
                if (url.contains(strSearchBeginVpcAcqResponseCode)) {
                    int acqIndex = url.indexOf(strSearchBeginVpcAcqResponseCode);
                    amperSandIndex = url.indexOf("&", acqIndex + strSearchBeginVpcAcqResponseCode.length());
                    acqResponseCode = url.substring(acqIndex + strSearchBeginVpcAcqResponseCode.length(), amperSandIndex < 0 ? url.length() : amperSandIndex);
                    responseCode = acqResponseCode;
                    responseMessage = "error";
                    setResultAndFinish();
                }
            }
        }
    }

    public final void extractCodeParams(String url) {
        if (url.contains("code=")) {
            //extract code message
            String strSearchBeginCode = "code=";
            String strSearchBeginMessage = "message";
            String strSearchTxnNo = "vpc_TransactionNo=";
            String strSearchTimeStamp = "timestamp=";

            // indexOf takes the first match, so any longer lowercase key ending in code= that
            // comes earlier in the URL is read instead; the match is case-sensitive, so
            // vpc_TxnResponseCode does not count.
            int codeIndex = url.indexOf(strSearchBeginCode);
            int amperSandIndex = url.indexOf("&", codeIndex + strSearchBeginCode.length());
            // From "...?code=200&message=Approved&timestamp=171" this gives "200"; the message and
            // timestamp blocks below give "Approved" and "171".
            responseCode = url.substring(codeIndex + strSearchBeginCode.length(), amperSandIndex < 0 ? url.length() : amperSandIndex);


            //Message Value
            if (url.contains(strSearchBeginMessage + "=")) {
                int messageIndex = url.indexOf(strSearchBeginMessage + "=");
                // The offset adds 1 for the "=" that the key string itself leaves out.
                amperSandIndex = url.indexOf("&", messageIndex + strSearchBeginMessage.length() + 1);
                responseMessage = url.substring(messageIndex + strSearchBeginMessage.length() + 1, amperSandIndex < 0 ? url.length() : amperSandIndex);
            }

            if (url.contains(strSearchTxnNo)) {
                int startIndex = url.indexOf(strSearchTxnNo);
                amperSandIndex = url.indexOf("&", startIndex + strSearchTxnNo.length());
                transactionNumber = url.substring(startIndex + strSearchTxnNo.length(), amperSandIndex < 0 ? url.length() : amperSandIndex);
            }

            //Timestamp Value
            if (url.contains(strSearchTimeStamp)) {
                int startIndex = url.indexOf(strSearchTimeStamp);
                amperSandIndex = url.indexOf("&", startIndex + strSearchTimeStamp.length());
                timestamp = url.substring(startIndex + strSearchTimeStamp.length(), amperSandIndex < 0 ? url.length() : amperSandIndex);
            }

            // The full query is also kept as JSON so the caller gets every parameter, not only the
            // named fields.
            responseParams = AppUtils3.queryToJson(url);
        }
    }

    public final void setResultAndFinish() {
        binding.loadingView.setVisibility(View.GONE);
        // If merging fails, paramsMap stays null and the query-params extra is sent as an empty
        // string.
        JSONObject paramsMap = null;
        try {
            paramsMap = AppUtils3.mergeJson(queryParams, responseParams);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        Intent intent = new Intent();
        intent.putExtra(EXTRA_CODE, responseCode);
        intent.putExtra(EXTRA_MESSAGE, responseMessage);
        intent.putExtra(EXTRA_TIMESTAMP, timestamp);
        intent.putExtra(EXTRA_TRANSCODE, transactionNumber);
        intent.putExtra(EXTRA_MSISDN, msisdn);
        intent.putExtra(EXTRA_AMOUNT, amount);
        intent.putExtra(EXTRA_EMAIL, email);
        intent.putExtra(
                EXTRA_QUERY_PARAMS,
                paramsMap == null ? "" : paramsMap.toString()
        );

        // Every outcome built here, errors included, is returned as RESULT_OK; callers tell
        // success from failure by EXTRA_CODE.
        setResult(RESULT_OK, intent);
        finish();
    }

    public final void updateLoadingMessage() {
        // The first call with a transaction id shows the overlay and a message with the id; any
        // call without an id, or any later call, sets the generic redirection message.
        if (!TextUtils.isEmpty(transactionId) && !loadingMessageShown) {
            runOnUiThread(this::showProgress);
            String message = getString(R.string.redirection_for_payment_loading_message_with_transactionId, transactionId);
            binding.loadingMessage.setText(message);
            loadingMessageShown = true;
        } else {
            binding.loadingMessage.setText(getString(R.string.redirection_for_payment_loading_message));
        }
    }


}
